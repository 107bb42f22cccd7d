/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here: the Kotlin entry point `Firebase.auth` that LoginActivity and SignUpActivity use. It
 * gives the stand-in FirebaseAuth, which reports that sign-in is unavailable.
 */
package com.google.firebase.auth

import com.google.firebase.Firebase

val Firebase.auth: FirebaseAuth
    get() = FirebaseAuth.getInstance()
