/*
 * Package-private marker interface with no members, implemented by ForgotPasswordModel.
 */
package forgotpassword.model;

interface ForgotPasswordTag {

}
