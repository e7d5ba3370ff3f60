/*
 * Drives a Skype name change: it shows loading, hands the name to the repository and maps each of
 * the three callback outcomes onto the view, hiding loading first in every case.
 */
package app.changeskype.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.changeskype.view.ChangeSkypeView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.ChangeSkypeNameResponseModel;

import app.changeskype.data.ChangeSkypeDataSource;
import app.changeskype.data.ChangeSkypeRepository;
import app.support.contract.SkypeNameCallback;

public class ChangeSkypePresenter implements ChangeSkypePresenterContract {

    ChangeSkypeDataSource repository = new ChangeSkypeRepository();
    /**
     * Null until attachView is called; changeSkypeName uses it at once, so the view must be
     * attached first.
     */
    ChangeSkypeView view;

    @Override
    public void changeSkypeName(String skypeName) {
        view.showLoading();
        repository.changeSkypeName(skypeName, new SkypeNameCallback() {
            @Override
            public void onRequestFailed() {
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onSkypeNameChanged(ChangeSkypeNameResponseModel changeSkypeNameResponseModel) {
                view.hideLoading();
                // A success shows the server message with true and then clears the view; an error
                // message is shown with false and nothing is cleared.
                view.showResult(changeSkypeNameResponseModel.getMessage(),true);
                view.clear();
            }

            @Override
            public void onSkypeNameError(String errorMessage) {
                view.hideLoading();
                view.showResult(errorMessage,false);
            }
        });
    }

    @Override
    public void attachView(ChangeSkypeView view) {
        this.view = view;
    }

}
