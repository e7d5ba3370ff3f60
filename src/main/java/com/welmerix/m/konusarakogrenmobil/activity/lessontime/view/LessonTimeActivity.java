/*
 * Lets the user pick a day on a calendar and one of that day's lesson times from a spinner, then
 * sends the choice to a presenter. getLayoutId runs first and picks the real layout only when a
 * connection is found, and initViews does nothing for the offline layout, so the presenter exists
 * only on the online path. initViews asks for today's times and each calendar change asks again.
 * The presenter answers through showLessonTimes, whose spinner listener records the time and
 * teacher id that onClick later sends with selectedDate.
 */
package com.welmerix.m.konusarakogrenmobil.activity.lessontime.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import app.base.view.BaseActivity;
import app.lessontime.presenter.LessonTimePresenter;
import app.lessontime.presenter.LessonTimePresenterImpl;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.lessontime.Time;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.Calendar;
import java.util.List;

public class LessonTimeActivity extends BaseActivity implements LessonTimeView, CalendarView.OnDateChangeListener, View.OnClickListener {
    LessonTimePresenter presenter;
    int layoutId;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;
    CalendarView calendarViewPostpone;
    Button btnStartLesson;
    RelativeLayout rLTime;
    Spinner spinnerLessonTimes;
    ImageView imgViewBack;

    /**
     * selectedDate is written only by formatDate. selectedLessonTime stays null until the spinner
     * reports a pick, and it is reset to null on each day change.
     */
    String selectedDate, selectedLessonTime;
    int selectedTeacherId;

    /**
     * Builds a year-month-day string with a two-digit month and day, and stores it in selectedDate
     * as a side effect. The month comes in zero-based, as Calendar and CalendarView give it, hence
     * the + 1: month 2 and day 5 give the parts "03" and "05".
     */
    public String formatDate(int year, int month, int dayOfMonth) {
        selectedDate = year + "-" + (month + 1 > 9 ? (month + 1) : "0" + (month + 1)) + "-" + (dayOfMonth > 9 ? dayOfMonth : "0" + dayOfMonth);
        return selectedDate;
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {
        // Connectivity is checked once, here, and layoutId records the outcome so initViews can
        // tell which layout was inflated.
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected())
            layoutId = R.layout.activity_lesson_time;
        else
            layoutId = R.layout.no_connection;

        return layoutId;
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        // Everything below uses the lesson-time layout's views. For any other layout nothing is
        // wired and presenter stays null.
        if (layoutId != R.layout.activity_lesson_time)
            return;

        // Subtracting a second keeps the current day selectable while earlier days are blocked.
        calendarViewPostpone.setMinDate(System.currentTimeMillis() - 1000);
        calendarViewPostpone.setOnDateChangeListener(this);
        presenter = new LessonTimePresenterImpl(this);
        // Loads today's times at once. This also sets selectedDate to today, which is what the
        // start button sends if the day is never changed.
        presenter.loadLessonTimes(formatDate(Calendar.getInstance().get(Calendar.YEAR), Calendar.getInstance().get(Calendar.MONTH), Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        btnStartLesson.setOnClickListener(this);
        imgViewBack.setOnClickListener(this);

    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showLessonTimes(final List<Time> times) {
        spinnerLessonTimes.setAdapter(null);
        // Labels are copied in the same order as times, so a spinner position indexes both the
        // label array and the Time list.
        final String lessonTimes[] = new String[times.size()];
        for (int i = 0; i < times.size(); i++) {
            lessonTimes[i] = times.get(i).getLessonTimes();
        }

        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, lessonTimes);
        spinnerLessonTimes.setAdapter(adapter);
        // The row forwards taps to the spinner through onClick, and it gets this listener only
        // once times have arrived.
        rLTime.setOnClickListener(this);
        spinnerLessonTimes.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedLessonTime = lessonTimes[position];
                selectedTeacherId = times.get(position).getTeacherId();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        if (v == btnStartLesson && selectedLessonTime != null) {
            // Sends the date, time and teacher id last recorded. The time and teacher are set only
            // by the spinner listener, and nothing is sent until a time of the day is picked.
            presenter.setLessonDate(selectedDate, selectedLessonTime, selectedTeacherId);
        } else if (v == rLTime) {
            spinnerLessonTimes.performClick();
        } else if (v == imgViewBack) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // Each day change drops the time picked for the day before, refreshes selectedDate and
        // reloads the times for that day.
        selectedLessonTime = null;
        presenter.loadLessonTimes(formatDate(year, month, dayOfMonth));

    }
}
