/*
 * Results that a confirm-code presenter receives from the network model, in addition to the base
 * failure and message callbacks.
 */
package app.confirmcode.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.ConfirmCheckResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmResponseModel;

import app.base.view.BaseViewCallback;

public interface ConfirmCallback extends BaseViewCallback{
    void onConfirmChecked(ConfirmCheckResponseModel response,String confirmCode);
    void onConfirmCreated(CreateConfirmResponseModel response);
}
