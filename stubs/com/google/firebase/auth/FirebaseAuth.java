// Stand-in for com.google.firebase:firebase-auth's com.google.firebase.auth.FirebaseAuth (served by no
// registry here): a plain sign-in stand-in; any non-empty e-mail and password sign in, with no server.
package com.google.firebase.auth;

import android.text.TextUtils;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    public static FirebaseAuth getInstance() { return INSTANCE; }

    public Task<AuthResult> signInWithEmailAndPassword(String email, String password) {
        if (TextUtils.isEmpty(email) || TextUtils.isEmpty(password)) {
            throw new IllegalArgumentException("e-mail and password must not be empty");
        }
        return Tasks.forResult(new AuthResult() {});
    }
}
