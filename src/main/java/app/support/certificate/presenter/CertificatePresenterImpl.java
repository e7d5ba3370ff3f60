/*
 * Drives the certificate request screen. Attaching a view shows loading and at once sends the
 * stored speaking id to the remote source, with this presenter as the callback. Each of the four
 * outcomes hides loading, then shows a message or a generic error.
 */
package app.support.certificate.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view.RequestCertificateView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.RequestCerficiateResponseModel;

import app.session.UserPreferences;
import app.support.certificate.remote.CertificateRemoteSource;
import app.support.certificate.remote.CertificateRemoteSourceImpl;
import app.support.contract.CertificateCallback;

public class CertificatePresenterImpl implements CertificatePresenter,CertificateCallback {

    private RequestCertificateView view;
    private CertificateRemoteSource remoteSource;

    public CertificatePresenterImpl(){
        this.remoteSource = new CertificateRemoteSourceImpl();
    }

    @Override
    public void attachView(RequestCertificateView view) {
        this.view = view;
        view.showLoading();
        // Needs a saved user with a non-null speaking id, because getUser can return null and the
        // Integer is unboxed into an int parameter.
        remoteSource.requestCertificate(UserPreferences.getInstance().getUser().getSpeakingId(),this);
    }

    @Override
    public void requestCertificate(String message) {
        view.hideLoading();
        view.showMessage(message);
    }

    @Override
    public void onCertificateRequested(RequestCerficiateResponseModel response) {
        view.hideLoading();
        view.showMessage(response.getMessage());
    }

    @Override
    public void onCertificateError(String message) {
        view.hideLoading();
        view.showMessage(message);
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showError();
    }
}
