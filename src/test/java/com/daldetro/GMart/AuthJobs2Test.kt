/*
 * End-to-end tests that drive real screens under Robolectric against a StoreServer stub, using the
 * helpers of AuthTestBase. Each test opens a screen with open, types and taps through it, and then
 * reads the intent of the screen it started with nextScreen. Checks run against shared preferences
 * and against the server itself, through call, which returns the status code and the JSON reply.
 * Two helpers, playStoreReferrer and serverWithVersions, swap in a fake Play Store and a second
 * server before the splash screen runs. The tests read the latest dialog or started activity, so
 * the order of calls matters: accountTab and signedIn clear earlier started screens first.
 */
package com.daldetro.GMart

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.daldetro.GMart.ui.auth.screens.ChangePasswordActivity
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.auth.screens.PrivacyActivity
import com.daldetro.GMart.ui.auth.screens.ProfileActivity
import com.daldetro.GMart.ui.auth.screens.SignUpActivity
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.ui.onbording.screens.OnBoardingScreenActivity
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import com.daldetro.GMart.utils.Constants
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StoreServer
import java.io.File

/** Splash, onboarding, profile, reset password, logout, delete, web pages, deep link. */
@RunWith(RobolectricTestRunner::class)
class AuthJobs2Test : AuthTestBase() {

    /**
     * On a first run the splash screen goes to onboarding; once the first-run flag is cleared, it
     * goes straight to the landing screen.
     */
    @Test
    fun splashLoadsBaseAndVersionThenSendsAFirstRunToOnboardingAndLaterRunsToLanding() {
        open(SplashActivity::class.java)
        assertTrue(nextScreen().isFor(OnBoardingScreenActivity::class.java))
        // The splash screen stores the bakery store's slug from the server's stores reply, which
        // is "bakery" here.
        assertEquals("bakery", prefs.getCategorySlug(Constants.BAKERY_SLUG))
        // Marking the first run as done is the only change before the second launch, so it alone
        // sends that launch to landing instead.
        prefs.saveFirstTimeAppRunStatus(Constants.is_first_time_app_run, false)
        open(SplashActivity::class.java)
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
    }

    @Test
    fun installReferrerItemCodeOpensThatProductOnceAfterTheVersionCheck() {
        // The referrer carries item_code=BK-42; the splash screen is expected to pass it on to
        // landing as the deepLinkItemCode extra.
        playStoreReferrer("utm_source=share&item_code=BK-42")
        open(SplashActivity::class.java)
        val product = nextScreen()
        assertTrue(product.isFor(LandingActivity::class.java))
        assertEquals("BK-42", product.getStringExtra("deepLinkItemCode"))
        // Opening the product this way also ends the first run, so onboarding is skipped.
        assertFalse(prefs.isFirstTimeAppRun(Constants.is_first_time_app_run)!!)
        // The stub service still hands over the same referrer, yet this launch carries no item
        // code, so the referral is acted on only once.
        open(SplashActivity::class.java)
        assertNull(nextScreen().getStringExtra("deepLinkItemCode"))
    }

    @Test
    fun versionGateForcedUpdateBlocksAndOptionalUpdateLetsTheUserGoOn() {
        // With minimum and latest both at 140, the test expects a forced update. This assumes the
        // running app's version is below 140; at 484, below latest only.
        val forced = serverWithVersions(minimum = 140, latest = 140)
        open(SplashActivity::class.java)
        val mustUpdate = updateDialog()
        assertEquals("Must Update", mustUpdate.findViewById<TextView>(R.id.idtvCloseYes).text.toString())
        assertEquals(View.GONE, mustUpdate.findViewById<View>(R.id.idtvCloseNo).visibility)
        // The condition is never true, so this only waits out the 1_500 timeout. After that
        // nothing may have been started, because a forced update must not let the user on.
        waitUntil(1_500) { false }
        assertNull(shadowOf(app).nextStartedActivity)
        mustUpdate.findViewById<View>(R.id.idtvCloseYes).performClick()
        assertEquals(Uri.parse("market://details?id=${app.packageName}"), nextScreen().data)
        // Stopped before the next server takes over the stored base URL.
        forced.stop()

        val optional = serverWithVersions(minimum = 120, latest = 140)
        open(SplashActivity::class.java)
        updateDialog().findViewById<View>(R.id.idtvCloseNo).performClick()
        assertTrue(nextScreen().isFor(OnBoardingScreenActivity::class.java))
        // Closing the optional dialog with back goes on the same way.
        open(SplashActivity::class.java)
        // cancel() acts as the back key; it must lead on exactly as "No" does.
        updateDialog().cancel()
        assertTrue(nextScreen().isFor(OnBoardingScreenActivity::class.java))
        // The cancel started one screen only, which nextScreen already consumed.
        assertNull(shadowOf(app).nextStartedActivity)
        optional.stop()
    }

