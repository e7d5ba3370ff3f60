/*
 * Callback the empty-times request uses to hand over the list of free times on success.
 */
package app.missedcall.callback;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.Time;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface MissedCallEmptyTimesListener extends BaseViewCallback {

    void onEmptyTimesLoaded(List<Time> times);

}
