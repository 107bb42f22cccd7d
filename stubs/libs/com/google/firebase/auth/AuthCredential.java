/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: the credential that GoogleAuthProvider.getCredential builds and
 * FirebaseAuth.signInWithCredential takes. It only carries what it was built from.
 */
package com.google.firebase.auth;

public class AuthCredential {

    private final String providerName;
    private final String idToken;
    private final String accessToken;

    AuthCredential(String providerName, String idToken, String accessToken) {
        this.providerName = providerName;
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    String getProviderName() {
        return providerName;
    }
}
