/*
 * Keeps one shared instance, created on the first getInstance call.
 */
package com.welmerix.m.konusarakogrenmobil.util;

import android.util.Patterns;

/**
 * Checks the form of values the user types.
 */
public class Validator {

    private static Validator instance;

    public static Validator getInstance() {
        if (instance == null) {
            instance = new Validator();
        }
        return instance;
    }

    public boolean isValidEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches();
    }
}
