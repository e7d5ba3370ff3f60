/*
 * Receives the loaded interest list, alongside BaseViewCallback's failure and message methods.
 */
package interest.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestList;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface InterestListCallback extends BaseViewCallback {
    void onInterestsLoaded(List<InterestList> interests);
}
