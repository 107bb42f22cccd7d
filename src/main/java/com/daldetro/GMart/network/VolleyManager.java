/*
 * Sends JSON requests to the backend through one shared Volley queue and turns responses and
 * errors into IRequestListener callbacks. getInstance creates a single instance that holds the
 * first context passed and a queue whose HTTPS connections trust a bundled certificate, falling
 * back to the platform trust store. sendApiCall appends a path to Config's base URL and adds login
 * headers, and an authorization failure wipes the saved session and cart and reopens login.
 * sendApiCallForGNN takes an absolute URL and sends only content headers. Both call onRequestStart
 * before queuing, then onSuccess or onFailure with a readable message.
 */
package com.daldetro.GMart.network;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.android.volley.AuthFailureError;
import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ParseError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.facebook.login.LoginManager;
import com.daldetro.GMart.R;
import com.daldetro.GMart.data.local.CartRepositoryHelper;
import com.daldetro.GMart.di.AppEntryPoint;
import com.daldetro.GMart.ui.auth.screens.LoginActivity;
import com.daldetro.GMart.utils.AppUtils;
import com.daldetro.GMart.utils.DefaultRetryType;
import com.daldetro.GMart.utils.GourmetLogger;
import com.daldetro.GMart.utils.RequestTags;
import com.daldetro.GMart.utils.SharedPreferenceManager;
import com.daldetro.GMart.utils.interfaces.IRequestListener;
import com.daldetro.GMart.utils.interfaces.JSONListener;

import dagger.hilt.android.EntryPointAccessors;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.json.JSONException;
import org.json.JSONObject;

public final class VolleyManager implements JSONListener {

    /**
     * Zero retries, so requests using the default and picture policies are attempted exactly once.
     */
    private static final int DEFAULT_MAX_RETRIES = 0;
    private static VolleyManager mInstance;
    /**
     * Static and set only by the constructor, so it is the context from the first getInstance
     * call; contexts passed later are ignored. Activity launches and resource lookups use it.
     */
    private static Context mCtx;
    public static boolean isNeedToOffAuthToken = false;
    private boolean isIpChanged = false;
    private int tokenRefreshCounter = 0;
    private boolean isAuthTokenRequestRunning;
    private SharedPreferenceManager sharedPreferenceManager;
    private ArrayList<String> mListNonTokenURLs;
    private ArrayList<String> mListRemovePending;
    private ArrayList<Request> mListPending;
    private RequestQueue mRequestQueue;
    /**
     * Each policy is created lazily by getDefaultRetryPolicy and then shared by every request of
     * that type.
     */
    private DefaultRetryPolicy mDefaultRetryPolicy;
    private DefaultRetryPolicy mDefaultRetryPolicyForAuth;
    private DefaultRetryPolicy mDefaultRetryPolicyForPicture;

    /**
     * mCtx must be assigned before getRequestQueue runs, because building the queue reads it for
     * the application context.
     */
    private VolleyManager(Context context) {
        mCtx = context;
        sharedPreferenceManager = new SharedPreferenceManager(context);
        mRequestQueue = getRequestQueue();
        mListPending = new ArrayList<>();
    }

    /**
     * @param context : Context
     * @return : Method will send single instance of volley class
     */
    public synchronized static VolleyManager getInstance(Context context) {
        // Synchronized so that concurrent first calls cannot create two instances.
        if (mInstance == null) {
            mInstance = new VolleyManager(context);
        }
        return mInstance;
    }

