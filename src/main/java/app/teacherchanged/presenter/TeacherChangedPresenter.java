/*
 * requestChangeStatus puts the view into its loading state and sends the stored user's speaking id
 * and token to TeacherChangedModel, passing itself as the callback. Each of the three callback
 * methods then updates the view and calls hideLoading, so the loading state ends whichever way the
 * request finishes.
 */
package app.teacherchanged.presenter;

import android.view.View;

import com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view.TeacherChangedView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.TeacherChangedSendModel;

import app.session.UserPreferences;
import app.teacherchanged.data.TeacherChangedCallback;
import app.teacherchanged.data.TeacherChangedModel;

/**
 * Presenter for the teacher-changed screen and callback for TeacherChangedModel.
 */
public class TeacherChangedPresenter implements TeacherChangedPresenterContract, TeacherChangedCallback {

    private TeacherChangedView view;

    public TeacherChangedPresenter(TeacherChangedView changedView) {
        this.view = changedView;
    }

    @Override
    public void showTeacherChanged(TeacherChangedResponseModel model) {
        view.showContent(model.getMessage());

        // A change type of 1 shows the card filled with the last changes; any other value hides
        // the card with GONE so it takes no layout space. getChangeType must not return null, or
        // equalsIgnoreCase throws.
        if (model.getChangeType().equalsIgnoreCase("1")) {
            view.setCardVisibility(View.VISIBLE);
            view.showChanges(model.getLastChanges());

        } else {
            view.setCardVisibility(View.GONE);
        }

        view.hideLoading();
    }

    @Override
    public void requestChangeStatus() {
        view.showLoading();

        TeacherChangedSendModel model = new TeacherChangedSendModel();
        model.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        model.setToken(UserPreferences.getInstance().getUser().getToken());

        TeacherChangedModel.getInstance().checkTeacherChanged(model,this);
    }

    @Override
    public void showError(String message) {

        // A null message, which the model passes on when the server sends none, is replaced by a
        // fixed Turkish text so the view always has something to show before exiting.
        if (message != null) {
            view.showMessageAndExit(message);
        } else {
            view.showMessageAndExit("Bilinmeyen bir hata oluştu");
        }

        view.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }
}
