/*
 * Runs the email entry screen, or an offline layout chosen once in getLayoutId. When online,
 * initViews creates two presenters and a DefaultInputValidator, each given this activity, and
 * wires the register button and text listener. Each text change validates the trimmed length as an
 * EMAIL field. A register click rechecks connectivity, logs an analytics event and hands the typed
 * address to presenter.checkEmail, while validateEmail passes an address on to
 * registerPresenter.register. The other methods turn calls into snackbars, an error dialog,
 * loading indicators, navigate, and openActivity, which finishes this activity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.email.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.email.presenter.EmailPresenter;
import com.welmerix.m.konusarakogrenmobil.util.email.presenter.EmailPresenterImpl;
import com.welmerix.m.konusarakogrenmobil.util.email.view.EmailActivityCallback;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.view.ButtonStateView;

import app.base.view.BaseActivity;

public class EmailActivity extends BaseActivity implements EmailView, View.OnClickListener, ButtonStateView, TextWatcher, EmailActivityCallback {
    EditText editTextEmail;
    Button btnRegister;
    EmailPresenter presenter;
    /**
     * A second presenter from the email.presenter package; validateEmail forwards addresses to its
     * register method, while presenter receives checkEmail on clicks.
     */
    email.presenter.EmailPresenter registerPresenter;
    InputValidator tracker;
    private FirebaseAnalytics analytics;
    /**
     * Set together with connectionChecker in getLayoutId; initViews uses it to decide between
     * wiring the email form and registering the connectivity receiver.
     */
    int layoutId;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;

    @Override
    public void validateEmail(String email) {
        registerPresenter.register(email);
    }

    @Override
    public void showInvalidEmail() {
        showSnackbar(getString(R.string.hatali_email));
    }

    @Override
    public void showMessage(String msg) {
        showSnackbar(msg);
    }

    @Override
    public void openActivity(Class cls) {
        openActivityAndFinish(this, cls);
    }

    // Uses the offline layout when there is no connection
    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_email;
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
        // Both presenters and the validator receive this activity, so they can reach the callbacks
        // and button methods of this class.
        if (layoutId == R.layout.activity_email) {
            analytics = FirebaseAnalytics.getInstance(this);
            registerPresenter = new email.presenter.EmailPresenterImpl(this);
            tracker = new DefaultInputValidator(this);
            presenter = new EmailPresenterImpl(this);
            btnRegister.setOnClickListener(this);
            editTextEmail.addTextChangedListener(this);
        } else {
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void setButtonEnabled(boolean status) {
        btnRegister.setClickable(status);
    }

    @Override
    public void setButtonBackground(int id) {
        btnRegister.setBackground(getResources().getDrawable(id));
    }

    @Override
    public Context getContext2() {
        // Delegates to getContext, which returns this activity.
        return getContext();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void onClick(View v) {
        // No view check is needed, because the register button is the only view given this
        // listener; an offline click just shows a snackbar.
        if (!connectionChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        } else {
                Bundle params = new Bundle();
                params.putString("Email_Address_Enter", "");
                analytics.logEvent("Email_Address_Enter", params);
                // The address goes out untrimmed, while onTextChanged validates the trimmed
                // length.
                presenter.checkEmail(editTextEmail.getText().toString());
            }
        }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unlike the confirm-code screen there is no timer to cancel; only the receiver is
        // released, and only when one is held.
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
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Trimming means "  ab " is validated as length 2; DefaultInputValidator holds this
        // activity as its ButtonStateView.
        tracker.validate(new int[]{editTextEmail.getText().toString().trim().length()}, "", DefaultInputValidator.FieldType.EMAIL, "");
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void navigate(String msg, boolean isFinish, Class activityToOpen) {
        super.navigate(msg, isFinish, activityToOpen);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    protected Context getContext() {
        return this;
    }
}