    /**
     * Returns the one queue for this instance, building it on first use; the constructor's call is
     * that first use.
     */
    private RequestQueue getRequestQueue() {
        if (mRequestQueue == null) {
            // HTTPS connections use a socket factory built from the bundled certificate
            HurlStack stack = new HurlStack() {
                @Override
                protected HttpURLConnection createConnection(URL url) throws IOException {
                    // Plain HTTP URLs skip the custom factory and get the default connection.
                    if (url.getProtocol().equalsIgnoreCase("https")) {
                        HttpsURLConnection connection = (HttpsURLConnection) super.createConnection(url);
                        // If building the factory fails, the error is only printed and the
                        // connection keeps the platform's default socket factory, so the request
                        // still goes out.
                        try {
                            // Runs for every HTTPS connection, rereading the certificate resource
                            // and building a new SSLContext each time.
                            connection.setSSLSocketFactory(getSSLSocketFactory());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        return connection;
                    }
                    return super.createConnection(url);
                }
            };

            mRequestQueue = Volley.newRequestQueue(mCtx.getApplicationContext(), stack);
        }
        return mRequestQueue;
    }

    /**
     * Builds, queues and returns a JSON request to the base URL plus path; requestType is a Volley
     * Request.Method constant. jsonObject must be non-null, because it is logged before the
     * request is built.
     */
    public Request sendApiCall(final JSONObject jsonObject, final String path, int requestType, final IRequestListener responseInterface, final RequestTags tag) {
        GourmetLogger.i("Request Path", path);
        // For example, with no saved base URL and path "orders", the URL is the default host
        // followed by "/api/v2/orders".
        String completeUrl = getCompleteUrl(path);
        GourmetLogger.i("Request URL", completeUrl);
        try {
            GourmetLogger.i("Request data", jsonObject.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final VolleyRequestWrapper requestWrapper = new VolleyRequestWrapper();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestType, completeUrl, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    GourmetLogger.i("Response: " + tag.name(), response.toString(2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseInterface.onSuccess(response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Volley raises AuthFailureError for HTTP 401 and 403. This branch logs the user
                // out locally, including the Facebook session, resets the saved token, delivery
                // address and coordinates, clears the cart and opens the login screen in place of
                // calling onFailure.
                if (error instanceof AuthFailureError) {
                    sharedPreferenceManager.saveLoginStatus(false);
                    sharedPreferenceManager.deleteUserObj("user_obj");
                    // Facebook logout
                    LoginManager.getInstance().logOut();

                    sharedPreferenceManager.saveAuthorizationToken("AuthToken","");
                    sharedPreferenceManager.saveDeliveryAddress("");
                    sharedPreferenceManager.saveAddressId(0);
                    sharedPreferenceManager.saveDeliveryLongitude(0f);
                    sharedPreferenceManager.saveDeliveryLatitude(0f);
                    // Any failure in clearing the cart is only printed, so the logout still
                    // reaches the login screen.
                    try {
                        AppEntryPoint entryPoint = EntryPointAccessors.fromApplication(
                                mCtx, AppEntryPoint.class);
                        CartRepositoryHelper.clearCartInBackground(entryPoint.getCartItemRepository());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // CLEAR_TASK works only together with NEW_TASK and empties the back stack, so
                    // signed-in screens cannot be reached with Back. NEW_TASK is also needed
                    // because mCtx may not be an Activity.
                    Intent i = new Intent(mCtx, LoginActivity.class);
                    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);//this will clear all activities and call root
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mCtx.startActivity(i);
                } else if (error instanceof ServerError) {
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Something went wrong"; // default message, in case the server doesn't return one

                    if (networkResponse != null && networkResponse.data != null) {
                        // Only a 422 body is parsed. For example, {"message":"Email taken"}
                        // reaches the listener as "Email taken", while a 500, or a 422 without a
                        // message key, keeps the default text.
                        if (networkResponse.statusCode == 422) {
                            // Decoded with the platform default charset, which is UTF-8 on
                            // Android.
                            String jsonError = new String(networkResponse.data);
                            // Log the JSON error response
                            Log.d("jsonError", jsonError);
                            try {
                                // Parse the JSON error response to get the specific error message
                                JSONObject errorObject = new JSONObject(jsonError);
                                errorMessage = errorObject.getString("message");
                            } catch (JSONException e) {
                                // If parsing fails, the generic error message is kept
                                e.printStackTrace();
                            }
                        }
                    }

                    responseInterface.onFailure(errorMessage, tag);
                } else {
                    // Timeouts, lost connections and parse failures are turned into string
                    // resources by findErrorType.
                    responseInterface.onFailure(findErrorType(mCtx, error), tag);
                }
                GourmetLogger.e("Response: " + tag.name(), error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put("Content-Type", "application/json; charset=utf-8");
                requestHeaders.put("Accept", "application/json");
                requestHeaders.put("Accept-Encoding", "utf-8");

                requestHeaders.put("type","android");
                requestHeaders.put("version", String.valueOf(131));
                // The bearer token is sent only when logged in; a logged-out request carries no
                // Authorization header.
                if (sharedPreferenceManager.checkLoginStatus()) {
                    requestHeaders.put("Authorization", "Bearer " + sharedPreferenceManager.getAuthorizationToken("AuthToken"));
                } else {
                    AppUtils.INSTANCE.getAppVersionCode(mCtx);
                }
                return requestHeaders;
            }
        };

        // Called before queuing, so the listener's start handling comes before its success or
        // failure callback.
        responseInterface.onRequestStart(tag);
        jsonObjectRequest.setRetryPolicy(getDefaultRetryPolicy(DefaultRetryType.DEFAULT));
        requestWrapper.setRequest(jsonObjectRequest);
        getRequestQueue().add(jsonObjectRequest);
        return jsonObjectRequest;
    }

    /**
     * Locale.ENGLISH keeps the formatting independent of the device locale.
     */
    private String getCompleteUrl(final String path) {
        return String.format(Locale.ENGLISH, "%s%s", Config.getBaseUrl(), path);
    }

    /**
     * Same flow as sendApiCall, but url is used as given and only the content headers are sent,
     * without token, type or version.
     */
    public Request sendApiCallForGNN(final JSONObject jsonObject, final String url, int requestType, final IRequestListener responseInterface, final RequestTags tag) {
        GourmetLogger.i("Request URL", url);
        try {
            GourmetLogger.i("Request data", jsonObject.toString(2));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        final VolleyRequestWrapper requestWrapper = new VolleyRequestWrapper();
        JsonObjectRequest jsonObjectRequest = new JsonObjectRequest(requestType, url, jsonObject, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    GourmetLogger.i("Response: " + tag.name(), response.toString(2));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                responseInterface.onSuccess(response, tag);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Here an authorization failure only opens the login screen: the saved session is
                // left as it is and no onFailure is sent.
                if (error instanceof AuthFailureError) {
                    Intent i = new Intent(mCtx, LoginActivity.class);
                    mCtx.startActivity(i);
                } else if (error instanceof ServerError) {
                    NetworkResponse networkResponse = error.networkResponse;
                    String errorMessage = "Something went wrong"; // default message, in case the server doesn't return one

                    if (networkResponse != null && networkResponse.data != null) {
                        if (networkResponse.statusCode == 422) {
                            String jsonError = new String(networkResponse.data);
                            // Log the JSON error response
                            Log.d("jsonError", jsonError);
                            try {
                                // Parse the JSON error response to get the specific error message
                                JSONObject errorObject = new JSONObject(jsonError);
                                errorMessage = errorObject.getString("message");
                            } catch (JSONException e) {
                                // If parsing fails, the generic error message is kept
                                e.printStackTrace();
                            }
                        }
                    }

                    responseInterface.onFailure(errorMessage, tag);
                } else {
                    responseInterface.onFailure(findErrorType(mCtx, error), tag);
                }
                GourmetLogger.e("Response: " + tag.name(), error.toString());
            }
        }) {
            @Override
            public Map<String, String> getHeaders() {
                Map<String, String> requestHeaders = new HashMap<>();
                requestHeaders.put("Content-Type", "application/json; charset=utf-8");
                requestHeaders.put("Accept", "application/json");
                requestHeaders.put("Accept-Encoding", "utf-8");
                return requestHeaders;
            }
        };

        responseInterface.onRequestStart(tag);
        jsonObjectRequest.setRetryPolicy(getDefaultRetryPolicy(DefaultRetryType.DEFAULT));
        requestWrapper.setRequest(jsonObjectRequest);
        getRequestQueue().add(jsonObjectRequest);
        return jsonObjectRequest;
    }
    /**
     * Maps the Volley error class to a string resource, and returns the server-not-responding text
     * for any other type.
     */
    private String findErrorType(final Context context, final VolleyError error) {
        String msg = mCtx.getString(R.string.error_server_not_responding);
        // NoConnectionError extends NetworkError, so it has to be tested before the NetworkError
        // branch or it would get the generic network text.
        if (error instanceof NoConnectionError) {
            msg = context.getResources().getString(R.string.error_no_connection);
        } else if (error instanceof TimeoutError) {
            msg = context.getResources().getString(R.string.error_timeout);
        } else if (error instanceof AuthFailureError) {
            msg = context.getResources().getString(R.string.error_auth_failure);
        } else if (error instanceof ServerError) {
            msg = context.getResources().getString(R.string.error_auth_failure);
        } else if (error instanceof NetworkError) {
            msg = context.getResources().getString(R.string.error_network);
        } else if (error instanceof ParseError) {
            msg = context.getResources().getString(R.string.error_parser);
        }
        GourmetLogger.e("API ERROR", msg);
        return msg;
    }

    /**
     * Returns one lazily created policy per type, shared by every request that asks for that type.
     */
    private DefaultRetryPolicy getDefaultRetryPolicy(final DefaultRetryType type) {
        switch (type) {
            // PICTURE uses the same 60 s, single-attempt values as DEFAULT, in a separate
            // instance.
            case PICTURE: {
                if (mDefaultRetryPolicyForPicture == null) {
                    mDefaultRetryPolicyForPicture = new DefaultRetryPolicy(60000, DEFAULT_MAX_RETRIES, 1.0f);
                }
                return mDefaultRetryPolicyForPicture;
            }
            // AUTH waits 40 s per attempt, and a backoff of 1.0 keeps every timeout at 40 s. Five
            // retries allow up to 6 attempts, about 240 s in the worst case.
            case AUTH: {
                if (mDefaultRetryPolicyForAuth == null) {
                    mDefaultRetryPolicyForAuth = new DefaultRetryPolicy(40000, 5, 1.0f);
                }
                return mDefaultRetryPolicyForAuth;
            }
            case DEFAULT:
            default: {
                if (mDefaultRetryPolicy == null) {
                    // Volley passes the timeout to HttpURLConnection as the connect and read
                    // timeout; with 0 retries the request is sent once with a 60 s timeout.
                    mDefaultRetryPolicy = new DefaultRetryPolicy(60000, DEFAULT_MAX_RETRIES, 1.0f);
                }
                return mDefaultRetryPolicy;
            }
        }
    }

    /**
     * Builds a TLS socket factory whose trust starts from the one certificate in the raw resource;
     * it throws if the certificate cannot be parsed or the keystore or context cannot be created.
     */
    private SSLSocketFactory getSSLSocketFactory()
            throws CertificateException, KeyStoreException, IOException, NoSuchAlgorithmException, KeyManagementException {

        CertificateFactory cf = CertificateFactory.getInstance("X.509");

        // "ca" stands for certificate authority
        InputStream caInput = mCtx.getResources().openRawResource(R.raw.aharthabletiat_net);
        Certificate ca;
        try {
            // The stream is closed in finally, so it is released even when parsing fails.
            ca = cf.generateCertificate(caInput);
        } finally {
            caInput.close();
        }

        // Create a KeyStore containing our trusted CAs
        KeyStore ksTrust = KeyStore.getInstance("BKS");
        // load(null, null) initializes an empty in-memory keystore, which has to happen before any
        // entry is added.
        ksTrust.load(null, null);
        ksTrust.setCertificateEntry("ca", ca);

        // Create a TrustManager that trusts the CAs in our KeyStore
        String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
        tmf.init(ksTrust);

        // Create an SSLContext that uses our TrustManager
        TrustManager[] wrappedTrustManagers = getWrappedTrustManagers(tmf.getTrustManagers());
        SSLContext sslContext = SSLContext.getInstance("TLS");
        // No key managers are given, so the client presents no certificate of its own.
        sslContext.init(null, wrappedTrustManagers, new SecureRandom());

        return sslContext.getSocketFactory();
    }

    /**
     * Wraps the first trust manager of the bundled-CA factory in one that falls back to the
     * platform trust store.
     */
    private TrustManager[] getWrappedTrustManagers(TrustManager[] trustManagers)
            throws NoSuchAlgorithmException, KeyStoreException {
        // The cast requires the factory's first manager to be an X509TrustManager.
        final X509TrustManager originalTrustManager = (X509TrustManager) trustManagers[0];
        // Platform trust store, used for chains not issued by the bundled CA
        TrustManagerFactory systemFactory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        // A null KeyStore makes the factory use the platform's default CA store.
        systemFactory.init((KeyStore) null);
        final X509TrustManager systemTrustManager = (X509TrustManager) systemFactory.getTrustManagers()[0];
        return new TrustManager[]{
                new X509TrustManager() {
                    public X509Certificate[] getAcceptedIssuers() {
                        // Only the bundled CA's issuers are reported as accepted, even though
                        // system CAs are also checked.
                        return originalTrustManager.getAcceptedIssuers();
                    }

                    public void checkClientTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        try {
                            originalTrustManager.checkClientTrusted(certs, authType);
                        } catch (CertificateException e) {
                            GourmetLogger.w("checkClientTrusted", e.toString());
                            systemTrustManager.checkClientTrusted(certs, authType);
                        }
                    }

                    // A server chain is accepted if the bundled CA validates it. Otherwise a
                    // warning is logged and the platform check decides, and its exception fails
                    // the handshake.
                    public void checkServerTrusted(X509Certificate[] certs, String authType) throws CertificateException {
                        try {
                            originalTrustManager.checkServerTrusted(certs, authType);
                        } catch (CertificateException e) {
                            GourmetLogger.w("checkServerTrusted", e.toString());
                            systemTrustManager.checkServerTrusted(certs, authType);
                        }
                    }
                }
        };
    }

    @Override
    public void onResult(JSONObject response) {

    }
}
