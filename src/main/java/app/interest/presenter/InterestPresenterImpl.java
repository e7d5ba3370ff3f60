/*
 * Presenter for the interest screen that asks the InterestModelImpl singleton to load or save
 * interests and, as the callback for both, drives the view. A successful save also rewrites the
 * stored user with the chosen interest ids before opening the thanks screen. Every path that
 * started progress hides it again, and failures show an unknown error or a connection error.
 */
package app.interest.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interest.InterestList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.interestsave.InterestSaveResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.FieldOfInterest;

import app.session.UserModel;
import app.session.UserPreferences;
import interest.model.InterestListCallback;
import interest.model.InterestModelImpl;
import interest.model.InterestSaveCallback;

import java.util.ArrayList;
import java.util.List;

public class InterestPresenterImpl implements InterestPresenter, InterestListCallback, InterestSaver, InterestSaveCallback {

    /**
     * Set once by the constructor and never cleared, so every callback goes to this view.
     */
    private InterestView view;

    public InterestPresenterImpl(InterestView view) {
        this.view = view;
    }

    @Override
    public void saveInterests(List<Integer> interests) {
        view.showProgress();
        // Sends the stored user's token with the chosen ids, and results come back through the
        // callback methods below.
        InterestModelImpl.getInstance().saveInterests(
                UserPreferences.getInstance().getUser().getToken(), interests, this);
    }

    @Override
    public void loadInterests() {
        view.showProgress();
        InterestModelImpl.getInstance().loadInterests(this);
    }

    @Override
    public void onInterestsLoaded(List<InterestList> interestLists) {
        view.showInterests(interestLists);
        view.hideProgress();
    }

    @Override
    public void onInterestsSaved(InterestSaveResponseModel interestSaveResponseModel, List<Integer> selectedInterests) {
        if (interestSaveResponseModel.getResultStatus()) {
            UserModel userModel = UserPreferences.getInstance().getUser();
            // The ids are stored twice: once as the plain list and once as FieldOfInterest objects
            // carrying only an id. For example, [3, 7] becomes two objects with ids 3 and 7.
            userModel.setInterests(selectedInterests);
            List<FieldOfInterest> interests = new ArrayList<>();
            for (Integer id : selectedInterests) {
                FieldOfInterest interest = new FieldOfInterest();
                interest.setId(id);
                interests.add(interest);
            }
            userModel.setInterestStatus(interests);
            userModel.setCurrActivity("Interest Activity");
            // The user is persisted before openThanks is called, so it is already saved when the
            // view moves on.
            UserPreferences.getInstance().saveUser(userModel);
            Log.d("InterestPresenterImpl", "status: User Model Kaydedildi");
            view.openThanks(interestSaveResponseModel.getTesting());
        } else {
            view.showUnknownError();
            // On a false status the view is told to accept input again after the error is shown.
            view.enableInteraction();
        }
        // Runs on both branches, so progress is hidden whether the save succeeded or not.
        view.hideProgress();
    }

    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean finishActivity, Class activity) {
        view.hideProgress();
        // Hides progress and then hands the message, finish flag and target class unchanged to the
        // view's navigate.
        view.navigate(message, finishActivity, activity);
    }
}
