package com.welmerix.m.konusarakogrenmobil.util.email.view;

/**
 * What the e-mail check reports back to the screen.
 */
public interface EmailActivityCallback {

    void validateEmail(String email);

    void showInvalidEmail();
}
