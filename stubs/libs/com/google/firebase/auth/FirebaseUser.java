/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: the signed-in user type that LoginActivity and SignUpActivity read (uid, displayName,
 * email, phoneNumber, photoUrl). The stand-in FirebaseAuth never signs anyone in, so no instance
 * is ever made; the type exists so the callers compile.
 */
package com.google.firebase.auth;

import android.net.Uri;

public abstract class FirebaseUser {

    public abstract String getUid();

    public abstract String getDisplayName();

    public abstract String getEmail();

    public abstract String getPhoneNumber();

    public abstract Uri getPhotoUrl();
}
