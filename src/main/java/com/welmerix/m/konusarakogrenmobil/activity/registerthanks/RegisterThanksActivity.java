/*
 * Shows a post-signup thank-you screen when online, or an offline layout otherwise, and after a
 * three-second delay moves on to either the main screen or the test-times screen. getLayoutId
 * records the chosen layout in layoutId, and initViews branches on that field, so it relies on
 * getLayoutId having run first. A Handler holds the delayed redirect. The back, pause and destroy
 * callbacks unregister the receiver when one is set, and back and destroy also drop any pending
 * redirect. Two analytics events mark signup completion and the redirect.
 */
package com.welmerix.m.konusarakogrenmobil.activity.registerthanks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.activity.testtime.view.TestEmptyTimesActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;

public class RegisterThanksActivity extends BaseActivity {
    /**
     * Set by getLayoutId to whichever layout was returned; initViews compares against it to tell
     * the online screen from the offline one.
     */
    int layoutId;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the activity.
     */
    private final Handler redirectHandler = new Handler();

    @Override
    protected int getLayoutId() {
        connectionChecker= new ConnectionDetector(this);
        if(connectionChecker.isConnected()){
            layoutId= R.layout.activity_register_thanks;
        }else{
            layoutId=R.layout.no_connection;
        }
        return layoutId;
    }

    private FirebaseAnalytics analytics;

    @Override
    protected void initViews() {
        if(layoutId== R.layout.activity_register_thanks) {
            analytics = FirebaseAnalytics.getInstance(this);
            Bundle bundle = new Bundle();
            String name = "Signup_Completed";
            bundle.putString("Signup_Completed", "");
            analytics.logEvent(name, bundle);

            // Defaults to true, so an intent without the extra leads to the test-times screen
            // rather than the main screen.
            final boolean isTesting =getIntent().getBooleanExtra("isTesting",true);

            // Leave the thank-you screen after a short delay
            redirectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Bundle bundle = new Bundle();
                    String name = "Redirect_To_Test_Details";
                    bundle.putString(name, "");
                    analytics.logEvent(name, bundle);

                    if(!isTesting){
                    startActivity(new Intent(RegisterThanksActivity.this, MainActivity.class));
                    } else {
                        startActivity(new Intent(RegisterThanksActivity.this, TestEmptyTimesActivity.class));
                    }

                    // finish removes the thank-you screen so going back from the next screen does
                    // not return here.
                    finish();
                }
            }, 3000);
        } else {
            // Offline path: no redirect is scheduled, and receiver registration is handed to the
            // base class with the offline layout id.
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Passing null removes every pending callback and message, so the delayed redirect cannot
        // start a new activity after the user has left.
        redirectHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
             unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        redirectHandler.removeCallbacksAndMessages(null);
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

    protected Context getActivityContext2() {
        return this;
    }

}
