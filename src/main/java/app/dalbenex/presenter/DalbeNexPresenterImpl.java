package app.dalbenex.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.dalbenex.view.DalbeNexView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSendModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.dalbenex.model.DalbeNexSetSendModel;

import app.dalbenex.api.DalbeNexCallback;
import app.dalbenex.api.DalbeNexRepository;
import app.dalbenex.api.DalbeNexSetCallback;

import app.session.UserPreferences;

/**
 * This one object is the callback for both the fetch and the save, so both responses reach the
 * same view. Every outcome hides the loading dialog that is shown just before each request.
 */
public class DalbeNexPresenterImpl implements DalbeNexPresenter, DalbeNexCallback, DalbeNexSetCallback{

    DalbeNexView view;

    public DalbeNexPresenterImpl(DalbeNexView view) {
        this.view = view;
    }

    // Skype account get response
    @Override
    public void onDalbeNexSuccess(DalbeNexResponseModel responseModel) {
        view.hideLoading();
        view.setSkypeName(responseModel.getSkype());
    }

    @Override
    public void loadDalbeNex() {
        DalbeNexSendModel sendModel = new DalbeNexSendModel();
        // Assumes a stored user that holds a token.
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());

        view.showLoading();
        DalbeNexRepository.getInstance().sendDalbeNex(sendModel, this);
    }

    @Override
    public void saveDalbeNex() {
        DalbeNexSetSendModel sendModel = new DalbeNexSetSendModel();
        // The name is read once, before the request, so edits made while the request is pending
        // are not sent.
        sendModel.setSkypeAddress(view.getSkypeName());
        sendModel.setToken(UserPreferences.getInstance().getUser().getToken());

        view.showLoading();
        DalbeNexRepository.getInstance().setDalbeNex(sendModel, this);

    }

    @Override
    public void onDalbeNexSetSuccess(DalbeNexSetResponseModel responseModel) {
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
