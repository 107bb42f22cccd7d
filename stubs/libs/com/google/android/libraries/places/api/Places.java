/*
 * Stand-in for the Places SDK entry point (com.google.android.libraries.places.api.Places), a
 * Google service that cannot run here. The only served Places versions (6.x) no longer have this
 * API. Members are those the app calls: isInitialized() and initialize(context, apiKey).
 * initialize only records the API key; nothing is contacted.
 */
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {

    private static volatile String apiKey;

    private Places() {
    }

    /** True once initialize has recorded a key. */
    public static boolean isInitialized() {
        return apiKey != null;
    }

    /** Records the key for the rest of the process; the context is not needed here. */
    public static synchronized void initialize(Context context, String key) {
        apiKey = key;
    }
}
