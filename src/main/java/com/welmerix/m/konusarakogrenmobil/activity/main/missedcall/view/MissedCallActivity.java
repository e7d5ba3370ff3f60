/*
 * Shows the missed call screen and lets the user search for open lesson slots, then book one after
 * a confirmation dialog. getLayoutId checks connectivity and stores the chosen layout in layoutId,
 * and initViews branches on that value. With a connection, initViews logs an analytics event,
 * creates the presenter, wires the clicks and asks the presenter for the missed call data. Without
 * one, it only registers a connectivity receiver. The MissedCallView methods show or hide views,
 * the loading dialog and the list of times, and clicks reach the presenter only while
 * connectionChecker reports a connection.
 */
package com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import butterknife.BindView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.konusarakogrenmobil.adapters.MissedCallTimesAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.missedcallemptytimes.Time;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.missedcall.presenter2.MissedCallPresenter;
import app.missedcall.presenter2.MissedCallPresenterImpl;
import app.session.UserPreferences;

import java.util.List;

public class MissedCallActivity extends BaseActivity implements MissedCallView, View.OnClickListener {
    @BindView(R.id.btn_search_empty_times)
    Button btnSearchEmptyTimes;
    @BindView(R.id.imgViewGoBack)
    AppCompatImageView imgViewGoBack;
    int layoutId;
    FirebaseAnalytics firebaseAnalytics;
    /**
     * Read once, when the activity object is created. The speaking id sent with searches and
     * bookings therefore does not follow later changes to the stored user.
     */
    int userId = UserPreferences.getInstance().getUser().getSpeakingId();
    @BindView(R.id.textView2)
    TextView missedCallDesc;
    @BindView(R.id.statusMessage)
    TextView statusMessage;
    @BindView(R.id.downlist)
    CardView downlist;
    @BindView(R.id.missed_call_empty_times_listview)
    ListView listViewEmptyTimes;
    @BindView(R.id.like_section)
    LinearLayout likeSection;
    @BindView(R.id.imgViewUnlike)
    AppCompatImageView imgViewUnlike;
    @BindView(R.id.imgViewLike)
    AppCompatImageView imgViewLike;
    /**
     * One Bundle shared by every analytics event logged here; nothing is put into it in this
     * class.
     */
    Bundle analyticsParams = new Bundle();
    BroadcastReceiver connectionReceiver;
    ConnectionDetector connectionChecker;
    MissedCallPresenter presenter;
    MissedCallTimesAdapter timeSlotAdapter;

    @Override
    public void setMissedCallCount(Integer missedCallCount) {
        // A null count leaves the description text as it is. Otherwise the count string fills the
        // resource's format placeholder, and the result is parsed as HTML, so the resource may
        // carry markup.
        if(missedCallCount != null)
            missedCallDesc.setText(Html.fromHtml(String.format(getResources().getString(R.string.missed_call), missedCallCount.toString())));
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    /**
     * Also creates connectionChecker, which onClick and the booking dialog reuse later. initViews
     * reads layoutId, so this must run first. The layout picked here is kept for the life of the
     * activity, even if the connection comes back later.
     */
    @Override
    protected int getLayoutId() {
        //Check internet connection to pick the layout
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.missed_call;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        // Only the missed_call layout gets the presenter and the click listeners. On the no
        // connection layout, presenter stays null and none of the bound views are touched.
        if (layoutId == R.layout.missed_call) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            firebaseAnalytics.logEvent("missed_call_viewed", analyticsParams);

            presenter = new MissedCallPresenterImpl(this, this);
            imgViewGoBack.setOnClickListener(this);
            imgViewUnlike.setOnClickListener(this);
            imgViewLike.setOnClickListener(this);
            btnSearchEmptyTimes.setOnClickListener(this);

            presenter.requestMissedCall(0, UserPreferences.getInstance().getUser().getToken());

        } else {
            registerConnectivityReceiver(layoutId);
        }
    }


    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void setDownlistVisibility(int value) {
        downlist.setVisibility(value);
    }

    @Override
    public void showStatusMessage(String message) {
        statusMessage.setVisibility(View.VISIBLE);
        statusMessage.setText(Html.fromHtml(message));
    }

    @Override
    public void setSearchButtonVisibility(int value) {
        btnSearchEmptyTimes.setVisibility(value);
    }

