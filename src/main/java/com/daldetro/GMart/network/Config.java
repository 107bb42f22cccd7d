/*
 * Resolves the API root on each call: a non-empty base URL saved in shared preferences plus
 * "/api/v2/", or else a fixed default host, stored in SERVER_URL and returned.
 */
package com.daldetro.GMart.network;

import com.daldetro.GMart.MainApplication;
import com.daldetro.GMart.utils.SharedPreferenceManager;

public class Config {
    private static final String FORMAT_URL = "%s%s";
    public static String SERVER_URL;

    public static String getBaseUrl() {
        SharedPreferenceManager sharedPreferenceManager;

        sharedPreferenceManager = new SharedPreferenceManager( MainApplication.getInstance());

        // Preferences are reread on every call, so a changed base URL takes effect at the next
        // call.
        if (!sharedPreferenceManager.getBaseUrl().isEmpty()) {
            SERVER_URL = sharedPreferenceManager.getBaseUrl() + "/api/v2/";
        } else {
            SERVER_URL = "https://api.store-backend.example/api/v2/";
        }
        return SERVER_URL;
    }
}
