/*
 * Empty marker interface with no members, implemented by ChangePasswordModel.
 */
package app.changepassword.data;

interface ChangePasswordTag {
}
