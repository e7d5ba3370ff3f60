// Stand-in for com.google.firebase:firebase-auth's com.google.firebase.auth.AuthResult (served by no registry here).
package com.google.firebase.auth;

public interface AuthResult {}
