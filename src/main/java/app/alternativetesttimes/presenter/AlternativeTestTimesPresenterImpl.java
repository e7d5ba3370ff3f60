/*
 * Fetches open test times, shows them three at a time as alternative slots, and books the slot the
 * user picks. loadEmptyTimes asks TestEmptyModel for times, and the answer comes back through
 * showEmptyTimes. That method keeps the whole response in a field and fills the two lists given to
 * the constructor. showSlots later reads that stored response, so it can only run after the first
 * answer has arrived, and it picks indices by the view's change count. createTest sends the view's
 * selected time and teacher ID; the booking result, a server message or a connection failure each
 * returns through a callback method that hides the progress indicator.
 */
package app.alternativetesttimes.presenter;

import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.EmptyTimeList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestCreateSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptyResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.test.TestEmptySendModel;
import com.welmerix.m.konusarakogrenmobil.activity.alternativetesttimes.view.AlternativeTestTimesView;

import android.util.Log;

import app.session.UserModel;
import app.session.UserPreferences;
import app.testtime.data.DateAndTimeModel;
import app.testtime.data.TestCreateCallback;
import app.testtime.data.TestCreateModel;
import app.testtime.data.TestEmptyCallback;
import app.testtime.data.TestEmptyModel;

import java.util.List;

public class AlternativeTestTimesPresenterImpl implements AlternativeTestTimesPresenter, TestEmptyCallback, TestCreateCallback {

    private AlternativeTestTimesView view;
    private UserModel session;

    /**
     * Last open-times answer; it stays null until showEmptyTimes runs, and showSlots dereferences
     * it without a check.
     */
    private TestEmptyResponseModel response;

    /**
     * Display rows built from the response; the presenter appends to this caller-supplied list
     * rather than replacing it.
     */
    private List<DateAndTimeModel> slots;
    /**
     * Raw time entries kept in the same order as the rows added to slots, and passed to the view
     * with setEmptyTimes.
     */
    private List<EmptyTimeList> emptyTimes;

    public AlternativeTestTimesPresenterImpl(AlternativeTestTimesView view, List<DateAndTimeModel> slots, List<EmptyTimeList> emptyTimeList) {
        this.view = view;
        // The session is read once here; later token reads and the saved activity marker all use
        // this object.
        session = UserPreferences.getInstance().getUser();
        this.slots = slots;
        this.emptyTimes = emptyTimeList;
    }

