/*
 * Listens for SMS Retriever broadcasts and passes the retrieved message on to OTPActivity's
 * otpViewModel and to an optional listener set through init. A success status sends the text to
 * both, a timeout sends a fixed text to the listener through onOTPReceived, and any other status
 * is ignored. init should run before a broadcast arrives, or only the view model hears about it.
 */
package com.daldetro.GMart.ui.auth.repos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.daldetro.GMart.ui.auth.screens.OTPActivity

class MySMSBroadcastReceiver : BroadcastReceiver() {


    private var otpReceiveListener: OTPReceiveListener? = null

    fun init(otpReceiveListener: OTPReceiveListener?) {
        this.otpReceiveListener = otpReceiveListener
    }

    override fun onReceive(context: Context, intent: Intent) {
        if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
            val extras = intent.extras
            val status = extras?.get(SmsRetriever.EXTRA_STATUS) as Status?
            val smsRetrieverStatus: Int = status?.statusCode ?: return
            when (smsRetrieverStatus) {
                CommonStatusCodes.SUCCESS -> {
                    // Get SMS message contents
                    val message = extras!!.getString(SmsRetriever.EXTRA_SMS_MESSAGE)
                    // The message may be null; the view model gets it as is, while the listener
                    // gets toString, so a null becomes the text "null".
                    OTPActivity.otpViewModel.otpReceived(message)
                    otpReceiveListener?.onOTPReceived(message.toString())
                    Log.d("message success", if (message != null) "Message received" else "No message received")
                }
                CommonStatusCodes.TIMEOUT -> {
                    // Waiting for SMS timed out
                    Log.d("message fail", "Timeout")
                    // The timeout case reuses onOTPReceived with this fixed text instead of
                    // calling onOTPTimeOut.
                    otpReceiveListener?.onOTPReceived("Timeout Error")
                }
            }
        }
    }

    interface OTPReceiveListener {
        fun onOTPReceived(otp: String?)
        fun onOTPTimeOut()
    }
}