    /**
     * Onboarding can be paged through with Next or left with Skip. Either way it ends on landing
     * with the first-run flag cleared.
     */
    @Test
    fun onboardingPagesThroughOrSkipsToLandingAndClearsTheFirstRunFlag() {
        val onboarding = open(OnBoardingScreenActivity::class.java)
        // Each page's title must be visible before Next is tapped; the third Next leaves
        // onboarding.
        for (title in listOf(R.string.title_onboarding_1, R.string.title_onboarding_2, R.string.title_onboarding_3)) {
            assertTrue(waitUntil { visibleTexts(onboarding).contains(app.getString(title)) })
            onboarding.tap(R.id.btnNextStep)
        }
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
        assertFalse(prefs.isFirstTimeAppRun(Constants.is_first_time_app_run)!!)

        // The flag is set back to true, so the skip path is shown to clear it by itself.
        prefs.saveFirstTimeAppRunStatus(Constants.is_first_time_app_run, true)
        open(OnBoardingScreenActivity::class.java).tap(R.id.text_skip)
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
        assertFalse(prefs.isFirstTimeAppRun(Constants.is_first_time_app_run)!!)
    }

    /**
     * The profile screen shows details fetched from the server, then saves edited names and a
     * gallery picture back to it.
     */
    @Test
    fun profileShowsTheServersDetailsAndSavesNewNamesAndAGalleryPicture() {
        val mobile = newAccount()
        signedIn(mobile)
        val token = prefs.getAuthorizationToken("AuthToken")
        // The name is changed directly on the server, so showing "Server Side" proves the screen
        // loads it from there rather than from local data.
        assertEquals(200, call("POST", "user/profile/update", """{"first_name":"Server","last_name":"Side"}""", token).first)
        val profile = open(ProfileActivity::class.java)
        // The current text of the name view serves as the failure message.
        assertTrue(profile.text(R.id.profileNameTv), waitUntil { profile.text(R.id.profileNameTv) == "Server Side" })
        assertEquals(mobile, profile.text(R.id.phoneNumber))
        profile.type(R.id.firstNameET, "Zara")
        profile.type(R.id.lastNameET, "Malik")
        profile.tap(R.id.circularImageView)
        profile.tap(R.id.idtvSelecteFromGallery)
        // Choosing the gallery starts an ACTION_PICK for a result. The reply hands back the 40×40
        // PNG written by galleryImage.
        val pick = shadowOf(profile).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_PICK, pick.action)
        shadowOf(profile).receiveResult(pick, Activity.RESULT_OK, Intent().setData(galleryImage()))
        profile.tap(R.id.saveBtn)
        // Saving closes the screen once the update succeeds. The server then holds the new names
        // and a picture path under /media/users/.
        assertTrue(waitUntil { profile.isFinishing })
        val saved = call("GET", "user/profile/detail", token = token).second.getJSONObject("data")
        assertEquals("Zara Malik", saved.getString("first_name") + " " + saved.getString("last_name"))
        assertTrue(saved.getString("picture"), saved.getString("picture").contains("/media/users/"))
    }

    @Test
    fun resetPasswordFromProfileChangesItEndsTheSessionAndOpensLogin() {
        val mobile = newAccount()
        signedIn(mobile)
        open(ProfileActivity::class.java).tap(R.id.resetPasswordLayout)
        val reset = open<ChangePasswordActivity>(nextScreen())
        reset.type(R.id.oldPasswordET, PASSWORD)
        reset.type(R.id.newPasswordET, "Changed77")
        reset.type(R.id.confirmNewPasswordET, "Changed77")
        reset.tap(R.id.verifyotpBtn)
        val login = nextScreen()
        assertTrue(login.isFor(LoginActivity::class.java))
        // The login screen is told it was opened from a password reset.
        assertEquals("resetPassword", login.getStringExtra("sourceIntent"))
        // Changing the password ends the local session and removes the stored user object.
        assertFalse(prefs.checkLoginStatus())
        assertNull(prefs.getUserObj())
        // The new password works for a fresh login.
        logIn(mobile, "Changed77")
        assertTrue(waitUntil { prefs.checkLoginStatus() })
    }

    @Test
    fun logoutFromTheAccountTabEndsTheServerSessionWipesLocalDataAndReturnsToSplash() {
        signedIn(newAccount())
        val token = prefs.getAuthorizationToken("AuthToken")
        // accountTab already cleared earlier started screens, so the next screen read is the one
        // logout starts.
        accountTab().tap(R.id.logoutBtn)
        confirmDialog()
        val splash = nextScreen()
        assertTrue(splash.isFor(SplashActivity::class.java))
        // FLAG_ACTIVITY_CLEAR_TASK is set, so the back stack is dropped on the way to the splash
        // screen.
        assertTrue(splash.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertFalse(prefs.checkLoginStatus())
        assertEquals("", prefs.getAuthorizationToken("AuthToken"))
        assertNull(prefs.getUserObj())
        // The old token now gets 401, which shows the server-side session was ended, not just the
        // local one.
        assertEquals(401, call("GET", "user/profile/detail", token = token).first)
    }

    @Test
    fun deleteAccountFromProfileRemovesItOnTheServerWipesLocalDataAndReturnsToSplash() {
        val mobile = newAccount()
        signedIn(mobile)
        open(ProfileActivity::class.java).tap(R.id.deleteAccountBtn)
        confirmDialog()
        assertTrue(nextScreen().isFor(SplashActivity::class.java))
        assertFalse(prefs.checkLoginStatus())
        assertNull(prefs.getUserObj())
        // Deleting the account also empties the stored base URL.
        assertEquals("", prefs.getBaseUrl())
        // Logging in again through the API is refused with 422 and "user not registered", so the
        // account is gone on the server.
        val (code, reply) = call("POST", "user/login", """{"mobile":"$mobile","password":"$PASSWORD","login_by":"MANUAL"}""")
        assertEquals(422, code)
        assertTrue(reply.getString("message").contains("user not registered"))
    }

    @Test
    fun helpAndPrivacyCardsOpenTheirPagesInTheWebView() {
        signedIn(newAccount())
        val account = accountTab()
        // Each card is paired with the page URL its web view must load.
        for ((card, url) in listOf(R.id.supportCardView to "https://store.example/pages/help",
                                   R.id.privacyCardView to "https://store.example/pages/page_privacy")) {
            account.tap(card)
            val page = open<PrivacyActivity>(nextScreen())
            // lastLoadedUrl is the URL the shadow WebView was last asked to load.
            assertEquals(url, shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
        }
    }

    @Test
    fun anInvitationLinkGoesThroughSplashToSignUpWithItsReferralCode() {
        // The inviter logs in through the API alone, to read its deeplink_url and
        // referral_unique_id from the user object.
        val inviter = call("POST", "user/login", """{"mobile":"${newAccount()}","password":"$PASSWORD","login_by":"MANUAL"}""")
            .second.getJSONObject("data").getJSONObject("user")
        val link = Intent(Intent.ACTION_VIEW, Uri.parse(inviter.getString("deeplink_url")))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // The link resolves through the manifest's intent filters to DeepLinkRedirectActivity.
        assertEquals(DeepLinkRedirectActivity::class.java.name, app.packageManager.resolveActivity(link, 0)!!.activityInfo.name)
        val relay = Robolectric.buildActivity(DeepLinkRedirectActivity::class.java, link).setup().get()
        // The relay activity finishes as soon as it has passed the link on.
        assertTrue(relay.isFinishing)
        open<SplashActivity>(nextScreen())
        // The splash screen forwards the link to sign-up, which arrives with the inviter's
        // referral code already filled in.
        val signUp = open<SignUpActivity>(nextScreen())
        assertEquals(inviter.getString("referral_unique_id"), signUp.text(R.id.referralCode))
    }

    /** The device's Play Store, whose install-referrer service hands over [referrer]. */
    private fun playStoreReferrer(referrer: String) {
        // The Play Store package and its install-referrer service component, which the referrer
        // client looks for.
        val service = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        val packages = shadowOf(app.packageManager)
        @Suppress("DEPRECATION")
        packages.installPackage(PackageInfo().apply { packageName = service.packageName; versionCode = 83_000_000 })
        packages.addServiceIfNotPresent(service)
        // The service answers the bind action the install-referrer client uses, so the bind
        // resolves to it.
        packages.addIntentFilterForService(service, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        // Binding to that component returns this stub. Its method c answers every request with a
        // Bundle holding the referrer under install_referrer.
        shadowOf(app).setComponentNameAndServiceForBindService(service, object : IGetInstallReferrerService.Stub() {
            override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
        })
    }

    /** A second server whose seed holds only the stores and these app versions; the app is pointed at it. */
    private fun serverWithVersions(minimum: Int, latest: Int): StoreServer {
        // The seed file is temporary and removed when the test JVM exits.
        val seed = File.createTempFile("versions", ".json").apply { deleteOnExit() }
        // The versions sit under versions.android.user. The two stores keep the splash screen's
        // store lookup answerable.
        seed.writeText("""{"versions":{"android":{"user":{"minimum":$minimum,"latest":$latest}}},
            "stores":[{"id":1,"slug":"bakery","kind":"bakery"},{"id":2,"slug":"restaurant","kind":"restaurant"}]}""")
        // The new server's base URL replaces the stored one, so the next splash launch talks to
        // it.
        return StoreServer.start(0, seed.toPath()).also { prefs.setBaseUrl(it.baseUrl()) }
    }

    private fun updateDialog(): Dialog {
        var dialog: Dialog? = null
        assertTrue(waitUntil {
            // Only a showing dialog that has idtvCloseYes counts, so no other dialog is taken for
            // the update dialog.
            dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && it.findViewById<View>(R.id.idtvCloseYes) != null }
            dialog != null
        })
        return dialog!!
    }

    /** Taps "Yes" on the confirmation dialog. */
    private fun confirmDialog() {
        var yes: View? = null
        assertTrue(waitUntil {
            // The yes button's id comes from the dialog library's own R class.
            yes = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(com.belvador.library.R.id.yesButton)
            yes != null
        })
        assertTrue(yes!!.performClick())
    }

    /** The dashboard with the account tab selected. */
    private fun accountTab(): DashboardActivity {
        val dashboard = open(DashboardActivity::class.java)
        // page_4 is the account tab. The wait below lasts until its logout button is actually on
        // screen.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.page_4
        assertTrue(waitUntil { dashboard.findViewById<View>(R.id.logoutBtn)?.isShown == true })
        // Screens started while the dashboard loaded are discarded, so the next nextScreen reads
        // only what the test's tap starts.
        shadowOf(app).clearNextStartedActivities()
        return dashboard
    }

    private fun galleryImage(): Uri {
        val file = File(app.cacheDir, "gallery-photo.png")
        file.outputStream().use { Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return Uri.fromFile(file)
    }
}
