package com.welmerix.m.konusarakogrenmobil.util.validation.view;

/**
 * A screen whose button the input validator turns on and off. The validator calls
 * setButtonEnabled and setButtonBackground; screens name these their own way and override the
 * name they use, which the defaults lead to.
 */
public interface ButtonStateView {

    default void setButtonEnabled(boolean enabled) {
        setButtonClickable(enabled);
    }

    default void setButtonClickable(boolean clickable) {
        setLoginEnabled(clickable);
    }

    default void setLoginEnabled(boolean enabled) {
    }

    default void setButtonBackground(int drawable) {
        setLoginBackground(drawable);
    }

    default void setLoginBackground(int drawable) {
    }
}
