/*
 * Drives sign-up, login, OTP and forgotten-password screens under Robolectric against a
 * StoreServer stub. The shared base class, AuthTestBase, also serves AuthJobs2Test. Before each
 * test, freshVolleyAndServer seeds a server as the base URL, sets an ANDROID_ID and grants
 * location. Each test types into fields and taps buttons, then checks the next started screen,
 * field errors, toasts, the stored session and the server's own replies. OTP codes come from
 * server.lastOtp; they are either pushed through the SMS Retriever broadcast or typed into the pin
 * boxes one digit at a time.
 */
package com.daldetro.GMart

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import com.calroren.view.PinView
import com.daldetro.GMart.ui.auth.models.loginmodel.User
import com.daldetro.GMart.ui.auth.repos.MySMSBroadcastReceiver
import com.daldetro.GMart.ui.auth.screens.ChangePasswordActivity
import com.daldetro.GMart.ui.auth.screens.ForgetPasswordActivity
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.auth.screens.OTPActivity
import com.daldetro.GMart.ui.auth.screens.SignUpActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.google.gson.Gson
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.StoreServer
import kotlin.random.Random

/** Sign-up, login, OTP, forgot password and the rules they rest on (AuthJobs2Test has the rest). */
@RunWith(RobolectricTestRunner::class)
class AuthJobsTest : AuthTestBase() {

