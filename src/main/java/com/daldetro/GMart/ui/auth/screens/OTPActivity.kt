/*
 * Runs the one-time-code screen for two flows, picked by the "isFromSignup" intent extra:
 * finishing a sign-up, or checking a code for a password reset. onCreate reads the intent extras,
 * starts the Play services SMS Retriever and registers a receiver for its broadcast. It also
 * collects OTP messages from the shared view model into the pin field, wires the verify and resend
 * buttons, and starts a 60-second resend countdown. Button presses send Volley requests with this
 * activity as listener, and onRequestStart, onSuccess and onFailure branch on the RequestTags
 * value to toggle progress and buttons, restart the timer, save the session or open the next
 * screen. isTimerRunning links the resend handler to startOtpTimer, so a resend only goes out
 * while no countdown is active.
 */
package com.daldetro.GMart.ui.auth.screens

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityOtpactivityBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.forgotpassword.ForgotPasswordModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.ui.auth.models.sendotpmodel.VerifyOtpModel
import com.daldetro.GMart.ui.auth.models.signupmodel.SignUpResponse
import com.daldetro.GMart.ui.auth.models.signupmodel.SignUpUserData
import com.daldetro.GMart.ui.auth.models.signupmodel.SignupModel
import com.daldetro.GMart.ui.auth.repos.MySMSBroadcastReceiver
import com.daldetro.GMart.ui.auth.viewmodels.OTPViewModel
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.launch

import org.json.JSONObject

