/*
 * Asks the user to enter a first name and a surname. getLayoutId checks connectivity and stores
 * the chosen layout in layoutId; initViews reads that value, so it must run after getLayoutId. On
 * the form layout the screen greets the stored user, hides a check image while the soft keyboard
 * is open, and on a valid button tap logs an analytics event and hands over to the presenter,
 * which reads the fields through getName and getSurname and calls back openThanks or the loading
 * and error methods.
 */
package com.welmerix.m.konusarakogrenmobil.activity.name.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.percentlayout.widget.PercentRelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.namethanks.NameThanks;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.name.presenter.NamePresenter;
import app.name.presenter.NamePresenterImpl;
import app.session.UserPreferences;

public class NameActivity extends BaseActivity implements NameView, View.OnClickListener {

    EditText editTextName;
    EditText editTextSurname;
    TextView thanksContent;
    Button btnName;
    AppCompatImageView imageview_tesekkurler_tik;
    PercentRelativeLayout contentview;

    ConnectionDetector networkChecker;
    BroadcastReceiver receiver;
    /**
     * Written by getLayoutId and read by initViews to tell the form layout from the offline one.
     */
    int layoutId;

    NamePresenter presenter;
    private FirebaseAnalytics analytics;
    String name;
    String surname;

    @Override
    public void openThanks() {
        startActivity(new Intent(this, NameThanks.class));
        // Finishing removes the form from the back stack, so back from the thanks screen does not
        // return here.
        finish();
    }

    @Override
    public void navigate(String s, boolean b, Class aClass) {
        super.navigate(s, b, aClass);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {

        // Created here because getLayoutId runs before initViews, and onClick needs the checker
        // later.
        networkChecker = new ConnectionDetector(this);

        if (networkChecker.isConnected())
            layoutId = R.layout.activity_name;
        else layoutId = R.layout.no_connection;

        return layoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {

        // On the offline layout the presenter, analytics and the click and layout listeners are
        // never set up.
        if (layoutId == R.layout.activity_name) {

            analytics = FirebaseAnalytics.getInstance(this);

            presenter = new NamePresenterImpl(this);

            name = UserPreferences.getInstance().getUser().getFullName();
            surname = UserPreferences.getInstance().getUser().getSurname();

            // The format string takes the stored name first and the surname second.
            thanksContent.setText(String.format(getString(R.string.activity_name_content), name, surname));
            btnName.setOnClickListener(this);
            // Runs on every layout pass of the content view, which includes the keyboard opening
            // or closing.
            contentview.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {

                @Override
                public void onGlobalLayout() {

                    Rect r = new Rect();
                    contentview.getWindowVisibleDisplayFrame(r);
                    int screenHeight = contentview.getRootView().getHeight();

                    // r.bottom is the position above soft keypad or device button.
                    // if keypad is shown, the r.bottom is smaller than that before.
                    int keypadHeight = screenHeight - r.bottom;

                    // Example: screen height 2000 and r.bottom 1200 gives 800, above 300, so the
                    // image is hidden; r.bottom 1900 gives 100, so it shows.
                    if (keypadHeight > screenHeight * 0.15) { // 0.15 ratio is perhaps enough to determine keypad height.
                        imageview_tesekkurler_tik.setVisibility(View.GONE);
                        // keyboard is opened
                    } else {
                        // keyboard is closed
                        imageview_tesekkurler_tik.setVisibility(View.VISIBLE);
                    }
                }
            });

        } else {
            // The offline layout waits for connectivity through the base class receiver.
            registerConnectivityReceiver(layoutId);

        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public String getName() {
        // Returns the text as typed, untrimmed; it can be empty.
        return editTextName.getText().toString();
    }

    @Override
    public String getSurname() {
        return editTextSurname.getText().toString();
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
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View view) {
        // Connectivity is checked again at tap time, since it can drop after the layout was
        // chosen.
        if (!networkChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));

        } else {
            // Only fully empty fields are rejected; a field holding only spaces passes.
            if (editTextName.getText().toString().equalsIgnoreCase("") || editTextSurname.getText().toString().equalsIgnoreCase(""))  {
                showSnackbar("İsim/Soyisim boş olamaz.");
            } else {

                Bundle bundle = new Bundle();
                // The event carries one parameter with the event's own name and an empty value.
                bundle.putString("Name_Surname_Entered", "");
                analytics.logEvent("Name_Surname_Entered", bundle);
                // The presenter was given this activity as its view and takes over from here.
                presenter.submit();
            }
        }
    }
}
