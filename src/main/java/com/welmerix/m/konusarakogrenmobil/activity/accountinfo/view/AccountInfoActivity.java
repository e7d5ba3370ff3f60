/*
 * Shows the invoice details form, or a no-connection layout when offline, and leaves loading and
 * saving to AccountInfoPresenter. The presenter fills the five fields through the setters and
 * reads them back through the getters when save is pressed. It reports back through hideLoading,
 * showWarning, showSuccess or showError.
 */
package com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view;

import android.content.Intent;
import android.widget.EditText;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view.SkypeAccountActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.accountinfo.presenter.AccountInfoPresenter;
import app.base.view.BaseActivity;

/**
 * First of the steps after a package purchase: the invoice details. Once saved, the Skype account
 * step follows.
 */
public class AccountInfoActivity extends BaseActivity implements AccountInfoView {

    EditText name, surname, email, identityNumber, address;
    AccountInfoPresenter presenter;

    @Override
    protected int getLayoutId() {
        // The layout is chosen once, from the connection state at creation, and initViews tells
        // the two apart by looking for the save button.
        return new ConnectionDetector(this).isConnected() ? R.layout.activity_account_info : R.layout.no_connection;
    }

    @Override
    protected void initViews() {
        // A missing save button means the no-connection layout is showing. Fields and presenter
        // then stay null, and only the connectivity receiver is set up.
        if (findViewById(R.id.btn_account_info_save) == null) {
            registerConnectivityReceiver(R.layout.no_connection);
            return;
        }
        name = findViewById(R.id.edittext_account_info_name);
        surname = findViewById(R.id.edittext_account_info_surname);
        email = findViewById(R.id.edittext_account_info_email);
        identityNumber = findViewById(R.id.edittext_account_info_identity);
        address = findViewById(R.id.edittext_account_info_address);
        // Fields are bound before the presenter is created and loadAccountInfo runs, because the
        // presenter fills them through the setters.
        presenter = new AccountInfoPresenter(this);
        findViewById(R.id.btn_account_info_save).setOnClickListener(v -> presenter.saveAccountInfo());
        presenter.loadAccountInfo();
    }

    @Override
    public void setName(String value) {
        name.setText(value);
    }

    @Override
    public void setSurname(String value) {
        surname.setText(value);
    }

    @Override
    public void setAddress(String value) {
        address.setText(value);
    }

    @Override
    public void setEmail(String value) {
        email.setText(value);
    }

    @Override
    public void setIdentityNumber(String value) {
        identityNumber.setText(value);
    }

    @Override
    public String getName() {
        // Getters return the current field text, which is an empty string when nothing was typed.
        return name.getText().toString();
    }

    @Override
    public String getSurname() {
        return surname.getText().toString();
    }

    @Override
    public String getEmail() {
        return email.getText().toString();
    }

    @Override
    public String getIdentityNumber() {
        return identityNumber.getText().toString();
    }

    @Override
    public String getAddress() {
        return address.getText().toString();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showWarning(String message) {
        showSnackbar(message);
    }

    @Override
    public void showSuccess() {
        // Opens the Skype account step and finishes this screen, so back does not return to the
        // form.
        startActivity(new Intent(this, SkypeAccountActivity.class));
        finish();
    }

    @Override
    public void showError() {
        showErrorDialog();
    }
}
