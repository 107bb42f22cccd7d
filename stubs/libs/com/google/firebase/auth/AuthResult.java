/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: the result type of FirebaseAuth.signInWithCredential. The app reads nothing from it, and
 * the stand-in's sign-in task always fails, so it has no members.
 */
package com.google.firebase.auth;

public interface AuthResult {
}
