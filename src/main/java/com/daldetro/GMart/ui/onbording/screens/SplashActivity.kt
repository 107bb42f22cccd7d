/*
 * Decides where the app goes at launch and sends the user there. onCreate starts an asynchronous
 * install-referrer lookup and may route a logged-out user with an incoming URI straight to sign-up
 * or landing. onResume and pull-to-refresh run loadSplash, which POSTs to "base". VolleyManager
 * reports back through the IRequestListener callbacks, keyed by RequestTags: a successful BASE
 * response stores settings and then calls verify_version. A successful VERIFY_VERSION response
 * either shows the update dialog or routes to a deferred product, onboarding or landing. The
 * referrer callback writes the item code to preferences, and the VERIFY_VERSION branch reads it,
 * so a deferred product opens only if that callback has already run.
 */
package com.daldetro.GMart.ui.onbording.screens

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.net.toUri

import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.android.volley.Request
import com.blogspot.atifsoftwares.animatoolib.Animatoo
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivitySplashBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.screens.SignUpActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.ui.onbording.models.BaseDataModel
import com.daldetro.GMart.ui.onbording.models.VerifyVersionRes
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import javax.inject.Inject

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class SplashActivity : Hilt_SplashActivity(), IRequestListener {
    /**
     * Built in onCreate rather than injected, so it must be assigned before loadSplash or any
     * listener callback reads it.
     */
    lateinit var sharedPreferences: SharedPreferenceManager
    /**
     * Kept as a field so the connection callback can read installReferrer from it and end the
     * connection.
     */
    private lateinit var referrerClient: com.android.installreferrer.api.InstallReferrerClient
    /**
     * Holds the most recent update dialog so the click and cancel handlers can dismiss it.
     */
    private var updateDialog: Dialog? = null
    private lateinit var splashBinding: ActivitySplashBinding
    private var androidId: String = ""

    @Inject
    lateinit var productsDao: ProductsDao
    /**
     * Set in callToLandingPage from the "deeplink" string extra.
     */
    var intentDataForDeeplink: Uri? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        sharedPreferences = SharedPreferenceManager(this)
        // The referrer lookup runs asynchronously and does not block the routing below.
        fetchInstallReferrer()
        // Only a logged-out user who arrives with a data URI is routed here. Every other case
        // stays on the splash screen until the version check finishes.
        if (!sharedPreferences.checkLoginStatus()) {
            if (intent?.data != null) {
                // Every branch inflates the layout because the refresh listener below dereferences
                // splashBinding. An unassigned lateinit would throw there.
                splashBinding = ActivitySplashBinding.inflate(layoutInflater)
                setContentView(splashBinding.root)
                // Forwards the incoming URI as the data of the sign-up intent.
                val intentt = Intent(this, SignUpActivity::class.java)
                intentt.data = intent.data
                Log.e("referral_code=",intent.data?.getQueryParameter("referral_code").toString())
                if (intent?.data != null) {
                    // Substring test on the whole URI. A link such as .../ref?item_code=A1 goes to
                    // callToLandingPage, and any other link goes to sign-up.
                    if (intent?.data.toString().contains("/ref")) {
                        callToLandingPage()
                    } else {
                        startActivity(intentt)
                        finish()
                    }
                } else {
                    startActivity(intentt)
                    finish()
                }
            } else {
                splashBinding = ActivitySplashBinding.inflate(layoutInflater)
                setContentView(splashBinding.root)
            }
        } else {
            splashBinding = ActivitySplashBinding.inflate(layoutInflater)
            setContentView(splashBinding.root)
        }
        // Clears the spinner at once and repeats the whole base-then-version chain.
        splashBinding.idPullToRefresh.setOnRefreshListener {
            splashBinding.idPullToRefresh.isRefreshing = false
            loadSplash()
        }


    }

    /**
     * Runs each time the activity comes to the foreground, including after the user returns from
     * the store. The version check is therefore repeated.
     */
    override fun onResume() {
        super.onResume()
        loadSplash()
    }

    private fun loadSplash() {
        try {
            Glide.with(this@SplashActivity).load(R.drawable.upper_img).into(splashBinding.upperImg)
            val jsonObject = JSONObject()
            // The request body is a single fixed salt_key field.
            jsonObject.put("salt_key", "MQ==")
            // Passing this as the listener with tag BASE sends the response to the BASE branch of
            // onSuccess.
            VolleyManager.getInstance(this@SplashActivity).sendApiCall(
                jsonObject,
                "base",
                Request.Method.POST,
                this,
                RequestTags.BASE
            )
        } catch (e: Exception) {
            // Only exceptions thrown while building or queueing the request are caught here. The
            // server's answer arrives later through onSuccess or onFailure.
            Toasty.error(this@SplashActivity, "Something went wrong while loading data.").show()
            e.printStackTrace()
        }
    }

    /**
     * Opens LandingActivity, passing an item code when the "deeplink" extra holds a "/ref" URI.
     */
    private fun callToLandingPage() {
        val intent = intent
        val deeplinkData = intent?.getStringExtra("deeplink")
        Log.e("Deeplink Testing", "Splash ->$deeplinkData")
        intentDataForDeeplink = deeplinkData?.toUri()
        if (deeplinkData.toString().isNullOrEmpty()) {
            startActivity(
                Intent(
                    applicationContext,
                    LandingActivity::class.java
                )
            )
            Animatoo.animateFade(this)
            finish()
        } else {
            // Runs when a deeplink extra is present, before choosing between the item-code route
            // and the plain route.
            sharedPreferences.saveIsOpenStatus(true)
            if (intentDataForDeeplink != null && intentDataForDeeplink.toString().contains("/ref")) {
                // For example, a deeplink of .../ref?item_code=A1 passes "A1" to LandingActivity
                // as deepLinkItemCode.
                val item_code = intentDataForDeeplink?.getQueryParameter("item_code");
                val intent = Intent(this, LandingActivity::class.java)
                intent.putExtra("deepLinkItemCode", item_code)
                startActivity(intent)
                // Removes the extra so a later call does not reopen the same item.
                getIntent().removeExtra("deeplink")
            } else {
                startActivity(
                    Intent(
                        applicationContext,
                        LandingActivity::class.java
                    )
                )
                Animatoo.animateFade(this)
                finish()
            }
        }
    }

    /**
     * Opens the onboarding screen after a 1000 ms delay on the main looper, then finishes the
     * splash screen.
     */
    private fun delayTimer() {
        val context = this
        Handler(Looper.getMainLooper()).postDelayed({
            startActivity(
                Intent(
                    context.applicationContext,
                    OnBoardingScreenActivity::class.java
                )
            )
            Log.e("to on boarding page", "")
            Animatoo.animateFade(context);
            finish()

        }, 1000)
    }

    /**
     * Called for both BASE and VERIFY_VERSION, so the wait dialog appears once for each request in
     * the chain.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        AppUtils.showDialog("Please wait...", this@SplashActivity, "")
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        try {
            // Wrapped in a try so a failed dismiss does not stop the response from being handled.
            AppUtils.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        when (tag) {
            RequestTags.BASE -> {
                val result = AppUtils.jsonObjectToModelClass(
                    response,
                    BaseDataModel::class.java
                ) as BaseDataModel
                // When status is false nothing further happens, and the user stays on the splash
                // screen until a pull-to-refresh or resume.
                if (result.status) {
                    sharedPreferences.setBaseUrl(result.data.bakery.base_url)
                    sharedPreferences.saveCategorySlug(result.data.bakery.slug)
                    sharedPreferences.saveGoogleMapKey(result.data.android.user.google_map_key)
                    sharedPreferences.saveRestaurantSlug(
                        Constants.RESTAURANT_SLUG,
                        result.data.restaurant.slug
                    )
                    // The whole data object is also stored as JSON so it can be read back later
                    // without another call.
                    val data = Gson().toJson(result.data)
                    sharedPreferences.saveBakeryRestaurantObj(data)
                    // The version check starts only after the base settings are saved, which fixes
                    // the order of the two calls.
                    verifyVersionApiCall()
                }
            }

            RequestTags.VERIFY_VERSION -> {
                val result = AppUtils.jsonObjectToModelClass(
                    response,
                    VerifyVersionRes::class.java
                ) as VerifyVersionRes
                if (result.status) {
                    // A forced update takes priority over an optional one. If data is null, both
                    // null == true and null == false are false, so routing continues normally.
                    if (result.data?.is_forcefully == true) {
                        showNewUpdateDialog(true)
                    } else if (result.data?.is_updated == false) {
                        showNewUpdateDialog(false)
                    } else {
                        val savedRefCode = sharedPreferences.getSavedReferrerCode()
                        val alreadyUsed = sharedPreferences.isReferrerUsed()

                        // A stored referrer code is used once. It is marked used before
                        // navigating, so the next launch takes the normal route.
                        if (!alreadyUsed && !savedRefCode.isNullOrEmpty()) {
                            sharedPreferences.markReferrerUsed(true)
                            openDeferredProduct(savedRefCode)
                        } else {
                            // A true first-run flag sends the user to onboarding after the delay,
                            // and a false one goes to landing.
                            if (getOnBoardingStatus()) delayTimer()
                            else
                                callToLandingPage()
                        }

                    }
                }
            }

            else -> {

            }
        }
    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        try {
            AppUtils.dismissDialog()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Shows the listener's message as the error toast and leaves the user on the splash
        // screen.
        Toasty.error(this, message.toString()).show()
    }

    private fun getOnBoardingStatus(): Boolean {
        // The !! turns a null from isFirstTimeAppRun into a NullPointerException.
        return sharedPreferences.isFirstTimeAppRun(Constants.is_first_time_app_run)!!
    }

    /**
     * GET request with an empty body. The app's version code is sent in the query string so the
     * server can compare it.
     */
    private fun verifyVersionApiCall() {
        VolleyManager.getInstance(this@SplashActivity).sendApiCall(
            JSONObject(),
            "verify_version?type=android&app=user&version=" + AppUtils.getAppVersionCode(
                this@SplashActivity
            ),
            Request.Method.GET,
            this,
            RequestTags.VERIFY_VERSION
        )
    }

    /**
     * The title view is the update button. The "no" view is hidden for a forced update and shown
     * for an optional one.
     */
    private fun showNewUpdateDialog(isUpdateForced: Boolean) {
        updateDialog = Dialog(this)
        updateDialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
        updateDialog?.setContentView(R.layout.update_forcefully_dialog)
        val titleTV = updateDialog?.findViewById(R.id.idtvCloseYes) as TextView
        val descTV = updateDialog?.findViewById(R.id.idtvWarningMessage) as TextView
        val noTV = updateDialog?.findViewById(R.id.idtvCloseNo) as TextView
        noTV.visibility = View.GONE
        val window: Window = updateDialog?.window!!
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        titleTV?.isEnabled = true
        if (isUpdateForced) {
            titleTV?.text = "Must Update"
            // A forced update sets no cancel listener and hides the "no" option, so this dialog
            // never routes the user onward.
            updateDialog?.setCanceledOnTouchOutside(false)
        } else {
            noTV.visibility = View.VISIBLE
            updateDialog?.setCanceledOnTouchOutside(true)
            // Dismissing an optional update by touching outside routes the user exactly as the
            // "no" button does.
            updateDialog?.setOnCancelListener {
                if (getOnBoardingStatus())
                    delayTimer()
                else
                    callToLandingPage()
            }
        }
        updateDialog?.show()
        titleTV?.setOnClickListener {
            updateDialog?.dismiss()
            val appPackageName = packageName // getPackageName() from Context or Activity object
            try {
                titleTV?.isEnabled = false
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("market://details?id=$appPackageName")
                    )
                )
            } catch (anfe: ActivityNotFoundException) {
                titleTV?.isEnabled = false
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                    )
                )
            }

        }
        // Skipping an optional update continues to onboarding or landing, based on the first-run
        // flag.
        noTV.setOnClickListener {
            updateDialog?.dismiss()
            if (getOnBoardingStatus())
                delayTimer()
            else
                callToLandingPage()
        }
    }


    /**
     * Reads the Play install referrer once per onCreate and stores any item_code it carries.
     */
    private fun fetchInstallReferrer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()

        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        Log.e("Referrer", "URL = $referrerUrl")

                        // Extract query parameters
                        if (referrerUrl.contains("item_code=")) {
                            // The prefix lets the raw referrer parse as a URL query. For example,
                            // "utm_source=x&item_code=A1" yields "A1".
                            val itemCode = ("https://dummy.com?" + referrerUrl).toUri().getQueryParameter("item_code")
                            saveItemCode(itemCode)
                        }

                        // The connection is ended only in the OK branch.
                        referrerClient.endConnection()
                    }

                    InstallReferrerClient.InstallReferrerResponse.FEATURE_NOT_SUPPORTED -> {
                        Log.e("Referrer", "Not supported on this device")
                    }

                    InstallReferrerClient.InstallReferrerResponse.SERVICE_UNAVAILABLE -> {
                        Log.e("Referrer", "Service unavailable")
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    /**
     * Keeps the first code received. A later referrer does not overwrite a stored code, and a new
     * code starts out marked unused.
     */
    private fun saveItemCode(code: String?) {
        if (!code.isNullOrEmpty()) {
            val existingRefCode = sharedPreferences.getSavedReferrerCode()
            if (existingRefCode == null) {
                sharedPreferences.savedReferrerCode(code)
                sharedPreferences.markReferrerUsed(false)
            }
        }
    }

    /**
     * Clears the first-run flag so onboarding is skipped, then opens landing on the given item.
     */
    private fun openDeferredProduct(itemCode: String?) {
        sharedPreferences.saveFirstTimeAppRunStatus(Constants.is_first_time_app_run, false)
        val intent = Intent(this, LandingActivity::class.java)
        intent.putExtra("deepLinkItemCode", itemCode)
        startActivity(intent)
        Animatoo.animateFade(this)
        finish()
    }

}
