/*
 * Shows the payment error screen. It logs a payment_error analytics event with no parameters,
 * displays the error message passed in the launching intent and offers two ways out. Retry starts
 * the billing screen again with the order number stored on the current user in UserPreferences.
 * Back returns to the main screen. Both buttons finish this activity, so it does not stay on the
 * back stack. When offline, it shows the no-connection layout and only registers a connectivity
 * receiver.
 */
package com.welmerix.m.konusarakogrenmobil.activity.billingerror;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.billingwebview.view.BillingActivity;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.session.UserPreferences;
import app.base.view.BaseActivity;

public class BillingErrorActivity extends BaseActivity implements View.OnClickListener {


    TextView textViewMsgFromBank;
    Button btnRetry;
    Button btnBack;

    ConnectionDetector connectionChecker;
    int layoutId;
    private FirebaseAnalytics analytics;

    @Override
    protected Context getActivityContext() {
        return this;
    }

    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_billing_error;
        } else {
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected void initViews() {

        // The analytics event and the view wiring happen only when the error layout was inflated,
        // so no event is logged while offline.
        if (layoutId == R.layout.activity_billing_error) {

            analytics = FirebaseAnalytics.getInstance(this);
            Bundle params = new Bundle();
            analytics.logEvent("payment_error", params);

            // If there is no error_msg extra, the value is null, which TextView shows as empty
            // text.
            textViewMsgFromBank.setText(getIntent().getStringExtra("error_msg"));
            btnRetry.setOnClickListener(this);
            btnBack.setOnClickListener(this);

        } else {
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void onClick(View view) {
        // The buttons are compared by reference, because both share this one listener.
        if (view == btnRetry) {
            // try again to bill
            Intent intent = new Intent(BillingErrorActivity.this, BillingActivity.class);
            // The order number comes from the stored user rather than from this activity's intent,
            // so retry uses whatever order number was last saved there.
            intent.putExtra("order_number", UserPreferences.getInstance().getUser().getOrderNumber());
            startActivity(intent);
            finish();
        } else if (view == btnBack) {
            // close activity and redirect to main page
            startActivity(new Intent(BillingErrorActivity.this, MainActivity.class));
            finish();
        }
    }
}
