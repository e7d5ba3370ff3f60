/*
 * Contract between AccountInfoPresenter and the invoice form: setters fill the five fields and
 * getters read them back. Other methods show loading, a warning, success, an error or a message.
 */
package com.welmerix.m.konusarakogrenmobil.activity.accountinfo.view;

/**
 * The invoice (account) details form that AccountInfoPresenter fills, reads and reports to.
 */
public interface AccountInfoView {
    void setName(String name);

    void setSurname(String surname);

    void setAddress(String address);

    void setEmail(String email);

    void setIdentityNumber(String identityNumber);

    String getName();

    String getSurname();

    String getEmail();

    String getIdentityNumber();

    String getAddress();

    void showLoading();

    void hideLoading();

    void showWarning(String message);

    void showSuccess();

    void showError();

    void showMessage(String message, boolean finish, Class activityClass);
}
