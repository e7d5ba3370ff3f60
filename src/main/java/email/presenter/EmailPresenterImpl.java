/*
 * Sends a registration request that combines the stored session's phone and country data with an
 * entered email and the device's UTC offset, with itself as the model's callback. The session
 * object read at construction is the one updated and saved once a token comes back. Loading is
 * shown before sending and hidden on every outcome, which then opens code confirmation, shows a
 * message or reports a connection error.
 */
package email.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view.ConfirmCodeActivity;
import com.welmerix.m.konusarakogrenmobil.activity.email.view.EmailView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.register.RegisterSendModel;

import app.register.model.RegisterModelCallback;
import app.register.model.RegisterModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class EmailPresenterImpl implements EmailPresenter, RegisterModelCallback {
    private EmailView view;
    private UserModel userSession;

    /**
     * The session is loaded once here, so register reads phone and country values as they were
     * when the presenter was built.
     */
    public EmailPresenterImpl(EmailView view) {
        this.view = view;
        userSession = UserPreferences.getInstance().getUser();
    }

    @Override
    public void register(String email) {
        view.showLoading();
        RegisterSendModel sendModel = new RegisterSendModel();
        sendModel.setMobilPhoneNumber(userSession.getPhoneNumber());
        sendModel.setMobilPhoneCountryCode(userSession.getPhoneCountryCode());
        sendModel.setCountry(userSession.getCountry());
        sendModel.setEmail(email);

        // Only the instant matters here: the formatter below uses the default time zone, so the
        // GMT calendar does not change the offset it prints.
        Date currentLocalTime = Calendar.getInstance(TimeZone.getTimeZone("GMT"), Locale.getDefault()).getTime();

        // Turn the "+HHMM" offset into "+HH:MM"
        SimpleDateFormat sdf = new SimpleDateFormat("Z");
        String strTz = sdf.format(currentLocalTime);
        // For a "+0300" offset, minute is "00" and hour is "+03", giving "+03:00".
        String minute = strTz.substring(strTz.length() - 2, strTz.length());
        String hour = strTz.substring(0, strTz.length() - 2);
        hour = hour.concat(":").concat(minute);
        Log.d("jdoe",hour);

        sendModel.setUtcTimeZone(hour);
        sendModel.setRegisterType("2");
        RegisterModelImpl.getInstance().sendRegisterRequest(sendModel, this);
    }



    @Override
    public void onSuccess(RegisterResponseModel response) {
        // A response without a token is treated as failure even though it arrived, and the saved
        // session is left unchanged in that case.
        if(response.getToken() != null) {
            userSession.setToken(response.getToken());
            userSession.setEmail(response.getEmail());
            userSession.setFullName(response.getName());
            userSession.setBrandId(response.getBrandId());
            userSession.setSurName(response.getSurname());
            userSession.setCurrActivity("Email Activity");

            UserPreferences.getInstance().saveUser(userSession);
            Log.d("EmailPresenterImpl", "getRegisterNumberResponse: UserModel kaydedildi");
            view.openActivity(ConfirmCodeActivity.class);
        }else {
            view.showMessage(view.getContext2().getString(R.string.unknown_error));
        }
        // Runs after both branches, so the loading indicator clears whether the next screen opens
        // or an error shows.
        view.hideLoading();
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void showMessage(final String message, boolean goActivity, Class activity) {
        view.hideLoading();
        view.navigate(message, goActivity, activity);
    }
}
