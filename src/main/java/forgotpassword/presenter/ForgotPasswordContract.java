/*
 * Actions the forgot-password screen asks of its presenter: start a reset request and load the
 * country list.
 */
package forgotpassword.presenter;

public interface ForgotPasswordContract {
    void requestReset();
    void loadCountries();

}
