/*
 * Callback for fetching the Skype name; failures and server messages use BaseViewCallback.
 */
package app.skypeaccount.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountResponseModel;

import app.base.view.BaseViewCallback;

public interface SkypeAccountCallback extends BaseViewCallback {
    void onSkypeAccountSuccess(SkypeAccountResponseModel responseModel);
}
