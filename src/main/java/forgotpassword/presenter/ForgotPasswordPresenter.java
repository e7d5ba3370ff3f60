/*
 * Presenter for the forgot-password screen that turns view actions into model calls and model
 * replies into view updates. requestReset shows loading, builds the request and passes itself as
 * the callback to ForgotPasswordModel. Every reset reply path hides loading before it either
 * navigates or shows a connection error. loadCountries goes through CountryModelImpl and hands the
 * loaded list straight to the view.
 */
package forgotpassword.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.forgotpassword.view.ForgotPasswordView;
import com.welmerix.m.konusarakogrenmobil.activity.login.view.LoginActivity;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.countrylist.CountryResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.forgotpassword.ForgotPasswordSendModel;

import forgotpassword.model.ForgotPasswordCallback;
import forgotpassword.model.ForgotPasswordModel;
import app.login.model.CountryCallback;
import app.login.model.CountryModelImpl;

public class ForgotPasswordPresenter implements ForgotPasswordContract, ForgotPasswordCallback, CountryCallback {

    private ForgotPasswordView view;

    public ForgotPasswordPresenter(ForgotPasswordView view) {
        this.view = view;
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void requestReset() {
        view.showLoading();
        ForgotPasswordSendModel sendModel = new ForgotPasswordSendModel();
        // The brand id is fixed at 1, and the value read by getPhoneNumber is sent in the email
        // field.
        sendModel.setBrandId(1);
        sendModel.setEmail(view.getPhoneNumber());
        ForgotPasswordModel.getInstance().sendForgotPassword(sendModel, this);
    }

    @Override
    public void loadCountries() {
        CountryModelImpl.getInstance().loadCountries(this);

    }

    /**
     * Hides loading before navigating, because the model reports empty or rejected bodies here
     * after requestReset has shown loading.
     */
    @Override
    public void showMessage(String message, boolean finishActivity, Class klass) {
        view.hideLoading();
        view.navigate(message, finishActivity, klass);
    }

    @Override
    public void onForgotPasswordResponse(ForgotPasswordResponseModel responseModel) {
        view.hideLoading();
        // ForgotPasswordModel calls this only when the flag is true, so on that path the check
        // passes and the screen finishes and opens LoginActivity.
        if (responseModel.getConfirmSendingStatus()) {

            view.navigate(responseModel.getMessage(), true, LoginActivity.class);
        }
    }

    @Override
    public void onCountriesLoaded(CountryResponseModel responseModel) {
        view.showCountries(responseModel.getCountryList());
    }
}
