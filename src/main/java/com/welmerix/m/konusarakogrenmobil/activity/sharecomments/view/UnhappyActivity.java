/*
 * Lets a dissatisfied user write feedback and an email address, and submits both through a
 * ShareCommentPresenter built with this activity as its view. Sending is guarded against double
 * taps: the send button's listener is removed just before the submit and restored in navigate only
 * when the screen stays open. Empty fields are caught locally with toasts, with the message
 * checked before the email. The presenter reports progress, errors and navigation through the
 * UnhappyView methods.
 */
package com.welmerix.m.konusarakogrenmobil.activity.sharecomments.view;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatImageView;

import com.welmerix.m.konusarakogrenmobil.R;

import app.base.view.BaseActivity;
import app.sharecomment.presenter.ShareCommentPresenter;
import app.sharecomment.presenter.ShareCommentSubmitListener;

public class UnhappyActivity extends BaseActivity implements View.OnClickListener, UnhappyView {
    EditText sendMsg, getEmail;
     Button btnSend;
    ShareCommentSubmitListener presenter;
    AppCompatImageView unhappy_back_img;

    @Override
    public void navigate(String message, boolean finishAfter, Class activityClass) {
        // Re-enable sending when staying on this screen
        if(!finishAfter) {
            // The listener was removed at submit, so without this the button would stay dead after
            // a result that keeps the user here.
            btnSend.setOnClickListener(this);
        }
        super.navigate(message, finishAfter, activityClass);
    }

    @Override
    public void showError() {
        showErrorDialog();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        presenter = new ShareCommentPresenter(this);
        // Ten lines tall and wrapping instead of scrolling horizontally, so longer messages break
        // onto new lines.
        sendMsg.setLines(10);
        sendMsg.setHorizontallyScrolling(false);

        btnSend.setOnClickListener(this);
        unhappy_back_img.setOnClickListener(this);

    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void onClick(View view) {

        if (view == btnSend) {
            // Checked in order: a blank message shows its toast first, and the email is checked
            // only once a message is present. Whitespace-only input counts as blank.
            if (sendMsg.getText().toString().trim().equalsIgnoreCase("")) {
                Toast.makeText(this, "Lütfen düşüncelerinizi belirtiniz.", Toast.LENGTH_SHORT).show();
            } else {
                if (getEmail.getText().toString().trim().equalsIgnoreCase("")) {
                    Toast.makeText(this, "Lütfen email adresinizi belirtiniz.", Toast.LENGTH_SHORT).show();
                } else {
                    // Removing the listener before submitting means further taps do nothing until
                    // navigate restores it.
                    btnSend.setOnClickListener(null);
                    // Both values are sent trimmed.
                    presenter.onSubmit(sendMsg.getText().toString().trim(),getEmail.getText().toString().trim());
                }
            }
        } else if(view == unhappy_back_img){
            startActivity(new Intent(this,ShareCommentsActivity.class));
        }
    }

    @Override

    protected int getLayoutId() {
        return R.layout.activity_unhappy;
    }
    @Override

    protected Context getActivityContext2() {
        return this;
    }
}
