/*
 * Callbacks a suggestions presenter uses to show progress, clear the input, report errors or
 * success, and move to another screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view;

public interface SendSuggestionsView {
    void showLoading();

    void hideLoading();

    void clear();

    void showError();

    void showSuccess(String message);

    void navigate(String message, boolean finishAfter, Class activityClass);
}
