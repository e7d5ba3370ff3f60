package com.welmerix.m.konusarakogrenmobil.util.email.presenter;

/**
 * Checks a typed e-mail address.
 */
public interface EmailPresenter {

    void checkEmail(String email);
}
