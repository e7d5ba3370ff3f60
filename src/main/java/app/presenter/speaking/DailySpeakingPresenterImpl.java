/*
 * Builds daily speaking requests for a lesson view and turns the model's replies into view
 * updates. Each load method shows the loading state. It then fills a send model with the stored
 * token, a speaking id and a midnight timestamp, and hands it to the shared model with itself as
 * listener. Every reply path hides the loading state again.
 */
package app.presenter.speaking;

import android.util.Log;

import app.lesson.daily.view.DailyLessonView;
import app.model.speaking.DailySpeakingListener;
import app.model.speaking.DailySpeakingModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dailyspeaking.DailySpeakingSendModel;

public class DailySpeakingPresenterImpl implements DailySpeakingPresenter, DailySpeakingListener {

    private DailyLessonView view;
    /**
     * The user is read once at construction, so every request takes its token from that snapshot.
     */
    private UserModel prefs;

    public DailySpeakingPresenterImpl(DailyLessonView view) {
        this.view = view;
        this.prefs = UserPreferences.getInstance().getUser();
    }

    @Override
    public void loadLesson(String date) {
        view.showLoading();
        Log.e("32123", "32123: " + date);
        DailySpeakingSendModel dailySpeakingSendModel = new DailySpeakingSendModel();
        dailySpeakingSendModel.setToken(prefs.getToken());
        dailySpeakingSendModel.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        // Appending T00:00 turns a plain day string into midnight of that day.
        dailySpeakingSendModel.setLessonDate(date + "T00:00");
        DailySpeakingModelImpl.getInstance().fetchDailySpeaking(dailySpeakingSendModel, this);
    }

    @Override
    public void loadTodayLesson() {
        view.showLoading();
        DailySpeakingSendModel dailySpeakingSendModel = new DailySpeakingSendModel();
        dailySpeakingSendModel.setToken(prefs.getToken());
        dailySpeakingSendModel.setSpeakingId(UserPreferences.getInstance().getUser().getSpeakingId());
        dailySpeakingSendModel.setLessonDate(view.getSelectedDate() + "T00:00");
        Log.wtf("SPEAKINGID NE", dailySpeakingSendModel.getSpeakingId() + "");
        DailySpeakingModelImpl.getInstance().fetchDailySpeaking(dailySpeakingSendModel, this);
    }

    @Override
    public void loadLessonById(String lessonDate, int speakingId) {
        view.showLoading();
        DailySpeakingSendModel dailySpeakingSendModel = new DailySpeakingSendModel();
        dailySpeakingSendModel.setToken(prefs.getToken());
        dailySpeakingSendModel.setSpeakingId(speakingId);
        dailySpeakingSendModel.setLessonDate(lessonDate + "T00:00");
        DailySpeakingModelImpl.getInstance().fetchDailySpeaking(dailySpeakingSendModel, this);
    }


    @Override
    public void onSuccess(DailySpeakingResponseModel response) {
        view.showDailySpeaking(response);
        view.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showErrorDialog();
    }

    @Override
    public void showMessage(String message, boolean isTokenExpired, Class goWhere) {
        view.hideLoading();
        view.showInfoDialog(message, isTokenExpired, goWhere);
    }
}
