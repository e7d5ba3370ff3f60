/*
 * Actions the login screen triggers: load the country list and submit the entered credentials.
 */
package app.login.presenter;

public interface LoginPresenter {
    void loadCountries();
    void login();
}
