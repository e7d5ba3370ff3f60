/*
 * Actions the account-info view asks of its presenter: submit the edited details or fetch the
 * current ones.
 */
package app.accountinfo.presenter;

public interface AccountInfoPresenterContract {
    void saveAccountInfo();
    void loadAccountInfo();
}
