/*
 * Callbacks a presenter can use to drive the change-password screen: navigation, errors and
 * loading.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changepassword.view;

public interface ChangePasswordView {
    void openMainActivity();
    void navigate(String message, boolean success, Class className);
    void showError();
    void hideLoading();
    void showLoading();
}
