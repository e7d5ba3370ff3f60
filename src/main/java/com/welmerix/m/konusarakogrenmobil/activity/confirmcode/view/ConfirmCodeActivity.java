/*
 * Runs the screen where the user enters a confirmation code, or an offline layout chosen once in
 * getLayoutId. When online, initViews loads the saved user and starts a 180-second countdown
 * before a resend link appears. It then creates the presenter, calls sendCreateConfirm right away,
 * and fills the explanatory text from the phone number or the English level value. Each text
 * change sends the code length to DefaultInputValidator. The confirm button logs an analytics
 * event and calls sendConfirmCheck, and the change link opens the number or email screen.
 * getLayoutId must run before initViews and onClick, which rely on the layoutId and
 * connectionChecker it sets.
 */
package com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.email.view.EmailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.view.ButtonStateView;

import app.base.view.BaseActivity;
import app.confirmcode.presenter.ConfirmCodePresenter;
import app.confirmcode.presenter.ConfirmCodePresenterImpl;
import app.session.UserModel;
import app.session.UserPreferences;

public class ConfirmCodeActivity extends BaseActivity implements View.OnClickListener,ConfirmCodeView, ButtonStateView, TextWatcher {

    TextView textViewContent;
    TextView textViewReConfirm;
    TextView textViewChangeUserInfo;
    EditText editTextConfirmCode;
    Button btnConfirm;
    /**
     * Set by getLayoutId; initViews compares it with activity_confirm_code to choose between
     * wiring the full screen and registering the connectivity receiver.
     */
    int layoutId;
    UserModel user;
    ConfirmCodePresenter presenter;
    int secondsLeft;
    InputValidator tracker;
    private FirebaseAnalytics analytics;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;
    private CountDownTimer countDownTimer;

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    // Uses the offline layout when there is no connection
    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_confirm_code;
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
        // The offline layout gets none of the listeners below, so this branch fixes the screen to
        // the connectivity result taken when the layout was picked.
        if (layoutId == R.layout.activity_confirm_code) {
            analytics = FirebaseAnalytics.getInstance(this);
            user = UserPreferences.getInstance().getUser();
            // presenter is created just after this, but the countdown only uses it in the click
            // handler that onFinish installs 180 seconds later.
            startCountdown();
            presenter = new ConfirmCodePresenterImpl(this);
            presenter.sendCreateConfirm();
            // A non-empty phone number takes priority. Otherwise a non-empty English level value
            // fills the confirm_activity_mail format, and the change link is relabelled and
            // underlined. If both are empty, both texts keep what the layout gives them.
            if (!user.getPhoneNumber().equalsIgnoreCase("")) {
                textViewContent.setText(String.format("%s %s", user.getPhoneNumber(), getString(R.string.activity_confirm_content)));
            } else if (!user.getEnglishLevel().equalsIgnoreCase("")) {
                textViewContent.setText(String.format(getString(R.string.confirm_activity_mail), user.getEnglishLevel()));
                textViewChangeUserInfo.setText(getString(R.string.change_mail));
                textViewChangeUserInfo.setPaintFlags(textViewChangeUserInfo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            }
            // The validator receives this activity as its ButtonStateView, giving it access to
            // setButtonEnabled and setButtonBackground.
            tracker = new DefaultInputValidator(this);
            btnConfirm.setOnClickListener(this);
            // Must come after setOnClickListener, which makes a view clickable; the button stays
            // unclickable until setButtonEnabled(true) is called.
            btnConfirm.setClickable(false);
            textViewChangeUserInfo.setOnClickListener(this);
            editTextConfirmCode.addTextChangedListener(this);
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void openActivity(Class activityClass) {
        openActivityAndFinish(this, activityClass);
    }

    @Override
    public void setButtonBackground(int id) {
        btnConfirm.setBackground(getResources().getDrawable(id));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        // Connectivity is checked again on every click, since the screen may have opened online;
        // an offline click only shows a snackbar.
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
            return;
        }
        if (v == textViewChangeUserInfo) {
            // Country "tr" in any letter case goes to RegisterNumberActivity and any other value
            // to EmailActivity; either way openActivity finishes this activity.
            openActivity(user.getCountry().equalsIgnoreCase("tr") ? RegisterNumberActivity.class : EmailActivity.class);
        } else if (v == btnConfirm) {
            Bundle params = new Bundle();
            params.putString("Signup_Enter_Code_phone", "");
            analytics.logEvent("Signup_Enter_Code_phone", params);
            presenter.sendConfirmCheck();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the views after destroy; only the
        // latest timer is held, because each restart replaces this field.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Passes a one-element array with the full field length, so typing "1234" validates {4} as
        // a CONFIRM_CODE field; both string arguments are empty.
        tracker.validate(new int[]{editTextConfirmCode.getText().toString().length()}, "", DefaultInputValidator.FieldType.CONFIRM_CODE, "");
    }

    @Override
    public String getEnteredCode() {
        return editTextConfirmCode.getText().toString();
    }

    @Override
    public void navigate(String msg, boolean isFinish, Class activityToOpen) {
        super.navigate(msg, isFinish, activityToOpen);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void setButtonEnabled(boolean status) {
        btnConfirm.setClickable(status);
    }

    @Override
    protected Context getContext() {
        return this;
    }

    @Override
    public Context getContext2() {
        return this;
    }

    // Counts down before the code can be requested again
    private void startCountdown() {
        // The timer below runs for 180 * 1000 = 180000 ms with a tick every 1000 ms.
        secondsLeft = 180;
        countDownTimer = new CountDownTimer((secondsLeft) * 1000, 1000) {
            public void onFinish() {
                textViewReConfirm.setPaintFlags(textViewReConfirm.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                textViewReConfirm.setText(getString(R.string.reconfirm));
                textViewReConfirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Clearing the listener first stops a second tap from requesting another
                        // code while the new countdown runs; startCountdown then resets
                        // secondsLeft to 180 and replaces countDownTimer.
                        textViewReConfirm.setOnClickListener(null);
                        presenter.sendCreateConfirm();
                        startCountdown();
                    }
                });
            }

            public void onTick(long millisUntilFinished) {
                // Decrementing before display means the first tick shows 179, and the label counts
                // down from there until onFinish replaces it.
                secondsLeft--;
                textViewReConfirm.setText(String.valueOf(secondsLeft));
            }
        }.start();
    }
}
