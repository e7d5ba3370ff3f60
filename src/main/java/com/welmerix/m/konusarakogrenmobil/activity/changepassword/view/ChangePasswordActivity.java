/*
 * Screen for changing a password: the user types the old and new password, and a tap on the button
 * hands both strings to a ChangePasswordPresenter, which is built with this activity as its
 * ChangePasswordView. getLayoutId picks the form or a no-connection layout from a live
 * connectivity check and stores both the choice and the ConnectionDetector, and initViews and
 * onClick read those fields, so getLayoutId must run first. Each edit reruns the
 * DefaultInputValidator on the trimmed lengths of both fields, and the button's look and
 * clickability are set through the ButtonStateView methods. Leaving by the back key or the back
 * link starts MainActivity and finishes this screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changepassword.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.view.ButtonStateView;

import app.base.view.BaseActivity;
import app.changepassword.presenter.ChangePasswordPresenter;
import app.changepassword.presenter.ChangePasswordPresenterContract;

public class ChangePasswordActivity extends BaseActivity implements ChangePasswordView,
        TextWatcher, ButtonStateView, View.OnClickListener{

    /**
     * Bound by ChangePasswordActivity_ViewBinding from the inflated layout and null until that
     * binding runs.
     */
    EditText editTextNewPassword;

    EditText editTextOldPassword;

    ImageView imageViewShowPassword;

    Button btnChangePassword;

    TextView txtViewGoBack;

    /**
     * Whether the new-password field shows plain text; each tap on the eye icon flips it.
     */
    boolean passwordVisible = false;
    ChangePasswordPresenterContract changePasswordPresenter;
    InputValidator passwordValidationPresenter;
    ConnectionDetector networkChecker;
    BroadcastReceiver receiver;
    /**
     * Layout chosen by the latest getLayoutId call; initViews compares it to decide whether to
     * wire the form.
     */
    int layoutId;
    private FirebaseAnalytics firebaseAnalytics;

    @Override
    public void openMainActivity() {
        startActivity(new Intent(ChangePasswordActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields share this watcher, so an edit in either one revalidates both; lengths are
        // taken after trimming, old password first, so "  abc " counts as 3.
        passwordValidationPresenter.validate(new int[]{editTextOldPassword.getText().toString().trim().length(),
                editTextNewPassword.getText().toString().trim().length()},"",
                DefaultInputValidator.FieldType.PASSWORD, "");
    }

    @Override
    public void showError() {
        showErrorDialog();
    }

    @Override
    protected int getLayoutId() {

        // A new detector is made on each call and kept in networkChecker, which onClick reuses to
        // recheck connectivity on every tap.
        networkChecker = new ConnectionDetector(this);
        if (networkChecker.isConnected()) {
            layoutId = R.layout.activity_change_password;
        }
        else {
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
        // Listeners, analytics and both presenters are set up only for the form layout; for the
        // no-connection layout the id goes to registerConnectivityReceiver and these fields stay
        // null.
        if (layoutId == R.layout.activity_change_password) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(this);
            changePasswordPresenter = new ChangePasswordPresenter(ChangePasswordActivity.this, ChangePasswordActivity.this);
            passwordValidationPresenter = new DefaultInputValidator(ChangePasswordActivity.this);

            editTextOldPassword.addTextChangedListener(this);
            editTextNewPassword.addTextChangedListener(this);
            btnChangePassword.setOnClickListener(this);
            imageViewShowPassword.setOnClickListener(this);
            txtViewGoBack.setOnClickListener(this);
        }
        else
            registerConnectivityReceiver(layoutId);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void setButtonBackground(int backgroundResId) {
        // Takes a drawable resource id; nothing in this class calls it, it is part of
        // ButtonStateView.
        btnChangePassword.setBackground(getResources().getDrawable(backgroundResId));
    }

    @Override
    public void onBackPressed() {
        // Unregistering a receiver that is not registered throws, so this runs only when one is
        // set.
        if (receiver != null)
            unregisterReceiver(receiver);
        startActivity(new Intent(ChangePasswordActivity.this, MainActivity.class));
        finish();
    }
    @Override
    public void onClick(View view) {
        // While offline, a tap on any of the three views, the back link included, only shows a
        // snackbar.
        if (!networkChecker.isConnected()) {
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        }
        else {
            if (view == txtViewGoBack) {
                startActivity(new Intent(ChangePasswordActivity.this, MainActivity.class));
                finish();
            }
            else if (view == imageViewShowPassword) {
                if (!passwordVisible) {
                    passwordVisible = true;
                    imageViewShowPassword.setImageResource(R.drawable.ic_eye_invisibility);
                    // Plain text class without the password variation shows the characters; only
                    // the new-password field toggles, and the old one keeps its input type.
                    editTextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT);
                    // Changing the input type can move the cursor, so it is put back at the end of
                    // the text.
                    editTextNewPassword.setSelection(editTextNewPassword.getText().length());
                }
                else {
                    passwordVisible = false;
                    imageViewShowPassword.setImageResource(R.drawable.ic_eye_open);
                    editTextNewPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                    editTextNewPassword.setSelection(editTextNewPassword.getText().length());
                }
            }
            else if (view == btnChangePassword) {
                
                // The presenter takes the new password first, then the old one, untrimmed.
                changePasswordPresenter.changePassword(editTextNewPassword.getText().toString(),
                        editTextOldPassword.getText().toString());

                InputMethodManager inputMethodManager = (InputMethodManager)  getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), 2);

                // The Change_Password event with one empty parameter is logged on every online tap
                // of the button, whatever the presenter does.
                Bundle bundle = new Bundle();
                bundle.putString("Change_Password", "");
                firebaseAnalytics.logEvent("Change_Password", bundle);
            }
        }
    }

    @Override
    public void navigate(String message, boolean flag, Class b) {
        // Delegates unchanged to BaseActivity; it is public here because ChangePasswordView
        // declares navigate.
        super.navigate(message, flag, b);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Same null guard as in onBackPressed.
        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (receiver != null)
            unregisterReceiver(receiver);
    }

    @Override
    public void setButtonClickable(boolean clickable) {
        // Sets only the clickable flag; the background is changed separately through
        // setButtonBackground.
        btnChangePassword.setClickable(clickable);
    }

    @Override
    protected Context getActivityContext2() {
        return ChangePasswordActivity.this;
    }
}
