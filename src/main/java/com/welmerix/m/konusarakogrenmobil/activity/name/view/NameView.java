/*
 * Callbacks a name presenter uses to read the typed names and drive the screen.
 */
package com.welmerix.m.konusarakogrenmobil.activity.name.view;

public interface NameView {

    void openThanks();

    void navigate(String s, boolean b, Class aClass);

    void showConnectionError();

    void hideLoading();

    void showLoading();

    /**
     * Returns the raw field text, which may be empty.
     */
    String getName();

    String getSurname();
}
