/*
 * Receives the result of AccountInfoApi.loadAccountInfo: the parsed body on success, or the
 * inherited failure and message hooks otherwise.
 */
package app.accountinfo.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoResponseModel;

import app.base.view.BaseViewCallback;

public interface AccountInfoLoadCallback extends BaseViewCallback {
    void onAccountInfoLoaded(AccountInfoResponseModel responseModel);
}
