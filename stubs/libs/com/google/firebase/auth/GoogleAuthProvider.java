/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: turns a Google ID token (and optional access token) into an AuthCredential, as
 * LoginActivity and SignUpActivity do before calling FirebaseAuth.signInWithCredential.
 */
package com.google.firebase.auth;

public final class GoogleAuthProvider {

    private static final String PROVIDER = "google.com";

    private GoogleAuthProvider() {
    }

    public static AuthCredential getCredential(String idToken, String accessToken) {
        if (idToken == null && accessToken == null) {
            throw new IllegalArgumentException("Either an ID token or an access token is needed");
        }
        return new AuthCredential(PROVIDER, idToken, accessToken);
    }
}
