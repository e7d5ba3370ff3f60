/*
 * Collects a free-text suggestion and sends it through a SendSuggestionsPresenter, or shows an
 * offline layout when there is no connection. getLayoutId records its choice in mShownLayoutId,
 * and initViews returns early unless the form layout is shown, so the bound views are used only
 * when present. The toolbar title and description come from the "Title" and "Description" intent
 * extras. The presenter reports back through the view methods: clear empties the field, showError
 * opens the error dialog and showSuccess navigates to the main screen with the given message.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sendsuggestions.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.suggestions.presenter.SendSuggestionsPresenter;
import app.suggestions.presenter.SendSuggestionsPresenterContract;

public class SendSuggestionsActivity extends BaseActivity implements SendSuggestionsView {
     Button mSendSuggestions;
     EditText mSuggestions;
     TextView mDesc, mTitleBar;
     SendSuggestionsPresenterContract presenter;
     AppCompatImageView back_btn;
     int mShownLayoutId;

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    protected int getLayoutId() {
        // getActivityContext2 returns this activity, so the detector gets the activity itself as
        // its context.
        ConnectionDetector connectionChecker= new ConnectionDetector(this.getActivityContext2());
        if(connectionChecker.isConnected()){
            mShownLayoutId = R.layout.activity_send_suggestions;
        }else{
            mShownLayoutId = R.layout.no_connection;
        }
        return mShownLayoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        // The offline layout has none of the form's views.
        if (mShownLayoutId != R.layout.activity_send_suggestions)
            return;

        String txtToolbar=   getIntent().getStringExtra("Title");
        mTitleBar.setText(txtToolbar);

        String txtDesc=   getIntent().getStringExtra("Description");
        mDesc.setText(txtDesc);

        presenter = new SendSuggestionsPresenter();
        presenter.attachView(this);

        back_btn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The send listener is attached only if the form layout is the one actually shown.
        if(mShownLayoutId == R.layout.activity_send_suggestions) {
            mSendSuggestions.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Whitespace-only input counts as empty: "   " trims to "" and shows the
                    // snackbar instead of sending. The untrimmed text is what gets sent.
                    if (mSuggestions.getText().toString() != null && !mSuggestions.getText().toString().trim().equalsIgnoreCase("")) {
                        presenter.sendSuggestion(mSuggestions.getText().toString());
                    } else {
                        showSnackbar("Lütfen öneri alanını boş bırakmayınız.");
                    }
                }
            });
        }
    }

    @Override
    public void clear() {
        mSuggestions.setText("");
    }

    @Override
    public void showError() {
        showErrorDialog();
    }

    @Override
    public void showSuccess(String message) {
        // Passes true as finishAfter together with the main screen class.
        navigate(message, true, MainActivity.class);
    }

    @Override

    protected Context getActivityContext2() {
        return this;
    }
}
