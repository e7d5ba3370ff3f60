/*
 * Shows a missed-call support screen when the device is connected, and a no-connection layout
 * otherwise. getLayoutId checks connectivity and stores the chosen layout in layoutId. initViews
 * reads that field, so it must run afterwards, and it only logs an analytics event unless the
 * support layout was chosen. On the support layout it builds a MissedCallPresenterImpl around this
 * activity and wires the title and clicks. The SupportMissedCallView methods then set loading,
 * HTML content, visibility of the button and like section, errors and exit.
 */
package com.welmerix.m.konusarakogrenmobil.activity.supportmissedcall.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.missedcall.view.MissedCallActivity;
import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.missedcall.presenter.MissedCallPresenter;
import app.missedcall.presenter.MissedCallPresenterImpl;

public class SupportMissedCallActivity extends BaseActivity implements View.OnClickListener, SupportMissedCallView {

    Button btn_support_missed_call;
    TextView missed_call_content;
    AppCompatImageView imgViewGoBack;
    TextView mTitleBar;
    LinearLayout mLikeSection;
    AppCompatImageView imgViewUnlike;
    AppCompatImageView imgViewLike;

    /**
     * Set only in getLayoutId; initViews compares it with the support layout to decide whether the
     * bound views are wired up.
     */
    int layoutId;

    ConnectionDetector connectionChecker;

    MissedCallPresenter presenter;

    /**
     * Empty parameter bundle, reused for every analytics event this screen logs.
     */
    Bundle analyticsParams = new Bundle();
    FirebaseAnalytics analytics;

    @Override
    protected int getLayoutId() {
        this.connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected())
            layoutId = R.layout.support_missed_call;
        else
            layoutId = R.layout.no_connection;


        return layoutId;

    }


    @Override
    protected void initViews() {

        analytics = FirebaseAnalytics.getInstance(this);
        // Logged before the layout check, so the view event is recorded even when the
        // no-connection layout is shown.
        analytics.logEvent("missed_call_viewed", analyticsParams);

        if (layoutId != R.layout.support_missed_call)
            return;

        // The title comes from the launching Intent's "Title" extra; getStringExtra returns null
        // if it is missing.
        String title = getIntent().getStringExtra("Title");
        mTitleBar.setText(title);

        presenter = new MissedCallPresenterImpl(this);
        presenter.handleMissedCall();

        btn_support_missed_call.setOnClickListener(this);

        imgViewGoBack.setOnClickListener(this);

        imgViewUnlike.setOnClickListener(this);
        imgViewLike.setOnClickListener(this);

    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void showMessageAndExit(String message) {
        navigate(message, true, MainActivity.class);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void setLikeSectionVisibility(int visibility) {
        mLikeSection.setVisibility(visibility);
    }

    @Override
    public void setButtonVisibility(int visibility) {
        btn_support_missed_call.setVisibility(visibility);
    }

    @Override
    public void onClick(View v) {

        // Views are matched by reference against the bound fields, and a click from any other view
        // does nothing.
        if (v == btn_support_missed_call)
            startActivity(new Intent(SupportMissedCallActivity.this, MissedCallActivity.class));

        else if (v == imgViewGoBack)
            onBackPressed();

        else if (v == imgViewLike) {
            // Like and unlike both navigate with the same message, flag and target, and only the
            // event name differs. The event is logged after navigate returns.
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", false, SupportCenterActivity.class);
            analytics.logEvent("missed_call_like_btn_clicked", analyticsParams);
        }

        else if (v == imgViewUnlike) {
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", false, SupportCenterActivity.class);
            analytics.logEvent("missed_call_unlike_btn_click", analyticsParams);
        }

    }

    @Override
    public void showContent(String text) {
        // Html.fromHtml parses the text as HTML, so its markup is shown as styled text rather than
        // literally.
        missed_call_content.setText(Html.fromHtml(text));
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
