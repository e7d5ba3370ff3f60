/*
 * Each check calls exactly one of the two callback methods, using the shared Validator.
 */
package com.welmerix.m.konusarakogrenmobil.util.email.presenter;

import com.welmerix.m.konusarakogrenmobil.util.Validator;
import com.welmerix.m.konusarakogrenmobil.util.email.view.EmailActivityCallback;

/**
 * Passes a well-formed address on to validateEmail, otherwise reports showInvalidEmail.
 */
public class EmailPresenterImpl implements EmailPresenter {

    private final EmailActivityCallback callback;

    public EmailPresenterImpl(EmailActivityCallback callback) {
        this.callback = callback;
    }

    @Override
    public void checkEmail(String email) {
        // A null address fails and goes to showInvalidEmail. A valid address is passed on
        // untrimmed, as it was received, even though the check trimmed it.
        if (Validator.getInstance().isValidEmail(email)) {
            callback.validateEmail(email);
        } else {
            callback.showInvalidEmail();
        }
    }
}
