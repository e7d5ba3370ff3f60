/*
 * Drives the confirm-code screen: it sends the entered code for checking or asks the server for a
 * new code, then reacts to the model's callbacks. Both requests show loading first and map the
 * session country to a type string: "1" for tr in any letter case, and "2" otherwise. Every
 * callback hides the loading indicator again. A successful check or a newly issued code is written
 * into the session and saved through UserPreferences.
 */
package app.confirmcode.presenter;

import android.util.Log;

import com.welmerix.m.konusarakogrenmobil.R;
import com.welmerix.m.konusarakogrenmobil.activity.confirmcode.view.ConfirmCodeView;
import com.welmerix.m.konusarakogrenmobil.activity.level.view.LevelActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.ConfirmCheckResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.confirmcode.CreateConfirmSendModel;

import app.confirmcode.model.ConfirmCallback;
import app.confirmcode.model.ConfirmModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

public class ConfirmCodePresenterImpl implements ConfirmCodePresenter, ConfirmCallback {

    private ConfirmCodeView view;
    private UserModel session;


    public ConfirmCodePresenterImpl(ConfirmCodeView view) {
        this.view = view;
        session = UserPreferences.getInstance().getUser();
    }

    @Override
    public void sendConfirmCheck() {
        view.showLoading();

        String country;

        // getCountry must be non-null here, or equalsIgnoreCase throws before any request is sent.
        if (session.getCountry().equalsIgnoreCase("tr"))
            country = "1";
        else
            country = "2";

        ConfirmModelImpl.getInstance().checkConfirm(session,country,view.getEnteredCode(),this);
    }

    @Override
    public void sendCreateConfirm() {
        view.showLoading();
        String country;

        if (session.getCountry().equalsIgnoreCase("tr"))
            country = "1";
        else
            country = "2";

        CreateConfirmSendModel sendModel = new CreateConfirmSendModel();
        sendModel.setToken(session.getToken());
        sendModel.setType(country);
        sendModel.setMobilPhoneCountryCode(session.getPhoneCountryCode());
        sendModel.setMobilPhoneNumber(session.getPhoneNumber());
        sendModel.setEmail(session.getEnglishLevel());

        // The model replies through onConfirmCreated, onRequestFailed or showMessage on this
        // presenter.
        ConfirmModelImpl.getInstance().createConfirm(sendModel,country,this);
    }


    @Override
    public void onConfirmChecked(ConfirmCheckResponseModel response,String confirmCode) {
        // The code the user entered is stored only after the server accepts it, and the activity
        // marker is saved before LevelActivity opens.
        session.setConfirmCode(confirmCode);
        session.setCurrActivity("Confirm Code Activity");
        UserPreferences.getInstance().saveUser(session);
        Log.d("ConfirmPresenterImpl", "Confirm Code Eşleşti");
        view.openActivity(LevelActivity.class);
        view.hideLoading();
    }

    @Override
    public void onConfirmCreated(CreateConfirmResponseModel response) {
        view.hideLoading();


        // A missing code with a true status shows the unknown-error text with shouldFinish set to
        // true; a present code is saved without any message.
        if (!response.getResultStatus()) {
            view.showMessage(response.getMessage(), false, null);
        } else if (response.getConfirmCode() != null) {
            session.setConfirmCode(response.getConfirmCode());
            UserPreferences.getInstance().saveUser(session);
            Log.d("ConfirmPresenterImpl", "Confirm Code is not EMPTY_STRING");
        } else
            view.showMessage(view.getContext2().getString(R.string.unknown_error), true, null);
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean shouldFinish,Class activity) {
        view.hideLoading();
        view.showMessage(message, shouldFinish,activity);
    }
}
