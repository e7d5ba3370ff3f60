package app.lannovio.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.lannovio.view.LannoVioView;

public interface LannoVioPresenterContract {
    void lannoVioName(String skypeName);
    /**
     * attachView must be called before lannoVioName, because that method uses the view.
     */
    void  attachView(LannoVioView view);
}
