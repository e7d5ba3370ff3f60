/*
 * Lets the user pick a teacher and an hour range, search for free lesson times, and confirm moving
 * a lesson to one of them. getLayoutId chooses the normal or offline layout from current
 * connectivity, and initViews wires the screen only for the normal one; the ChangeTeacherView
 * methods receive the lists and texts to show. Shared fields carry choices between callbacks:
 * spinner selections set teacherId, beginHour and endHour for the search, and clicking a free time
 * stores teacherId, lessonName and lessonTimes, which the confirm dialog's message and OK button
 * later use. The search button, back arrow, end-hour box and dialog OK button check connectivity
 * first and show a snackbar when offline.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import app.base.view.BaseActivity;
import app.session.UserModel;
import app.session.UserPreferences;
import app.teacher.timechange.TimeChangePresenter;
import app.teacher.timechange.TimeChangeRequests;

import com.welmerix.konusarakogrenmobil.adapters.TeacherFreeTimeAdapter;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.Teacher;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.changetimeteacheropening.getteacherfreetimelist.Time;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.List;

public class ChangeTeacherAndTimeActivity extends BaseActivity implements View.OnClickListener, ChangeTeacherView {

    AppCompatImageView imgViewGoBack;
    TextView changeTimeAndTeacherDesc;
    TextView textViewRights;
    TextView mTitleBar;
    CardView teacherAndHoursList;
    CardView downlist;

    Spinner spinnerTeacher;
    Spinner spinner1;
    Spinner spinner2;

    RelativeLayout rlAllTeacherList;
    RelativeLayout rlLeftHours;
    RelativeLayout rlRightHours;
    Button btnSearchFreeTimes;

    ListView listViewFreeTimes;
    /**
     * Teacher sent with searches and updates; it starts as the user's speaking id and is
     * overwritten by the teacher spinner and by a clicked free time.
     */
    private int teacherId;
    /**
     * Set once in initViews from the stored user and passed unchanged to loadFreeTimes,
     * controlLessonTime and updateTeacherDate.
     */
    private int speakingId;

    ScrollView scrollViewChangeTimeAndTeacher;

    UserModel userInfo;
    TimeChangeRequests presenter;

    /**
     * lessonTimes and lessonName are copied from the last clicked free time; the confirm dialog
     * shows them and its OK button sends lessonTimes.
     */
    private String lessonTimes;
    private String lessonName;

    /**
     * Texts of the current begin and end spinner choices; each stays null until its spinner
     * reports a selection, and the search button sends them as they are.
     */
    private String beginHour;
    private String endHour;

    ConnectionDetector connectionChecker;
    /**
     * Set by getLayoutId; initViews compares it against the normal layout to decide whether to
     * wire the screen.
     */
    int layoutId;

    BroadcastReceiver receiver;

    /**
     * Set only when the begin-hour box is tapped, so only a begin chosen that way rebuilds the
     * end-hour list; selections the spinner reports by itself leave the end list alone.
     */
    private boolean leftHoursClicked = false;
    /**
     * previousFirstHourIndex is the full-list index of the begin hour the end list was last built
     * after, and lastHourIndex is the end spinner's position within that list; together they
     * locate the chosen end hour in the full hour list.
     */
    private int previousFirstHourIndex = 0;
    private int lastHourIndex = 0;


    /**
     * Connectivity is checked once here and the choice kept in layoutId, so initViews depends on
     * this running first; it also creates connectionChecker, which the click handlers use.
     */
    @Override
    protected int getLayoutId() {

        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected()) {
            layoutId = R.layout.change_time_and_teacher;
        } else {
            layoutId = R.layout.no_connection;
        }

        return layoutId;
    }

    @Override
    protected void initViews() {


        // Wiring runs only on the normal layout; on the offline one only the connectivity receiver
        // is registered.
        if (layoutId == R.layout.change_time_and_teacher) {
            // Both ids start from the user's speaking id; speakingId stays fixed while teacherId
            // is replaced by later selections.
            teacherId = UserPreferences.getInstance().getUser().getSpeakingId();
            speakingId = teacherId;

            // The optional Title extra replaces the title bar text; without it the layout's text
            // stays.
            String title = getIntent().getStringExtra("Title");

            if (title != null) {
                mTitleBar.setText(title);
            }
            userInfo = UserPreferences.getInstance().getUser();
            imgViewGoBack.setOnClickListener(this);
            rlRightHours.setOnClickListener(this);
            presenter = new TimeChangePresenter(this, this);
            // The first presenter request is sent as soon as the screen is wired, with 0 and the
            // user's token.
            presenter.changeTeacherTime(0, userInfo.getToken());

            btnSearchFreeTimes.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (!connectionChecker.isConnected()) {
                        showSnackbar(getResources().getString(R.string.internet_connection_error));
                    } else {
                        Log.d("dev deneme", "speakingID:" + speakingId + " teacher:" + teacherId + " begin:" + beginHour + " endH:" + endHour);
                        presenter.loadFreeTimes(speakingId, beginHour, endHour, teacherId);
                    }
                }
            });
            listViewFreeTimes.setOnTouchListener(new View.OnTouchListener() {
                // Setting on Touch Listener for handling the touch inside ScrollView
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    // Disallow the touch request for parent scroll on touch of child view
                    int action = event.getAction();
                    // requestDisallowInterceptTouchEvent is passed up through every ancestor, so
                    // the enclosing scroll view is reached even when it is not the list's direct
                    // parent.
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow ScrollView to intercept touch events once again.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Because returning true stops the framework from calling the list's own
                    // onTouchEvent, it is called here directly so the list still scrolls and
                    // handles item clicks.
                    v.onTouchEvent(event);
                    return true;
                }
            });
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void showFreeTimes(final List<Time> freeTimes) {

        // Each result set gets a new adapter and a new item listener reading from that adapter, so
        // a click always refers to the rows currently shown.
        final TeacherFreeTimeAdapter adapter = new TeacherFreeTimeAdapter(this, freeTimes);
        listViewFreeTimes.setAdapter(adapter);

        listViewFreeTimes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // A click takes the teacher and lesson time from the row; teacherId is
                // overwritten, so a later search also uses this row's teacher, and the presenter
                // then checks the chosen time.
                lessonName = adapter.getItem(position).getName();
                teacherId = adapter.getItem(position).getTeacherId();
                lessonTimes = adapter.getItem(position).getLessonTimes();
                presenter.controlLessonTime(speakingId, userInfo.getToken(), teacherId, lessonTimes);

            }
        });
        listViewFreeTimes.requestFocus();
    }

    @Override
    public void showRights(String rightCount) {

        // rightCount fills the placeholder of the rights string resource and the result is
        // rendered as HTML.
        textViewRights.setText(Html.fromHtml(String.format(getString(R.string.change_teacher_time_rights), rightCount)));
    }

    @Override
    public void showTeachers(List<Teacher> teachers) {
        // A new teacher list resets the lower part of the screen: the lower card is hidden and old
        // free times are cleared.
        downlist.setVisibility(View.GONE);
        listViewFreeTimes.setAdapter(null);
        // Names are copied in the same order as teachers, so a spinner position indexes straight
        // back into the list; an empty list gives an empty spinner and teacherId keeps its value.
        String[] teacherNames = new String[teachers.size()];

        for (int position = 0; position < teachers.size(); position++) {
            teacherNames[position] = teachers.get(position).getName();
        }
        ArrayAdapter adapter = new ArrayAdapter(this, android.R.layout.simple_spinner_item, teacherNames);
        spinnerTeacher.setAdapter(adapter);
        rlAllTeacherList.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                spinnerTeacher.performClick();
            }
        });
        spinnerTeacher.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The Spinner normally reports its initial position 0 once the adapter is set, so
                // the first teacher is chosen without a tap.
                teacherId = teachers.get(position).getId();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    protected Context getActivityContext2() {

        // Used as the context for the confirm dialog and the hour adapters.
        return this;
    }

    @Override
    public void setDownListVisibility(int visibility) {

        downlist.setVisibility(visibility);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }

    @Override
    public void navigate(String s, boolean b, Class cls) {

        super.navigate(s, b, cls);
    }

    @Override
    public void showHourOptions(List<String> listHour) {

        // Example: for hours [09, 10, 11, 12] the begin spinner gets [09, 10, 11] and the end
        // spinner [10, 11, 12], so the earliest hour can only be a begin and the latest only an
        // end. The list needs at least one entry or subList throws, and with one entry both
        // spinners are empty.
        spinner2.setAdapter(null);
        spinner1.setAdapter(null);
        final ArrayAdapter adapter1 = new ArrayAdapter(this, android.R.layout.simple_spinner_item, listHour.subList(0, listHour.size() - 1));
        spinner1.setAdapter(adapter1);
        // Tapping the begin box sets leftHoursClicked before opening the spinner, marking the next
        // begin selection as one that rebuilds the end list.
        rlLeftHours.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                leftHoursClicked = true;
                spinner1.performClick();

            }
        });

        final ArrayAdapter adapter2 = new ArrayAdapter(getActivityContext2(), android.R.layout.simple_spinner_item, listHour.subList(1, listHour.size()));
        spinner2.setAdapter(adapter2);
        spinner2.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // The position is within the current end list, not the full hour list; the begin
                // listener adds previousFirstHourIndex to map it back.
                lastHourIndex = position;
                endHour = spinner2.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
        spinner1.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // beginHour updates on every selection, including ones the spinner reports by
                // itself.
                beginHour = spinner1.getSelectedItem().toString();
                if (leftHoursClicked) {
                    leftHoursClicked = false;
                    // The end list becomes the hours after the new begin. The old end hour sat at
                    // full-list index previousFirstHourIndex + lastHourIndex + 1, which is
                    // position previousFirstHourIndex + lastHourIndex - position in the new list;
                    // it is kept if still after the begin, else the first option is chosen.
                    // Example: begin 09 (0), end 12 (end position 2), then begin 10 (1): new list
                    // [11, 12], selection 0 + 2 - 1 = 1, still 12.
                    ArrayAdapter adapter2 = new ArrayAdapter(getActivityContext2(), android.R.layout.simple_spinner_item, listHour.subList(position + 1, listHour.size()));
                    spinner2.setAdapter(adapter2);
                    spinner2.setSelection(previousFirstHourIndex + lastHourIndex > position ? previousFirstHourIndex + lastHourIndex - position : 0);
                    // Recorded so the next rebuild can locate the end hour again; the first end
                    // list starts at full-list index 1, matching this field's start value 0.
                    previousFirstHourIndex = position;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void setTeacherListVisibility(int visibility) {
        teacherAndHoursList.setVisibility(visibility);
    }

    @Override
    public void showConfirmDialog(String message, boolean isAnyTimeConflict) {
        // The dialog uses the activity as context and has no title and a transparent window, so
        // only the confirm_dialog layout's own background shows.
        final Dialog dialog = new Dialog(getActivityContext2());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.confirm_dialog);

        TextView messages = (TextView) dialog.findViewById(R.id.textview_confirm_dialog_desc);
        Button okButton = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
        Button cancelButton = (Button) dialog.findViewById(R.id.btn_confirm_dialog_cancel);
        // When isAnyTimeConflict is true the passed message is ignored and the text is built from
        // the last clicked free time's lesson name and times.
        if (isAnyTimeConflict) {
            messages.setText(String.format(getString(R.string.change_time_teacher_confirmed), lessonName, lessonTimes));
        } else {
            messages.setText(message);
        }
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Offline, OK shows a snackbar and leaves the dialog open; online, it sends the
                // update with the stored speakingId, teacherId and lessonTimes and closes the
                // dialog.
                if (!connectionChecker.isConnected()) {
                    showSnackbar(getResources().getString(R.string.internet_connection_error));
                } else {

                    presenter.updateTeacherDate(speakingId, teacherId, lessonTimes);
                    dialog.dismiss();
                }

            }
        });


        dialog.show();

    }

    @Override
    public void showConnectionError() {

        showErrorDialog();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }


    @Override
    public void showDescription(String description) {

        // A line break is appended after the description before it is rendered as HTML.
        changeTimeAndTeacherDesc.setText(Html.fromHtml(description + "<br/>"));


    }

    @Override
    public void onClick(View v) {

        // Connectivity is checked before dispatch, so offline even the back arrow only shows the
        // snackbar.
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
            if (v == imgViewGoBack) {
                onBackPressed();
            } else if (v == rlRightHours) {
                // The end-hour box just opens its spinner; the begin box gets its own listener in
                // showHourOptions and does not come through here.
                spinner2.performClick();
            }
        }
    }

    @Override
    public void hideMessage(String s) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    /**
     * receiver is unregistered here, as on back and on destroy, only when it has been set.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }


}
