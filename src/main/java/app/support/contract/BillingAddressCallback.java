/*
 * Outcome callbacks for a billing-address change: the response model on success, a message on
 * refusal, and the inherited onRequestFailed for transport failure.
 */
package app.support.contract;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeBillingAddressResponseModel;

public interface BillingAddressCallback extends BaseViewCallback{
    void onBillingAddressChanged(ChangeBillingAddressResponseModel model);
    void onBillingAddressError(String message);
}
