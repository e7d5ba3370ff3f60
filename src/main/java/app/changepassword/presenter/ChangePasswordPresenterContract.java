/*
 * Presenter entry point for a password change, taking the new password first and then the old one.
 */
package app.changepassword.presenter;

public interface ChangePasswordPresenterContract {
    void changePassword(String newOne, String oldOne);
}
