package app.lannovio.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.lannovio.view.LannoVioView;
import com.welmerix.m.konusarakogrenmobil.retrofit.services.supportcenter.model.LannoVioNameResponseModel;

import app.lannovio.data.LannoVioDataSource;
import app.lannovio.data.LannoVioRepository;
import app.support.contract.SkypeNameCallback;

/**
 * The view is not set by the constructor, so attachView must run before lannoVioName or the
 * view stays null.
 */
public class LannoVioPresenter implements LannoVioPresenterContract {

    LannoVioDataSource repository = new LannoVioRepository();
    LannoVioView view;

    @Override
    public void lannoVioName(String skypeName) {
        view.showLoading();
        repository.lannoVioName(skypeName, new SkypeNameCallback() {
            @Override
            public void onRequestFailed() {
                view.hideLoading();
                view.showError();
            }

            @Override
            public void onSkypeNameChanged(LannoVioNameResponseModel lannoVioNameResponseModel) {
                view.hideLoading();
                // On success the message is shown as successful and the view is cleared; on error
                // clear is not called.
                view.showResult(lannoVioNameResponseModel.getMessage(),true);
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
    public void attachView(LannoVioView view) {
        this.view = view;
    }

}
