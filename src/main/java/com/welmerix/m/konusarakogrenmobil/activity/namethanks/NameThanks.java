/*
 * Thanks the user after the name step, then moves on to the dashboard. As in the name screen,
 * getLayoutId picks a layout by connectivity and initViews acts on the stored layoutId, so the two
 * must run in that order. On the online layout it logs an analytics event, marks the user's
 * current activity, shows the thank-you text with the stored name and surname, and after five
 * seconds opens MainActivity and finishes; onDestroy cancels that pending step. On the offline
 * layout it only registers the base class connectivity receiver.
 */
package com.welmerix.m.konusarakogrenmobil.activity.namethanks;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.session.UserPreferences;

public class NameThanks extends BaseActivity{

    TextView textViewThanksContent;

    ConnectionDetector networkChecker;
    BroadcastReceiver receiver;
    int layoutId;
    String name, surname;
    private FirebaseAnalytics analytics;
    /**
     * Made while the activity is constructed on the main thread, so it posts to the main looper.
     */
    private final Handler redirectHandler = new Handler();

    @Override
    protected int getLayoutId() {

        networkChecker = new ConnectionDetector(this);

        if(networkChecker.isConnected())
            layoutId = R.layout.activity_name_thanks;
        else layoutId = R.layout.no_connection;

        return layoutId;
    }

    @Override
    protected void initViews() {

        // Nothing below runs on the offline layout, so no redirect is scheduled there.
        if(layoutId == R.layout.activity_name_thanks){

            analytics = FirebaseAnalytics.getInstance(this);

            Bundle bundle = new Bundle();
            bundle.putString("Redirect_To_Dashboard", "");
            analytics.logEvent("Redirect_To_Dashboard", bundle);

            // Changes the shared user object in UserPreferences, so later screens see this label.
            UserPreferences.getInstance().getUser().setCurrActivity("Test Activity");

            name = UserPreferences.getInstance().getUser().getFullName();
            surname = UserPreferences.getInstance().getUser().getSurname();

            // The format string takes name first and surname second.
            textViewThanksContent.setText(String.format(getString(R.string.activity_name_thanks_content), name, surname));

            // Clears any loading indicator before the five-second wait starts.
            dismissLoading();
            // Runs 5000 ms (5 s) later on the main thread. onDestroy removes it, so it does not
            // start MainActivity if the screen was left during the wait.
            redirectHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    startActivity(new Intent(NameThanks.this, MainActivity.class));
                    finish();
                }
            }, 5000);

        }
        else{
            // The offline layout has no timer; leaving it is up to the connectivity receiver.
            registerConnectivityReceiver(layoutId);
        }

    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token matches every runnable and message queued on this handler.
        redirectHandler.removeCallbacksAndMessages(null);
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }
}