/**
 * Hilt's explicit-base form: the generated Hilt_OTPActivity extends AppCompatActivity, and this
 * class extends the generated one.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class OTPActivity : Hilt_OTPActivity(),IRequestListener {
    lateinit var otpactivityBinding: ActivityOtpactivityBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    /**
     * Built in onCreate from the sign-up mobile, then replaced with a "forgot-password" request
     * when a resend happens outside the sign-up flow.
     */
    private var requOTPModel: RequOTPModel?=null
    private var verifyOTPModel: VerifyOtpModel?=null
    /**
     * Comes from the "signUpData" parcelable extra and is null when that extra is missing; its
     * type, otp, city_id and picture are filled in before it is serialized for sign-up.
     */
    private var signUpData: SignupModel?=null
    private var forgotPasswordModel: ForgotPasswordModel?=null
    private var countDownTimer:CountDownTimer?=null
    /**
     * True from startOtpTimer until the countdown's onFinish, and the resend handler does nothing
     * while it is set.
     */
    private var isTimerRunning= false
    private var signUpJsonObject: JsonObject?=null
    private var buttonClick =false
    /**
     * Registered in onCreate and unregistered in onDestroy, so the two calls must stay paired.
     */
    private lateinit var mySMSBroadcastReceiver: MySMSBroadcastReceiver

    companion object{
         /**
          * Kept in the companion object so it can be reached without an activity reference; each
          * onCreate reassigns it, so it points to the view model of the most recently created
          * instance.
          */
         lateinit var otpViewModel: OTPViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        otpactivityBinding= ActivityOtpactivityBinding.inflate(layoutInflater)
        setContentView(otpactivityBinding.root)
        otpViewModel=ViewModelProvider(this)[OTPViewModel::class.java]
        sharedPreferenceManager= SharedPreferenceManager(this)
        headerLayoutWithTitleBinding=otpactivityBinding.otpHeader
        // Set an OnApplyWindowInsetsListener to the root view
        ViewCompat.setOnApplyWindowInsetsListener(otpactivityBinding.mainRootll) { view, windowInsets ->
            val statusBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = windowInsets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Apply padding for status bar and navigation bar
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top,
                view.paddingRight,
                navigationBarInsets.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            windowInsets
        }

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        // Null when the extra is absent, and the message text below then falls back to the
        // "mobile" extra.
        signUpData= intent.getParcelableExtra<SignupModel>("signUpData")
        headerLayoutWithTitleBinding.headerTitle.text=resources.getText(R.string.otp_verification)
        // If "mobile" is absent, toString() on the null gives the text "null", not an empty
        // string, so the isEmpty check below is false in that case.
        var mobileNumber= intent.getStringExtra("mobile").toString()
        // With no sign-up data, the mobile here is null.
        requOTPModel = RequOTPModel(signUpData?.mobile,"signup")
        // In the sign-up flow, the "mobile" extra takes precedence over signUpData.mobile in the
        // message, unless it is empty.
        if (signUpData!=null){
            signUpData!!.type="signup"
            if (mobileNumber.isEmpty()){
            otpactivityBinding.otpMessageTv.text = this.resources.getString(R.string.please_enter_the_verification_code)+" "+signUpData?.mobile
            }else{
                otpactivityBinding.otpMessageTv.text = this.resources.getString(R.string.please_enter_the_verification_code)+" "+mobileNumber
            }
        }else{
            otpactivityBinding.otpMessageTv.text = this.resources.getString(R.string.please_enter_the_verification_code)+" "+mobileNumber
        }

        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }
        // The first entry of getAppSignatures() is logged once the retriever has started.
        var appSignatureHelper=AppSignatureHelper(this)
        appSignatureHelper.getAppSignatures()
        val client = SmsRetriever.getClient(this)

        // Starts a Play services listening session; a matching SMS is delivered as an
        // SMS_RETRIEVED_ACTION broadcast, which the receiver registered below handles.
        val task = client.startSmsRetriever()
        task.addOnSuccessListener {aVoid: Void? ->
            // Successfully started listening for SMS messages.
            Log.d("message listener stated","yes "+appSignatureHelper.getAppSignatures()[0])
        }

        task.addOnFailureListener { e ->
            // Failed to start listening for SMS messages. Handle the error.
            Log.d("message listener stated","No")

        }
        mySMSBroadcastReceiver = MySMSBroadcastReceiver()
        // From Android 13 the export flag is passed directly: exported, as the broadcast comes from
        // Play services, and guarded by SmsRetriever.SEND_PERMISSION. The receiver stays
        // registered until onDestroy.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        }else{
            registerReceiver(
                mySMSBroadcastReceiver,
                IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                SmsRetriever.SEND_PERMISSION,
                null,
                Context.RECEIVER_EXPORTED
            )
        }

        // This callback only extracts and logs the code; the pin field is filled from the view
        // model's otpMessage flow further down.
        mySMSBroadcastReceiver.init(object : MySMSBroadcastReceiver.OTPReceiveListener {
            override fun onOTPReceived(otp: String?) {
                try {
                    // A null otp turns into the text "null", which contains no four-digit group,
                    // so extractOtp returns its fallback sentence.
                    var newOtp=extractOtp(otp.toString())
                    Log.e("otp received=",newOtp)
                }catch (e:Exception){
                    e.printStackTrace()
                    Log.e("otp received=","${Unit}")
                    e.printStackTrace()
                }
                Log.e("OTP Received in activity", otp)
                Log.e("OTP Received in activity", otp)


            }

            // A retriever timeout is only logged, and the user can still type the code by hand.
            override fun onOTPTimeOut() {
                Log.e("OTP Received timeout", "")
                Log.e("OTP Received timeout", "")
            }
        })
        // Observe the OTP message from the ViewModel using a coroutine
        lifecycleScope.launch {
            // The collector stays active for the activity's lifecycleScope. Each message is
            // reduced to its first standalone four-digit group, so "Your code is 4821" puts 4821
            // in the pin view; a message with no such group writes the fallback sentence instead.
            otpViewModel.otpMessage.collect { otpMessage ->
                val areaAsString = otpMessage.toString() // Get the full SMS
                val numbers = extractOtp(areaAsString) // Extract OTP
                var otpText = numbers
                otpactivityBinding.otpPinView.setText(otpText)
                Log.e("otp message collected & received=",otpText)

            }
        }
        // Set OnClickListener for button
        otpactivityBinding.verifyOtpBtn.setOnClickListener{

            // Disabled so one tap sends one request. It is re-enabled by the empty and short-code
            // branches here, or by onSuccess (SIGN_UP and forgot-password verification) and
            // onFailure.
            otpactivityBinding.verifyOtpBtn.isEnabled= false
            buttonClick=true
            var otpCodeText=otpactivityBinding.otpPinView.text.toString()
            if (otpCodeText.isNotEmpty()) {
                // toInt drops leading zeros, so a typed 0421 becomes 421 in the model and in
                // signUpData.otp.
                verifyOTPModel = VerifyOtpModel(signUpData?.mobile,otpCodeText.toInt(), "signup")
                // Codes shorter than four characters are rejected locally and never reach the
                // server.
                if (otpCodeText.length<4){
                    otpactivityBinding.verifyOtpBtn.isEnabled= true
                    Toasty.error(this,"Please enter valid OTP",Toast.LENGTH_SHORT).show()
                }else{
                    signUpData?.otp = otpCodeText.toInt()
                    signUpData?.city_id = 1
                    // A missing extra reads as false, which sends the code down the
                    // forgot-password path.
                    val isFromSignUpPage= intent.getBooleanExtra("isFromSignup",false)
                    if (isFromSignUpPage){
                        // A base64 picture is copied from SignUpActivity.userPicObj just before
                        // serializing, so the sign-up body carries the image string.
                        if (signUpData?.picture_type.equals("base64")){
                            signUpData?.picture= SignUpActivity.userPicObj.imageIntoString
                        }
                        // Gson builds the JSON text, which is parsed into an org.json JSONObject
                        // because that is the body type sendApiCall takes here.
                        var signupJsonString=GsonConverter.convertObjToString(signUpData!!)
                        VolleyManager.getInstance(this).sendApiCall(JSONObject(signupJsonString), "user/signup",Request.Method.POST,this,RequestTags.SIGN_UP)

                    }else{
                        val mobileNumber= intent.getStringExtra("mobile").toString()
                        // The password-reset check uses the "mobile" extra, not signUpData,
                        // together with the typed code and the "forgot-password" type.
                        forgotPasswordModel= ForgotPasswordModel(mobile=mobileNumber, otp=otpCodeText.toInt(), type = "forgot-password")
                        var jsonString= GsonConverter.convertObjToString(forgotPasswordModel!!)
                        VolleyManager.getInstance(this).sendApiCall(JSONObject(jsonString),"user/verify-otp",Request.Method.POST,this,RequestTags.VERIFY_OTP_FORGET_PASSWORD)

                    }


                }
            }  else {
                Toast.makeText(this, "OTP required", Toast.LENGTH_SHORT).show()
                otpactivityBinding.verifyOtpBtn.isEnabled= true
            }


        }
        // The button stays disabled until the REQUEST_OTP response; onSuccess or onFailure turns
        // it back on. The sign-up flow resends with the whole sign-up object as the body, the
        // reset flow with a fresh RequOTPModel.
        otpactivityBinding.resentOTPBtn.setOnClickListener {
            if(!isTimerRunning){
                otpactivityBinding.resentOTPBtn.isEnabled=false
                val isFromSignUpPage= intent.getBooleanExtra("isFromSignup",false)
                if (isFromSignUpPage) {
                    var jsonString = GsonConverter.convertObjToString(signUpData!!)
                    VolleyManager.getInstance(this)
                        .sendApiCall(
                            JSONObject(jsonString),
                            "user/send-otp",
                            Request.Method.POST,
                            this,
                            RequestTags.REQUEST_OTP
                        )
                }else{
                    val mobileNumber= intent.getStringExtra("mobile").toString()
                    requOTPModel = RequOTPModel(mobileNumber,"forgot-password")
                    var jsonString= GsonConverter.convertObjToString(requOTPModel!!)
                    VolleyManager.getInstance(this).sendApiCall(JSONObject(jsonString),"user/send-otp",Request.Method.POST,this,RequestTags.REQUEST_OTP)

                }

            }
        }

        // Called at the end of setup, so the resend button is hidden for the first minute the
        // screen is open.
        startOtpTimer()


    }
    /**
     * Returns the first run of exactly four digits with word boundaries on both sides: "Code 4821
     * valid" gives "4821", while "123456" gives no match. With no match it returns the sentence
     * "No 4-digit OTP found." rather than null, so callers always get a string.
     */
    fun extractOtp(otpString: String): String {
        // Log the original string to understand its format
        Log.e("OTP String found=", otpString)

        // Use regex to find a 4-digit number
        val otpRegex = """\b\d{4}\b""".toRegex()

        // Try to find a 4-digit match
        val matchResult = otpRegex.find(otpString)

        // Check if we found a match and return the appropriate value
        return matchResult?.value ?: "No 4-digit OTP found."

    }

    /**
     * Hands RESULT_OK and a boolean "result" extra back to the caller, then closes this screen; in
     * this file it is called only from the VERIFY_OTP success branch.
     */
    private fun returnResult(result: Boolean) {
        val returnIntent = Intent()
        returnIntent.putExtra("result", result)
        setResult(RESULT_OK, returnIntent)
        finish() // Finish the activity and return the result
    }

    private fun startOtpTimer() {
        if (!isTimerRunning) {
            isTimerRunning = true
            otpactivityBinding.resentOTPBtn.visibility = View.GONE // Hide resend button
            // Runs 60000 ms with 1000 ms ticks. The integer division truncates, so 59999 ms
            // remaining shows as 59 seconds.
            countDownTimer = object : CountDownTimer(60000, 1000) { // 1 minute timer
                override fun onTick(millisUntilFinished: Long) {
                    val secondsRemaining = millisUntilFinished / 1000
                    otpactivityBinding.otpTimerTv.text = "Time remaining: $secondsRemaining seconds to resend OTP."
                }

                // Shows the resend button again and clears the flag, which re-arms both the resend
                // handler and startOtpTimer.
                override fun onFinish() {
                    otpactivityBinding.otpTimerTv.text = "Time's up!"
                    otpactivityBinding.resentOTPBtn.visibility = View.VISIBLE // Show resend button
                    isTimerRunning = false // Reset the timer flag
                }
            }.start() // Start the countdown
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancel the timer when the activity is destroyed
        countDownTimer?.cancel()
        // Pairs with the registerReceiver call in onCreate.
        unregisterReceiver(mySMSBroadcastReceiver);

    }

    /**
     * The three tags this screen sends all show the progress bar; any other tag leaves it
     * unchanged.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction!! == RequestTags.REQUEST_OTP){
            otpactivityBinding.progressBar.visibility=View.VISIBLE
        }else if (serverAction==RequestTags.SIGN_UP){
            otpactivityBinding.progressBar.visibility=View.VISIBLE
         }else if (serverAction == RequestTags.VERIFY_OTP_FORGET_PASSWORD){
            otpactivityBinding.progressBar.visibility=View.VISIBLE
           }

    }

    /**
     * The progress bar is hidden first for every tag, before the tag-specific handling.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        otpactivityBinding.progressBar.visibility=View.GONE
        when(tag){
            RequestTags.REQUEST_OTP -> {
                otpactivityBinding.resentOTPBtn.isEnabled=true
                var sendOTPResponse=AppUtils.jsonObjectToModelClass(response,SendOtpResponse::class.java) as SendOtpResponse

                // A status equal to Constants.STATUS means the code was sent, and the countdown
                // restarts so the resend button hides again.
                if (sendOTPResponse.status==Constants.STATUS){
                    startOtpTimer()
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_SHORT).show()

                }else{
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_SHORT).show()

                }
            }
            RequestTags.VERIFY_OTP_FORGET_PASSWORD -> {
                var sendOTPResponse=AppUtils.jsonObjectToModelClass(response, SendOtpResponse::class.java) as SendOtpResponse

                // On success, the mobile and the typed code (extra "otpCode_") go to
                // ChangePasswordActivity; this screen is not finished, so it remains behind it.
                if (sendOTPResponse.status==Constants.STATUS){
                    isTimerRunning=false
                    otpactivityBinding.progressBar.visibility=View.GONE
                    otpactivityBinding.verifyOtpBtn.isEnabled= true
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_LONG).show()
                    val mobileNumber= intent.getStringExtra("mobile").toString()
                    val i= Intent(this,ChangePasswordActivity::class.java)
                    i.putExtra("mobile",mobileNumber)
                    i.putExtra("otpCode_",otpactivityBinding.otpPinView.text.toString())
                    startActivity(i)
                }else{
                    otpactivityBinding.progressBar.visibility=View.GONE
                    otpactivityBinding.verifyOtpBtn.isEnabled= true
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_LONG).show()

                }
            }
            RequestTags.SIGN_UP -> {
                otpactivityBinding.verifyOtpBtn.isEnabled= true
                val commonApiResponse = AppUtils.jsonObjectToModelClass(response, SignUpResponse::class.java) as SignUpResponse
                if (commonApiResponse.status) {
                    // The session is stored before LandingActivity starts, so the landing screen
                    // can read the user, the token and the login flag.
                    saveUserObjAnLoginStatusInSP(commonApiResponse.data.user,commonApiResponse.data.accessToken)
                    callToLandingPage()
                } else {
                    Toast.makeText(this,commonApiResponse.message,Toast.LENGTH_SHORT).show()
                }
            }
            // Success returns true to the launching activity through returnResult; failure
            // re-enables resend and shows the server message.
            RequestTags.VERIFY_OTP -> {
                var sendOTPResponse=AppUtils.jsonObjectToModelClass(response,SendOtpResponse::class.java) as SendOtpResponse

                if (sendOTPResponse.status==Constants.STATUS){
                    returnResult(true)
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_LONG).show()

                }else{
                    otpactivityBinding.resentOTPBtn.isEnabled=true
                    Toast.makeText(this,sendOTPResponse.message,Toast.LENGTH_SHORT).show()

                }
            }
            else ->{

            }
        }
    }

    /**
     * Every failure, whatever its tag, hides the progress bar and re-enables both buttons; a null
     * message is shown as the text "null".
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        otpactivityBinding.progressBar.visibility=View.GONE
        otpactivityBinding.resentOTPBtn.isEnabled=true
        otpactivityBinding.verifyOtpBtn.isEnabled= true
        Toasty.error(this, message.toString(), Toast.LENGTH_SHORT).show()
    }
    /**
     * Saves the login flag, the user as JSON under "user_obj" and the access token under
     * "AuthToken".
     */
    private fun saveUserObjAnLoginStatusInSP(user: SignUpUserData,authToken:String){
        val userObj = Gson().toJson(user)
        sharedPreferenceManager.saveLoginStatus(true)
        sharedPreferenceManager.saveUserObj("user_obj",userObj)
        sharedPreferenceManager.saveAuthorizationToken("AuthToken",authToken)

    }

    /**
     * Finishing this screen after starting LandingActivity keeps the OTP screen from being
     * returned to with Back.
     */
    private fun callToLandingPage() {
        val i = Intent(this, LandingActivity::class.java)
        startActivity(i)
        finish()
    }
}
