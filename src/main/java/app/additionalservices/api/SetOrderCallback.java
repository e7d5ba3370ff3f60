/*
 * Receives order placement results: the parsed response on success, or the server's message when
 * the result status is false.
 */
package app.additionalservices.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;

import app.base.view.BaseViewCallback;

public interface SetOrderCallback extends BaseViewCallback {
    void onOrderSet(SetOrderResponseModel setOrderResponseModel);
    void onOrderFailed(String errMessage);
}
