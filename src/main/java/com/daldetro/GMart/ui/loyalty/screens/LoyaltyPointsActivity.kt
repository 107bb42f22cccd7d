/*
 * Shows the user's loyalty totals, referral code, a barcode and the point transaction history, all
 * loaded from the "user/loyalty_points" request. onCreate builds the screen, wires the buttons and
 * sends that request once, and the refresh button sends the same one again. VolleyManager reports
 * back through IRequestListener: onRequestStart shows the progress bar, onSuccess and onFailure
 * hide it, and onSuccess turns the JSON into a LoyalityResponse and fills the views. The
 * referralCode and invitationUrl fields are written only in onSuccess, and the copy and share
 * actions read them. Sharing disables the invitation row, which a coroutine re-enables one second
 * later.
 */
package com.daldetro.GMart.ui.loyalty.screens

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.google.zxing.WriterException
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityLoyaltyPointsBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.loyalty.adapters.LoyaltyHistoryAdapter
import com.daldetro.GMart.ui.loyalty.models.LoyalityResponse
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.BarcodeGenerator
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The annotation names AppCompatActivity as the base, so the class extends the generated
 * Hilt_LoyaltyPointsActivity, which in turn extends AppCompatActivity.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class LoyaltyPointsActivity : Hilt_LoyaltyPointsActivity(), IRequestListener {



    lateinit var loyaltyPointsBinding: ActivityLoyaltyPointsBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    lateinit var mLayoutManager: GridLayoutManager
    lateinit var loyaltyPointsAdapter: LoyaltyHistoryAdapter
    /**
     * Set only by a successful load in onSuccess; the copy button and the share message both read
     * it.
     */
    private var referralCode:String? = null
    /**
     * Set only in onSuccess from deeplink_url; the invitation click checks it before sharing.
     */
    private var invitationUrl:String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        loyaltyPointsBinding = ActivityLoyaltyPointsBinding.inflate(layoutInflater)
        setContentView(loyaltyPointsBinding.root)
        //All Margin:Paddings Setup
        ViewCompat.setOnApplyWindowInsetsListener(loyaltyPointsBinding.mainRootll) { v, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            // Top padding becomes the status bar height and bottom padding the navigation bar
            // height, while the existing left and right padding is kept.
            v.setPadding(v.paddingLeft, systemBarsInsets.top, v.paddingRight, navBarInsets.bottom)
            // Returning the insets unchanged passes them on to the child views.
            insets
        }
        //Setup Status Bar Color
        val statusBarColor = ContextCompat.getColor(this, R.color.colorPrimary)

        // Change Status Bar Color
        StatusBarHelper.setStatusBarColor(this, statusBarColor)
        sharedPreferenceManager = SharedPreferenceManager(this)
        loyaltyPointsBinding.headerTitle.setText("Loyalty Points")
        loyaltyPointsBinding.backBtn.setOnClickListener {
            finish()
        }

        // Uses the same endpoint and tag as the first load, so the response goes through the same
        // onSuccess path, which rebuilds the adapter.
        loyaltyPointsBinding.refreshBtn.setOnClickListener {
            VolleyManager.getInstance(this).sendApiCall(
                JSONObject(),
                "user/loyalty_points",
                0,
                this,
                RequestTags.LOYALITY_POINTS
            )
        }
        //Share the invitation link
        loyaltyPointsBinding.invitationll.setOnClickListener {
            // Disabling first blocks repeated taps; the row is re-enabled right away on the error
            // branch or by inviteFriends after its delay.
            loyaltyPointsBinding.invitationll.isEnabled = false
            if(invitationUrl.isNullOrEmpty()){
                Toasty.error(this,"Please load loyalty points and then try again.", Toast.LENGTH_SHORT).show()
                loyaltyPointsBinding.invitationll.isEnabled = true
            }else{
                inviteFriends(invitationUrl.toString())
            }
        }
        loyaltyPointsBinding.idtvCopyReferralCode.setOnClickListener {
            // Copy the referral code to clipboard
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            val clip = ClipData.newPlainText("label", referralCode.toString())
            clipboard.setPrimaryClip(clip)
            Toasty.success(this,"Referral Code Copied", Toast.LENGTH_SHORT).show()
        }
        // First load when the screen opens; this activity receives the callbacks.
        VolleyManager.getInstance(this).sendApiCall(
            JSONObject(),
            "user/loyalty_points",
            0,
            this,
            RequestTags.LOYALITY_POINTS
        )

    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The !! throws if the tag is null; any tag other than LOYALITY_POINTS is ignored here.
        when (serverAction!!) {
            RequestTags.LOYALITY_POINTS -> {
                loyaltyPointsBinding.progressBar.visibility = View.VISIBLE

            }
            else -> {}
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // Hidden before the tag check, so any successful request hides the bar.
        loyaltyPointsBinding.progressBar.visibility = View.GONE
        if (tag == RequestTags.LOYALITY_POINTS) {
            val response = AppUtils.jsonObjectToModelClass(
                response,
                LoyalityResponse::class.java
            ) as LoyalityResponse
            // Only a status equal to Constants.STATUS fills the screen; any other status shows the
            // server's message in a toast.
            if (response.status == Constants.STATUS) {
                try {

                    // A null data block shows the empty state and returns, so totals, referral
                    // code, barcode and invitation URL keep whatever an earlier load put there.
                    if (response.data == null) {
                        loyaltyPointsBinding.transactionHistoryRV.visibility = View.GONE
                        loyaltyPointsBinding.noTransactionFoundTv.visibility = View.VISIBLE
                        return
                    } else {

                        try {
                            loyaltyPointsBinding.totalPointsTv.setText(response.data?.data?.totalPoint.toString())
                            loyaltyPointsBinding.totalPointsValueTv.setText(response.data?.data?.totalPointValue.toString())
                            loyaltyPointsBinding.referralCodeValueTv.setText(response.data?.referral_unique_id)
                            referralCode = response.data?.referral_unique_id
                            try {
                                // An encoding failure is caught and logged, so the barcode view
                                // keeps its old image and the rest of the screen is still filled.
                                val bitmap = BarcodeGenerator.generateBarcode(response.data?.barcode_number.toString(), 700, 50) // Width & Height
                                loyaltyPointsBinding.barCodeIv.setImageBitmap(bitmap)
                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }
                            invitationUrl = response.data?.deeplink_url.toString()
                            // When the nested data is null the empty state is shown, but the
                            // adapter setup below then throws on its !!, and the catch sets both
                            // totals to "0".
                            if(response.data!!.data == null){
                                loyaltyPointsBinding.transactionHistoryRV.visibility = View.GONE
                                loyaltyPointsBinding.noTransactionFoundTv.visibility = View.VISIBLE
                            }else{
                                if(response.data?.data!!.pointTransectionDetails.isEmpty()){
                                    loyaltyPointsBinding.transactionHistoryRV.visibility = View.GONE
                                    loyaltyPointsBinding.noTransactionFoundTv.visibility = View.VISIBLE
                                }else if(response.data?.data!!.pointTransectionDetails.size == 1 &&  response.data?.data!!.pointTransectionDetails[0].transactionDateData.isEmpty()){
                                    loyaltyPointsBinding.transactionHistoryRV.visibility = View.GONE
                                    loyaltyPointsBinding.noTransactionFoundTv.visibility = View.VISIBLE
                                }else{
                                    loyaltyPointsBinding.transactionHistoryRV.visibility = View.VISIBLE
                                    loyaltyPointsBinding.noTransactionFoundTv.visibility = View.GONE
                                }
                            }
                            // Span count 1 gives a single-column list; a new layout manager and
                            // adapter are made on every successful load.
                            mLayoutManager = GridLayoutManager(this, 1)
                            loyaltyPointsBinding.transactionHistoryRV.layoutManager = mLayoutManager
                            loyaltyPointsAdapter = LoyaltyHistoryAdapter(
                                this,
                                response.data?.data!!.pointTransectionDetails
                            )
                            loyaltyPointsBinding.transactionHistoryRV.adapter =
                                loyaltyPointsAdapter
                        } catch (e: Exception) {
                            // Any exception while filling the views resets both totals to "0" and
                            // shows the empty state; the referral code, barcode and URL already
                            // set stay as they are.
                            loyaltyPointsBinding.totalPointsTv.setText("0")
                            loyaltyPointsBinding.totalPointsValueTv.setText("0")
                            loyaltyPointsBinding.transactionHistoryRV.visibility = View.GONE
                            loyaltyPointsBinding.noTransactionFoundTv.visibility = View.VISIBLE
                            e.printStackTrace()
                        }

                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            } else {
                // The server's message is shown as given.
                Toast.makeText(this, response.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Only the progress bar is hidden; the message and tag are not used, so the views keep their
     * previous content.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        loyaltyPointsBinding.progressBar.visibility = View.GONE

    }


    /**
     * Builds a plain-text ACTION_SEND shown through a chooser; the text joins the referralCode
     * field with the link passed in.
     */
    private fun inviteFriends(link: String) {
        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"

        // Message with referral link
        val shareMessage = "Hey! Use my code $referralCode to join GFoods App and get rewards! 🎉\nDownload now: $link"

        shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
        startActivity(Intent.createChooser(shareIntent, "Share via"))
        // Re-enable the invitation button after a short delay
        lifecycleScope.launch {
            // The coroutine runs in lifecycleScope, so it is cancelled if the activity is
            // destroyed within the 1000 ms.
            delay(1000)
            loyaltyPointsBinding.invitationll.isEnabled = true
        }
    }
}
