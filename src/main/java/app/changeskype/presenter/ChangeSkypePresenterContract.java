/*
 * Presenter side of the Skype name change; attachView must come before changeSkypeName.
 */
package app.changeskype.presenter;

import com.welmerix.m.konusarakogrenmobil.activity.changeskype.view.ChangeSkypeView;

public interface ChangeSkypePresenterContract {
    void changeSkypeName(String skypeName);
    void  attachView(ChangeSkypeView view);
}
