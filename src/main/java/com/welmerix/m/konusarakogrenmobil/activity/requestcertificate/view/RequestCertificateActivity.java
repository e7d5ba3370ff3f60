/*
 * Asks the user to rate their certificate request with like and unlike icons when online, falling
 * back to an offline layout otherwise. getLayoutId stores the chosen layout in layoutId, which
 * initViews checks before touching any bound view. In the online case initViews sets the toolbar
 * title from the "Title" extra, wires back, like and unlike, and attaches a
 * CertificatePresenterImpl that reports back through the RequestCertificateView methods. Either
 * icon logs its own analytics event, then navigates to the main screen with the same feedback
 * message.
 */
package com.welmerix.m.konusarakogrenmobil.activity.requestcertificate.view;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.support.certificate.presenter.CertificatePresenter;
import app.support.certificate.presenter.CertificatePresenterImpl;

public class RequestCertificateActivity extends BaseActivity implements RequestCertificateView, View.OnClickListener {
     TextView mMessage;
     TextView mTitleBar;
     AppCompatImageView back;
     AppCompatImageView imgViewUnlike;
     AppCompatImageView imgViewLike;

    CertificatePresenter presenter;
    int layoutId;

    FirebaseAnalytics analytics;
    /**
     * One empty Bundle is shared by every analytics event this screen logs.
     */
    Bundle analyticsParams = new Bundle();

    @Override
    public void showError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {
        ConnectionDetector connectionChecker= new ConnectionDetector(getApplicationContext());
        if(connectionChecker.isConnected()){
            layoutId = R.layout.activity_request_certificate;
        }else{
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
        analytics = FirebaseAnalytics.getInstance(this);
        // Logged before the layout check, so the view event is recorded on the offline layout too.
        analytics.logEvent("request_certificate_viewed", analyticsParams);

        // The offline layout has none of the certificate views.
        if (layoutId != R.layout.activity_request_certificate)
            return;

        // May be null when the extra is absent; TextView.setText then shows an empty title.
        String txtToolbar=   getIntent().getStringExtra("Title");

        mTitleBar.setText(txtToolbar);

        back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        presenter = new CertificatePresenterImpl();
        presenter.attachView(this);

        imgViewUnlike.setOnClickListener(this);
        imgViewLike.setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void showMessage(String message) {
        mMessage.setText(message);
    }

    @Override
    public void onClick(View view) {
        if (view == imgViewLike) {
            analytics.logEvent("req_certificate_like_btn_clicked", analyticsParams);
            // Both branches pass the same message, the same true flag and MainActivity; they
            // differ only in the analytics event name.
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", true, MainActivity.class);
        } else if( view == imgViewUnlike) {
            analytics.logEvent("req_certificate_unlike_btn_click", analyticsParams);
            navigate("Geri bildiriminiz alınmıştır.Teşekkür ederiz.", true, MainActivity.class);
        }
    }

    @Override

    protected Context getActivityContext2() {
        return this;
    }
}