    @Override
    public void showEmptyTimes(List<Time> timeList) {
        // This listener is installed again on each call. While a finger is down, the parent is
        // told not to take the gesture, so the list can scroll inside its scrolling parent. On
        // lift, the parent may intercept again. Returning true after forwarding the event marks it
        // as consumed.
        listViewEmptyTimes.setOnTouchListener(new View.OnTouchListener() {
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
        // A new adapter replaces any earlier one, so each result fully replaces the listed slots.
        // The click handlers below read the tapped slot from this field by position.
        timeSlotAdapter = new MissedCallTimesAdapter(getActivityContext2(), timeList);
        listViewEmptyTimes.setAdapter(timeSlotAdapter);
        listViewEmptyTimes.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(final AdapterView<?> parent, View view, final int position, long id) {
                // Builds a fresh confirmation dialog for each tap. If the window is null, the
                // method returns before anything is shown, so the tap does nothing.
                final Dialog dialog = new Dialog(getActivityContext2());
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                if (dialog.getWindow() == null) {
                    return;
                }
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

                dialog.setContentView(R.layout.confirm_dialog);

                TextView textView = (TextView) dialog
                        .findViewById(R.id.textview_confirm_dialog_desc);
                Button btnOkay = (Button) dialog.findViewById(R.id.btn_confirm_dialog_okay);
                Button btnCancel = (Button) dialog
                        .findViewById(R.id.btn_confirm_dialog_cancel);

                // Passes the tapped slot's name and then its lesson times, in that order, into the
                // confirm question's format string.
                textView.setText(String.format(getString(R.string.missed_call_confirm_question), timeSlotAdapter.getItem(position).getName(), timeSlotAdapter.getItem(position).getLessonTimes()));

                btnCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        // Cancel only closes the dialog and shows a short toast; no request is
                        // sent.
                        Toast.makeText(MissedCallActivity.this, getResources().getString(R.string.missed_call_cancelled), Toast.LENGTH_SHORT).show();

                    }
                });

                btnOkay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Connectivity is checked again when the button is tapped. When offline,
                        // the dialog stays open and a snackbar reports the error, so the user can
                        // tap again once connected.
                        if (connectionChecker.isConnected()) {
                            Time item = timeSlotAdapter.getItem(position);
                            // Teacher, date and times come from the tapped slot; the speaking id is the
                            // one read at construction.
                            presenter.requestSetNewTime(item.getTeacherId(), userId, item.getLessonDate(), item.getLessonTimes());
                            dialog.dismiss();
                        } else {
                            showSnackbar(getResources().getString(R.string.internet_connection_error));
                        }
                    }
                });

                dialog.show();
            }
        });
        listViewEmptyTimes.requestFocus();
    }

    /**
     * The receiver is unregistered after the default back handling, and only when one is held.
     * onPause and onDestroy apply the same check.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (connectionReceiver != null)
            unregisterReceiver(connectionReceiver);
    }

    @Override
    public void onClick(View v) {
        // Every click is gated by connectivity, going back included. When offline, only the
        // snackbar is shown and no branch runs.
        if (connectionChecker.isConnected()) {
            if (v == imgViewGoBack) {
                onBackPressed();
            } else if (v == btnSearchEmptyTimes) {
                presenter.requestEmptyTimes(userId);
            } else if (v == imgViewLike) {
                // Like and unlike show the same message and open SupportCenterActivity without
                // closing this screen. Only the logged event name tells the two apart.
                navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", false, SupportCenterActivity.class);
                firebaseAnalytics.logEvent("missed_call_like_btn_clicked", analyticsParams);
            } else if (v == imgViewUnlike) {
                navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", false, SupportCenterActivity.class);
                firebaseAnalytics.logEvent("missed_call_unlike_btn_click", analyticsParams);

            }
        } else {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (connectionReceiver != null)
            unregisterReceiver(connectionReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (connectionReceiver != null)
            unregisterReceiver(connectionReceiver);
    }

    /**
     * Forwards to BaseActivity, so MissedCallView's navigate is served by the inherited
     * implementation.
     */
    @Override
    public void navigate(String message, boolean closeCurrentActivity, Class newActivity) {
        super.navigate(message, closeCurrentActivity, newActivity);
    }

    /**
     * Returns this activity, which is the context used for the adapter and for the booking
     * dialogs.
     */
    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
