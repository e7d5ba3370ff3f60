/*
 * Callback for a certificate request with success and error outcomes plus the inherited failure
 * hook; it also declares requestCertificate, which takes a token.
 */
package app.support.contract;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateResponseModel;

public interface CertificateCallback extends BaseViewCallback {
    void onCertificateRequested(RequestCerficiateResponseModel response);
    void onCertificateError(String message);
    void requestCertificate(String token);
}
