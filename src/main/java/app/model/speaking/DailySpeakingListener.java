/*
 * Receives a successful daily speaking response; the failure and message callbacks come from the
 * base callback.
 */
package app.model.speaking;

import app.base.view.BaseViewCallback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;

public interface DailySpeakingListener extends BaseViewCallback {
    void onSuccess(DailySpeakingResponseModel response);
}
