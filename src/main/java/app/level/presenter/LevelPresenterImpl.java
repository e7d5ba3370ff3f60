/*
 * Connects the level screen to LevelModelImpl, passing itself as both the list callback and the
 * save callback. Each action shows the loading indicator and sends the token from the stored user,
 * and every callback path hides that indicator again. A successful save writes the new level into
 * the stored user before navigating on.
 */
package app.level.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.levellist.LevelList;

import app.level.model.LevelListCallback;
import app.level.model.LevelModelImpl;
import app.level.model.LevelSaveCallback;
import app.session.UserModel;
import app.session.UserPreferences;

import java.util.List;

public class LevelPresenterImpl implements LevelPresenter, LevelListCallback, LevelSaveCallback {
    private LevelView view;

    public LevelPresenterImpl(LevelView view) {
        this.view = view;
    }

    // save the selected level; the result callback stores it and navigates to the job screen
    @Override
    public void selectLevel(String levelCode) {
        view.showLoading();
        LevelModelImpl.getInstance().saveLevel(UserPreferences.getInstance().getUser().getToken(), levelCode, this);
    }

    @Override
    public void loadLevels() {
        // Uses the token the login step saved in UserPreferences; it is reread on every call
        // rather than cached in this presenter.
        view.showLoading();
        LevelModelImpl.getInstance().loadLevelList(UserPreferences.getInstance().getUser().getToken(), this);
    }

    @Override
    public void onLevelsLoaded(List<LevelList> levelList) {
        view.showLevels(levelList);
        view.hideLoading();
    }

    @Override
    public void onLevelSaved(Boolean resultStatus, String levelCode) {
        // On success the stored user is reread, given the new level and an activity marker, and
        // saved before navigating, so the next screen reads the updated level.
        if (resultStatus){
            UserModel userModel = UserPreferences.getInstance().getUser();
            userModel.setLevel(levelCode);
            userModel.setCurrActivity("Level Activity");
            UserPreferences.getInstance().saveUser(userModel);
            Log.d("LevelPresenterImpl", "status: User Model Kaydedildi");
            view.navigateToJob();
        } else {
            view.showUnknownError();
            // On a false status an error is shown and the item listener is attached to the view
            // again.
            view.attachItemListener();
        }
        view.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        // Transport failures and empty-body replies from either request land here.
        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean isFinish, Class cls) {
        view.hideLoading();
        view.navigate(message, isFinish, cls);
    }
}
