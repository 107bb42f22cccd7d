/*
 * Stand-in for firebase-auth (com.google.firebase.auth), a sign-in service that is not rebuilt
 * here. It lets LoginActivity and SignUpActivity compile and run up to their Google / Firebase
 * sign-in step, and reports that sign-in is unavailable: signInWithCredential and getAccessToken
 * return tasks that fail, no user is ever signed in (getCurrentUser() is null), and each
 * AuthStateListener is told the current state, signed out, once after it is added.
 * Members are those the app calls: getInstance, signInWithCredential, addAuthStateListener,
 * removeAuthStateListener, getCurrentUser, getAccessToken and the AuthStateListener interface.
 */
package com.google.firebase.auth;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {

    private static final String TAG = "FirebaseAuth";
    static final String UNAVAILABLE =
            "Firebase sign-in is not available in this build (firebase-auth stand-in)";

    /** Told of the sign-in state: once after being added, and again whenever it changes. */
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();

    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    /** Nobody can sign in through this stand-in, so there is never a current user. */
    public FirebaseUser getCurrentUser() {
        return null;
    }

    /** Fails: sign-in is unavailable. The current state (signed out) does not change. */
    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        String provider = credential == null ? "none" : credential.getProviderName();
        Log.w(TAG, UNAVAILABLE + "; sign-in with provider " + provider + " refused");
        return Tasks.forException(new UnsupportedOperationException(UNAVAILABLE));
    }

    /** Fails: with no signed-in user there is no token to give. */
    public Task<GetTokenResult> getAccessToken(boolean forceRefresh) {
        return Tasks.forException(new UnsupportedOperationException(UNAVAILABLE));
    }

    /** Adds the listener and tells it the current state on the main thread. */
    public void addAuthStateListener(AuthStateListener listener) {
        if (listener == null) {
            return;
        }
        listeners.add(listener);
        mainHandler.post(() -> {
            if (listeners.contains(listener)) {
                listener.onAuthStateChanged(this);
            }
        });
    }

    /** Removes the listener; a state report still pending for it is dropped. */
    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }
}
