/*
 * Drives the change-teacher-time screen. Each request method fills a send model, shows the view's
 * loading state and hands the model to the TeacherTimeModelImpl singleton, with this presenter as
 * the callback. The callback methods turn each response into view updates and hide the loading
 * state again. Two requests take the token from their caller, and two read it from the stored user
 * in UserPreferences. Unsuccessful results and server messages end in ChangeTeacherView.navigate,
 * some with MainActivity as the target.
 */
package app.teacher.timechange;

import android.content.Context;
import android.view.View;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherView;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.ChangeTimeTeacherSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.GetTeacherFreeTimeListSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.lessontimecontrol.LessonTimeControlSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.updateteacherdate.UpdateTeacherDateSendModel;

import app.fragments.teachertime.TeacherTimeCallback;
import app.fragments.teachertime.TeacherTimeModelImpl;
import app.session.UserPreferences;

public class TimeChangePresenter implements TimeChangeRequests, TeacherTimeCallback {
    /**
     * Receives every UI update; the only other state is the context used for string resources.
     */
    private ChangeTeacherView changeTeacherView;
    private Context context;

    /**
     * Both references are kept for the presenter's lifetime; context is used only to read the
     * no_available_time string.
     */
    public TimeChangePresenter(ChangeTeacherView changeTeacherView, Context context) {
        this.changeTeacherView = changeTeacherView;
        this.context = context;
    }

    @Override
    public void changeTeacherTime(int languageId, String token) {
        ChangeTimeTeacherSendModel model = new ChangeTimeTeacherSendModel();
        model.setToken(token);
        // A languageId of 0 falls back to the stored user: changeTeacherTime(0, t) sends the
        // user's speaking id, while changeTeacherTime(3, t) sends 3.
        model.setSpeakingId(languageId == 0 ? UserPreferences.getInstance().getUser().getSpeakingId() : languageId);
        changeTeacherView.showLoading();
        TeacherTimeModelImpl.getInstance().changeTime(model, this);
    }

    @Override
    public void loadFreeTimes(int languageID, String beginTime, String endTime, int teacherID) {
        GetTeacherFreeTimeListSendModel getTeacherFreeTimeListSendModel = new GetTeacherFreeTimeListSendModel();
        getTeacherFreeTimeListSendModel.setBeginTime(beginTime);
        getTeacherFreeTimeListSendModel.setEndTime(endTime);
        getTeacherFreeTimeListSendModel.setSpeakingId(languageID);
        getTeacherFreeTimeListSendModel.setTeacherId(teacherID);
        // Unlike changeTeacherTime, this request takes the token from the stored user, not from
        // the caller.
        getTeacherFreeTimeListSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        changeTeacherView.showLoading();
        TeacherTimeModelImpl.getInstance().fetchFreeTimeList(getTeacherFreeTimeListSendModel, this);
    }

    @Override
    public void controlLessonTime(int languageId, String token, int teacherId, String lessonTime) {
        LessonTimeControlSendModel lessonTimeControlSendModel = new LessonTimeControlSendModel();
        lessonTimeControlSendModel.setSpeakingId(languageId);
        lessonTimeControlSendModel.setToken(token);
        lessonTimeControlSendModel.setTeacherId(teacherId);
        lessonTimeControlSendModel.setLessonTime(lessonTime);
        changeTeacherView.showLoading();
        TeacherTimeModelImpl.getInstance().controlLessonTime(lessonTimeControlSendModel, this);
    }

    @Override
    public void updateTeacherDate(int languageId, int teacherId, String lessonTime) {
        UpdateTeacherDateSendModel updateTeacherDateSendModel = new UpdateTeacherDateSendModel();
        updateTeacherDateSendModel.setTeacherId(teacherId);
        updateTeacherDateSendModel.setSpeakingId(languageId);
        updateTeacherDateSendModel.setLessonTime(lessonTime);
        // The token comes from the stored user, as in loadFreeTimes.
        updateTeacherDateSendModel.setToken(UserPreferences.getInstance().getUser().getToken());
        changeTeacherView.showLoading();
        TeacherTimeModelImpl.getInstance().updateTeacherDate(updateTeacherDateSendModel, this);
    }

