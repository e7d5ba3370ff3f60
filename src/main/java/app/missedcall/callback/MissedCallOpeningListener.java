/*
 * Callback for the missed-call opening request, receiving the whole response model on success.
 */
package app.missedcall.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallResponseModel;

import app.base.view.BaseViewCallback;

public interface MissedCallOpeningListener extends BaseViewCallback {

    void onMissedCallLoaded(MissedCallResponseModel model);

}
