/*
 * Connects a missed-call view to MissedCallModelImpl and turns server replies into view updates.
 * Each request method shows loading, fills a send model and passes this object as the listener.
 * The class implements all three listener interfaces, so it receives every reply, and each
 * callback hides loading. The empty-times and new-time requests take their token from the user
 * read in the constructor, while the opening request takes its token as a parameter.
 */
package app.missedcall.presenter2;

import android.content.Context;
import android.view.View;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view.MissedCallView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.MissedCallEmptyTimesSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.Time;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.MissedCallSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallsetnewtime.MissedCallSetNewTimeSendModel;

import app.missedcall.callback.MissedCallEmptyTimesListener;
import app.missedcall.callback.MissedCallModelImpl;
import app.missedcall.callback.MissedCallOpeningListener;
import app.missedcall.callback.MissedCallSetNewTimeListener;
import app.session.UserModel;
import app.session.UserPreferences;

import java.util.List;

public class MissedCallPresenterImpl implements MissedCallPresenter,
        MissedCallOpeningListener, MissedCallEmptyTimesListener, MissedCallSetNewTimeListener {

    private MissedCallView view;
    private Context context;
    /**
     * User fetched once at construction; its token is read again at each empty-times or new-time
     * request.
     */
    private UserModel repository;

    public MissedCallPresenterImpl(MissedCallView view, Context context) {
        this.view = view;
        this.context = context;
        this.repository = UserPreferences.getInstance().getUser();
    }

    @Override public void requestMissedCall(int speakingId, String token) {
        // Every request starts with showLoading, and every response path below calls
        // hideLoading, so the two calls bracket one request.
        view.showLoading();
        // 'speakingId' 0 ise kullanıcının kayıtlı 'speakingId' değeri kullanılıyor.
        MissedCallSendModel model = new MissedCallSendModel();
        model.setToken(token);
        // The fallback reads UserPreferences again rather than the stored user. For example, 0
        // becomes the saved id, while 57 is sent as 57.
        model.setSpeakingId(speakingId == 0 ? UserPreferences.getInstance().getUser().getSpeakingId() : speakingId);
        // Sonuç bu sınıfa 'listener' olarak dönüyor.
        MissedCallModelImpl.getInstance().sendMissedCallOpening(model, this);
    }

    @Override
    public void requestEmptyTimes(int speakingId) {

        view.showLoading();

        MissedCallEmptyTimesSendModel model = new MissedCallEmptyTimesSendModel();
        model.setToken(repository.getToken());
        // No fallback here: a speakingId of 0 is sent as 0.
        model.setSpeakingId(speakingId);

        MissedCallModelImpl.getInstance().sendMissedCallEmptyTimes(model, this);
    }

    @Override
    public void requestSetNewTime(int teacherId, int speakingId, String lessonDate, String lessonTime) {

        view.showLoading();

        MissedCallSetNewTimeSendModel model = new MissedCallSetNewTimeSendModel();
        model.setTeacherId(teacherId);
        model.setSpeakingId(speakingId);
        model.setToken(repository.getToken());
        model.setLessonDate(lessonDate);
        model.setLessonTime(lessonTime);

        MissedCallModelImpl.getInstance().sendMissedCallSetNewTime(model, this);
    }

    @Override
    public void onMissedCallLoaded(MissedCallResponseModel model) {
        // The remaining-right count is set before the status check, so it is shown whatever the
        // status.
        view.setMissedCallCount(model.getMissedCallRight());
        int errorNumber = model.getErrorNumber();

        // A true status shows the search button. Any false status hides it, and a status message
        // is added only for the error number below.
        if (model.getMissedCallStatus()) {
            view.setSearchButtonVisibility(View.VISIBLE);
        } else {
            // 11207 hata kodunda sunucunun mesajı gösteriliyor.
            if (errorNumber == 11207) {
                view.showStatusMessage(model.getMessage());
            }
            view.setSearchButtonVisibility(View.GONE);
        }
        view.hideLoading();
    }

    @Override
    public void onEmptyTimesLoaded(List<Time> times) {
        // Expects a non-null list. An empty one hides the list and navigates with the
        // no_available_time text, error flag false and no target class.
        if (times.size() == 0) {
            view.setDownlistVisibility(View.GONE);
            view.navigate(context.getResources().getString(R.string.no_available_time), false, null);
        } else {
            view.setDownlistVisibility(View.VISIBLE);
            view.showEmptyTimes(times);
        }
        view.hideLoading();
    }

    @Override
    public void onSetNewTimeLoaded(MissedCallSetNewTimeResponseModel model) {
        // Success always ends by navigating to MainActivity with the server's message.
        view.hideLoading();
        view.navigate(model.getMessage(), true, MainActivity.class);
    }

    @Override
    public void onRequestFailed() {
            view.hideLoading();
            // After a failed request the view clears its loading state first, then shows the
            // connection error.
            view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean isErrorOccured, Class navigate) {
        view.hideLoading();
        view.navigate(message, isErrorOccured, navigate);
    }

}
