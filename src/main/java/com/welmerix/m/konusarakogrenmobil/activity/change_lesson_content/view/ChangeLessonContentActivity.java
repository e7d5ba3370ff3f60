package com.welmerix.m.konusarakogrenmobil.activity.change_lesson_content.view;

import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;

import app.base.view.BaseActivity;
import app.suggestion.presenter.SuggestionPresenter;
import app.suggestion.presenter.SuggestionPresenterImpl;

/**
 * Lets the user type a message and send it through SuggestionPresenterImpl, with the title and
 * description shown above it taken from the "Title" and "Description" extras. getLayoutId picks
 * the form layout or the offline layout by connectivity and stores it in layoutId. initViews
 * returns at once on the offline layout, so nothing is wired and no connectivity receiver is
 * registered there. Send shows the loader and then submits, and the ChangeLessonView methods let
 * the presenter clear the input, show messages and dismiss the loader.
 */
public class ChangeLessonContentActivity extends BaseActivity implements ChangeLessonView, View.OnClickListener {

    SuggestionPresenter presenter;

    EditText editTextMsg;
    Button btnSend;
    AppCompatImageView back_btn;
    TextView title_bar;
    TextView mDesc;



    ConnectionDetector connectionChecker;
    int layoutId;



    @Override
    protected int getLayoutId() {
        connectionChecker = new ConnectionDetector(this);

        if (connectionChecker.isConnected()) {

            layoutId = R.layout.change_lesson_content_act;

        } else {

            layoutId = R.layout.no_connection;

        }

        return layoutId;

    }


    @Override
    protected void initViews(){

        // On the offline layout the bound views do not exist, so setup stops before touching them.
        if (layoutId != R.layout.change_lesson_content_act) {
            return;
        }

        // Missing extras give null, which leaves the text views empty.
        String title= getIntent().getStringExtra("Title");
        String desc= getIntent().getStringExtra("Description");

        mDesc.setText(desc);
        title_bar.setText(title);
        // The presenter gets this activity as its ChangeLessonView.
        presenter = new SuggestionPresenterImpl(this);
        btnSend.setOnClickListener(this);
        back_btn.setOnClickListener(this);



    }

    @Override
    public void clearInput() {
        editTextMsg.setText("");
    }

    @Override
    public void showError(String msg) {

        // Errors go to a snackbar, while connection errors use the error dialog.
        showSnackbar(msg);

    }

    @Override
    public void showToast(String msg) {

        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();

    }

    @Override
    public void showConnectionError() {

        showErrorDialog();

    }



    @Override
    public void hideLoading() {

        dismissLoading();

    }
    @Override
    protected Context getActivityContext2() {
        return this;
    }
    @Override
    public void onClick(View v){

        if (v == back_btn) {
            // Reuses the activity's back handling, which this class does not override.
            onBackPressed();
        }
       else if (v == btnSend) {

            // The loader is shown before submitting, and hideLoading dismisses it. The text is sent
            // as typed, even when empty.
            showLoading2();
            presenter.submitSuggestion(editTextMsg.getText().toString());

        }

    }




}
