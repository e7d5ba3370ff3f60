package app.support.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.supportcenter.view.SupportCenterView;

/**
 * Presenter contract for the support center screen; its only entry point is attachView.
 */
public interface SupportCenterPresenter{
    public void attachView(SupportCenterView view);
}
