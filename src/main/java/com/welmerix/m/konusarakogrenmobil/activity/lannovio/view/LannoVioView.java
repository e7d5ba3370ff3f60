package com.welmerix.m.konusarakogrenmobil.activity.lannovio.view;

/**
 * Callbacks for the Skype-name presenter. clear empties the name field.
 */
public interface LannoVioView {

    void showResult(String message, boolean result);
    void hideLoading();
    void showError();
    void clear();
    void showLoading();
}
