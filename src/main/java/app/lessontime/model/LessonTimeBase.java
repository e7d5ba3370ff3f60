/*
 * Empty marker type, implemented by LessonTimeModelImpl, that declares no methods.
 */
package app.lessontime.model;

public interface LessonTimeBase {
}
