package com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view;

/**
 * Callbacks BillingActivity implements for loading state, dialogs, and moving to the thanks or
 * error screen.
 */
public interface BillingView {

    void reloadPage();
    void showLoading();
    void hideLoading();
    void showInfoDialog(String msg);
    void openErrorPage(String msg);
    void closeView();
    void openThanksPage(int fromPage, String desc);
    void onRequestFailed();

}