    @Override
    public void showEmptyTimes(TestEmptyResponseModel response) {


        this.response = response;

        // With no list, or fewer than three times, nothing is added and no times are shown.
        if (this.response.getEmptyTimeList() != null)
            if (this.response.getEmptyTimeList().size() >= 3) {
                // Indices 0, 1 and 2 form the first group. Each time value is split into a date, a
                // day name and a clock time, and the row label is the date and the day joined by a
                // space.
                for (int i = 0; i < 3; i++) {
                    String day = TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(i).getTime());
                    String date = TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(i).getTime());
                    String time = TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(i).getTime());
                    Log.wtf("%3 = 0", "ise ");
                    DateAndTimeModel model = new DateAndTimeModel(date + " " + day, time);
                    slots.add(model);
                    // The raw entry is added alongside its row, so both lists stay aligned by
                    // index.
                    emptyTimes.add(response.getEmptyTimeList().get(i));
                }
                view.showAlternativeTimes(slots);
                view.setEmptyTimes(emptyTimes);
            }
        // Progress is hidden on every path, including when fewer than three times came back.
        view.hideProgress();

    }

    @Override
    public void loadEmptyTimes() {
        view.showProgress();
        TestEmptySendModel sendModel = new TestEmptySendModel();
        sendModel.setToken(session.getToken());
        // Passes this presenter as the callback, so the answer arrives later in showEmptyTimes or
        // in one of the other callback methods.
        TestEmptyModel.getInstance().requestEmptyTimes(sendModel, this);
    }

    @Override
    public void createTest() {
        view.showProgress();
        TestCreateSendModel testSendModel = new TestCreateSendModel();
        testSendModel.setToken(session.getToken());
        // The time and the teacher ID both come from the view's current selection, which must be
        // non-null when this runs.
        testSendModel.setCallingDateTime(view.getSelectedTime().getTime());
        testSendModel.setTeacherID(view.getSelectedTime().getTeacherID());
        TestCreateModel.getInstance().createTestTimes(testSendModel, this);
    }

    @Override
    public void showTestCreated(TestCreateResponseModel response) {
        // The activity marker is saved before the next screen opens, so the stored session already
        // records this step.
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

    @Override
    public void showSlots(List<DateAndTimeModel> dayAndTimeList) {
        /*
        Picks the next group of three slots by the change count;
        if the response has too few times, the current slots are shown again.
         */
        if (view.getChangeCount() % 3 == 0) {

            // A short or missing list leaves the previous rows and entries on screen unchanged and
            // exits early.
            if(response.getEmptyTimeList() == null || response.getEmptyTimeList().size() < 3){
                view.showAlternativeTimes(slots);
                view.setEmptyTimes(emptyTimes);
                return;

            } else{
                    // Both the entry list and the passed-in list are emptied before refilling;
                    // slots is appended to, not cleared, here.
                    emptyTimes.clear();
                    dayAndTimeList.clear();
                    for (int i = 0; i < 3; i++) {
                        String day = TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(i).getTime());
                        String date = TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(i).getTime());
                        String time = TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(i).getTime());
                        emptyTimes.add(response.getEmptyTimeList().get(i));
                        DateAndTimeModel model = new DateAndTimeModel(date + " " + day, time);
                        slots.add(model);
                    }
                }
            } else if (view.getChangeCount() % 3 == 1) {
                if(response.getEmptyTimeList() == null || response.getEmptyTimeList().size() < 6){
                    view.showAlternativeTimes(slots);
                    view.setEmptyTimes(emptyTimes);
                    return;

                } else{
                    emptyTimes.clear();
                    dayAndTimeList.clear();
                    for (int i = 3; i < 6; i++) {
                        String day = TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(i).getTime());
                        String date = TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(i).getTime());
                        String time = TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(i).getTime());
                        emptyTimes.add(response.getEmptyTimeList().get(i));
                        DateAndTimeModel model = new DateAndTimeModel(date + " " + day, time);
                        slots.add(model);
                    }
                }

            } else if (view.getChangeCount() % 3 == 2) {
                // A remainder of 2 takes indices 6 to 8, so the list must hold at least nine
                // times.
                if(response.getEmptyTimeList() == null || response.getEmptyTimeList().size() < 9){
                    view.showAlternativeTimes(slots);
                    view.setEmptyTimes(emptyTimes);
                    return;

                } else{
                    emptyTimes.clear();
                    dayAndTimeList.clear();
                    for (int i = 6; i < 9; i++) {
                        String day = TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(i).getTime());
                        String date = TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(i).getTime());
                        String time = TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(i).getTime());
                        emptyTimes.add(response.getEmptyTimeList().get(i));
                        DateAndTimeModel model = new DateAndTimeModel(date + " " + day, time);
                        slots.add(model);
                    }
                }


            } else {
                // Reached only for a negative change count, since Java's remainder is then
                // negative; it takes every time from index 9 to the end of the list.
                emptyTimes.clear();
                dayAndTimeList.clear();
                for (int i = 9; i < response.getEmptyTimeList().size(); i++) {
                    String day = TestEmptyModel.getInstance().getDayName(response.getEmptyTimeList().get(i).getTime());
                    String date = TestEmptyModel.getInstance().formatDayAndMonth(response.getEmptyTimeList().get(i).getTime());
                    String time = TestEmptyModel.getInstance().getTimeOnly(response.getEmptyTimeList().get(i).getTime());
                    emptyTimes.add(response.getEmptyTimeList().get(i));
                    DateAndTimeModel model = new DateAndTimeModel(date + " " + day, time);
                    slots.add(model);
                }
            }

            // Reached after any branch that refilled the lists; the early returns above show the
            // old rows instead.
            view.showAlternativeTimes(slots);
            view.setEmptyTimes(emptyTimes);
        }

}
