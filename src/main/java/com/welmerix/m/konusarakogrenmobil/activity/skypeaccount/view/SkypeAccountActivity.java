/*
 * Lets the user enter a Skype username, checks it as they type, and saves it through a presenter.
 * getLayoutId checks connectivity and records the chosen layout in layoutId, and initViews reads
 * that field, so getLayoutId must run first. When online, initViews creates the presenter, loads
 * any stored account into the field, and adds a text watcher that updates the check icon and the
 * next button. When offline, it hands the layout id to registerConnectivityReceiver instead. The
 * view fields are filled by SkypeAccountActivity_ViewBinding, and the presenter calls back through
 * the SkypeAccountView methods.
 */
package com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.lessontime.view.LessonTimeActivity;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import app.base.view.BaseActivity;
import app.skypeaccount.presenter.SkypeAccountPresenter;
import app.skypeaccount.presenter.SkypeAccountPresenterImpl;

import java.util.regex.Pattern;

public class SkypeAccountActivity extends BaseActivity implements SkypeAccountView,View.OnClickListener {


    TextView skypeStore;
    EditText skypeName;
    ImageView skypeValidation;

    SkypeAccountPresenter presenter;
    ConnectionDetector connectionChecker;
    BroadcastReceiver receiver;
    /**
     * Written by getLayoutId and read by initViews to decide which views exist and need wiring.
     */
    int layoutId;
    ImageView imgViewBack;

    @Override
    public void setSkypeName(String name) {
        skypeName.setText(name);
    }

    @Override
    public String getSkypeName() {
        return skypeName.getText().toString();
    }

    @Override
    public void openLessonTime() {
        startActivity(new Intent(this, LessonTimeActivity.class));
    }

    @Override
    public void showConnectionError() {
       showErrorDialog();
    }
    @Override
    protected Context getActivityContext2() {
        return this;
    }
    /**
     * Checks connectivity again on every call and saves the result in layoutId, so initViews sees
     * the same choice that was inflated.
     */
    @Override
    protected int getLayoutId() {

        connectionChecker=new ConnectionDetector(this);
        if (connectionChecker.isConnected()){
            layoutId=R.layout.activity_skype_account;
        }
        else{
            layoutId=R.layout.no_connection;
        }

        return layoutId;
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    protected void initViews() {
        if (layoutId==R.layout.activity_skype_account) {
            presenter = new SkypeAccountPresenterImpl(this);
            // Runs before the watcher is added, so a name the presenter writes through
            // setSkypeName does not run the validation or change the icon.
            presenter.loadSkypeAccount();
            skypeStore.setOnClickListener(this);
            imgViewBack.setOnClickListener(this);
            // The next button is unclickable before any text is checked.
            findViewById(R.id.btn_skype_account_next).setClickable(false);

            skypeName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

                // Matches a letter followed by 5 to 31 letters, digits, dots, commas, hyphens or
                // underscores, so 6 to 32 characters in all, e.g. "john.doe" matches but "1john"
                // and "abcde" do not.
                private final Pattern pattern = Pattern.compile("[a-zA-Z][a-zA-Z0-9.,\\-_]{5,31}");

                private boolean matchesPattern(CharSequence charSequence){
                    // matches() requires the whole text to fit the pattern, not just a part of it.
                    return pattern.matcher(charSequence).matches();
                }

                @Override
                public void afterTextChanged(Editable editable) {
                    // Runs after every edit: a match shows the check icon and makes the button
                    // clickable, and anything else shows the danger icon and makes it unclickable.
                    if(matchesPattern(editable)){
                        skypeValidation.setImageResource(R.drawable.circular_check);
                        findViewById(R.id.btn_skype_account_next).setClickable(true);
                    }else{
                        skypeValidation.setImageResource(R.drawable.danger);
                        findViewById(R.id.btn_skype_account_next).setClickable(false);
                    }
                }
            });
        }else{
            // On the offline layout none of the form views are wired; only the base class's
            // connectivity receiver is registered with this layout id.
            registerConnectivityReceiver(layoutId);
        }

        // Attached for both layouts, so taps on the next button always reach onClick.
        findViewById(R.id.btn_skype_account_next).setOnClickListener(this);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        // receiver is only unregistered when it has been set.
        if (receiver!=null) {

            unregisterReceiver(receiver);
        }
    }

    @Override
    public void onClick(View view) {
        // Dispatches on the tapped view: the back image closes the screen, the next button saves,
        // and the store text opens the Skype page on Google Play.
        if(view.getId() == R.id.imageview_skype_account_back){
            finish();
        }
        else if(view.getId() == R.id.btn_skype_account_next){
            // Only an empty field is refused; any non-empty text goes to the presenter, and the
            // snackbar asks in Turkish for the Skype username.
            if (!skypeName.getText().toString().equalsIgnoreCase("")) {
                presenter.saveSkypeAccount();
            }
            else {
                showSnackbar("Lütfen Skype Kullanıcı Adınızı Giriniz.");
            }
        }
        else if(view == skypeStore){
            // Opens the Play Store listing through a generic ACTION_VIEW intent, so any app that
            // handles the link can open it.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=com.skype.raider")));
        }
        else if (view==imgViewBack){
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        if (receiver!=null) {

            unregisterReceiver(receiver);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();

        if (receiver!=null) {

            unregisterReceiver(receiver);
        }
    }
}
