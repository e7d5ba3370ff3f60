/*
 * An empty package-private interface, implemented by TeacherTimeModelImpl, that requires no
 * methods.
 */
package app.fragments.teachertime;

interface TeacherTimeModel {
}
