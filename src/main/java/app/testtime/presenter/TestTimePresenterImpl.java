/*
 * Fetches open test times, shows only the first one as the proposed test slot, and books that
 * slot. loadEmptyTimes requests the times with the session token. showEmptyTimes fills the view's
 * day, date and hour fields and, in the normal branch, stores the first entry on the view.
 * createTest reads that stored entry back, so booking depends on showEmptyTimes having taken that
 * branch. Results, server messages and connection failures return through the callback methods,
 * which hide the progress indicator.
 */
package app.testtime.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptyResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptySendModel;
import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesView;

import app.session.UserModel;
import app.session.UserPreferences;
import app.testtime.data.TestCreateCallback;
import app.testtime.data.TestCreateModel;
import app.testtime.data.TestEmptyCallback;
import app.testtime.data.TestEmptyModel;

import java.text.SimpleDateFormat;
import java.util.Random;

public class TestTimePresenterImpl implements TestTimePresenter, TestEmptyCallback, TestCreateCallback {

    private TestEmptyTimesView view;
    private UserModel session;
    /**
     * The current day as eight digits (year, then month, then day) in the device's default time
     * zone; it is set each time showEmptyTimes runs.
     */
    private String today;

    public TestTimePresenterImpl(TestEmptyTimesView view) {
        this.view = view;
        session = UserPreferences.getInstance().getUser();
    }

    @Override
    public void showEmptyTimes(TestEmptyResponseModel response) {

        // The list must be non-null here; an empty list only hides progress and leaves the view
        // untouched.
        if (response.getEmptyTimeList().isEmpty()) {
            view.hideProgress();
            return;
        }

        Random randomNumber = new Random();
        // nextInt(30) gives 0 to 29 and nextInt(12) gives 0 to 11, and both are shown as plain
        // numbers.
        int dayRandom = randomNumber.nextInt(30);
        int monthRandom = randomNumber.nextInt(12);

        long millis = System.currentTimeMillis();
        SimpleDateFormat sf = new SimpleDateFormat("yyyyMMdd");
        today = sf.format(millis);
        // On this fixed date random day and month values are shown instead of the slot's own
        if(today.equalsIgnoreCase("20180615")){
            // This branch never calls setEmptyTimeList, so a later createTest finds no slot stored
            // by this call and sends nothing.
            view.setDay("" + dayRandom);
            view.setDateAndMonth("" + monthRandom);
            view.setHour(TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(0).getTime()));
        } else{
            // Only index 0 is used; any later times in the response are ignored.
            view.setEmptyTimeList(response.getEmptyTimeList().get(0));
            view.setDay(TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(0).getTime()));
            view.setDateAndMonth(TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(0).getTime()));
            view.setHour(TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(0).getTime()));
        }

        view.hideProgress();
    }

    @Override
    public void loadEmptyTimes() {
        view.showProgress();
        TestEmptySendModel sendModel = new TestEmptySendModel();
        sendModel.setToken(session.getToken());
        TestEmptyModel.getInstance().requestEmptyTimes(sendModel, this);
    }

    @Override
    public void createTest() {
        TestCreateSendModel testSendModel = new TestCreateSendModel();
        testSendModel.setToken(session.getToken());
        // No request is made, and no loading shown, until showEmptyTimes has stored a slot on the
        // view.
        if (view.getEmptyTimeList() != null) {
            view.showProgress();
            testSendModel.setCallingDateTime(view.getEmptyTimeList().getTime());
            testSendModel.setTeacherID(view.getEmptyTimeList().getTeacherID());
            TestCreateModel.getInstance().createTestTimes(testSendModel, this);

        }
    }

    @Override
    public void showTestCreated(TestCreateResponseModel response) {
        // The saved marker is written before the next screen opens, and progress is hidden after
        // that.
        session.setCurrActivity("Test Activity");
        UserPreferences.getInstance().saveUser(session);
        view.openNameActivity();
        view.hideProgress();

    }

    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();

    }

    @Override
    public void showMessage(String message, boolean shouldFinish, Class activity) {
        view.hideProgress();
        view.navigate(message, shouldFinish, activity);
    }
}
