/*
 * Drives the name screen. submit reads the name and surname from the view, attaches the stored
 * session token and hands the request to the name model with this presenter as its callback. The
 * model's answer comes back to onSuccess, onRequestFailed or showMessage. Each of these ends the
 * loading state and tells the view what to show or where to go.
 */
package app.name.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameSendModel;

import app.name.model.NameModelCallback;
import app.name.model.NameModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

public class NamePresenterImpl implements NamePresenter,NameModelCallback{
    private NameView view;
    private UserModel userPrefs;

    public NamePresenterImpl(NameView nameSurnameView) {
        this.view = nameSurnameView;
        // The session user is read once here, and submit and onSuccess both change this same
        // object.
        userPrefs = UserPreferences.getInstance().getUser();
    }


    @Override
    public void onSuccess(NameResponseModel nameSurnameResponseModel) {

        userPrefs.setCurrActivity("Name Activity");
        // Saving here also stores the full name set in submit, so that name is persisted only
        // after a successful reply.
        UserPreferences.getInstance().saveUser(userPrefs);

        view.hideLoading();
        view.openThanks();
    }

    @Override
    public void submit() {
        // Loading is shown before sending; each callback below calls hideLoading before reporting.
        view.showLoading();

        NameSendModel nameSurnameSendModel = new NameSendModel();
        nameSurnameSendModel.setToken(userPrefs.getToken());
        nameSurnameSendModel.setName(view.getName());
        nameSurnameSendModel.setSurname(view.getSurname());

        // The full name joins name and surname with one space; "Ada" and "Lee" give "Ada Lee".
        userPrefs.setFullName( view.getName() + " " + view.getSurname() );

        NameModelImpl.getInstance().sendNameData(nameSurnameSendModel, this);
    }

    @Override
    public void onRequestFailed() {
        view.hideLoading();
        view.showConnectionError();
    }

    @Override
    public void showMessage(String message, boolean closeScreen, Class goActivity) {
        view.hideLoading();
        view.navigate(message, closeScreen, goActivity);
    }
}