    /**
     * The full sign-up path: form, OTP screen, code filled from the SMS broadcast, then a saved
     * session the server accepts.
     */
    @Test
    fun signUpSendsOtpThenTheSmsFilledPinSignsUpAndSavesTheSession() {
        // The "don't have an account" link on login opens sign-up.
        open(LoginActivity::class.java).tap(R.id.donthaveTv)
        val signUp = open<SignUpActivity>(nextScreen())
        val mobile = freshMobile()
        signUp.fillSignUp(mobile, "Fresh123")
        signUp.tap(R.id.signUpBtn)
        val otpScreen = open<OTPActivity>(nextScreen())
        // The server's OTP for this number is read so the test can play the SMS that would carry
        // it.
        val otp = server.lastOtp(mobile)!!
        // Play services sends it from its own app: the receiver is exported, to senders holding its permission.
        val sms = shadowOf(app).registeredReceivers.single { it.broadcastReceiver is MySMSBroadcastReceiver }
        assertTrue((sms.flags and Context.RECEIVER_EXPORTED) != 0)
        assertEquals(SmsRetriever.SEND_PERMISSION, sms.broadcastPermission)
        // The SMS Retriever's broadcast, as Play services sends it (holding that permission) when the OTP SMS arrives.
        shadowOf(app).grantPermissions(SmsRetriever.SEND_PERMISSION)
        app.sendBroadcast(Intent(SmsRetriever.SMS_RETRIEVED_ACTION)
            .putExtra(SmsRetriever.EXTRA_STATUS, Status(CommonStatusCodes.SUCCESS))
            .putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "<#> Your GMart code is $otp\nFA+9qCX9VSu"))
        // The pin view fills in by itself once the broadcast is handled; no typing happens here.
        assertTrue(waitUntil { otpScreen.findViewById<PinView>(R.id.otpPinView).text == otp })
        otpScreen.tap(R.id.verifyOtpBtn)
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
        assertTrue(prefs.checkLoginStatus())
        // The stored user is JSON; parsed with Gson, it must carry the signed-up number.
        assertEquals(mobile, Gson().fromJson(prefs.getUserObj(), User::class.java).mobile)
        // The saved token is checked against the server, not just for being present.
        assertEquals(200, call("GET", "user/profile/detail", token = prefs.getAuthorizationToken("AuthToken")).first)
    }

    @Test
    fun loginSavesSessionAndUserAndAnUnregisteredNumberLeadsToSignUp() {
        // A number the server does not know leads from login to sign-up, with the password card
        // shown.
        logIn(freshMobile(), PASSWORD)
        val signUp = nextScreen()
        assertTrue(signUp.isFor(SignUpActivity::class.java))
        assertEquals(View.VISIBLE, open<SignUpActivity>(signUp).findViewById<View>(R.id.idcvPassword).visibility)

        // A registered number logs in, and both the session and the user object are stored.
        val mobile = newAccount()
        logIn(mobile, PASSWORD)
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
        assertTrue(prefs.checkLoginStatus())
        assertEquals(mobile, Gson().fromJson(prefs.getUserObj(), User::class.java).mobile)
        assertEquals(200, call("GET", "user/profile/detail", token = prefs.getAuthorizationToken("AuthToken")).first)
    }

    /**
     * The sourceIntent extra decides where a successful login goes. "CarActivity" opens the cart;
     * "Dashboard" only closes login, starting nothing; "resetPassword" opens landing.
     */
    @Test
    fun loginRoutesBySourceIntent() {
        val mobile = newAccount()
        logIn(mobile, PASSWORD, "CarActivity")
        assertTrue(nextScreen().isFor(com.daldetro.GMart.ui.cart.screens.CartActivity::class.java))
        val fromDashboard = logIn(mobile, PASSWORD, "Dashboard")
        // The login screen closing by itself is the only effect for "Dashboard".
        assertTrue(waitUntil { fromDashboard.isFinishing })
        assertNull(shadowOf(app).nextStartedActivity)
        logIn(mobile, PASSWORD, "resetPassword")
        assertTrue(nextScreen().isFor(LandingActivity::class.java))
    }

    @Test
    fun forgotPasswordSendsOtpVerifiesItAndSetsANewPasswordThenBackToLogin() {
        val mobile = newAccount()
        open(LoginActivity::class.java).tap(R.id.forgetPasswordTv)
        val forgot = open<ForgetPasswordActivity>(nextScreen())
        forgot.type(R.id.userMobileNumber, mobile)
        forgot.tap(R.id.sendOtpBtn)
        val otpScreen = open<OTPActivity>(nextScreen())
        // The OTP sent for the forgotten password is typed in box by box.
        otpScreen.enterPin(server.lastOtp(mobile)!!)
        otpScreen.tap(R.id.verifyOtpBtn)
        val change = open<ChangePasswordActivity>(nextScreen())
        change.type(R.id.newPasswordET, "Renewed99")
        change.type(R.id.confirmNewPasswordET, "Renewed99")
        // On the change-password screen, verifyotpBtn is the submit button; after a
        // forgotten-password reset it returns to login.
        change.tap(R.id.verifyotpBtn)
        assertTrue(nextScreen().isFor(LoginActivity::class.java))
        // The new password is accepted on a fresh login.
        logIn(mobile, "Renewed99")
        assertTrue(waitUntil { prefs.checkLoginStatus() })
    }

    @Test
    fun phoneNumberChecksStopLoginForgotPasswordAndSignUpBeforeAnyCall() {
        for (bad in listOf("0300123456", "12345678901")) {   // too short; 11 characters but no valid number
            // The login field's error text is the check here; the forgotten-password screen gives
            // the same message.
            val login = logIn(bad, PASSWORD)
            assertEquals("Enter Valid Mobile Number", login.error(R.id.usernameET))
            val forgot = open(ForgetPasswordActivity::class.java)
            forgot.type(R.id.userMobileNumber, bad)
            forgot.tap(R.id.sendOtpBtn)
            assertEquals("Enter Valid Mobile Number", forgot.error(R.id.userMobileNumber))
        }
        // Eleven characters that hold no number at all are refused the same way.
        val forgot = open(ForgetPasswordActivity::class.java)
        // Eleven dashes match the length of a valid number but hold no digits.
        forgot.type(R.id.userMobileNumber, "-----------")
        forgot.tap(R.id.sendOtpBtn)
        assertEquals("Enter Valid Mobile Number", forgot.error(R.id.userMobileNumber))
        for (bad in listOf("12345678901", "1")) {   // no valid number; too short to read as one
            val signUp = open(SignUpActivity::class.java)
            signUp.fillSignUp(bad, "Fresh123")
            signUp.tap(R.id.signUpBtn)
            // Sign-up words the same complaint with a lower-case "valid", so it is compared
            // separately.
            assertEquals("Enter valid mobile number", signUp.error(R.id.userPhoneNoET))
        }
        // The condition is never true, so this only waits out the 300 timeout. After that, none of
        // the refused attempts may have started a screen.
        waitUntil(300) { false }
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun passwordChecksOfSignUpLoginAndNewPassword() {
        val mobile = freshMobile()
        val signUp = open(SignUpActivity::class.java)
        // "Abc1234" has 7 characters and is refused by the field error. "abcdefgh" has 8 letters
        // but no digit and is refused by a toast.
        signUp.fillSignUp(mobile, "Abc1234")
        signUp.tap(R.id.signUpBtn)
        assertEquals("Password must be grater then 7 characters", signUp.error(R.id.passwordET))
        signUp.type(R.id.passwordET, "abcdefgh")
        signUp.tap(R.id.signUpBtn)
        assertEquals("Password must be alpha numeric.", ShadowToast.getTextOfLatestToast())
        // An empty password is refused on login before anything is sent.
        val login = logIn(mobile, "")
        assertEquals("Password required", login.error(R.id.passwordET))

        // The screen is built directly with the mobile and otpCode_ extras. The controller is kept
        // so the screen can be destroyed at the end.
        val changeScreen = Robolectric.buildActivity(ChangePasswordActivity::class.java,
            Intent(app, ChangePasswordActivity::class.java).putExtra("mobile", mobile).putExtra("otpCode_", "1234")).setup()
        val change = changeScreen.get()
        // Each triple holds the new password, its confirmation and the expected complaint. The
        // complaint can come as a field error or as a toast, so either one passes.
        for ((new, confirm, complaint) in listOf(
            Triple("Abc1234", "Abc1234", "Password must be 8 characters"),
            Triple("Abcd1234", "Abcd1235", "Password not matched"),
            Triple("abcdefgh", "abcdefgh", "New Password must be alpha numeric."))) {
            change.type(R.id.newPasswordET, new)
            change.type(R.id.confirmNewPasswordET, confirm)
            change.tap(R.id.verifyotpBtn)
            assertTrue(complaint, change.error(R.id.newPasswordET) == complaint ||
                ShadowToast.getTextOfLatestToast() == complaint)
        }
        waitUntil(300) { false }
        assertNull(shadowOf(app).nextStartedActivity)
        // No OTP was ever sent for this number, since every sign-up attempt was refused locally.
        assertNull(server.lastOtp(mobile))
        // Leaving the screen releases its SMS receiver.
        changeScreen.destroy()
        // No MySMSBroadcastReceiver stays registered after destroy.
        assertTrue(shadowOf(app).registeredReceivers.none { it.broadcastReceiver is MySMSBroadcastReceiver })
    }

    @Test
    fun aWrongOtpIsRefusedByTheServerAndAShortOneIsNeverSent() {
        val signUp = open(SignUpActivity::class.java)
        val mobile = freshMobile()
        signUp.fillSignUp(mobile, "Fresh123")
        signUp.tap(R.id.signUpBtn)
        val otpScreen = open<OTPActivity>(nextScreen())
        // A two-digit code is refused on the screen with a toast, before any request.
        otpScreen.enterPin("12")
        otpScreen.tap(R.id.verifyOtpBtn)
        assertEquals("Please enter valid OTP", ShadowToast.getTextOfLatestToast())
        // wrong gives a four-digit code that differs from the real one, so the refusal must come
        // from the server.
        otpScreen.enterPin(wrong(server.lastOtp(mobile)!!))
        otpScreen.tap(R.id.verifyOtpBtn)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." })
        assertFalse(prefs.checkLoginStatus())

        val account = newAccount()
        val forgot = open(ForgetPasswordActivity::class.java)
        forgot.type(R.id.userMobileNumber, account)
        forgot.tap(R.id.sendOtpBtn)
        val forgotOtp = open<OTPActivity>(nextScreen())
        forgotOtp.enterPin(wrong(server.lastOtp(account)!!))
        forgotOtp.tap(R.id.verifyOtpBtn)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "The OTP is invalid." })
        // A refused OTP on the forgotten-password path starts no screen.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    /**
     * Adds one, wraps at 10000 and pads to four digits: "0041" gives "0042" and "9999" gives
     * "0000".
     */
    private fun wrong(otp: String) = ((otp.toInt() + 1) % 10000).toString().padStart(4, '0')

    /**
     * Fills the sign-up form with fixed names and a birth day and month; only the number and
     * password vary.
     */
    private fun SignUpActivity.fillSignUp(mobile: String, password: String) {
        type(R.id.firstNameET, "Nadia")
        type(R.id.lastNameET, "Rauf")
        type(R.id.dayDateEt, "14")
        type(R.id.monthDateEt, "08")
        type(R.id.userPhoneNoET, mobile)
        type(R.id.passwordET, password)
    }

    /** Types the code into the pin boxes, one digit per box, as a person does. */
    private fun OTPActivity.enterPin(code: String) {
        val boxes = mutableListOf<EditText>()
        fun collect(v: View) {
            if (v is EditText) boxes.add(v)
            if (v is ViewGroup) for (i in 0 until v.childCount) collect(v.getChildAt(i))
        }
        // The pin view's EditText boxes are gathered by walking its child views, again and again
        // until exactly four exist.
        assertTrue(waitUntil { boxes.clear(); collect(findViewById<View>(R.id.otpPinView)); boxes.size == 4 })
        // Every box is cleared first, so a shorter code such as "12" leaves boxes three and four
        // empty.
        boxes.forEach { it.setText("") }
        code.forEachIndexed { i, c -> boxes[i].setText(c.toString()) }
        // The pin view's combined text must read back as the typed code.
        assertEquals(code, findViewById<PinView>(R.id.otpPinView).text)
    }
}

