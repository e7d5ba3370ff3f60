/*
 * Shows a screen for postponing lessons. When online it loads the postpone layout, asks a
 * presenter for the user's postpone data, and lets the user pick a day on a calendar. The
 * presenter calls back through the view methods to fill the date list, rights text and
 * description, and to show or hide loading. getLayoutId must run before initViews, because
 * initViews branches on the layoutId it stored. Pressing the postpone button opens two
 * confirmation dialogs in a row; only the second dialog's OK sends the chosen day to the
 * presenter, as a yyyyMMdd integer.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.postpone.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CalendarView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.konusarakogrenmobil.adapters.PostponeDateAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.postponeopening.PostponeDateList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.postpone.presenter.PostponePresenter;
import app.postpone.presenter.PostponePresenterImpl;
import app.session.UserPreferences;

import java.util.Calendar;
import java.util.List;

public class PostponeActivity extends BaseActivity implements View.OnClickListener, PostponeView, CalendarView.OnDateChangeListener{

    /**
     * Unregistered on back, pause and destroy, but only when it is non-null.
     */
    BroadcastReceiver receiver;

    TextView mTitleBar;

    AppCompatImageView imgViewGoBack;

    TextView postponeDesc;

    TextView textViewRights;

    CardView cardList;

    ListView listViewPostpone;

    Button btnPostPone;

    CalendarView calendarViewPostpone;

    /**
     * Speaking id of the stored user; sent together with selectedDate once the postpone is
     * confirmed.
     */
    int userId;
    /**
     * Chosen day as a yyyyMMdd integer. For example, month index 2 and day 7 give the digits 03
     * and 07 after the four-digit year. It starts as today and is updated by onSelectedDayChange.
     */
    int selectedDate;
    /**
     * The same day written as d-M-yyyy without zero padding; it is shown in the first confirmation
     * question.
     */
    String selectedDateText;

    /**
     * Created in initViews on the postpone layout. That is also the only layout where the postpone
     * button gets its listener, so the dialogs always find this field set.
     */
    PostponePresenter presenter;

    ConnectionDetector networkChecker;
    /**
     * Set by getLayoutId and read by initViews to tell whether the postpone views exist.
     */
    int layoutId;

    @Override
    public void navigate(String message, boolean status, Class clazz) {
        super.navigate(message, status, clazz);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {

        // Connectivity is checked once here to pick the layout; onClick and both dialogs check
        // again through the same detector before acting.
        networkChecker = new ConnectionDetector(PostponeActivity.this);

        if(networkChecker.isConnected()){

            layoutId = R.layout.postpone_class;

        }else {

            layoutId = R.layout.no_connection;

        }

        return layoutId;
    }

    @Override
    public void showPostponeDates(List<PostponeDateList> postponeDateLists) {
        // An empty list hides the whole card instead of showing an empty list; a null list would
        // throw here.
        if (postponeDateLists.size() == 0) {
            cardList.setVisibility(View.GONE);
        } else {
            cardList.setVisibility(View.VISIBLE);
            PostponeDateAdapter postponeDateAdapter = new PostponeDateAdapter(PostponeActivity.this, postponeDateLists);
            listViewPostpone.setAdapter(postponeDateAdapter);
            // The list sits inside a scrolling parent. On ACTION_DOWN the parent is told not to
            // intercept, so drags scroll the list, and on ACTION_UP interception is allowed again.
            // The event is still passed to the list's own onTouchEvent, and returning true marks
            // it consumed.
            listViewPostpone.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    int action = event.getAction();
                    switch (action) {
                        case MotionEvent.ACTION_DOWN:
                            // Disallow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(true);
                            break;

                        case MotionEvent.ACTION_UP:
                            // Allow the parent to intercept touch events.
                            v.getParent().requestDisallowInterceptTouchEvent(false);
                            break;
                    }

                    // Handle ListView touch events.
                    v.onTouchEvent(event);
                    return true;
                }
            });
            listViewPostpone.requestFocus();
        }
    }

    @Override
    protected void initViews() {

        // Only the postpone layout has these views; with the no-connection layout the screen just
        // registers for connectivity changes.
        if (layoutId == R.layout.postpone_class) {

            userId = UserPreferences.getInstance().getUser().getSpeakingId();
            String title = getIntent().getStringExtra("Title");
            mTitleBar.setText(title);

            // Builds today as yyyyMMdd, zero-padding month+1 and the day to two digits; Calendar
            // months are zero-based, hence the +1.
            selectedDate = Integer.parseInt(Calendar.getInstance().get(Calendar.YEAR) + "" +
                    ((Calendar.getInstance().get(Calendar.MONTH) + 1 < 10) ? "0" : "") + (Calendar.getInstance().get(Calendar.MONTH) + 1)+ "" +
                    ((Calendar.getInstance().get(Calendar.DAY_OF_MONTH) < 10) ? "0" : "") + Calendar.getInstance().get(Calendar.DAY_OF_MONTH));

            selectedDateText = "" + Calendar.getInstance().get(Calendar.DAY_OF_MONTH) + "-" +
                    (Calendar.getInstance().get(Calendar.MONTH) + 1) + "-" +
                    Calendar.getInstance().get(Calendar.YEAR);

            imgViewGoBack.setOnClickListener(this);
            btnPostPone.setOnClickListener(this);
            presenter = new PostponePresenterImpl(this);
            // Starts loading the dates, rights and description; the results come back through
            // showPostponeDates, showRights and showDescription.
            presenter.postponeOpening(
                    UserPreferences.getInstance().getUser().getSpeakingId(),
                    UserPreferences.getInstance().getUser().getToken()
            );
            // Days before today cannot be selected on the calendar.
            calendarViewPostpone.setMinDate(System.currentTimeMillis() - 1000);
            calendarViewPostpone.setOnDateChangeListener(this);

        } else {

            registerConnectivityReceiver(layoutId);

        }
    }

    @Override
    public void showProgress() {
        showLoading2();
    }

    @Override
    public void showRights(String rights) {
        // Inserts the rights value into the postpone_rights format string and renders the result
        // as HTML.
        textViewRights.setText(Html.fromHtml(String.format(getString(R.string.postpone_rights), rights)));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {

        // The connectivity check comes first, so while offline every click, including the back
        // icon, only shows a snackbar.
        if (!networkChecker.isConnected()) {

            showSnackbar(getResources().getString(R.string.internet_connection_error));

        } else if (v == imgViewGoBack) {

            onBackPressed();

        } else if (v == btnPostPone) {

            // First of two confirmation steps; the question shows selectedDateText as it was when
            // the button was pressed.
            Dialog confirmDialog = new Dialog(getActivityContext2());
            confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
            confirmDialog.setContentView(R.layout.confirm_dialog);
            TextView descText = (TextView) confirmDialog.findViewById(R.id.textview_confirm_dialog_desc);
            Button okayButton = (Button) confirmDialog.findViewById(R.id.btn_confirm_dialog_okay);
            Button cancelButton = (Button) confirmDialog.findViewById(R.id.btn_confirm_dialog_cancel);
            descText.setText(String.format(getString(R.string.postpone_confirm_question), selectedDateText));

            cancelButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Cancelling at either step closes that dialog with a toast and sends nothing.
                    confirmDialog.dismiss();
                    Toast.makeText(PostponeActivity.this, getResources().getString(R.string.postpone_cancelled), Toast.LENGTH_SHORT).show();
                }
            });

            okayButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // When offline this dialog stays open and only a toast is shown.
                    if (!networkChecker.isConnected()) {

                        Toast.makeText(PostponeActivity.this, getResources().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();

                    } else {

                        // This dismiss still targets the first dialog. The locals declared below
                        // reuse the same names and refer to the second dialog from here on.
                        confirmDialog.dismiss();
                        Dialog confirmDialog = new Dialog(getActivityContext2());
                        confirmDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
                        confirmDialog.setContentView(R.layout.confirm_dialog);
                        TextView descText = (TextView) confirmDialog.findViewById(R.id.textview_confirm_dialog_desc);
                        Button okayButton = (Button) confirmDialog.findViewById(R.id.btn_confirm_dialog_okay);
                        Button cancelButton = (Button) confirmDialog.findViewById(R.id.btn_confirm_dialog_cancel);
                        descText.setText(getString(R.string.postpone_double_confirm));

                        cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                confirmDialog.dismiss();
                                Toast.makeText(PostponeActivity.this, getResources().getString(R.string.postpone_cancelled), Toast.LENGTH_SHORT).show();
                            }
                        });
                        okayButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                if (!networkChecker.isConnected()) {

                                    Toast.makeText(PostponeActivity.this, getResources().getString(R.string.internet_connection_error), Toast.LENGTH_SHORT).show();

                                } else {
                                    // The only place the postpone request is sent, reached after
                                    // both confirmations and a final connectivity check.
                                    presenter.postponeLesson(userId, selectedDate);
                                    confirmDialog.dismiss();
                                }
                            }
                        });

                        confirmDialog.show();
                    }
                }
            });

            confirmDialog.show();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if(receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth) {
        // Uses the same yyyyMMdd encoding as initViews. The calendar's zero-based month is shifted
        // by one before padding, so month 0 becomes 01 and month 11 becomes 12.
        selectedDate = Integer.parseInt(year + "" + ((month + 1 < 10) ? "0" : "") + (month + 1) + "" + ((dayOfMonth < 10) ? "0" : "") + dayOfMonth);
        selectedDateText = "" + dayOfMonth + "-" + (month + 1) + "-" + year;
        Log.d("Postpone Activity", "DayChangedTo: " + selectedDateText);
    }

    @Override
    public void showDescription(String description) {
        postponeDesc.setText(Html.fromHtml(description));
    }

    @Override
    public void hideProgress() {
        dismissLoading();
    }

    /**
     * Used as the context for both confirmation dialogs.
     */
    @Override
    protected Context getActivityContext2() {
        return PostponeActivity.this;
    }
}
