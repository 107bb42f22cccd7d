/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: the result type of FirebaseAuth.getAccessToken, whose token the sign-in screens read. The
 * stand-in's token task always fails, so no instance is ever made.
 */
package com.google.firebase.auth;

public abstract class GetTokenResult {

    public abstract String getToken();
}
