/*
 * Shows a teacher-changed notice with a list of recent changes when connected, and a no-connection
 * layout otherwise. getLayoutId records its layout choice in layoutId, and initViews depends on
 * that value. initViews logs a view event and then, for the content layout only, attaches a
 * LastChangeAdapter to the list and creates a TeacherChangedPresenter with this activity. It calls
 * requestChangeStatus before wiring the title, clicks and list touch handling. The
 * TeacherChangedView methods fill the HTML content, the card visibility and the adapter rows.
 * onClick opens ChangeTeacherAndTimeActivity, goes back, or logs feedback and navigates to
 * MainActivity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.teacherchanged.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.changeteacher.view.ChangeTeacherAndTimeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.konusarakogrenmobil.adapters.LastChangeAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.teacherchanged.LastChange;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import java.util.List;

import app.base.view.BaseActivity;
import app.teacherchanged.presenter.TeacherChangedPresenterContract;
import app.teacherchanged.presenter.TeacherChangedPresenter;

/**
 * Presenter-driven screen: TeacherChangedPresenter receives this activity and reports back
 * through TeacherChangedView, including the list of changes.
 */
public class TeacherChangedActivity extends BaseActivity implements TeacherChangedView, View.OnClickListener {

    Button btn_change_teacher_and_time;
    TextView teacher_has_changed_content;
    AppCompatImageView imgViewGoBack;
    TextView mTitleBar;
    LinearLayout mLikeSection;
    AppCompatImageView imgViewUnlike;
    AppCompatImageView imgViewLike;
    CardView cardViewList;
    ListView listViewTeacherChanged;

    /**
     * Created in initViews before the presenter, so it already exists when the presenter is
     * started. It stays null on the no-connection layout.
     */
    LastChangeAdapter adapter;

    int layoutId;

    ConnectionDetector connectionChecker;


    TeacherChangedPresenterContract presenter;

    /**
     * Empty parameter bundle shared by every analytics event on this screen.
     */
    Bundle analyticsParams = new Bundle();
    FirebaseAnalytics analytics;

    @Override
    protected int getLayoutId() {
        this.connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected())
            layoutId = R.layout.activity_teacher_has_changed;
        else
            layoutId = R.layout.no_connection;

        return layoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }




    @Override
    protected void initViews() {

        analytics = FirebaseAnalytics.getInstance(this);
        // Logged before the layout check, so it fires on the no-connection layout as well.
        analytics.logEvent("teacher_has_changed_view", analyticsParams);

        // With the no-connection layout the content views are not wired, so the method returns
        // here.
        if (layoutId != R.layout.activity_teacher_has_changed)
            return;

        adapter = new LastChangeAdapter();
        listViewTeacherChanged.setAdapter(adapter);

        presenter = new TeacherChangedPresenter(this);
        presenter.requestChangeStatus();


        // Read from the launching Intent's "Title" extra, which is null if absent.
        String title = getIntent().getStringExtra("Title");

        mTitleBar.setText(title);

        btn_change_teacher_and_time.setOnClickListener(this);

        imgViewGoBack.setOnClickListener(this);

        imgViewUnlike.setOnClickListener(this);

        imgViewLike.setOnClickListener(this);

        // On ACTION_DOWN the list asks its parent not to intercept the gesture, so the list, not
        // an enclosing view, handles the drag. ACTION_UP lets the parent intercept again. Other
        // actions leave the flag as it was.
        listViewTeacherChanged.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                switch (action)
                {
                    case MotionEvent.ACTION_DOWN:
                        v.getParent().requestDisallowInterceptTouchEvent(true);
                        break;
                    case MotionEvent.ACTION_UP:
                        v.getParent().requestDisallowInterceptTouchEvent(false);
                        break;
                }

                // Handle ListView touch events.
                v.onTouchEvent(event);
                // The event goes to the list's own onTouchEvent first. Returning true then marks
                // every touch as consumed by this listener.
                return true;
            }
        });
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessageAndExit(String message) {
        navigate(message, true, MainActivity.class);
    }

    @Override
    public void setCardVisibility(int visibility) {
        cardViewList.setVisibility(visibility);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void showContent(String text) {
        teacher_has_changed_content.setText(Html.fromHtml(text));
    }

    @Override
    public void onClick(View v) {

        // Views are compared by reference with the bound fields, and clicks from other views are
        // ignored.
        if (v == btn_change_teacher_and_time)
            startActivity(new Intent(TeacherChangedActivity.this, ChangeTeacherAndTimeActivity.class));

        else if (v == imgViewGoBack)
            onBackPressed();

        else if (v == imgViewLike) {
            // Here the event is logged before navigate. Both feedback buttons use the same
            // message, flag and MainActivity target, and differ only in event name.
            analytics.logEvent("teacher_changed_like_btn_clicked", analyticsParams);
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", true, MainActivity.class);
        }

        else if (v == imgViewUnlike) {
            analytics.logEvent("teach_changed_unlike_btn_clicked", analyticsParams);
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", true, MainActivity.class);
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showChanges(List<LastChange> list) {
        // Replaces the adapter's rows with the given list. This needs the adapter created in
        // initViews.
        adapter.setChanges(list);
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
