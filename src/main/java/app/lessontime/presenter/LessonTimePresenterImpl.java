/*
 * Connects the lesson-time view to LessonTimeModelImpl. Each method shows progress, fills a send
 * model from its arguments plus the stored user's package id and token, and hands it to the model
 * with an anonymous listener. Every listener callback hides progress before it shows results,
 * shows an error or navigates. This clears the indicator on each outcome the model reports.
 */
package app.lessontime.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeView;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.LessonTimeSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.SetLessonDateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.SetLessonDateSendModel;

import app.lessontime.model.LessonDateListener;
import app.lessontime.model.LessonTimeListener;
import app.lessontime.model.LessonTimeModelImpl;
import app.session.UserPreferences;

public class LessonTimePresenterImpl implements LessonTimePresenter {
    /**
     * Set once in the constructor and read by the anonymous listeners created for each request.
     */
    LessonTimeView view;

    public LessonTimePresenterImpl(LessonTimeView view) {
        this.view = view;
    }

    @Override
    public void loadLessonTimes(String lessonDate) {
        view.showProgress();
        LessonTimeSendModel model = new LessonTimeSendModel();
        model.setLessonDate(lessonDate);
        // The user's package id is sent as the speaking id. getUser() must return a stored user,
        // or this line throws.
        model.setSpeakingId(UserPreferences.getInstance().getUser().getPackageId());
        model.setToken(UserPreferences.getInstance().getUser().getToken());
        LessonTimeModelImpl.getInstance().fetchLessonTimes(model, new LessonTimeListener() {
            @Override
            public void onRequestFailed() {
                view.hideProgress();
                view.showConnectionError();
            }

            @Override
            public void showMessage(String message, boolean isClear, Class gotoActivity) {
                view.hideProgress();
                view.navigate(message,isClear,gotoActivity);
            }

            @Override
            public void onLessonTimesLoaded(LessonTimeResponseModel response) {
                view.hideProgress();
                // Only the times list is passed to the view; the rest of the response is not used
                // here.
                view.showLessonTimes(response.getTimes());

            }
        });


    }

    @Override
    public void setLessonDate(String lessonDate, String selectedTime, int teacherId) {
        view.showProgress();
        SetLessonDateSendModel model = new SetLessonDateSendModel();
        // Every colon is stripped, so a selected time of "14:30" is sent as "1430". selectedTime
        // must not be null.
        model.setLessonTime(selectedTime.replace(":", ""));
        model.setLessonDate(lessonDate);
        model.setSpeakingId(UserPreferences.getInstance().getUser().getPackageId());
        model.setTeacherId(teacherId);
        model.setToken(UserPreferences.getInstance().getUser().getToken());

        LessonTimeModelImpl.getInstance().setLessonDate(model, new LessonDateListener() {
            @Override
            public void onRequestFailed() {
                view.hideProgress();

                view.showConnectionError();
            }

            @Override
            public void showMessage(String message, boolean isClear, Class gotoActivity) {
                view.hideProgress();
                view.navigate(message,isClear,gotoActivity);
            }

            @Override
            public void onLessonDateSet(SetLessonDateResponseModel setLessonDateResponseModel) {
                view.hideProgress();
                // On success the server's message is shown and the app goes to MainActivity with
                // clearing on, which ends the booking flow.
                view.navigate(setLessonDateResponseModel.getMessage(),true, MainActivity.class);
            }
        });
    }
}
