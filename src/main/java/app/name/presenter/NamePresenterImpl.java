package app.name.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.name.view.NameView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameResponseModel;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.name.NameSendModel;

import app.name.model.NameModelCallback;
import app.name.model.NameModelImpl;
import app.session.UserModel;
import app.session.UserPreferences;

/**
 * Reads the name and surname from the view, sends them, and sends every outcome back to the view.
 */
public class NamePresenterImpl implements NamePresenter,NameModelCallback{
    private NameView view;
    private UserModel userPrefs;

    public NamePresenterImpl(NameView nameSurnameView) {
        this.view = nameSurnameView;
        // The stored user is read once, at construction; onSuccess saves this same object back.
        userPrefs = UserPreferences.getInstance().getUser();
    }


    @Override
    public void onSuccess(NameResponseModel nameSurnameResponseModel) {

        userPrefs.setCurrActivity("Name Activity");
        UserPreferences.getInstance().saveUser(userPrefs);

        view.showDashboard();
        view.openThanks();
    }

    @Override
    public void submit() {
        // Closed before sending, so each callback below calls showDashboard before reporting.
        view.closeScreen();

        NameSendModel nameSurnameSendModel = new NameSendModel();
        nameSurnameSendModel.setToken(userPrefs.getToken());
        nameSurnameSendModel.setName(view.getName());
        nameSurnameSendModel.setSurname(view.getSurname());

        // Set only on the in-memory user and saved only in onSuccess; "Jane" and "Doe" give "Jane
        // Doe".
        userPrefs.setFullName( view.getName() + " " + view.getSurname() );

        NameModelImpl.getInstance().sendNameData(nameSurnameSendModel, this);
    }

    @Override
    public void onRequestFailed() {
        view.showDashboard();
        view.retry();
    }

    @Override
    public void showMessage(String message, boolean closeScreen, Class goActivity) {
        view.showDashboard();
        view.navigate(message, closeScreen, goActivity);
    }
}
