package app.skypeaccount.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.skypeaccount.view.SkypeAccountView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.skypeaccount.model.SkypeAccountSetSendModel;

import app.skypeaccount.api.SkypeAccountCallback;
import app.skypeaccount.api.SkypeAccountRepository;
import app.skypeaccount.api.SkypeAccountSetCallback;

import app.session.UserPreferences;

/**
 * This one object is the callback for both the fetch and the save, so both responses reach the
 * same view. Every outcome hides the loading dialog that is shown just before each request.
 */
public class SkypeAccountPresenterImpl implements SkypeAccountPresenter, SkypeAccountCallback, SkypeAccountSetCallback{

    SkypeAccountView view;

    public SkypeAccountPresenterImpl(SkypeAccountView view) {
        this.view = view;
    }

    // Skype account get response
    @Override
    public void onSkypeAccountSuccess(SkypeAccountResponseModel responseModel) {
        view.hideLoading();
        view.setSkypeName(responseModel.getSkype());
    }

    @Override
    public void loadSkypeAccount() {
        SkypeAccountSendModel sendModel = new SkypeAccountSendModel();
        // Assumes a stored user that holds a token.
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());

        view.showLoading();
        SkypeAccountRepository.getInstance().sendSkypeAccount(sendModel, this);
    }

    @Override
    public void saveSkypeAccount() {
        SkypeAccountSetSendModel sendModel = new SkypeAccountSetSendModel();
        // The name is read once, before the request, so edits made while the request is pending
        // are not sent.
        sendModel.setSkypeAddress(view.getSkypeName());
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());

        view.showLoading();
        SkypeAccountRepository.getInstance().setSkypeAccount(sendModel, this);

    }

    @Override
    public void onSkypeAccountSetSuccess(SkypeAccountSetResponseModel responseModel) {
        // Moves on to the lesson time screen only after the server has accepted the name.
        view.openLessonTime();
        view.hideLoading();
    }

    // base view implements
    // request failed
    @Override
    public void onRequestFailed() {
        view.hideLoading();
        // When no response arrives, the connection error dialog is shown.
        view.showConnectionError();
    }

    // show message
    @Override
    public void showMessage(String message, boolean isPopupReturnPage, Class toWhichPage) {
        view.hideLoading();
        view.navigate(message, isPopupReturnPage, toWhichPage);
    }
}
