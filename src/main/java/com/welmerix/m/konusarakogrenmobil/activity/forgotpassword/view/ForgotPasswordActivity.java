/*
 * Runs the forgot-password screen. It checks connectivity once in getLayoutId to pick either the
 * form or a no-connection layout, and initViews wires listeners only for the form, going by the
 * layoutId field that getLayoutId set. Each edit of the number field runs the validator, and the
 * login button stays unclickable until setLoginEnabled turns it on. A button click stores the
 * entered text in the shared user model and asks the presenter for a reset. A flag click asks it
 * for countries, which come back through showCountries as a searchable dialog whose pick updates
 * selectedCountryId, isoCode and the flag.
 */
package com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.konusarakogrenmobil.adapters.CountryListAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.view.ButtonStateView;
import app.base.view.BaseActivity;
import forgotpassword.presenter.ForgotPasswordContract;
import forgotpassword.presenter.ForgotPasswordPresenter;
import app.session.UserModel;
import app.session.UserPreferences;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class ForgotPasswordActivity extends BaseActivity implements ForgotPasswordView, View.OnClickListener, TextWatcher, ButtonStateView {

    EditText editTextEmail;

    Button btnLogin;

    ImageView imgViewFlag;

    TextView textViewGoBack;

    TextView textViewForgotPasswordDesc;

    /**
     * Holds the list shown in the country dialog; showCountries sets it to the passed list, and
     * each search keystroke replaces it with a filtered list.
     */
    List<CountryList> countries = new ArrayList<>();

    /**
     * Phone code of the chosen country, first read from the launching intent and then set by a
     * dialog pick; getCountryCode falls back to "0090" when it is null.
     */
    private String selectedCountryId;

    /**
     * User model fetched from UserPreferences in initViews; its phone number is set and saved on a
     * reset click, then blanked and saved again in onDestroy.
     */
    private UserModel resetPresenter;

    /**
     * Two-letter code of the chosen country, starting as "tr"; it is passed to the validator and
     * picks the description text after a dialog pick.
     */
    private String isoCode = "tr";

    Dialog countryDialog;
    CountryListAdapter countryAdapter;

    ForgotPasswordContract actionHandler;
    InputValidator validator;
    BroadcastReceiver receiver;
    ConnectionDetector networkChecker;
    /**
     * Set only by getLayoutId and read by initViews to tell the form layout from the no-connection
     * one.
     */
    int layoutId;

    /**
     * Returns the raw, untrimmed field text, unlike afterTextChanged, which validates the trimmed
     * text.
     */
    @Override
    public String getPhoneNumber() {
        Log.d("BaseActivity","sendphone: "+editTextEmail.getText().toString());
        return editTextEmail.getText().toString();
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Runs on every edit: the validator gets the trimmed length in a one-element array, the
        // current isoCode and the trimmed text, always as an EMAIL field; it was built with this
        // activity, whose setLoginEnabled and setLoginBackground are the ButtonStateView
        // callbacks.
        validator.validate(new int[]{editTextEmail.getText().toString().trim().length()}
                , isoCode, DefaultInputValidator.FieldType.EMAIL
                , editTextEmail.getText().toString().trim());
    }

    @Override
    protected int getLayoutId(){
        // The ConnectionDetector created here is kept and reused by onClick, so onClick needs
        // getLayoutId to have run first.
        networkChecker = new ConnectionDetector(this);
        if (networkChecker.isConnected()) {
            layoutId = R.layout.activity_forgot_password;
        }else{
            layoutId = R.layout.no_connection;
        }
        return layoutId;
    }
    @Override
    public void hideLoading(){
        dismissLoading();
    }

    @Override
    protected void initViews(){

        // The form views exist only in the form layout, so listeners are wired only then;
        // otherwise a connectivity receiver is registered for the no-connection layout.
        if(layoutId == R.layout.activity_forgot_password){
            resetPresenter = UserPreferences.getInstance().getUser();
            btnLogin.setOnClickListener(this);
            // The button starts unclickable; only setLoginEnabled can make it clickable again.
            btnLogin.setClickable(false);
            imgViewFlag.setOnClickListener(this);
            textViewGoBack.setOnClickListener(this);
            actionHandler = new ForgotPasswordPresenter(this);
            validator = new DefaultInputValidator(this);
            editTextEmail.addTextChangedListener(this);

            selectedCountryId = getIntent().getStringExtra("selectedCountryId");
            // Any code other than "0090" clears the field hint; for example "0049" leaves an empty
            // hint while "0090" keeps the layout's hint.
            if (!selectedCountryId.equalsIgnoreCase("0090")){
                clearEmailHint();
            }
            String flagUrl = getIntent().getStringExtra("selectedCountryFlagUrl");
            Picasso.get().load(flagUrl).into(imgViewFlag);

            Log.d("BaseActivity","ForgotFlag "+getPhoneNumber()+" "+getCountryCode()+" "+flagUrl);
        }else{
            registerConnectivityReceiver(layoutId);
        }
    }

    @Override
    public void setLoginEnabled(boolean isEnabled) {
        btnLogin.setClickable(isEnabled);
    }

    public void clearEmailHint(){
        editTextEmail.setHint("");
    }
    @Override
    public void setLoginBackground(int drawable) {
        btnLogin.setBackground(getResources().getDrawable(drawable));
    }

    @Override
    public void onBackPressed() {
        // The receiver is unregistered first; then, after the default back handling, the login
        // screen is started explicitly and this one finished.
        if (receiver!= null)unregisterReceiver(receiver);
        super.onBackPressed();
        startActivity(new Intent(ForgotPasswordActivity.this, LoginActivity.class));
        finish();
    }

    @Override
    public void onClick(View view) {

        // While offline every click is refused with a snackbar, the go-back text included.
        if (!networkChecker.isConnected()){
            showSnackbar(getResources().getString(R.string.internet_connection_error));
        }else {

            if (view == btnLogin) {
                // The entered number is saved on the shared user before requestReset is called, so
                // the stored user holds it when the request starts.
                resetPresenter.setPhoneNumber(getPhoneNumber());
                UserPreferences.getInstance().saveUser(resetPresenter);
                actionHandler.requestReset();

            } else if (view == imgViewFlag) {
                actionHandler.loadCountries();
            } else if (view == textViewGoBack) {
                startActivity(new Intent(ForgotPasswordActivity.this, LoginActivity.class));
                finish();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (receiver!= null)unregisterReceiver(receiver);
        // Blanks the phone number in the saved user so the value entered here is not kept once the
        // screen is destroyed.
        if (resetPresenter != null) {
            resetPresenter.setPhoneNumber("");
            UserPreferences.getInstance().saveUser(resetPresenter);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver!= null)unregisterReceiver(receiver);
    }

    public String getCountryCode() {
        return selectedCountryId==null?"0090":selectedCountryId;
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void navigate(String msg, boolean done, Class clazz) {
        super.navigate(msg, done, clazz);
    }

    @Override
    public void showConnectionError() {
        showErrorDialog();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void showCountries( final List<CountryList> countryList) {

        countryDialog = new Dialog(ForgotPasswordActivity.this);
        // Default cancelling is off, so the key listener below and a country pick are the ways
        // this dialog closes.
        countryDialog.setCancelable(false);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.setContentView(R.layout.country_dialog);
        countryDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    countryDialog.dismiss();
                }
                // Only back is consumed and acted on. Other keys reach the dialog's default
                // handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });

        final ListView listView = (ListView) countryDialog.findViewById(R.id.listViewCountry);
        final EditText searchEditText = (EditText) countryDialog.findViewById(R.id.edit_text_search_country);

        // countries now refers to the same list object as countryList, so the reordering below
        // rearranges the caller's list in place and the search filter later walks that sorted
        // order.
        countries = countryList;
        final ArrayList<String> countryNames = new ArrayList<String>();

        for (int i = 0; i < countries.size(); i++){

            countryNames.add(countries.get(i).getName());
        }

        // Case-insensitive sort of the names only; the country objects are lined up with this
        // order next.
        Collections.sort(countryNames, new Comparator<String>() {
            @Override
            public int compare(String o1, String o2) {
                return o1.compareToIgnoreCase(o2);
            }
        });


        // Move each country to the position of its name in the sorted list
        for (int i = 0; i < countryNames.size(); i++){

            // Example: [Turkey, Albania, Chile] sorts to [Albania, Chile, Turkey]; at i=0 Albania
            // is found at k=1, copied, removed and inserted at 0, giving [Albania, Turkey, Chile];
            // at i=1 Chile moves from 2 to 1; at i=2 Turkey already matches.
            if(!countryNames.get(i).equalsIgnoreCase(countries.get(i).getName())){

                for (int k = 0; k < countries.size(); k++) {

                    if (countryNames.get(i).equalsIgnoreCase(countries.get(k).getName())) {

                        // A fresh CountryList is built from six fields of the found entry and
                        // inserted in place of the removed one.
                        CountryList country = new CountryList();
                        country.setCountryId(countries.get(k).getCountryId());
                        country.setFlag(countries.get(k).getFlag());
                        country.setIso2(countries.get(k).getIso2());
                        country.setName(countries.get(k).getName());
                        country.setNameTr(countries.get(k).getNameTr());
                        country.setPhoneCode(countries.get(k).getPhoneCode());
                        countries.remove(k);
                        countries.add(i, country);

                    }
                }
            }
        }

        countryAdapter = new CountryListAdapter( ForgotPasswordActivity.this, countries);
        listView.setAdapter(countryAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // The countryAdapter field is read at click time, so after a search the position
                // indexes the filtered adapter; with a filter showing only Turkey, position 0 is
                // Turkey.
                selectedCountryId = countryAdapter.getItem(position).getPhoneCode();
                isoCode = countryAdapter.getItem(position).getIso2();
                // Only "tr" selects the SMS description; every other code selects the e-mail one.
                if (isoCode.equalsIgnoreCase("tr")){
                    textViewForgotPasswordDesc.setText("\u015eifreniz SMS olarak iletilecektir.");
                }else{
                    textViewForgotPasswordDesc.setText("\u015eifreniz E-mail olarak iletilecektir.");
                }
                clearEmailHint();
                countryDialog.dismiss();

                // The flag address here is a fixed base plus the entry's flag file name, unlike
                // initViews, which takes a full address from the intent.
                String flagUrl = "http://cdn.example/general/flags/"+countryAdapter.getItem(position).getFlag();
                Picasso.get().load(flagUrl).into(imgViewFlag);
                checkCountryCode(isoCode);
                Log.d("BaseActivity","ForgotFlag2 "+selectedCountryId+" "+countryAdapter.getItem(position).getFlag());
                imgViewFlag.setClickable(true);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {


                // Filters from countryList rather than countries, so each keystroke starts from
                // the full list; matching is a lowercase substring test on the name, and an empty
                // search keeps every entry.
                List<CountryList> tempList = new ArrayList<>();

                for (int i = 0; i < countryList.size(); i++){

                    if (countryList.get(i).getName().toLowerCase().contains(searchEditText.getText().toString().toLowerCase())){
                        tempList.add(countryList.get(i));
                    }
                }
                countries = tempList;

                // A new adapter replaces the old one on each keystroke, and that is the adapter
                // the item click listener then reads.
                countryAdapter = new CountryListAdapter(getActivityContext2(), countries);
                listView.setAdapter(countryAdapter);
            }

            @Override
            public void afterTextChanged(Editable s) {


            }
        });

        countryDialog.show();

    }

    @Override
    protected Context getActivityContext2() {
        return this;
    }
}
