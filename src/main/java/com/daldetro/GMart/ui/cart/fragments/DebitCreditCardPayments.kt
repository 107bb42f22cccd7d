/*
 * Runs a card payment in a WebView and settles its outcome by asking the gateway for the payment's
 * status. onCreate loads the pay page. The WebView client records paymentId from each finished
 * page, or from an intercepted status link, which also starts checkPaymentStatus. The reply
 * reaches onSuccess or onFailure through IRequestListener: paid ends the screen with RESULT_OK,
 * and anything else goes to notPaid. The leave dialog sets isLeaving before its own status check,
 * so notPaid then closes the screen instead of showing an error.
 */
package com.daldetro.GMart.ui.cart.fragments

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.android.volley.Request
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityDebitCreditCardPaymentsBinding
import com.daldetro.GMart.databinding.WarningPaymentDialogBinding
import com.daldetro.GMart.network.Config
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.interfaces.IRequestListener
import es.dmoral.toasty.Toasty
import org.json.JSONObject
import java.util.Locale

/**
 * Card payment screen opened by CheckoutActivity.makePaymentCall (request 2024). It shows the
 * gateway's payment page for the order reference and amount, and returns RESULT_OK only once the
 * gateway's status call reports the payment paid; leaving unpaid returns no result.
 */
class DebitCreditCardPayments : AppCompatActivity(), IRequestListener {
    private lateinit var binding: ActivityDebitCreditCardPaymentsBinding
    // The gateway is served beside the API, at the base URL without "api/v2/".
    private lateinit var gatewayBaseUrl: String
    // Read from the page's span#payment-id, or from its status link when followed.
    private var paymentId: String? = null
    // Set when the user confirms leaving: the status reply then ends the screen either way.
    private var isLeaving = false
    /**
     * Holds the dialog shown last. Each showLeavePaymentDialog builds a new one and replaces it
     * here, so the status callbacks can dismiss it before finishing.
     */
    private var warningDialog: Dialog? = null

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDebitCreditCardPaymentsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        binding.headerTitleTv.text = "Card Payment"
        binding.backImg.setOnClickListener { showLeavePaymentDialog() }
        // Both the system back action and the header's back image go through the leave dialog
        // instead of closing the screen directly.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                showLeavePaymentDialog()
            }
        })

        // For example, a base of "host/api/v2/" gives "host/". A base without that ending is kept
        // unchanged.
        gatewayBaseUrl = Config.getBaseUrl().removeSuffix("api/v2/")
        val totalAmount = intent.getDoubleExtra("totalAmount", 0.0)
        val orderRefNum = intent.getStringExtra("store_order_invoice_id") ?: ""
        // Locale.ENGLISH keeps a dot as the decimal separator. Order "INV 7" and 12.5 give
        // gateway/pay?order_id=INV%207&amount=12.50 after the base. A missing amount extra sends
        // 0.00.
        val paymentUrl = gatewayBaseUrl + "gateway/pay?order_id=" + Uri.encode(orderRefNum) +
                "&amount=" + String.format(Locale.ENGLISH, "%.2f", totalAmount)

        // The pay page needs JavaScript and DOM storage, and the evaluateJavascript call in
        // onPageFinished needs JavaScript on.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                binding.idLoadingBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                binding.idLoadingBar.visibility = View.GONE
                // The value comes back JSON-quoted, e.g. "\"PAY-1\"", or "null" without the span.
                view?.evaluateJavascript(
                    "(function(){var e=document.getElementById('payment-id');return e?e.textContent:null;})()"
                ) { value ->
                    val id = value?.trim('"')
                    // An id is only ever replaced, never cleared, so a later page without the span
                    // keeps the id already read.
                    if (!id.isNullOrEmpty() && id != "null") paymentId = id
                }
            }

            // Only this String overload is overridden; WebViewClient's WebResourceRequest overload
            // calls it by default.
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // The page's status link is answered by the status call, not shown.
                if (url != null && url.contains("gateway/status/")) {
                    // For a link ending in gateway/status/PAY-1, the last path segment is PAY-1,
                    // which becomes the path of the status call.
                    paymentId = Uri.parse(url).lastPathSegment
                    checkPaymentStatus()
                    // Returning true stops the WebView from loading the link itself.
                    return true
                }
                return false
            }
        }
        binding.webView.loadUrl(paymentUrl)
    }

    private fun checkPaymentStatus() {
        // This is a GET with an empty body. Its reply comes back to this activity's
        // onRequestStart, onSuccess and onFailure under CARD_PAYMENT_REQUEST.
        VolleyManager.getInstance(this).sendApiCallForGNN(
            JSONObject(), gatewayBaseUrl + "gateway/status/" + paymentId,
            Request.Method.GET, this, RequestTags.CARD_PAYMENT_REQUEST
        )
    }

    /**
     * Asks before leaving. Yes checks the payment first when its id is known, so a completed
     * payment still places the order.
     */
    private fun showLeavePaymentDialog() {
        val dialogBinding = WarningPaymentDialogBinding.inflate(layoutInflater)
        val dialog = Dialog(this)
        dialog.setContentView(dialogBinding.root)
        // The dialog is not cancelable: back and outside touches leave it open, so it closes only
        // through No, the close button or the Yes path.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
        dialog.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
        dialogBinding.idtvWarning.text = "Cancel Payment"
        dialogBinding.idtvWarningMessage.text = "Are you sure you want to leave the payment?"
        dialogBinding.idtvNo.setOnClickListener { dialog.dismiss() }
        dialogBinding.closeBtn.setOnClickListener { dialog.dismiss() }
        dialogBinding.idLyYesBtn.setOnClickListener {
            // Without an id there is nothing to check, so Yes ends the screen at once with no
            // result.
            if (paymentId.isNullOrEmpty()) {
                dialog.dismiss()
                finish()
            } else {
                // The flag is set before the call so that the reply, paid or not, closes the
                // screen. The progress view replaces the Yes label while it waits.
                isLeaving = true
                dialogBinding.idtvYes.visibility = View.GONE
                dialogBinding.idProgressLogout.visibility = View.VISIBLE
                checkPaymentStatus()
            }
        }
        warningDialog = dialog
        dialog.show()
    }

    override fun onRequestStart(itemType: RequestTags?) {
        binding.idLoadingBar.visibility = View.VISIBLE
    }

    override fun onSuccess(response: JSONObject, itemType: RequestTags?) {
        binding.idLoadingBar.visibility = View.GONE
        // Replies with other tags only hide the loading bar. A missing "paid" field counts as
        // unpaid.
        if (itemType == RequestTags.CARD_PAYMENT_REQUEST) {
            if (response.optBoolean("paid", false)) {
                // If the check came from Yes, its dialog is dismissed before the screen finishes.
                warningDialog?.dismiss()
                setResult(RESULT_OK)
                finish()
            } else {
                notPaid("Payment has not been received yet.")
            }
        }
    }

    /**
     * Every failure, whatever its tag, is handled as not paid.
     */
    override fun onFailure(error: String, itemType: RequestTags?) {
        binding.idLoadingBar.visibility = View.GONE
        notPaid(error)
    }

    private fun notPaid(message: String) {
        // While leaving, an unpaid or failed check still finishes the screen without setResult, so
        // the caller gets RESULT_CANCELED. Otherwise the user stays on the page and sees the
        // message.
        if (isLeaving) {
            warningDialog?.dismiss()
            finish()
        } else {
            Toasty.error(this, message, Toast.LENGTH_SHORT).show()
        }
    }
}
