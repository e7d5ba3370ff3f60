/*
 * Screen for changing the Skype user name: a watcher checks the typed name against a pattern and
 * lets the send button be clicked only when it matches, and a tap then passes the trimmed name to
 * a ChangeSkypePresenter. Title and description text come from the starting Intent's "Title" and
 * "Description" extras. The presenter is attached as view only for the form layout and reports
 * back through showResult, clear and the loading and error methods. Connectivity is checked once
 * and the chosen layout is cached in layoutId.
 */
package com.welmerix.m.konusarakogrenmobil.activity.changeskype.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.changeskype.presenter.ChangeSkypePresenter;
import app.changeskype.presenter.ChangeSkypePresenterContract;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangeSkypeActivity extends BaseActivity implements ChangeSkypeView, View.OnClickListener {

    EditText mSkypeUserName;

    ImageView mBackBtn;

    TextView mTitleBar;

    TextView mDesc;

    ImageView skypeValidation;

    AppCompatButton mSendAddress;

    ChangeSkypePresenterContract skypePresenter;

    /**
     * Zero means no layout chosen yet; a real resource id is never 0.
     */
    private int layoutId;

    @Override
    protected int getLayoutId() {
        // The result is cached, so initViews sees the same layout that was inflated.
        if (layoutId == 0) {
            // Connectivity is read only on this first call, so later calls keep the first answer
            // even if the connection changes.
            ConnectionDetector connectionDetector = new ConnectionDetector(getActivityContext2());
            if (connectionDetector.isConnected())
                layoutId = R.layout.activity_change_skype;
            else
                layoutId = R.layout.no_connection;
        }
        return layoutId;
    }

    @Override
    protected Context getActivityContext2() {
        return ChangeSkypeActivity.this;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showError() {
        showErrorDialog();
    }

    @Override
    protected void initViews() {

        // Built for both layouts, but attachView runs only for the form, so offline the presenter
        // never gets a view.
        skypePresenter = new ChangeSkypePresenter();

        if (getLayoutId() == R.layout.activity_change_skype) {
            mSendAddress.setOnClickListener(this);
            // Must follow setOnClickListener, which makes the button clickable again; the button
            // stays inert until the first valid name is typed.
            mSendAddress.setClickable(false);
            mSkypeUserName.addTextChangedListener(new TextWatcher() {
                
                // A letter first, then 5 to 31 letters, digits or . , - _
                private final Pattern pattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9.,\\-_]{5,31}");
                // matches() needs the whole text to fit, so "user.name" (9 characters, letter
                // first) passes while "abcde" (one short) and "9abcdef" (digit first) fail.
                private boolean isValidName(CharSequence s) {
                    Matcher matcher = pattern.matcher(s);
                    return matcher.matches();
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // An empty field fails the pattern, so clearing the text also shows the danger
                    // icon and disables the button.
                    if (isValidName(editable)) {
                        skypeValidation.setImageResource(R.drawable.circular_check);
                        mSendAddress.setClickable(true);
                        mSendAddress.setBackground(getResources().getDrawable(R.drawable.button_drawable));
                    }
                    else {
                        skypeValidation.setImageResource(R.drawable.danger);
                        mSendAddress.setClickable(false);
                        mSendAddress.setBackground(getResources().getDrawable(R.drawable.button_drawable_passive));
                    }
                }
            });

            String title = getIntent().getStringExtra("Title");
            String desc = getIntent().getStringExtra("Description");

            mDesc.setText(desc);
            mTitleBar.setText(title);

            mBackBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Closes the screen without a connectivity check or any presenter call.
                    finish();
                }
            });

            skypePresenter.attachView(this);

        }
    }

    @Override
    public void showResult(String message, boolean result) {
        // Success navigates on to MainActivity; failure passes a null class and leaves the
        // handling to BaseActivity.navigate.
        if (result) {
            navigate(message, true, MainActivity.class);
        } else {
            navigate(message, false, null);
        }
    }

    @Override
    public void clear() {
        // Setting empty text fires the watcher, which marks the name invalid and disables sending.
        mSkypeUserName.setText("");
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void onClick(View view) {
        if (view == mSendAddress) {
            // Input that trims to empty shows a snackbar instead of calling the presenter.
            if (mSkypeUserName.getText().toString().trim() != null && !mSkypeUserName.getText().toString().trim().equalsIgnoreCase("")) {
                skypePresenter.changeSkypeName(mSkypeUserName.getText().toString().trim());
            }
            else {
                showSnackbar("Lütfen Skype hesabınızı giriniz.");
            }
        }
    }
}
