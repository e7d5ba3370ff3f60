/*
 * Callback for the rate request: loaded rates, or a rate error with its message, plus the
 * inherited base callbacks.
 */
package app.dashboard.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.rate.SuccessAndParticipationRateResponseModel;

import app.base.view.BaseViewCallback;

public interface RateCallback extends BaseViewCallback {
    void onRateLoaded(SuccessAndParticipationRateResponseModel responseModel);

    void onRateError(String error);
}
