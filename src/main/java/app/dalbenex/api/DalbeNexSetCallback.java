package app.dalbenex.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetResponseModel;

import app.base.view.BaseViewCallback;

/**
 * Callback for saving the Skype name. Failures arrive through the base callback methods.
 */
public interface DalbeNexSetCallback extends BaseViewCallback {
    void onDalbeNexSetSuccess(DalbeNexSetResponseModel responseModel);
}
