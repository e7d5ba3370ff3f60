/*
 * Callbacks through which a certificate presenter drives loading, error and message display on its
 * screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view;

public interface RequestCertificateView {
    void showError();

    void hideLoading();

    void showLoading();

    void showMessage(String message);
}
