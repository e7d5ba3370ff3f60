/*
 * Callback for the new-time request, given the whole response model when its result status is
 * true.
 */
package app.missedcall.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeResponseModel;

import app.base.view.BaseViewCallback;

public interface MissedCallSetNewTimeListener extends BaseViewCallback {

    void onSetNewTimeLoaded(MissedCallSetNewTimeResponseModel model);

}
