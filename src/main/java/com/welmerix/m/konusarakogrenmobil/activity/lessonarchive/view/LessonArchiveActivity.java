/*
 * Shows one month of the user's speaking-lesson archive and lets the user page between months,
 * jump back to the current month, switch lesson package and open a day's lesson. currentYearMonth,
 * a "yyyyMM" string, and selectedSpeakingId together name what is loaded. Each navigation or
 * package change updates them and calls presenter.loadArchive with the stored user's token, and
 * the presenter answers through showLessons and showSpeakingLessonList. Picking a day writes the
 * date and package into the saved user in UserPreferences and hands over to MainActivity's
 * speaking-lesson tab, where the back arrow and the back key also lead.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessonarchive.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import app.session.UserModel;
import app.session.UserPreferences;
import app.base.view.BaseActivity;
import app.speakingarchive.presenter.SpeakingArchivePresenter;
import app.speakingarchive.presenter.SpeakingArchivePresenterImpl;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.konusarakogrenmobil.adapters.LessonArchiveAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallopening.SpeakingLessonList;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.speakingarchivelist.Lesson;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.text.SimpleDateFormat;
import java.util.List;

public class LessonArchiveActivity extends BaseActivity implements LessonArchiveView, View.OnClickListener {
    ListView listViewLessonArchive;
    AppCompatImageView tempLeftArrow;
    AppCompatImageView tempRightArrow;
    TextView txtViewMonthAndYear;
    AppCompatImageView imgViewGoBack;
    TextView txtViewToday;
    RelativeLayout rlSpeakingLessonListOuter;
    Spinner spinnerPaket;
    RelativeLayout rlSpeakingLessonListCover;

    SpeakingArchivePresenter presenter;
    /**
     * Kept as year then zero-padded month, as produced by SimpleDateFormat("yyyyMM") or rebuilt in
     * onClick; showMonthAndYear and onClick slice it by character position.
     */
    private String currentYearMonth;
    UserModel lessonSettings;

    /**
     * The package whose archive is loaded; it starts as the stored user's speaking id and changes
     * only when a package is picked in the spinner.
     */
    private int selectedSpeakingId;
    /**
     * Set only by a tap on the cover layout, so spinner selection events caused by setAdapter or
     * setSelection are ignored.
     */
    private boolean spinnerUserSelected = false;
    /**
     * True until the user picks a package; while true, each new package list re-selects the stored
     * user's package.
     */
    private boolean initialSelection = true;
    private int selectedPosition = 0;

    ConnectionDetector connectionChecker;
    int layoutId;

    BroadcastReceiver receiver;

    private FirebaseAnalytics analytics;

    /**
     * Turns "yyyyMM" into a Turkish month name plus the year: a value ending in "03" shows "Mart"
     * followed by its first four characters. A month outside 01 to 12 leaves the name empty, so
     * only a space and the year show.
     */
    private void showMonthAndYear(String currentYearAndMonth) {
        String month = currentYearAndMonth.substring(4,6);
        String year = currentYearAndMonth.substring(0,4);

        if(month.matches("01")) {
            month = "Ocak";
        } else if(month.matches("02")) {
            month = "Şubat";
        } else if(month.matches("03")) {
            month = "Mart";
        } else if(month.matches("04")) {
            month = "Nisan";
        } else if(month.matches("05")) {
            month = "Mayıs";
        } else if(month.matches("06")) {
            month = "Haziran";
        } else if(month.matches("07")) {
            month = "Temmuz";
        } else if(month.matches("08")) {
            month = "Ağustos";
        } else if(month.matches("09")) {
            month = "Eylül";
        } else if(month.matches("10")) {
            month = "Ekim";
        } else if(month.matches("11")) {
            month = "Kasım";
        } else if (month.matches("12")) {
            month = "Aralık";
        } else {
            month = "";
        }

        txtViewMonthAndYear.setText(month + " " + year);
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void navigate(String tag, boolean finishMe, Class classToNavigate) {
        super.navigate(tag, finishMe, classToNavigate);
    }

    @Override
    protected int getLayoutId() {
        // Kept for onClick, which rechecks connectivity on every tap, so getLayoutId must run
        // before any click.
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.lesson_archive;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected void initViews() {

        if (layoutId == R.layout.lesson_archive) {
            analytics = FirebaseAnalytics.getInstance(getActivityContext());
            selectedSpeakingId = UserPreferences.getInstance().getUser().getSpeakingId();
            lessonSettings = UserPreferences.getInstance().getUser();
            presenter = new SpeakingArchivePresenterImpl(this);
            // The archive opens on the device's current month, formatted in the default time zone.
            long millis = System.currentTimeMillis();
            currentYearMonth = new SimpleDateFormat("yyyyMM").format(millis);
            presenter.loadArchive(currentYearMonth, lessonSettings.getToken(), lessonSettings.getSpeakingId());
            tempLeftArrow.setOnClickListener(this);
            tempRightArrow.setOnClickListener(this);
            imgViewGoBack.setOnClickListener(this);
            txtViewToday.setOnClickListener(this);
            showMonthAndYear(currentYearMonth);
            // keeps the parent from taking over the list's touch events while it is pressed
            listViewLessonArchive.setOnTouchListener((v, event) -> {
                switch (event.getAction())
                {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                }
                // The list still gets the event itself, and returning true stops it from going
                // anywhere else.
                v.onTouchEvent(event);
                return true;
            });
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void showLessons(List<Lesson> lessons) {
        // A new adapter is built on each load, carrying the month it belongs to.
        LessonArchiveAdapter adapter = new LessonArchiveAdapter(this, lessons, currentYearMonth);
        listViewLessonArchive.setAdapter(adapter);
        listViewLessonArchive.setOnItemClickListener((adapterView, view, i, l) -> {
            String lessonDate;
            // Row index i stands for day i+1 of the loaded month, padded to two digits: i=4 gives
            // "05" and i=11 gives "12", appended to the six-character month.
            if(i+1 < 10) {
                lessonDate = currentYearMonth.substring(0,6) + "0" + (i+1);
            } else {
                lessonDate = currentYearMonth.substring(0,6) + "" + (i+1);
            }
            UserModel userModel = UserPreferences.getInstance().getUser();
            // The day and the current package reach MainActivity through the saved user, not
            // through intent extras.
            userModel.setLessonArchiveDate(lessonDate);
            userModel.setTmpSpeakingId(selectedSpeakingId);
            UserPreferences.getInstance().saveUser(userModel);

            Bundle bundle = new Bundle();
            bundle.putString("Select_Lesson", "");
            analytics.logEvent("Select_Lesson", bundle);

            startActivity(new Intent(getActivityContext(), MainActivity.class).putExtra("from", MainActivity.Tab.KONUSMA_DERSI));
            finish();
        });
    }

    @Override
    public void onBackPressed() {
        // Does not call super; instead it always returns to MainActivity's speaking-lesson tab and
        // finishes.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        startActivity(new Intent(this, MainActivity.class).putExtra("from", MainActivity.Tab.KONUSMA_DERSI));
        finish();
    }

    @Override
    public void onClick(View view) {
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
            // Month and year are parsed again from currentYearMonth on each tap, so every arrow
            // step builds on the last loaded month.
            int networkMonth = Integer.parseInt(currentYearMonth.substring(4,6));
            int networkYear = Integer.parseInt(currentYearMonth.substring(0,4));

            Bundle bundle = new Bundle();

            if (view == this.tempRightArrow) {
                int month = networkMonth + 1;
                int year = networkYear;

                // Wraps December forward: month 12 + 1 = 13 becomes month 1 of year + 1.
                if (month > 12) {
                    year++;
                    month = 1;
                }

                // The month is zero-padded to keep six characters: month 3 gives year + "03", and
                // month 11 gives year + "11".
                currentYearMonth = month < 10 ? year + "0" + month : year + "" + month;
                presenter.loadArchive(currentYearMonth, lessonSettings.getToken(), selectedSpeakingId);
                showMonthAndYear(currentYearMonth);
            }
            else if (view == this.tempLeftArrow) {
                int month = networkMonth - 1;
                int year = networkYear;

                // Wraps January back: month 1 - 1 = 0 becomes month 12 of year - 1.
                if (month < 1) {
                    year--;
                    month = 12;
                }

                currentYearMonth = month < 10 ? year + "0" + month : year + "" + month;
                presenter.loadArchive(currentYearMonth, lessonSettings.getToken(), selectedSpeakingId);
                showMonthAndYear(currentYearMonth);

                // Only the backward step logs an analytics event.
                bundle.putString("View_Previous_Month", "");
                analytics.logEvent("View_Previous_Month", bundle);
            }
            else if (view == this.imgViewGoBack) {
                startActivity(new Intent(this, MainActivity.class).putExtra("from", MainActivity.Tab.KONUSMA_DERSI));
                finish();
            }
            else if (view == this.txtViewToday) {
                long millis = System.currentTimeMillis();
                // Today resets to the current month but keeps the chosen package.
                currentYearMonth = new SimpleDateFormat("yyyyMM").format(millis);
                presenter.loadArchive(currentYearMonth, lessonSettings.getToken(), selectedSpeakingId);
                showMonthAndYear(currentYearMonth);
            }

        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void showSpeakingLessonList(List<SpeakingLessonList> lessonsList) {

        // With no packages the whole selector is hidden and the spinner is left untouched.
        if(lessonsList == null || lessonsList.size() == 0) {
            rlSpeakingLessonListOuter.setVisibility(View.GONE);
            return;
        }

        rlSpeakingLessonListOuter.setVisibility(View.VISIBLE);
        // Index 0 holds the "Seçiniz" placeholder, so spinner position p maps to lessonsList index
        // p-1.
        final String[] lessonNames = new String[lessonsList.size() + 1];
        lessonNames[0] = "Seçiniz";
        for (int i = 0; i < lessonsList.size(); ++i) {
            lessonNames[i+1] = lessonsList.get(i).getName();
            // While initialSelection holds, the spinner lands on the stored user's package: if
            // that is lessonsList[2], selectedPosition becomes 3. With no match, the previous
            // selectedPosition stays, and it starts at the placeholder.
            if (initialSelection && lessonsList.get(i).getSpeakingId() == UserPreferences.getInstance().getUser().getSpeakingId()) {
                selectedPosition = i + 1;
            }
        }

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, lessonNames);
        spinnerPaket.setAdapter(adapter);
        spinnerPaket.setSelection(selectedPosition);

        // Tapping the cover opens the spinner and marks the next selection as the user's own.
        rlSpeakingLessonListCover.setOnClickListener(v -> {
            spinnerUserSelected = true;
            spinnerPaket.performClick();
        });

        spinnerPaket.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Ignores the placeholder and any selection not preceded by a cover tap, and
                // clears the flag so each tap counts only once. A pick reloads the same month for
                // the new package and stops later lists from resetting to the stored user's
                // package.
                if (spinnerUserSelected && i > 0) {
                    spinnerUserSelected = false;
                    initialSelection = false;
                    selectedPosition = i;
                    selectedSpeakingId = lessonsList.get(i - 1).getSpeakingId();
                    presenter.loadArchive(currentYearMonth, lessonSettings.getToken(), selectedSpeakingId);
                    Bundle bundle = new Bundle();
                    bundle.putString("Change_Package", "");
                    analytics.logEvent("Change_Package", bundle);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @Override
    protected Context getActivityContext() {
        return this;
    }
}
