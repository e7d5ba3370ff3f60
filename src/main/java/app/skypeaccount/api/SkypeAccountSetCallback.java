/*
 * Receives the save result: success gets the body; failures and refusals arrive through
 * BaseViewCallback.
 */
package app.skypeaccount.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetResponseModel;

import app.base.view.BaseViewCallback;

public interface SkypeAccountSetCallback extends BaseViewCallback {
    void onSkypeAccountSetSuccess(SkypeAccountSetResponseModel responseModel);
}
