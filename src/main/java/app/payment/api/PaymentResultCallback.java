/*
 * Receives a confirmed payment result; the failure and message hooks come from the inherited base
 * callback.
 */
package app.payment.api;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.paymentresult.PaymentResultResponseModel;

import app.base.view.BaseViewCallback;

public interface PaymentResultCallback extends BaseViewCallback {
    void onPaymentResult(PaymentResultResponseModel responseModel);
}
