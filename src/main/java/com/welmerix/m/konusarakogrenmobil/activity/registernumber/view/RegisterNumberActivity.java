/*
 * Runs the phone-and-email signup step and acts as the view that the register presenter reads from
 * and calls back into. getLayoutId checks connectivity once and picks either the full form or a
 * no-connection layout, and initViews wires listeners only for the full form. Two text watchers
 * keep phoneValid and emailValid current through the validator, and the register button is enabled
 * and coloured only when both are true. Tapping the flag makes the presenter load countries into
 * showCountryPicker, and picking one updates phoneCode, countryIso, countryName, the flag image
 * and the phone length limit. On register, Turkey goes through presenter.validateAndRegister,
 * while other countries save the phone and open EmailActivity.
 */
package com.welmerix.m.konusarakogrenmobil.activity.registernumber.view;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.TextWatcher;
import android.text.method.MovementMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.base.view.BaseActivity;
import app.register.presenter.RegisterNumberPresenter;
import app.register.presenter.RegisterNumberPresenterImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.email.view.EmailActivity;
import com.welmerix.m.konusarakogrenmobil.activity.welcome.WelcomeActivity;
import com.welmerix.konusarakogrenmobil.adapters.CountryListAdapter;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryList;
import com.welmerix.m.konusarakogrenmobil.util.ConnectionDetector;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.DefaultInputValidator;
import com.welmerix.m.konusarakogrenmobil.util.validation.validator.InputValidator;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RegisterNumberActivity extends BaseActivity implements RegisterNumberView, View.OnClickListener {

    /**
     * Becomes the same list object passed to showCountryPicker, and is then replaced by the
     * filtered list on each search keystroke.
     */
    List<CountryList> countries = new ArrayList<>();
    CountryListAdapter countryAdapter;
    ConnectionDetector connectionChecker;
    Dialog countryDialog;
    ImageView imgViewFlag;
    EditText editTextPhoneNumber;
    EditText editTextEmail;
    TextView textViewPrivacy;
    Button btnRegister;
    ConstraintLayout contentView;
    TextView text_view_header3;
    TextView textViewGoBack;
    TextView txtContactUs;
    /**
     * Set by getLayoutId and compared in initViews, so getLayoutId must already have run before
     * initViews decides whether the form views exist.
     */
    int layoutId;
    private FirebaseAnalytics analytics;
    /**
     * Both start false, so the button stays passive until each watcher has reported a valid value
     * at least once.
     */
    private boolean phoneValid, emailValid;
    /**
     * Defaults to Turkey until a country is picked, and countryIso is also what the validator and
     * length filter receive.
     */
    private String phoneCode = "0090";
    private String countryIso = "tr";
    private String countryName = "Turkey";
    BroadcastReceiver receiver;
    RegisterNumberPresenter presenter;
    InputValidator validator;

    @Override
    protected Context getActivityContext2() {
        return this;
    }

    /**
     * Maps a two-letter ISO code, case-insensitively, to a maximum digit count that defaults to
     * 12; for example "tr" gives 10, "KW" gives 8 and "DE" gives 12. The field is cleared first,
     * so switching country always discards the typed number.
     */
    public void applyPhoneLengthFilter(String code) {
        int maxLength = 12;
        if (code.equalsIgnoreCase("IQ")
                || code.equalsIgnoreCase("SA")
                || code.equalsIgnoreCase("EG")
                || code.equalsIgnoreCase("TR")) {
            maxLength = 10;
        } else if (code.equalsIgnoreCase("JO")
                || code.equalsIgnoreCase("AE")
                || code.equalsIgnoreCase("SY")
                || code.equalsIgnoreCase("IL")
                || code.equalsIgnoreCase("YE")
                || code.equalsIgnoreCase("MA")
                || code.equalsIgnoreCase("DZ")
                || code.equalsIgnoreCase("SD")) {
            maxLength = 9;
        } else if (code.equalsIgnoreCase("QA")
                || code.equalsIgnoreCase("KW")
                || code.equalsIgnoreCase("BH")
                || code.equalsIgnoreCase("OM")) {
            maxLength = 8;
        }
        // After initViews has attached the phone watcher, this clear fires it and recomputes
        // phoneValid for the empty text.
        editTextPhoneNumber.setText("");
        // setFilters replaces any earlier filter array, so only the newest country's limit
        // applies.
        editTextPhoneNumber.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }


    @Override
    protected int getLayoutId() {
        // Connectivity is sampled only here, so the layout choice holds until the activity is
        // recreated.
        connectionChecker = new ConnectionDetector(this);
        if (connectionChecker.isConnected()) {
            layoutId = R.layout.activity_register_number;
        } else layoutId = R.layout.no_connection;
        return layoutId;
    }

    @Override
    protected void initViews() {
        // Only the full registration layout contains the bound views; the no-connection layout
        // instead gets a connectivity receiver from the base class.
        if (layoutId == R.layout.activity_register_number) {
            analytics = FirebaseAnalytics.getInstance(this);
            UserModel model = UserPreferences.getInstance().getUser();
            model.setCurrActivity("Welcome Activity");
            UserPreferences.getInstance().saveUser(model);
            presenter = new RegisterNumberPresenterImpl(this);
            validator = new DefaultInputValidator(null);
            imgViewFlag.setOnClickListener(this);
            btnRegister.setOnClickListener(this);
            txtContactUs.setOnClickListener(this);

            // Runs before the phone watcher is attached, so this first clear does not trigger
            // validation.
            applyPhoneLengthFilter(countryIso);
            editTextPhoneNumber.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The validator gets the trimmed length in a one-element array, the current
                    // country, the field type and the trimmed text; the result is kept so that the
                    // other field's watcher can combine it.
                    phoneValid = validator.validate(new int[]{
                            editTextPhoneNumber.getText().toString().trim().length()}, countryIso, DefaultInputValidator.FieldType.PHONE,
                            editTextPhoneNumber.getText().toString().trim());
                    updateRegisterButtonState();
                    updateRegisterButtonBackground();
                }
            });
            editTextEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    // Shows the warning on any focus change, whether focus is gained or lost, and
                    // nothing here hides it again.
                    findViewById(R.id.txtWarning).setVisibility(View.VISIBLE);
                }
            });
            editTextEmail.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    emailValid = validator.validate(new int[]{
                                    editTextEmail.getText().toString().trim().length()},
                            countryIso, DefaultInputValidator.FieldType.EMAIL,
                            editTextEmail.getText().toString().trim());
                    updateRegisterButtonState();
                    updateRegisterButtonBackground();
                }
            });
            // setOnClickListener above makes the button clickable, so it is reset here until both
            // fields are valid.
            btnRegister.setClickable(false);
            textViewGoBack.setOnClickListener(this);

            // The presenter highlights these words in the privacy text and hands the result back
            // through setPrivacyText and setPrivacyMovementMethod.
            List<String> linkWords = new ArrayList<>();
            linkWords.add("gizlilik");
            linkWords.add("sözleşmesi");
            linkWords.add("kullanım");
            linkWords.add("şartlarını");

            presenter.highlightLinks(getResources().getString(R.string.privacy_policy), linkWords);

            contentView.getViewTreeObserver()
                    .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            Rect r = new Rect();
                            contentView.getWindowVisibleDisplayFrame(r);
                            // Root view height is the full screen; the visible frame's bottom
                            // moves up when the soft keyboard opens.
                            int screenHeight = contentView.getRootView().getHeight();

                            // r.bottom is the position above soft keypad or device button.
                            // if keypad is shown, the r.bottom is smaller than that before.
                            int keypadHeight = screenHeight - r.bottom;

                            // With a 2000 px screen and r.bottom at 1200, keypadHeight is 800,
                            // above the 300 px threshold, so the header hides; with r.bottom at
                            // 1900 the 100 px gap leaves it visible.
                            if (keypadHeight > screenHeight * 0.15) {
                                text_view_header3.setVisibility(View.GONE);
                            } else {
                                text_view_header3.setVisibility(View.VISIBLE);
                            }
                        }
                    });
        } else registerConnectivityReceiver(layoutId);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }


    /**
     * Uses the same emailValid && phoneValid condition as updateRegisterButtonState, so the look
     * always matches clickability.
     */
    public void updateRegisterButtonBackground() {
        btnRegister.setBackground(emailValid && phoneValid ? getResources().getDrawable(R.drawable.button_drawable)
                : getResources().getDrawable(R.drawable.button_drawable_passive));
    }

    public void clearPhoneHint() {
        editTextPhoneNumber.setHint("");
    }

    public void updateRegisterButtonState() {
        btnRegister.setClickable(emailValid && phoneValid);
    }

    @Override
    public String getEmail() {
        return editTextEmail.getText().toString();
    }

    @Override
    public String getCountryIso() {
        return countryIso;
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed finishes this activity before the receiver is released and
        // WelcomeActivity is started.
        super.onBackPressed();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }
        startActivity(new Intent(this, WelcomeActivity.class));
    }

    @Override
    public void onClick(View view) {
        // Every click, including go-back and contact, only shows a snackbar while offline.
        if (!connectionChecker.isConnected()) {
            showSnackbar("Lütfen İnternet Bağlantınızı Kontrol Ediniz");
        } else
            switch (view.getId()) {
                case R.id.register_btn_register:
                    Log.d("Register Activity", "Register Tıklandı");
                    // Both branches log the same Signup_Phone event, differing only in the Country
                    // value.
                    if (countryIso.equalsIgnoreCase("tr")) {
                        Bundle tr = new Bundle();
                        tr.putString("Country", "Turkey");
                        tr.putString("Signup_Phone", "");
                        analytics.logEvent("Signup_Phone", tr);
                        presenter.validateAndRegister();
                    } else {
                        Bundle other = new Bundle();
                        // countryName holds the Turkish-language name taken from the picked
                        // country.
                        other.putString("Country", countryName);
                        other.putString("Signup_Phone", "");
                        analytics.logEvent("Signup_Phone", other);
                        presenter.savePhoneInfo();
                        startActivity(new Intent(this, EmailActivity.class));
                    }
                    break;
                case R.id.register_textview_go_back:
                    startActivity(new Intent(this, WelcomeActivity.class));
                    finish();
                    break;
                case R.id.img_view_flag:
                    // Loading stays visible until the presenter delivers the list via
                    // showCountryPicker, or calls hideLoading.
                    showLoading2();
                    presenter.registerListener();
                    break;
                case R.id.txtContactUs:
                    Intent i = new Intent(Intent.ACTION_SENDTO);

                    PackageInfo pInfo = null;
                    try {
                        pInfo = getApplication().getPackageManager().getPackageInfo(getPackageName(), 0);
                    } catch (PackageManager.NameNotFoundException e) {
                        e.printStackTrace();
                    }
                    // Used only to build the mail subject, as the app name followed by " v" and
                    // this value.
                    String versionName = pInfo.versionName;
                    String[] s = {"mobile@app.example"};

                    // A bare mailto: URI with ACTION_SENDTO limits the chooser to email apps, and
                    // the recipient travels in EXTRA_EMAIL.
                    i.setData(Uri.parse("mailto:"));

                    i.putExtra(Intent.EXTRA_EMAIL, s);
                    i.putExtra(Intent.EXTRA_SUBJECT, getActivityContext2().getResources().getString(R.string.app_name) + " v" + versionName);


                    // Checks that some installed app can handle the intent, because starting an
                    // unresolvable intent would throw; otherwise a toast is shown.
                    boolean isAppInstalled = i.resolveActivity(getApplication().getPackageManager()) != null;

                    if (isAppInstalled) {
                        startActivity(i);
                    } else {
                        Toast.makeText(this, getActivityContext2().getResources().getString(R.string.emailNotInstalled), Toast.LENGTH_SHORT).show();
                    }
                    break;
                case R.id.edit_text_email:
                    Bundle bundle = new Bundle();
                    bundle.putString("Signup_email_edt","");
                    analytics.logEvent("Signup_email_edt",bundle);
            }
    }

    @Override
    public Context getActivityContext() {
        return this;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Also released in onPause and onBackPressed whenever the field is non-null.
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        if (receiver != null) {
            unregisterReceiver(receiver);
        }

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
    public String getPhoneNumber() {
        return editTextPhoneNumber.getText().toString();
    }

    @Override
    public CharSequence getPrivacyText() {
        return textViewPrivacy.getText();
    }

    @Override
    public String getPhoneCode2() {
        return phoneCode;
    }

    @Override
    public void onPasswordCreated(Class clazz) {
        // Passes true, so the base navigate finishes this activity after moving to clazz with a
        // fixed message.
        navigate("Sifreniz olusturuldu, email adresinize gonderildi.", true, clazz);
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
    public void showCountryPicker(final List<CountryList> countryList) {
        // Ends the loading shown when the flag was tapped.
        dismissLoading();
        countryDialog = new Dialog(this);
        // Outside taps and normal cancel do not close the dialog; the key listener below lets the
        // back key dismiss it.
        countryDialog.setCancelable(false);
        countryDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        countryDialog.setContentView(R.layout.country_dialog);
        countryDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int i, KeyEvent keyEvent) {
                if (i == KeyEvent.KEYCODE_BACK) {
                    countryDialog.dismiss();
                    return true;
                }
                return false;
            }
        });

        final ListView listView = countryDialog.findViewById(R.id.listViewCountry);
        final EditText searchEditText = countryDialog.findViewById(R.id.edit_text_search_country);
        // This assigns the reference, so the reordering below also reorders the caller's
        // countryList, which the search filter later reads.
        countries = countryList;
        List<String> countryNamesList = new ArrayList<>();
        for (int i = 0; i < countries.size(); i++) {
            countryNamesList.add(countries.get(i).getName());
        }
        // Names are sorted case-insensitively, and the loop below moves the country objects into
        // the same order.
        Collections.sort(countryNamesList, new Comparator<String>() {
            @Override
            public int compare(String name1, String name2) {
                return name1.compareToIgnoreCase(name2);
            }
        });

        // Reorder the countries so that they follow the sorted name order
        for (int i = 0; i < countryNamesList.size(); i++) {
            // For example, [Chad, Albania, Brazil] against sorted names [Albania, Brazil, Chad]:
            // at i=0 Albania is found at b=1 and moved to 0, giving [Albania, Chad, Brazil]; at
            // i=1 Brazil is found at b=2 and moved, giving [Albania, Brazil, Chad].
            if (!countryNamesList.get(i).equalsIgnoreCase(countries.get(i).getName())) {
                for (int b = 0; b < countries.size(); b++) {
                    if (countryNamesList.get(i).equalsIgnoreCase(countries.get(b).getName())) {
                        // A copy is inserted at i after the original is removed at b, so the list
                        // size stays the same.
                        CountryList tempCountry = new CountryList();
                        tempCountry.setCountryId(countries.get(b).getCountryId());
                        tempCountry.setFlag(countries.get(b).getFlag());
                        tempCountry.setIso2(countries.get(b).getIso2());
                        tempCountry.setName(countries.get(b).getName());
                        tempCountry.setNameTr(countries.get(b).getNameTr());
                        tempCountry.setPhoneCode(countries.get(b).getPhoneCode());
                        countries.remove(b);
                        countries.add(i, tempCountry);
                    }
                }

            }
        }

        countryAdapter = new CountryListAdapter(this, countries);
        listView.setAdapter(countryAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int index, long l) {
                // Reads from the current adapter, which after a search holds the filtered list, so
                // index refers to the filtered position.
                phoneCode = countryAdapter.getItem(index).getPhoneCode();
                countryIso = countryAdapter.getItem(index).getIso2();
                countryName = countryAdapter.getItem(index).getNameTr();
                // The hint is cleared only when a non-Turkey country is chosen.
                if (!countryIso.equalsIgnoreCase("tr")) {
                    clearPhoneHint();
                }
                countryDialog.dismiss();
                String url = "http://cdn.example/general/flags/" + countryAdapter.getItem(index).getFlag();
                if (url != null && !url.equalsIgnoreCase("")) {
                    // Picasso falls back to the default image if the flag fails to load.
                    Picasso.get().load(url).error(R.mipmap.default_image).into(imgViewFlag);
                } else Picasso.get().load(R.mipmap.default_image).into(imgViewFlag);
                // Done last so the phone field is cleared and its watcher re-validates against the
                // new country.
                applyPhoneLengthFilter(countryIso);
            }
        });

        searchEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence cs, int arg1, int arg2, int arg3) {
                // Filters the full sorted countryList, not the current countries, with a
                // case-insensitive substring match on the name; an empty query keeps every
                // country. Each keystroke builds a new adapter.
                List<CountryList> tempList = new ArrayList<>();
                for (int i = 0; i < countryList.size(); i++) {
                    if (countryList.get(i).getName().toLowerCase().contains(searchEditText.getText().toString().toLowerCase())) {
                        tempList.add(countryList.get(i));
                    }
                }
                countries = tempList;
                countryAdapter = new CountryListAdapter(getActivityContext2(), countries);
                listView.setAdapter(countryAdapter);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        countryDialog.show();

    }

    @Override
    public void showMessage(String message) {
        showSnackbar(message);
    }

    @Override
    public void navigate(String text, boolean isFinish, Class clazz) {
        // Only delegates to BaseActivity, which exposes the base navigation through the view
        // interface.
        super.navigate(text, isFinish, clazz);
    }

    @Override
    public void setPrivacyMovementMethod(MovementMethod movementMethod) {
        textViewPrivacy.setMovementMethod(movementMethod);
    }

    @Override
    public void setPrivacyText(SpannableStringBuilder spannableStringBuilder) {
        textViewPrivacy.setText(spannableStringBuilder);

    }
}
