/*
 * Loads one month of the speaking archive. It turns a yyyyMM string into first-day and last-day
 * dates and sends them, with the token and speaking id, through SpeakingArchiveModelImpl. It also
 * acts as the listener for the reply. On success it fills both lesson lists on the view; errors
 * show a connection error or navigate with a message. Every path hides the progress that was shown
 * at the start.
 */
package app.speakingarchive.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view.LessonArchiveView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.SpeakingArchiveListSendModel;

import app.speakingarchive.model.SpeakingArchiveListener;
import app.speakingarchive.model.SpeakingArchiveModelImpl;

public class SpeakingArchivePresenterImpl implements SpeakingArchivePresenter,SpeakingArchiveListener {

    LessonArchiveView view;
    public SpeakingArchivePresenterImpl(LessonArchiveView view){
        this.view = view;
    }

    @Override
    public void loadArchive(String date, String token,int speakingId) {
        view.showProgress();
        SpeakingArchiveListSendModel slistsendmodel = new SpeakingArchiveListSendModel();
        slistsendmodel.setToken(token);
        slistsendmodel.setSpeakingId(speakingId);
        // date must be in yyyyMM form. Appending "01" gives the first day, so "202402" becomes
        // 20240201. A shorter or non-numeric value throws here or in the substring calls below.
        slistsendmodel.setStartDate(Integer.parseInt(date + "01"));
        Log.d("aydindate",date);
        String month = date.substring(4,6);
        int year = Integer.parseInt(date.substring(0,4));
        // last day of the month, appended to the yyyyMM date for the end date
        int days = month.matches("04") || month.matches("06") || month.matches("09") || month.matches("11") ? 30 : month.matches("02") ? year % 4 == 0 ? 29 : 28 : 31;
        // matches treats its argument as a regex over the whole string, so each test is an exact
        // month check. For "202402", 2024 is divisible by 4, so days is 29 and the end date is
        // 20240229. "202404" gives 20240430, and "202401" gives 20240131.
        String enddate = date + days;
        slistsendmodel.setEndDate(Integer.parseInt(enddate));
        // Passes this presenter as the listener, so the replies come back to the three callback
        // methods below.
        SpeakingArchiveModelImpl.getInstance().fetchArchive(slistsendmodel,this);
        Log.d("aydinstartdate",slistsendmodel.getStartDate().toString());
    }

    @Override
    public void onArchiveLoaded(SpeakingArchiveListResponseModel listResponseModel) {
        // The model calls this only on success, so the check always passes from there. Progress is
        // hidden either way.
        if(listResponseModel.isResultStatus())
        {
            view.showLessons(listResponseModel.getLessons());
            view.showSpeakingLessonList(listResponseModel.getSpeakingLessonLists());


        }
        view.hideProgress();
    }

    @Override
    public void showMessage(String message, boolean isClear, Class gotoActivity) {
        view.hideProgress();
        view.navigate(message, isClear, gotoActivity);
    }

    @Override
    public void onRequestFailed() {
        view.hideProgress();
        view.showConnectionError();
    }
}
