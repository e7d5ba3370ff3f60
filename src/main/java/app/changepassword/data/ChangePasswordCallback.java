/*
 * Callback for a password change request that adds a hook for the success message.
 */
package app.changepassword.data;

import app.base.view.BaseViewCallback;

public interface ChangePasswordCallback extends BaseViewCallback {
    void showSuccess(String message);
}