/** What the auth job tests share: a fresh Volley client, the server, screens, accounts and login. */
abstract class AuthTestBase {
    /**
     * Read on each access, so it always returns the current application object.
     */
    protected val app: MainApplication get() = ApplicationProvider.getApplicationContext()
    /**
     * A new SharedPreferenceManager on each access, reading whatever is stored at that moment.
     */
    protected val prefs get() = SharedPreferenceManager(app)
    /**
     * Set before each test in freshVolleyAndServer; the tests read OTPs from it.
     */
    protected lateinit var server: StoreServer

    /**
     * Runs before every test of both subclasses, so each test starts with its own seeded server as
     * the base URL.
     */
    @Before
    fun freshVolleyAndServer() {
        freshProcess(app)
        server = seedBaseUrl()
        // A device has an ANDROID_ID (the app sends it as device_id), and this user allowed location.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robo-device-1")
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * The activity class comes from the intent's component, so an intent read with nextScreen
     * opens as the screen it targets. The cast is unchecked: T must match that component.
     */
    protected fun <T : Activity> open(intent: Intent): T {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<T>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * Opens the class with an explicit intent; extras can add to the intent first, as logIn does
     * for sourceIntent.
     */
    protected fun <T : Activity> open(cls: Class<T>, extras: Intent.() -> Unit = {}): T =
        Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()

    /**
     * An intent with no component is never a match.
     */
    protected fun Intent.isFor(cls: Class<*>) = component?.className == cls.name

    protected fun Activity.type(id: Int, text: String) = findViewById<EditText>(id).setText(text)

    /**
     * performClick returns true only if a click listener ran, so tapping a view with no listener
     * fails the test.
     */
    protected fun Activity.tap(id: Int) = assertTrue(findViewById<View>(id).performClick())

    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /**
     * null when the view shows no error.
     */
    protected fun Activity.error(id: Int) = findViewById<TextView>(id).error?.toString()

    /**
     * "0333" followed by seven random digits, always 11 characters in all.
     */
    protected fun freshMobile() = "0333" + Random.nextInt(1_000_000, 9_999_999)

    /** A new account on the server (its own OTP sign-up), with [PASSWORD]. */
    protected fun newAccount(): String {
        val mobile = freshMobile()
        // Asks the server for a sign-up OTP, then signs up with the OTP the server recorded. The
        // reply is the failure message if the status is not 200.
        call("POST", "user/send-otp", """{"mobile":"$mobile","type":"signup"}""")
        val (code, reply) = call("POST", "user/signup", """{"first_name":"Test","last_name":"User","mobile":"$mobile",
            "password":"$PASSWORD","otp":"${server.lastOtp(mobile)}","login_by":"MANUAL","gender":"MALE"}""")
        assertEquals(reply.toString(), 200, code)
        return mobile
    }

    /** Types the number and password into the login screen and taps login. */
    protected fun logIn(mobile: String, password: String, source: String? = null): LoginActivity {
        // The sourceIntent extra is added only when a source is given.
        val login = open(LoginActivity::class.java) { source?.let { putExtra("sourceIntent", it) } }
        login.type(R.id.usernameET, mobile)
        login.type(R.id.passwordET, password)
        login.tap(R.id.loginBtn)
        return login
    }

    /** Logged in through the login screen; the screens it started are set aside. */
    protected fun signedIn(mobile: String) {
        logIn(mobile, PASSWORD)
        assertTrue(waitUntil { prefs.checkLoginStatus() })
        // Screens started by the login are discarded, so the caller's next nextScreen reads only
        // its own.
        shadowOf(app).clearNextStartedActivities()
    }

    companion object {
        /**
         * Eight characters with letters and digits, so it passes the password rules checked in
         * passwordChecksOfSignUpLoginAndNewPassword.
         */
        const val PASSWORD = "Start123"
    }
}
