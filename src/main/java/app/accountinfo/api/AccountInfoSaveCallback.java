/*
 * Receives the result of AccountInfoApi.saveAccountInfo; success brings the parsed save response,
 * and every other outcome arrives through the inherited hooks.
 */
package app.accountinfo.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.accountinfo.model.AccountInfoSaveResponseModel;

import app.base.view.BaseViewCallback;

public interface AccountInfoSaveCallback extends BaseViewCallback {
    void onAccountInfoSaved(AccountInfoSaveResponseModel responseModel);
}
