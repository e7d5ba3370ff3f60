/*
 * Starts a certificate request for the view it is given.
 */
package app.support.certificate.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view.RequestCertificateView;

public interface CertificatePresenter {
    void attachView(RequestCertificateView view);
}
