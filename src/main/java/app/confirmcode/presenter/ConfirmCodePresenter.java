/*
 * Actions a confirm-code screen triggers: check an entered code, or request a new one.
 */
package app.confirmcode.presenter;

public interface ConfirmCodePresenter {
    void sendConfirmCheck();
    void sendCreateConfirm();
}