    @Override
    public void onChangeTimeLoaded(ChangeTimeTeacherResponseModel changeTimeTeacherResponseModel) {

        // A true status fills the screen with teachers, description and hour options; false hides
        // the teacher list and navigates to MainActivity with the server message and result OK.
        if (changeTimeTeacherResponseModel.getChangeTimeTeacherStatus()) {
            changeTeacherView.setTeacherListVisibility(View.VISIBLE);
            changeTeacherView.showTeachers(changeTimeTeacherResponseModel.getTeachers());
            changeTeacherView.showDescription(changeTimeTeacherResponseModel.getDescription());
            changeTeacherView.showHourOptions(changeTimeTeacherResponseModel.getHours());
        } else {
            changeTeacherView.setTeacherListVisibility(View.GONE);
            changeTeacherView.navigate(changeTimeTeacherResponseModel.getMessage(),
                    true,
                    MainActivity.class);
        }

        // Runs on both branches, after any navigate call: the description goes to hideMessage, the
        // rights count is shown as text (2 becomes "2"), and loading is hidden last.
        changeTeacherView.hideMessage(changeTimeTeacherResponseModel.getDescription());
        changeTeacherView.showRights(String.valueOf(changeTimeTeacherResponseModel.getChangeTimeTeacherRights()));
        changeTeacherView.hideLoading();
    }

    @Override
    public void onLessonTimeControlled(LessonTimeControlResponseModel lessonTimeControlResponseModel) {
        changeTeacherView.hideLoading();
        // Both branches pass the same message; only the flag differs, and it matches the result
        // status.
        if (lessonTimeControlResponseModel.isResultStatus()) {
            changeTeacherView.showConfirmDialog(lessonTimeControlResponseModel.getMessage(), true);
        } else {
            changeTeacherView.showConfirmDialog(lessonTimeControlResponseModel.getMessage(), false);
        }
    }

    @Override
    public void onFreeTimeListLoaded(GetTeacherFreeTimeListResponseModel getTeacherFreeTimeListResponseModel) {

        // An empty time list hides the drop-down list and shows the no_available_time string
        // through navigate, with no target class and result not OK.
        if (getTeacherFreeTimeListResponseModel.getTimes().size() == 0) {
            changeTeacherView.setDownListVisibility(View.GONE);
            changeTeacherView.navigate(context.getResources().getString(R.string.no_available_time),
                    false,
                    null);
        } else {
            changeTeacherView.setDownListVisibility(View.VISIBLE);
            changeTeacherView.showFreeTimes(getTeacherFreeTimeListResponseModel.getTimes());
        }

        // Hidden after either branch, which for an empty list means after navigate.
        changeTeacherView.hideLoading();
    }

    @Override
    public void onTeacherDateUpdated(UpdateTeacherDateResponseModel updateTeacherDateResponseModel) {
        // The updated rights and description are shown before navigating to MainActivity with the
        // server message.
        changeTeacherView.showRights(String.valueOf(updateTeacherDateResponseModel.getChangeTimeTeacherRights()));
        changeTeacherView.hideMessage(updateTeacherDateResponseModel.getDescription());
        changeTeacherView.hideLoading();
        changeTeacherView.navigate(updateTeacherDateResponseModel.getMessage(),
                true,
                MainActivity.class);
    }

    @Override
    public void onRequestFailed() {
        // The shared failure path for these requests: loading is hidden before the connection
        // error is shown.
        changeTeacherView.hideLoading();
        changeTeacherView.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean setResultOk, Class targetactClass) {
        // Part of TeacherTimeCallback; the loading is hidden before the message is passed on to
        // the view.
        changeTeacherView.hideLoading();
        changeTeacherView.navigate(message, setResultOk, targetactClass);
    }
}
