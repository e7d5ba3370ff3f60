/*
 * Callbacks a presenter can use to report a Skype name change and toggle loading.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changeskype.view;

public interface ChangeSkypeView {

    void showResult(String message, boolean result);
    void hideLoading();
    void showError();
    void clear();
    void showLoading();
}
