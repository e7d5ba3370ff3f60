/*
 * Drives the login screen: it starts the country and login requests and acts on their results,
 * passing itself as the callback to each model. After a login with a non-empty token it copies the
 * response into the stored user, registers the push id, compares the device UTC offset with the
 * one the server returned, and opens the first setup screen whose data is still missing. The UTC
 * request is only started, not awaited, so its result may arrive after the next screen has opened.
 * Refusals and failures hide the progress indicator and pass on to the view.
 */
package app.login.presenter;

import android.content.Context;
import android.os.Build;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.interest.view.InterestActivity;
import com.welmerix.m.konusarakogrenmobil.activity.job.view.JobActivity;
import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginView;
import com.welmerix.m.konusarakogrenmobil.activity.main.dashboard.view.MainActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.login.LoginResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.onesignal.OnesignalSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.utctimezone.UtcResponseModel;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationCallback;
import com.welmerix.m.konusarakogrenmobil.util.notification.NotificationService;

import app.login.model.CountryCallback;
import app.login.model.CountryModelImpl;
import app.login.model.LoginCallback;
import app.login.model.LoginModelImpl;
import app.login.model.UtcCallback;
import app.login.model.UtcModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class LoginPresenterImpl implements LoginPresenter, LoginCallback, CountryCallback, UtcCallback {
    private LoginView view;
    /**
     * Used only to read the string resource shown after a UTC update.
     */
    private Context context;

    public LoginPresenterImpl(LoginView view, Context activity) {
        this.view = view;
        this.context = activity;
    }

    @Override
    public void onLoginSuccess(LoginResponseModel loginResponseModel) {
        // A null or empty token ends the flow with only the progress hidden: nothing is stored and
        // no screen opens.
        if (loginResponseModel.getToken() == null || loginResponseModel.getToken().equalsIgnoreCase("")) {
            view.hideProgress();
            return;
        }
        // Fields not set below keep whatever the stored user already held.
        UserModel userModel = UserPreferences.getInstance().getUser();
        userModel.setToken(loginResponseModel.getToken());
        userModel.setPhoneCountryCode("");
        userModel.setEmail(view.getEmail());
        userModel.setPhoneNumber("");
        // Email and password come from the view's fields rather than from the response.
        userModel.setPassword(view.getPassword());
        userModel.setFullName(loginResponseModel.getFullName());
        userModel.setInterestStatus(loginResponseModel.getFieldOfInterest());
        userModel.setJob(loginResponseModel.getJob());
        userModel.setLevel(loginResponseModel.getSelectedLevel().getLevelCode());
        userModel.setImage(loginResponseModel.getImage());
        userModel.setReferanceNumber(loginResponseModel.getReferanceNumber());
        userModel.setCurrActivity("Login Activity");
        userModel.setBrandId(1);
        UserPreferences.getInstance().saveUser(userModel);

        // Registers the stored push id with the new token; the empty callback means the outcome of
        // this request does not change the login flow.
        OnesignalSendModel sendModel = new OnesignalSendModel();
        sendModel.setOneSignalUserId(UserPreferences.getInstance().getOneSignalId());
        sendModel.setStatus("1");
        sendModel.setToken(loginResponseModel.getToken());
        sendModel.setPhoneOS("Android");
        sendModel.setPhoneOSVersion(Build.VERSION.RELEASE);

        NotificationService.getInstance().sendOneSignalId(sendModel, new NotificationCallback() {
            @Override
            public void onResponse(OnesignalResponseModel responseModel) {
            }
        });

        // device offset formatted as +HH:MM
        TimeZone tz = TimeZone.getTimeZone("GMT");
        Calendar calendar = Calendar.getInstance(tz, Locale.getDefault());
        Date currenttime = calendar.getTime();
        SimpleDateFormat formatter = new SimpleDateFormat("Z");
        // The formatter has no zone set, so it uses the default time zone rather than the GMT
        // calendar, and Z yields the device offset, for example +0300.
        String timezone = formatter.format(currenttime);

        // Splits off the last two digits and reinserts them after a colon: +0300 becomes +03 and
        // 00, then +03:00; -0530 becomes -05:30.
        String absoluteZone = timezone.substring(timezone.length() - 2, timezone.length());
        timezone = timezone.substring(0, timezone.length() - 2);
        timezone = timezone.concat(":").concat(absoluteZone);

        // The offset update is sent only when it differs from the value in the login response; the
        // comparison ignores case.
        if (!timezone.equalsIgnoreCase(loginResponseModel.getUtcTimeZone())) {
            UtcModelImpl.getInstance().fetchUtcTimeZone(timezone, userModel.getToken(), this);
        }

        // Routing picks the first unfinished setup step in order: level (empty or "0"), then job
        // (id 0), then interest (null), otherwise the main screen.
        if (userModel.getLevel().equalsIgnoreCase("") || userModel.getLevel().equalsIgnoreCase("0")) {
            view.openActivity(LevelActivity.class);
        } else if (userModel.getJob().getId() == 0) {
            view.openActivity(JobActivity.class);
        } else if (userModel.getInterestStatus() == null) {
            view.openActivity(InterestActivity.class);
        } else {
            view.openActivity(MainActivity.class);
        }
        // Progress is hidden after the next screen is opened, on every branch that reaches here.
        view.hideProgress();
    }

    @Override
    public void login() {
        view.showProgress();
        LoginModelImpl.getInstance().login(view.getEmail(), view.getPassword(), this);
    }

    @Override
    public void loadCountries() {
        // No progress indicator is shown for this request, but a failure still calls hideProgress.
        CountryModelImpl.getInstance().loadCountries(this);
    }


    @Override
    public void onUtcLoaded(UtcResponseModel utcResponseModel) {
        // Both outcomes go through showError: the server message on a false status, the update
        // string resource on a true one.
        if (!utcResponseModel.getResultStatus()) {
            view.showError(utcResponseModel.getMessage());
        } else {
            view.showError(context.getResources().getString(R.string.update_utc_time_zone));
        }
    }

    @Override
    public void onCountriesLoaded(CountryResponseModel countryResponseModel) {
        // Only the country list is passed to the view; the rest of the response is dropped.
        view.showCountries(countryResponseModel.getCountryList());
    }

    @Override
    public void onRequestFailed() {
        // Shared by the login, country and UTC requests, so a country or UTC failure also hides
        // the login progress and shows a connection error.
        view.hideProgress();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean finish, Class cls) {
        view.hideProgress();
        view.navigate(message, finish, cls);
    }
}
