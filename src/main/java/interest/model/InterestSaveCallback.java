/*
 * Receives the save response together with the interest ids that were sent, plus
 * BaseViewCallback's methods.
 */
package interest.model;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave.InterestSaveResponseModel;

import app.base.view.BaseViewCallback;

import java.util.List;

public interface InterestSaveCallback extends BaseViewCallback {
    void onInterestsSaved(InterestSaveResponseModel model, List<Integer> interestIds);
}
