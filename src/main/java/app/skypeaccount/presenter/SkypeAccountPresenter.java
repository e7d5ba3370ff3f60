/*
 * Loads the stored Skype name and saves the typed one.
 */
package app.skypeaccount.presenter;

public interface SkypeAccountPresenter {
    void loadSkypeAccount();
    void saveSkypeAccount();
}
