/*
 * Stand-in for the Animatoo library (com.blogspot.atifsoftwares.animatoolib), which no reachable
 * registry serves. Written from this app's call sites only: Animatoo.animateFade(context), called
 * right after startActivity(...) (SplashActivity). It sets the pending Activity transition to
 * Android's own fade-in / fade-out animations.
 */
package com.blogspot.atifsoftwares.animatoolib;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

public final class Animatoo {

    private Animatoo() {
    }

    /**
     * Fades the next screen in and the current one out. The context is unwrapped until its
     * Activity is found; a context with no Activity behind it has no transition to set.
     */
    @SuppressWarnings("deprecation")
    public static void animateFade(Context context) {
        Activity activity = findActivity(context);
        if (activity != null) {
            activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private static Activity findActivity(Context context) {
        Context current = context;
        while (current != null) {
            if (current instanceof Activity) {
                return (Activity) current;
            }
            if (!(current instanceof ContextWrapper)) {
                return null;
            }
            Context base = ((ContextWrapper) current).getBaseContext();
            if (base == current) {
                return null;
            }
            current = base;
        }
        return null;
    }
}
