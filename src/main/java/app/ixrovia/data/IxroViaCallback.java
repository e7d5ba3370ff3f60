package app.ixrovia.data;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.ixrovia.IxroViaResponseModel;

import app.base.view.BaseViewCallback;

/**
 * showError gets the server's message, or a generic text when the response body is empty.
 */
public interface IxroViaCallback extends BaseViewCallback {
    void showIxroVia(IxroViaResponseModel model);
    void showError(String message);
}
