package com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view;

/**
 * Callbacks a certificate presenter can invoke on this screen.
 */
public interface RequestCertificateView {
    void showLoading();

    void hideLoading();

    void showError();

    void showMessage(String message);
}
