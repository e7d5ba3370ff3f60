/*
 * Listener for order results: the response when the order is accepted, or the server's message
 * otherwise.
 */
package app.market.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.setorder.SetOrderResponseModel;

import app.base.view.BaseViewCallback;

public interface SetOrderCallback extends BaseViewCallback {

    void onOrderSet(SetOrderResponseModel setOrderModel);

    void onOrderError(String message);
}
