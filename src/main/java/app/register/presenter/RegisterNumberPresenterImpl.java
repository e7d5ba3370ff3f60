/*
 * Runs the phone and email registration screen. validateAndRegister checks the email. registerUser
 * then puts phone, country, email and the device's UTC offset into a request for the register
 * model, and its answer returns to onSuccess, onRequestFailed or showMessage. A successful reply
 * that carries a token is stored in the session, the device's notification id is sent to the
 * server, and the view moves to the next screen. registerListener loads countries for the picker.
 * highlightLinks styles the privacy text and makes four specific words open a web page in a
 * dialog.
 */
package app.register.presenter;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.activity.registernumber.view.RegisterNumberView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterSendModel;
import com.welmerix.m.konusarakogrenmobil.util.Validator;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationCallback;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationService;

import app.login.model.CountryCallback;
import app.login.model.CountryModelImpl;
import app.register.model.RegisterModelCallback;
import app.register.model.RegisterModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import java.text.BreakIterator;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class RegisterNumberPresenterImpl implements RegisterNumberPresenter, RegisterModelCallback, CountryCallback {

    private RegisterNumberView view;
    /**
     * Starts as an empty model rather than the stored session user; savePhoneInfo and onSuccess
     * fill it before it is saved.
     */
    private UserModel userPrefs = new UserModel();

    public RegisterNumberPresenterImpl(RegisterNumberView view) {
        this.view = view;
    }

    @Override
    public void validateAndRegister() {

        Log.d("RegisterPresenterImpl", "Phone number: " + view.getCountryIso() + " " + view.getPhoneNumber());

        // Only the email goes through the validator here. A rejected email shows the
        // string-resource message, and no request is sent.
        if (!Validator.getInstance().isValidEmail(view.getEmail())) {
            view.showMessage(view.getActivityContext().getString(R.string.hatali_tel_no));
        } else {
            registerUser();
        }
    }

    @Override
    public void registerListener() {
        // Countries load asynchronously; this presenter receives them in onCountriesLoaded, which
        // opens the picker.
        CountryModelImpl.getInstance().loadCountries(this);
    }

    @Override
    public void savePhoneInfo() {
        // Copies the current picker and phone field values, then saves the model even if no token
        // has been set yet.
        userPrefs.setCountry(view.getCountryIso());
        userPrefs.setPhoneCountryCode(view.getPhoneCode2());
        userPrefs.setPhoneNumber(view.getPhoneNumber());
        UserPreferences.getInstance().saveUser(userPrefs);
    }

    public void registerUser() {

        // Loading stays visible until one of onSuccess, onRequestFailed or showMessage hides it.
        view.showLoading();

        RegisterSendModel registerSendModel = new RegisterSendModel();
        registerSendModel.setMobilPhoneNumber(view.getPhoneNumber());
        registerSendModel.setMobilPhoneCountryCode(view.getPhoneCode2());
        registerSendModel.setCountry(view.getCountryIso());
        registerSendModel.setEmail(view.getEmail());

        // The calendar's GMT zone does not affect the output: SimpleDateFormat formats the instant
        // in the device's default zone, so "Z" yields the local offset such as "+0300".
        Calendar disDiziCal = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault());
        Date localTime = disDiziCal.getTime();
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String zoneString = sdf.format(localTime);

        // turns the "+HHMM" offset into "+HH:MM"
        String minutes = zoneString.substring(zoneString.length() - 2, zoneString.length());
        // Whatever comes before the last two characters is the sign and hours; "-0530" splits into
        // "-05" and "30" and becomes "-05:30".
        String hours = zoneString.substring(0, zoneString.length() - 2);
        String timezone = hours.concat(":").concat(minutes);

        Log.d("Local Time: ", timezone);

        registerSendModel.setUtcTimeZone(timezone);
        registerSendModel.setRegisterType("2");

        // The reply arrives later through this presenter's RegisterModelCallback methods.
        RegisterModelImpl.getInstance().sendRegisterRequest(registerSendModel, this);

    }

    @Override
    public void onSuccess(RegisterResponseModel registerInfResponseModel) {

        // Without a token, nothing is saved or navigated; the loading indicator is simply hidden.
        if (registerInfResponseModel.getToken() != null) {

            // The phone fields are saved first, then the same model gets the server's account data
            // and is saved again with them.
            savePhoneInfo();

            userPrefs.setToken(registerInfResponseModel.getToken());
            userPrefs.setEmail(registerInfResponseModel.getEmail());
            userPrefs.setFullName(registerInfResponseModel.getName());
            userPrefs.setBrandId(registerInfResponseModel.getBrandId());
            userPrefs.setSurName(registerInfResponseModel.getSurname());
            userPrefs.setCurrActivity("Register Number Activity");
            UserPreferences.getInstance().saveUser(userPrefs);

            Log.d("RegisterPresenterImpl", "getRegisterNumberResponse: User Model Kaydedildi");

            // The notification id registration is fire-and-forget: its reply is ignored, and
            // navigation below does not wait for it.
            OnesignalSendModel oneSignalSendModel = new OnesignalSendModel();
            oneSignalSendModel.setOneSignalUserId(UserPreferences.getInstance().getOneSignalId());
            oneSignalSendModel.setStatus("1");
            oneSignalSendModel.setToken(registerInfResponseModel.getToken());
            oneSignalSendModel.setPhoneOS("Android");
            oneSignalSendModel.setPhoneOSVersion(Build.VERSION.RELEASE);
            NotificationService.getInstance().sendOneSignalId(oneSignalSendModel, new NotificationCallback() {
                @Override
                public void onResponse(OnesignalResponseModel onesignalResponseModel) {
                    // the response is not used
                }
            });
            // The next screen is LevelActivity, passed to the view as the target class.
            view.onPasswordCreated(LevelActivity.class);
        }
        // Runs in both branches, so loading also ends when the reply has no token.
        view.hideLoading();
    }

    @Override
    public void onCountriesLoaded(CountryResponseModel countryResponseModel) {
        view.showCountryPicker(countryResponseModel.getCountryList());
    }

    @Override
    public void highlightLinks(String uriText, List<String> linkList) {
        // Trimming comes first, so every span offset below and the text set on the view refer to
        // the trimmed string.
        uriText = uriText.trim();
        SpannableStringBuilder sbBuilder = new SpannableStringBuilder(uriText);
        StyleSpan bss = new StyleSpan(android.graphics.Typeface.BOLD);
        for (int j = 0; j < linkList.size(); j++) {
            // indexOf finds only the first occurrence, so a link phrase that appears twice is
            // styled once; phrases not found are skipped.
            int index = uriText.indexOf(linkList.get(j));
            if (index > -1) {
                // This is the end offset, not a length: a phrase of 5 characters at index 10 is
                // styled over 10 to 15.
                int length = index + linkList.get(j).length();
                // Each match gets a new StyleSpan because setting one span object again would move
                // it instead of adding a second range; bss only supplies the bold style value.
                sbBuilder.setSpan(new StyleSpan(bss.getStyle()), index, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                sbBuilder.setSpan(new UnderlineSpan(), index, length, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
        view.setPrivacyText(sbBuilder);
        // LinkMovementMethod is what lets the TextView route taps to the ClickableSpans added
        // below.
        view.setPrivacyMovementMethod(LinkMovementMethod.getInstance());

        // The cast needs getPrivacyText to return a Spannable. Click spans are added to the text
        // the view now holds, not to sbBuilder.
        Spannable s = (Spannable) view.getPrivacyText();

        // The word iterator splits the text into words and the runs of spaces or punctuation
        // between them. For "Gizlilik sözleşmesi" it returns 0–8, 8–9 and 9–19.
        BreakIterator iterator = BreakIterator.getWordInstance(Locale.US);
        iterator.setText(uriText);
        int start = iterator.first();
        for (int end = iterator.next();
             end != BreakIterator.DONE;
             start = end, end = iterator.next()) {

            String possibleWord = uriText.substring(start, end);

            // Segments that start with a space or punctuation mark get no span, so in the example
            // above only 0–8 and 9–19 become clickable.
            if (Character.isLetterOrDigit(possibleWord.charAt(0))) {
                ClickableSpan clickSpan = createLinkSpan(possibleWord);
                s.setSpan(clickSpan, start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
        }
    }

    /**
     * Every word gets a click span, but onClick reacts only to the four words listed below,
     * ignoring case; a tap on any other word does nothing.
     */
    private ClickableSpan createLinkSpan(String c) {
        final String word = c;
        return new ClickableSpan() {
            @Override
            public void onClick(View widget) {

                if ((word.equalsIgnoreCase("gizlilik")) || (word.equalsIgnoreCase("sözleşmesi")) || (word.equalsIgnoreCase("kullanım")) || (word.equalsIgnoreCase("şartlarını"))) {
                    // The dialog is built anew on each tap, without a title, with a transparent
                    // background and full width.
                    final Dialog dialog = new Dialog(view.getActivityContext());
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.dialog_webview);
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                    dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

                    WebView webViewDialog = dialog.findViewById(R.id.webview_dialog);
                    webViewDialog.setWebChromeClient(new WebChromeClient());
                    // DialogWebViewClient keeps any link followed inside the page within this
                    // dialog's WebView.
                    webViewDialog.setWebViewClient(new DialogWebViewClient());
                    webViewDialog.getSettings().setJavaScriptEnabled(true);
                    webViewDialog.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);

                    // The first two words load one page and the other two load the other, so both
                    // words of a two-word phrase open the same page.
                    if ((word.equalsIgnoreCase("gizlilik")) || (word.equalsIgnoreCase("sözleşmesi"))) {
                        webViewDialog.loadUrl("https://www.lessons.example/sozlesme/usersecret.html");
                    } else if ((word.equalsIgnoreCase("kullanım")) || (word.equalsIgnoreCase("şartlarını"))) {
                        webViewDialog.loadUrl("https://www.lessons.example/sozlesme/usercontact.html");
                    }


                    webViewDialog.clearView();
                    webViewDialog.getSettings().setUseWideViewPort(true);
                    webViewDialog.getSettings().setLoadWithOverviewMode(true);
                    webViewDialog.getSettings().setBuiltInZoomControls(true);
                    webViewDialog.getSettings().setDisplayZoomControls(false);
                    webViewDialog.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);

                    // The close icon only dismisses the dialog; no other state is kept between
                    // taps.
                    ImageView imageViewDialogClose = dialog.findViewById(R.id.imageview_dialog_close);
                    imageViewDialogClose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });

                    dialog.show();
                }
            }

            @Override
            public void updateDrawState(TextPaint DrawState) {
                // keeps the text looking like plain text
            }
        };
    }

    /**
     * Loads each requested URL into the same WebView itself, and returns true so the default
     * handling is skipped.
     */
    private static class DialogWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * Reached on a network error or an empty reply from the register model.
     */
    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    /**
     * Reached when the server answers with a false result status; the view gets its message and
     * navigation settings.
     */
    @Override
    public void showMessage(String message, boolean closeScreen, Class goActivity) {
        view.hideLoading();
        view.navigate(message, closeScreen, goActivity);
    }
}
