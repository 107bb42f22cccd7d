/*
 * Lets a user set a new password in one of two modes, chosen by the "mobile" extra. When the extra
 * equals "resetPassword", the user enters old, new and confirm passwords, and they are posted to
 * "user/resetpassword". Otherwise the extra is a mobile number, and the new password is posted to
 * "user/verify-forgot-password-otp" with an OTP read from the "otpCode_" extra. Every request goes
 * through VolleyManager with this activity as the IRequestListener, and the RequestTags value
 * passed with each call is how onRequestStart, onSuccess and onFailure tell the replies apart. A
 * one-minute CountDownTimer keeps the resend button hidden, and isTimerRunning and otpSentCount
 * limit resends to one request.
 */
package com.daldetro.GMart.ui.auth.screens

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.CountDownTimer
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.android.volley.Request
import com.facebook.AccessToken
import com.facebook.login.LoginManager
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityChangePasswordBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.forgotpassword.ForgotPasswordModel
import com.daldetro.GMart.ui.auth.models.logout.LogoutResponse
import com.daldetro.GMart.ui.auth.models.resetpassword.ResetPasswordPost
import com.daldetro.GMart.ui.auth.models.resetpassword.ResetPasswordResonse
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.repos.MySMSBroadcastReceiver
import com.daldetro.GMart.ui.auth.viewmodels.OTPViewModel
import com.daldetro.GMart.ui.onbording.screens.SplashActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import org.json.JSONObject

/**
 * Hilt entry point with BaseActivity as the named base class, so the activity extends
 * Hilt_ChangePasswordActivity rather than BaseActivity directly.
 */
@AndroidEntryPoint(BaseActivity::class)
class ChangePasswordActivity : Hilt_ChangePasswordActivity(), View.OnClickListener, IRequestListener {

    /**
     * Both bindings are assigned at the start of onCreate, so nothing may touch them before that.
     * The header binding is the included header layout inside the main binding.
     */
    lateinit var changePasswordBinding: ActivityChangePasswordBinding
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    /**
     * Created and registered in onCreate; onDestroy unregisters this same instance.
     */
    private var mySMSBroadcastReceiver: MySMSBroadcastReceiver? = null
    private var otpCode: String? = null
    private val otpViewModel: OTPViewModel by viewModels()
    private lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Holds either a real mobile number or the sentinel "resetPassword", which switches the whole
     * screen into old/new password mode.
     */
    var userMobileNumber=""
    /**
     * Kept so the running timer is reachable. isTimerRunning is true from startOtpTimer until the
     * timer's onFinish.
     */
    private var countDownTimer: CountDownTimer? = null
    private var isTimerRunning = false

    /**
     * Counts resend requests. It rises to 1 on the first resend; any later tap shows a toast and
     * closes the screen instead of sending.
     */
    private var otpSentCount = 0
    /**
     * Filled by sendApicall just before changePasswordApi serializes it, so changePasswordApi must
     * never run before sendApicall.
     */
    private lateinit var forgotPasswordModel: ForgotPasswordModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        changePasswordBinding = ActivityChangePasswordBinding.inflate(layoutInflater)
        val view = changePasswordBinding.root
        headerLayoutWithTitleBinding = changePasswordBinding.changePasswordHeader
        setContentView(view)
        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom, keeping the existing left and right padding. The insets are returned unchanged,
        // so they still pass on.
        ViewCompat.setOnApplyWindowInsetsListener(changePasswordBinding.mainRootll) { v, insets ->
            // Get status bar and navigation bar insets
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight =
                insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom

            // Adjust padding to avoid overlap
            v.setPadding(v.paddingLeft, statusBarHeight, v.paddingRight, navigationBarHeight)
            insets
        }


        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        sharedPreferenceManager = SharedPreferenceManager(this)
        // getStringExtra returns null when the extra is absent, and toString turns that into the
        // text "null", so the number mode then runs with "null" as the mobile number.
        userMobileNumber = intent.getStringExtra("mobile").toString()
        // Example: a caller passing "mobile" = "resetPassword" gets the old-password field and a
        // "Reset Password" title and button. Any other value gets the new/confirm fields only.
        if (userMobileNumber == "resetPassword") {
            changePasswordBinding.otpTv.text = "Please Enter the Old and New password to reset it."
            changePasswordBinding.verifyotpBtn.text = "Reset Password"
            headerLayoutWithTitleBinding.headerTitle.text = "Reset Password"
            changePasswordBinding.otpLayout.visibility = View.GONE
            changePasswordBinding.changePasswordLayout.visibility = View.VISIBLE
            changePasswordBinding.oldPasswordCVLayout.visibility = View.VISIBLE
        }else{
            // Number mode: the old-password card stays hidden, and so does the OTP layout, because
            // the OTP arrives through the intent rather than being typed here.
            headerLayoutWithTitleBinding.headerTitle.text = resources.getText(R.string.change_password)
            changePasswordBinding.otpLayout.visibility = View.GONE
            changePasswordBinding.changePasswordLayout.visibility = View.VISIBLE
            changePasswordBinding.oldPasswordCVLayout.visibility = View.GONE
        }
        val sms = AppSignatureHelper(this)
        sms.appSignatures

