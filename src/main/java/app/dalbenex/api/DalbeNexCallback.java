package app.dalbenex.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexResponseModel;

import app.base.view.BaseViewCallback;

/**
 * Callback for fetching the Skype name. Success fires only when the server reports a true result
 * status.
 */
public interface DalbeNexCallback extends BaseViewCallback {
    void onDalbeNexSuccess(DalbeNexResponseModel responseModel);
}
