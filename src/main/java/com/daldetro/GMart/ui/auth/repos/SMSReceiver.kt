/*
 * Decodes the raw SMS PDUs from an incoming broadcast using the bundle's format. It writes the
 * first four-digit run found in each message body into the PinView given to the constructor.
 */
package com.daldetro.GMart.ui.auth.repos

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.SmsMessage
import android.util.Log

import com.calroren.view.PinView

class SMSReceiver(private val otpPinView: PinView) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val bundle = intent?.extras
        val pdus = bundle?.get("pdus") as Array<*>
        val format = bundle?.getString("format")
        pdus.forEach { pdu ->
            val sms = SmsMessage.createFromPdu(pdu as ByteArray, format)
            val sender = sms.originatingAddress
            val messageBody = sms.messageBody
            Log.d("SMSReceiver", "From: $sender")
            // If no digits match, extractOtp returns null and the view shows "null"; with several
            // PDUs the last one wins.
            otpPinView.text = extractOtp(messageBody!!).toString()
        }
    }

    private fun extractOtp(messageBody: String): String? {
        // For "Code 123456" this yields "1234", the first four digits of a longer run.
        val otpPattern = "\\d{4}".toRegex()
        val matchResult: MatchResult? = otpPattern.find(messageBody)
        return matchResult?.value
    }
}
