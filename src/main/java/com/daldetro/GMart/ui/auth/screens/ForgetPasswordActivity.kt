/*
 * Lets a user ask for a password-reset OTP by entering a mobile number, and opens OTPActivity with
 * that number once the server accepts it. The send button's click handler checks the input, builds
 * a RequOTPModel with purpose "forgot-password" and posts it through VolleyManager tagged
 * REQUEST_OTP. This activity is the request listener, so onRequestStart, onSuccess and onFailure
 * drive the loading overlay and the button state. userMobileNumber is shared state: the click
 * handler writes it and onSuccess reads it.
 */
package com.daldetro.GMart.ui.auth.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding

import com.android.volley.Request
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityForgetPasswordBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.sendotpmodel.RequOTPModel
import com.daldetro.GMart.ui.auth.models.sendotpmodel.SendOtpResponse
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.ConstantFunctions
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class ForgetPasswordActivity : Hilt_ForgetPasswordActivity(), IRequestListener {
    lateinit var forgetPasswordBinding: ActivityForgetPasswordBinding
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private var apiCallController = false
    private lateinit var requOTPModel: RequOTPModel
    /**
     * Holds the raw text as typed, without the +92 prefix. Each click overwrites it, and it is
     * sent both in the request and as the "mobile" extra.
     */
    var userMobileNumber = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        forgetPasswordBinding = ActivityForgetPasswordBinding.inflate(layoutInflater)
        setContentView(forgetPasswordBinding.root)
        sharedPreferenceManager = SharedPreferenceManager(this)
        headerLayoutWithTitleBinding = forgetPasswordBinding.forgetPasswordHeader
        // Pads the root view by the status bar height at the top and the navigation bar height at
        // the bottom, so content stays clear of the system bars. The insets are returned
        // unchanged.
        ViewCompat.setOnApplyWindowInsetsListener((forgetPasswordBinding.mainRootll)) { v, insets ->
            val bars = insets.getInsets(
                WindowInsetsCompat.Type.statusBars()
            )
            val navBars = insets.getInsets(
                WindowInsetsCompat.Type.navigationBars()
            )
            v.updatePadding(top = bars.top, bottom = navBars.bottom)
            insets
        }
        StatusBarHelper.setStatusBarColor(
            this@ForgetPasswordActivity,
            ContextCompat.getColor(this@ForgetPasswordActivity, R.color.colorPrimary)
        )
        headerLayoutWithTitleBinding.headerTitle.text =
            resources.getText(R.string.forget_password)
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }
        forgetPasswordBinding.sendOtpBtn.setOnClickListener {
            val phoneUtil = PhoneNumberUtil.getInstance()
            // The button is disabled before validation so repeated taps cannot queue a second
            // request. Each rejection branch below turns it back on, and so do the network
            // callbacks.
            forgetPasswordBinding.sendOtpBtn.isEnabled = false
            userMobileNumber = forgetPasswordBinding.userMobileNumber.text.toString()
            if (userMobileNumber.isEmpty()) {
                forgetPasswordBinding.userMobileNumber.error = "Mobile number required"
                forgetPasswordBinding.userMobileNumber.requestFocus()
                forgetPasswordBinding.sendOtpBtn.isEnabled = true
            } else {
                // Only the length of the raw text is checked here. For example, "03001234567" (11
                // characters) passes, while "3001234567" (10) is rejected. Non-digit characters
                // are left for the parse and validity check.
                if (userMobileNumber.length != 11) {
                    forgetPasswordBinding.sendOtpBtn.isEnabled = true
                    forgetPasswordBinding.userMobileNumber.error = "Enter Valid Mobile Number"
                    Toasty.error(
                        this@ForgetPasswordActivity,
                        "Enter Valid Mobile Number",
                        Toast.LENGTH_SHORT
                    ).show()
                    return@setOnClickListener
                }
                // The number is parsed with "PK" as the default region. Only its countryCode is
                // used, as the second argument to the validity check below; input that can't be
                // parsed fails that check.
                val numberProto: Phonenumber.PhoneNumber? = try {
                    phoneUtil.parse(
                        userMobileNumber,
                        "PK"
                    )
                } catch (e: NumberParseException) {
                    null
                }
                // This is the string that the validity check receives. For example, "03001234567"
                // becomes "+9203001234567", with the leading zero kept.
                val Number = "+92${userMobileNumber}"
                if (numberProto != null && ConstantFunctions.isPhoneNumberValid(
                        Number,
                        numberProto.countryCode.toString()
                    )
                ) {
                    // The request carries the raw input, not the +92 form built above.
                    requOTPModel = RequOTPModel(userMobileNumber, "forgot-password")
                    val gsonConverter = GsonConverter
                    val requestBody = JSONObject(gsonConverter.convertObjToString(requOTPModel))
                    // VolleyManager reports back to this activity under the REQUEST_OTP tag. That
                    // tag is what lets the callbacks below tell this call apart.
                    VolleyManager.getInstance(this).sendApiCall(
                        requestBody,
                        "user/send-otp",
                        Request.Method.POST,
                        this,
                        RequestTags.REQUEST_OTP
                    )
                } else {
                    forgetPasswordBinding.sendOtpBtn.isEnabled = true
                    forgetPasswordBinding.userMobileNumber.error = "Enter Valid Mobile Number"
                    Toasty.error(
                        this@ForgetPasswordActivity,
                        "Enter Valid Mobile Number",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    /**
     * Only REQUEST_OTP shows the loading overlay. Any other tag leaves the screen as it is.
     */
    override fun onRequestStart(serverAction: RequestTags) {
        when (serverAction) {
            RequestTags.REQUEST_OTP -> {
                forgetPasswordBinding.loadingLayout.visibility = View.VISIBLE
            }

            else -> {}
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // The overlay is hidden before the tag is checked, so it is cleared for any successful
        // request.
        forgetPasswordBinding.loadingLayout.visibility = View.GONE
        when (tag) {
            RequestTags.REQUEST_OTP -> {
                // The cast assumes the helper returns a SendOtpResponse. Any other type would
                // throw a ClassCastException here.
                val sendOtpResponse = AppUtils.jsonObjectToModelClass(
                    response,
                    SendOtpResponse::class.java
                ) as SendOtpResponse
                // Success depends on the status field in the body matching Constants.STATUS. The
                // button is re-enabled before OTPActivity starts, and this activity is not
                // finished, so pressing back returns to a usable screen.
                if (sendOtpResponse.status == Constants.STATUS) {
                    apiCallController = false
                    forgetPasswordBinding.sendOtpBtn.isEnabled = true
                    val intent = Intent(this@ForgetPasswordActivity, OTPActivity::class.java)
                    intent.putExtra("mobile", userMobileNumber)
                    startActivity(intent)
                } else {
                    forgetPasswordBinding.sendOtpBtn.isEnabled = true
                    forgetPasswordBinding.loadingLayout.visibility = View.GONE
                    // When the status does not match, the server's own message is shown.
                    Toast.makeText(
                        this@ForgetPasswordActivity,
                        sendOtpResponse.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {

            }
        }
    }

    /**
     * The tag is not checked, so any failed request resets the overlay and re-enables the button.
     * If message is null, Kotlin's toString() yields the text "null".
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        forgetPasswordBinding.loadingLayout.visibility = View.GONE
        forgetPasswordBinding.sendOtpBtn.isEnabled = true
        Toasty.error(this@ForgetPasswordActivity, message.toString(), Toast.LENGTH_SHORT).show()
    }
}