        // Start the SMS retriever; a matching SMS is delivered as a broadcast
        val client = SmsRetriever.getClient(this)

        // Starts listening for a matching SMS. The success and failure listeners only log; any SMS
        // that arrives is delivered to the receiver registered below.
        val task = client.startSmsRetriever()

        task.addOnSuccessListener {
            Log.d("message listener stated","yes")
        }

        task.addOnFailureListener {
            Log.d("message listener stated","No")
        }


        mySMSBroadcastReceiver = MySMSBroadcastReceiver()
        // Registered here and unregistered in onDestroy; without that pairing the receiver would
        // outlive the activity.
        registerReceiver(
            mySMSBroadcastReceiver, IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
            Context.RECEIVER_NOT_EXPORTED
        )

        // The three eye icons and the verify button all go to onClick, which picks the action by
        // view id.
        changePasswordBinding.showOldPassword.setOnClickListener(this)
        changePasswordBinding.showHideNewPassword.setOnClickListener(this)
        changePasswordBinding.showHidePasswordConfirm.setOnClickListener(this)
        changePasswordBinding.verifyotpBtn.setOnClickListener(this)
        changePasswordBinding.verifyotpBtn.setOnClickListener(this)
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }

        // Resend works only once the timer has finished, which is also when the button becomes
        // visible. The first allowed tap disables the button and sends the request; onSuccess or
        // onFailure for REQUEST_OTP enables it again. Example: otpSentCount is 0, so the request
        // goes out and the count becomes 1. When the next timer ends, a second tap shows the toast
        // and finishes the activity.
        changePasswordBinding.resentOTPBtn.setOnClickListener {
            if (!isTimerRunning) {
                if(otpSentCount == 0) {
                    // "forgot-password" tells the send-otp endpoint which flow the code is for.
                    val resendOTPModel = RequOTPModel(userMobileNumber, "forgot-password")
                    val jsonObject = GsonConverter.convertObjToString(resendOTPModel)
                    changePasswordBinding.resentOTPBtn.isEnabled = false
                    VolleyManager.getInstance(this)
                        .sendApiCall(JSONObject(jsonObject),
                            "user/send-otp", Request.Method.POST, this,RequestTags.REQUEST_OTP)

                    // Incremented as soon as the request is queued rather than on success, so a
                    // failed resend still uses up the single allowed resend.
                    otpSentCount++
                }else{
                    Toast.makeText(this,"OTP Resent one time. Now try again after few minutes.", Toast.LENGTH_SHORT).show()
                    finish()
                }
            } else {
                Toast.makeText(this,"Timer already inprogress.", Toast.LENGTH_SHORT).show()
            }
        }
        // Started when the screen opens, so the resend button stays hidden for the first 60
        // seconds.
        startOtpTimer()
    }

    /**
     * Calling this replaces the activity as the new-password eye listener with a lambda. The
     * lambda toggles exactly as the matching onClick branch does.
     */
    private fun showHidePassword() {
        //show hide password
        changePasswordBinding.showHideNewPassword.setOnClickListener {
            // The transformation methods are singletons, so comparing by equality tells whether
            // the field is currently masked.
            if (changePasswordBinding.newPasswordET.transformationMethod == PasswordTransformationMethod.getInstance()) {
                changePasswordBinding.showHideNewPassword.setImageResource(R.drawable.open_eye)
                //Show Password
                changePasswordBinding.newPasswordET.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()

                // Changing the transformation method can move the cursor, so it is put back at the
                // end of the text.
                changePasswordBinding.newPasswordET.setSelection(changePasswordBinding.newPasswordET.text.length)
            } else {
                changePasswordBinding.showHideNewPassword.setImageResource(R.drawable.closed_eye)
                //Hide Password
                changePasswordBinding.newPasswordET.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                changePasswordBinding.newPasswordET.setSelection(changePasswordBinding.newPasswordET.text.length)
            }
        }
    }

    /**
     * Returns the first standalone run of exactly four digits. Example: "Code 4821 is valid" gives
     * "4821", but "12345" gives no match because \b needs a non-digit boundary. When nothing
     * matches, the result is a plain message rather than digits, so callers must check it before
     * parsing.
     */
    fun extractOtp(otpString: String): String {
        val regex = "\\b\\d{4}\\b".toRegex()
        val matchResult = regex.find(otpString)
        return matchResult?.value ?: "No 4-digit OTP found."
    }


    /**
     * A null view, or an id not listed here, falls through every branch and does nothing.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.showOldPassword -> {
                // Each eye button flips its own field between masked and plain text and swaps the
                // icon to match. An open eye means the text is visible.
                if (changePasswordBinding.oldPasswordET.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    changePasswordBinding.showOldPassword.setImageResource(R.drawable.open_eye)
                    //Show Password
                    changePasswordBinding.oldPasswordET.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                    changePasswordBinding.oldPasswordET.setSelection(changePasswordBinding.oldPasswordET.text.length)
                } else {
                    changePasswordBinding.showOldPassword.setImageResource(R.drawable.closed_eye)
                    //Hide Password
                    changePasswordBinding.oldPasswordET.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    changePasswordBinding.oldPasswordET.setSelection(changePasswordBinding.oldPasswordET.text.length)
                }
            }
            R.id.showHideNewPassword->{
                // Same toggle as above, applied to the new-password field.
                if (changePasswordBinding.newPasswordET.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    changePasswordBinding.showHideNewPassword.setImageResource(R.drawable.open_eye)
                    //Show Password
                    changePasswordBinding.newPasswordET.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                    changePasswordBinding.newPasswordET.setSelection(changePasswordBinding.newPasswordET.text.length)
                } else {
                    changePasswordBinding.showHideNewPassword.setImageResource(R.drawable.closed_eye)
                    //Hide Password
                    changePasswordBinding.newPasswordET.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    changePasswordBinding.newPasswordET.setSelection(changePasswordBinding.newPasswordET.text.length)
                }
            }
            R.id.showHidePasswordConfirm->{
                // Same toggle as above, applied to the confirm field.
                if (changePasswordBinding.confirmNewPasswordET.transformationMethod == PasswordTransformationMethod.getInstance()) {
                    changePasswordBinding.showHidePasswordConfirm.setImageResource(R.drawable.open_eye)
                    //Show Password
                    changePasswordBinding.confirmNewPasswordET.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()

                    changePasswordBinding.confirmNewPasswordET.setSelection(changePasswordBinding.confirmNewPasswordET.text.length)
                } else {
                    changePasswordBinding.showHidePasswordConfirm.setImageResource(R.drawable.closed_eye)
                    //Hide Password
                    changePasswordBinding.confirmNewPasswordET.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                    changePasswordBinding.confirmNewPasswordET.setSelection(changePasswordBinding.confirmNewPasswordET.text.length)
                }
            }

            // The mode chosen in onCreate decides the action. Password-reset mode validates the
            // form locally and posts it; number mode takes the OTP from the intent and starts the
            // forgot-password submission.
            R.id.verifyotpBtn -> {

                if (userMobileNumber == "resetPassword") {
                    checkPasswordValidation()
                }
                else {
                    // sendApicall parses this with toInt, so the extra must hold a numeric string.
                    val otpCode =intent.getStringExtra("otpCode_").toString()
                    sendApicall(otpCode)
                }
            }
        }
    }

    /**
     * Checks run in order and only the first failure is reported. Example: old "pw", new
     * "abc12345", confirm "abc12346" passes the empty checks, then stops at "Password not matched"
     * if isAlphanumeric accepts the new value. Unlike changePasswordApi, this path checks no
     * minimum length.
     */
    private fun checkPasswordValidation() {
        if (changePasswordBinding.oldPasswordET.text.toString().isEmpty()) {
            changePasswordBinding.oldPasswordET.error = "Enter Old Password"
        } else if (changePasswordBinding.newPasswordET.text.toString().isEmpty()) {
            changePasswordBinding.newPasswordET.error = "Enter New Password"
        } else if (changePasswordBinding.confirmNewPasswordET.text.toString().isEmpty()) {
            changePasswordBinding.confirmNewPasswordET.error = "Enter Confirm New Password"
        } else if (!AppUtils.isAlphanumeric(changePasswordBinding.newPasswordET.text.toString())) {
            changePasswordBinding.newPasswordET.error = "New Password must be alpha numeric."
            Toasty.error(this,"New Password must be alpha numeric.", Toast.LENGTH_SHORT).show()
        } else if (changePasswordBinding.newPasswordET.text.toString()!=changePasswordBinding.confirmNewPasswordET.text.toString()) {
            Toast.makeText(this,"Password not matched",Toast.LENGTH_SHORT).show()
            changePasswordBinding.verifyotpBtn.isEnabled = true
        } else if (!AppUtils.isAlphanumeric(changePasswordBinding.confirmNewPasswordET.text.toString())) {
            changePasswordBinding.confirmNewPasswordET.error = "Confirm Password must be alpha numeric."
            Toasty.error(this,"Confirm Password must be alpha numeric.", Toast.LENGTH_SHORT).show()
        } else {
            // Fields are passed positionally as old, new, confirm. The request then goes out
            // tagged RESET_PASSWORD, and onSuccess routes its reply by that tag.
            val resetPasswordPost = ResetPasswordPost(changePasswordBinding.oldPasswordET.text.toString(),
                changePasswordBinding.newPasswordET.text.toString(),changePasswordBinding.confirmNewPasswordET.text.toString())
            val jsonObject = GsonConverter.convertObjToString(resetPasswordPost)
            VolleyManager.getInstance(this)
                .sendApiCall(JSONObject(jsonObject),
                    "user/resetpassword", Request.Method.POST, this,RequestTags.RESET_PASSWORD)

        }
    }

    /**
     * Fills the model from the intent OTP and the current field values before any validation.
     * changePasswordApi then decides whether to send it.
     */
    private fun sendApicall(otpCode_: String) {


            forgotPasswordModel = ForgotPasswordModel()
            forgotPasswordModel.mobile = userMobileNumber
            // The OTP is sent as a number, so leading zeros are lost. Example: "0427" becomes 427.
            forgotPasswordModel.otp = otpCode_.toInt()
            forgotPasswordModel.type = ""
            forgotPasswordModel.password = changePasswordBinding.newPasswordET.text.toString()
            forgotPasswordModel.password_confirmation = changePasswordBinding.confirmNewPasswordET.text.toString()

            changePasswordApi()

        }

    /**
     * Validation ladder: the new password must be non-empty and at least 8 characters, the confirm
     * field likewise, the two must be equal, and both must pass AppUtils.isAlphanumeric. Example:
     * "abc123" fails the length check at 6; "abcd1234" twice passes and is sent. Every early
     * return leaves the form editable.
     */
    private fun changePasswordApi() {

        if(changePasswordBinding.newPasswordET.text.toString().isNotEmpty()){
            if(changePasswordBinding.newPasswordET.text.toString().length<8){
                changePasswordBinding.newPasswordET.setError("Password must be 8 characters")
                changePasswordBinding.newPasswordET.requestFocus()
                // The verify button is enabled again so the user can retry after fixing the field;
                // onRequestStart disables it only when a request actually starts.
                changePasswordBinding.verifyotpBtn.isEnabled = true
                return

            }
            if(changePasswordBinding.confirmNewPasswordET.text.toString().isNotEmpty()){
                if(changePasswordBinding.confirmNewPasswordET.text.toString().length<8){
                    changePasswordBinding.confirmNewPasswordET.setError("Password must be 8 characters")
                    changePasswordBinding.confirmNewPasswordET.requestFocus()
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    return

                }

                else if(changePasswordBinding.newPasswordET.text.toString()!=changePasswordBinding.confirmNewPasswordET.text.toString()){
                    Toast.makeText(this,"Password not matched",Toast.LENGTH_SHORT).show()
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    return
                }else if (!AppUtils.isAlphanumeric(changePasswordBinding.newPasswordET.text.toString())) {
                    changePasswordBinding.newPasswordET.error = "New Password must be alpha numeric."
                    Toasty.error(this,"New Password must be alpha numeric.", Toast.LENGTH_SHORT).show()
                    return
                }  else if (!AppUtils.isAlphanumeric(changePasswordBinding.confirmNewPasswordET.text.toString())) {
                    changePasswordBinding.newPasswordET.error = "Confirm Password must be alpha numeric."
                    Toasty.error(this,"Confirm Password must be alpha numeric.", Toast.LENGTH_SHORT).show()
                    return
                }else{
                    // Serializes the model filled by sendApicall moments earlier in the same
                    // click, so the passwords sent match the ones just validated.
                    val jsonObject = GsonConverter.convertObjToString(forgotPasswordModel)
                    VolleyManager.getInstance(this)
                        .sendApiCall(JSONObject(jsonObject),
                            "user/verify-forgot-password-otp", Request.Method.POST, this,RequestTags.VERIFY_FORGET_CHANGE_PASSWORD)

                }
            }else{
                changePasswordBinding.confirmNewPasswordET.setError("Confirm Password Required")
                changePasswordBinding.confirmNewPasswordET.requestFocus()
                changePasswordBinding.verifyotpBtn.isEnabled = true
                return
            }

        }else{
            changePasswordBinding.newPasswordET.setError("Password Required")
            changePasswordBinding.newPasswordET.requestFocus()
            changePasswordBinding.verifyotpBtn.isEnabled = true
            return
        }


    }

    /**
     * Pairs with registerReceiver in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in onCreate.
        unregisterReceiver(mySMSBroadcastReceiver)
    }

    /**
     * All three request types disable the verify button and show the loading overlay. Their
     * onSuccess or onFailure handling enables the button again, except for the
     * VERIFY_FORGET_CHANGE_PASSWORD success case, which leaves the screen.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction == RequestTags.VERIFY_FORGET_CHANGE_PASSWORD){
            changePasswordBinding.verifyotpBtn.isEnabled = false
            changePasswordBinding.loadingLayout.visibility = View.VISIBLE
        }else if(serverAction == RequestTags.REQUEST_OTP){
            changePasswordBinding.verifyotpBtn.isEnabled = false
            changePasswordBinding.loadingLayout.visibility = View.VISIBLE
        }else if(serverAction == RequestTags.RESET_PASSWORD){
            changePasswordBinding.verifyotpBtn.isEnabled = false
            changePasswordBinding.loadingLayout.visibility = View.VISIBLE
        }
    }

    /**
     * The overlay is hidden before dispatching, so each branch only has to handle the button state
     * and the outcome. Each branch treats the reply as successful when its status equals
     * Constants.STATUS.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {

        changePasswordBinding.loadingLayout.visibility = View.GONE

        when (tag) {
            RequestTags.VERIFY_FORGET_CHANGE_PASSWORD -> {

                // The verify reply is read with SendOtpResponse, using only its status and
                // message.
                val sendOtpResponse = AppUtils.jsonObjectToModelClass(response,
                    SendOtpResponse::class.java) as SendOtpResponse

                if (sendOtpResponse.status == Constants.STATUS){
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    Toast.makeText(this,sendOtpResponse.message, Toast.LENGTH_LONG).show()
                    val intent = Intent(this, LoginActivity::class.java)
                    // With CLEAR_TOP, if a LoginActivity is already in the back stack, the
                    // activities above it are removed rather than a new copy being stacked on top.
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }else{
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    changePasswordBinding.loadingLayout.visibility = View.GONE
                    Toast.makeText(this,sendOtpResponse.message, Toast.LENGTH_LONG).show()
                }

            }
            // The resend button is enabled again whatever the outcome. On success, the timer
            // restarts and hides it for another minute; startOtpTimer does nothing if a timer is
            // already running.
            RequestTags.REQUEST_OTP -> {
                changePasswordBinding.resentOTPBtn.isEnabled = true

                val sendOtpRespomse = AppUtils.jsonObjectToModelClass(response,
                    SendOtpResponse::class.java) as SendOtpResponse

                if (sendOtpRespomse.status == Constants.STATUS){

                    changePasswordBinding.verifyotpBtn.isEnabled = true

                    startOtpTimer()

                }else{
                    changePasswordBinding.verifyotpBtn.isEnabled = true

                    Toast.makeText(this,sendOtpRespomse.message, Toast.LENGTH_SHORT).show()

                }

            }

            // On a successful logout: drops the stored user and login flag, logs out of Facebook
            // only when a current unexpired access token exists, blanks the auth token and
            // delivery address, zeroes the address id and coordinates, then restarts at the splash
            // screen.
            RequestTags.LOGOUT -> {
                val models = AppUtils.jsonObjectToModelClass(response,
                    LogoutResponse::class.java) as LogoutResponse

                if (models.status == Constants.STATUS){
                    sharedPreferenceManager.deleteUserObj("user_obj")
                    sharedPreferenceManager.saveLoginStatus(false)
                    val accessToken = AccessToken.getCurrentAccessToken()
                    if (accessToken != null && !accessToken.isExpired) {
                        LoginManager.getInstance().logOut()
                    }
                    sharedPreferenceManager.saveAuthorizationToken("AuthToken","")
                    sharedPreferenceManager.saveDeliveryAddress("")
                    sharedPreferenceManager.saveAddressId(0)
                    sharedPreferenceManager.saveDeliveryLongitude(0.toFloat())
                    sharedPreferenceManager.saveDeliveryLatitude(0.toFloat())
                    val intent = Intent(this, SplashActivity::class.java)
                    // Clear all previous activities from the stack and start a new one
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                    finishAffinity()
                    Toast.makeText(this,models.message,Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(this,models.message,Toast.LENGTH_SHORT).show()
                }
            }

            // A successful reset clears the same stored session data as logout, because the old
            // credentials no longer apply, then sends the user to LoginActivity in a fresh task.
            RequestTags.RESET_PASSWORD -> {
                val models = AppUtils.jsonObjectToModelClass(response,
                    ResetPasswordResonse::class.java) as ResetPasswordResonse

                if (models.status == Constants.STATUS){
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    Toast.makeText(this,models.message, Toast.LENGTH_LONG).show()

                    sharedPreferenceManager.deleteUserObj("user_obj")
                    sharedPreferenceManager.saveLoginStatus(false)
                    val accessToken = AccessToken.getCurrentAccessToken()
                    if (accessToken != null && !accessToken.isExpired) {
                        LoginManager.getInstance().logOut()
                    }
                    sharedPreferenceManager.saveAuthorizationToken("AuthToken","")
                    sharedPreferenceManager.saveDeliveryAddress("")
                    sharedPreferenceManager.saveAddressId(0)
                    sharedPreferenceManager.saveDeliveryLongitude(0.toFloat())
                    sharedPreferenceManager.saveDeliveryLatitude(0.toFloat())
                    val intent = Intent(this, LoginActivity::class.java)
                    // Clear all previous activities from the stack and start a new one
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    // Tells LoginActivity that it was opened after a password reset.
                    intent.putExtra("sourceIntent","resetPassword")
                    startActivity(intent)
                    finish()
                }else{
                    changePasswordBinding.verifyotpBtn.isEnabled = true
                    changePasswordBinding.loadingLayout.visibility = View.GONE
                    Toast.makeText(this,models.message, Toast.LENGTH_LONG).show()
                }
            }
            else -> {}
        }
    }

    /**
     * Applies to every tag. The verify button and overlay are always reset, but the resend button
     * is enabled again only for REQUEST_OTP, which was the request that disabled it. A null
     * message shows as the text "null".
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        if (tag == RequestTags.REQUEST_OTP) {
            changePasswordBinding.resentOTPBtn.isEnabled = true
        }
        changePasswordBinding.verifyotpBtn.isEnabled = true
        changePasswordBinding.loadingLayout.visibility = View.GONE
        Toasty.error(this,message.toString(),Toast.LENGTH_SHORT).show()


    }

    /**
     * Runs only when no timer is active, so repeated calls cannot stack timers. It counts 60000 ms
     * in 1000 ms ticks; at 45500 ms left, integer division shows "45 seconds". The resend button
     * returns only in onFinish, where isTimerRunning is also cleared.
     */
    private fun startOtpTimer() {

        if (!isTimerRunning) {
            isTimerRunning = true
            changePasswordBinding.resentOTPBtn.visibility = View.GONE

            countDownTimer = object : CountDownTimer(60000, 1000) { // 60000ms (1 minute), 1000ms interval
                override fun onTick(millisUntilFinished: Long) {
                    // Update UI with remaining time
                    val secondsRemaining = millisUntilFinished / 1000
                    changePasswordBinding.otpTimerTv.text = "Time remaining: $secondsRemaining seconds to resend OTP."
                }

                override fun onFinish() {
                    changePasswordBinding.otpTimerTv.text = "Time's up!"
                    changePasswordBinding.resentOTPBtn.visibility = View.VISIBLE
                    isTimerRunning = false
                }
            }.start()
        }
    }

}
