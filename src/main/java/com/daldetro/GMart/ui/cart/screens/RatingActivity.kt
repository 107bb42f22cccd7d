/*
 * Collects a store rating, a rider rating and an optional text review for one order and posts them
 * to the server. onCreate reads the order id, order type and launch source from the intent, starts
 * both ratings at 5, and wires the two rating bars so that each change is written into the shared
 * RatingPostModel. Submit adds the comment, order id and type, then sends the model through
 * VolleyManager with this activity as the listener. The RATING_REVIEWS tag ties the request to
 * onRequestStart, which shows a loading dialog, and to onSuccess and onFailure, which dismiss it
 * and report the result.
 */
package com.daldetro.GMart.ui.cart.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.databinding.RatingActivityBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.cart.models.RatingPostModel
import com.daldetro.GMart.ui.cart.models.RatingResponseModel
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener
import es.dmoral.toasty.Toasty
import org.json.JSONObject

class RatingActivity : AppCompatActivity(),
    IRequestListener {
    private lateinit var ratingActivityBinding: RatingActivityBinding
    /**
     * Stays 0 when the launching intent has no "orderId" extra, and 0 is then sent as the order
     * id.
     */
    private var orderId = 0
    /**
     * Created in onCreate and filled step by step by the rating listeners and the submit handler,
     * so it always holds the latest choices.
     */
    private lateinit var ratingData: RatingPostModel
    private lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding

    lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ratingActivityBinding = RatingActivityBinding.inflate(layoutInflater)
        val view = ratingActivityBinding.root
        setContentView(view)
        // Pads the root by the system bar insets so the content is not drawn under the status or
        // navigation bars.
        ViewCompat.setOnApplyWindowInsetsListener(ratingActivityBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        orderId = intent.getIntExtra("orderId", 0)
        val orderType = intent.getStringExtra("actionSource")

        // A missing extra gives null, and a null equals check is false, so the rider section stays
        // visible unless the type is exactly "TAKEAWAY".
        if(intent.getStringExtra("orderType").equals("TAKEAWAY")) {
            ratingActivityBinding.gRiderReviewLayout.visibility = View.GONE
        }

        headerLayoutWithTitleBinding = ratingActivityBinding.ratingHeader
        headerLayoutWithTitleBinding.backBtn.visibility = View.VISIBLE
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            // When opened from order history the screen just closes; from anywhere else it goes to
            // the dashboard and clears the activities above it.
            if (orderType.equals("OrderHistory")) finish() else {
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }
        }

        sharedPreferenceManager = SharedPreferenceManager(this@RatingActivity)

        ratingActivityBinding.submitBtn.isEnabled = false
        ratingData = RatingPostModel()
        // Both bars start at 5 stars, so a user who submits without touching either bar sends 5
        // for both.
        ratingActivityBinding.riderRatingText.text = "Selected Rating: 5.0"
        ratingData.store_rating = 5
        ratingActivityBinding.ratingText.text = "Selected Rating: 5.0"
        ratingData.provider_rating = 5
        ratingActivityBinding.submitBtn.isEnabled = true

        ratingActivityBinding.submitBtn.background =
            this.resources.getDrawable(
                R.drawable.red_round_corner_btn, this.theme
            )
        ratingActivityBinding.submitBtn.isEnabled = true


        ratingActivityBinding.storeRatingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, v, b ->
                if (v < 1.0f) {
                    ratingActivityBinding.storeRatingBar.setIsIndicator(true)
                    ratingActivityBinding.storeRatingBar.rating = 1.0f
                    ratingActivityBinding.storeRatingBar.setIsIndicator(false)
                }
                ratingActivityBinding.riderRatingText.text = "Selected Rating: $v"
                // toInt truncates half stars, so a choice of 3.5 shows "Selected Rating: 3.5" but
                // stores 3.
                if (v < 1.0f) ratingData.store_rating = 1 else ratingData.store_rating = v.toInt()
                checkRatings()
                ratingActivityBinding.submitBtn.background =
                    resources.getDrawable(R.drawable.red_round_corner_btn, theme)
            }
        ratingActivityBinding.riderRatingBar.onRatingBarChangeListener =
            RatingBar.OnRatingBarChangeListener { ratingBar, v, b ->
                if (v < 1.0f) {
                    ratingActivityBinding.riderRatingBar.setIsIndicator(true)
                    ratingActivityBinding.riderRatingBar.rating = 1.0f
                    ratingActivityBinding.riderRatingBar.setIsIndicator(false)
                }
                ratingActivityBinding.ratingText.text = "Selected Rating: $v"
                // Same clamp and truncation as the store bar: 0.5 is stored as 1 and 4.5 as 4.
                if (v < 1.0f) ratingData.provider_rating = 1 else ratingData.provider_rating = v.toInt()

                ratingActivityBinding.submitBtn.isEnabled = true
                checkRatings()
                ratingActivityBinding.submitBtn.background =
                    resources.getDrawable(R.drawable.red_round_corner_btn, theme)
            }
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            if (orderType.equals("OrderHistory")) finish() else {
                val intent = Intent(this@RatingActivity, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            }

        }

        ratingActivityBinding.submitBtn.setOnClickListener {
            // A blank review field sends an empty string rather than leaving the comment unset.
            if (ratingActivityBinding.reviewEt.text.length > 0) ratingData.comment =
                ratingActivityBinding.reviewEt.text
                    .toString() else ratingData.comment = ""
            ratingData.order_id = orderId
            ratingData.type = "USER"
            // The model is turned into JSON with Gson and posted to "user/order/rating"; the
            // RATING_REVIEWS tag is what the callbacks below match on.
            VolleyManager.getInstance(this)
                .sendApiCall(
                    JSONObject(GsonConverter.convertObjToString(ratingData)),
                    "user/order/rating",
                    1, // POST
                    this as IRequestListener,
                    RequestTags.RATING_REVIEWS
                )
        }
    }

    // Reads both ratings without acting on them
    private fun checkRatings() {
        ratingActivityBinding.riderRatingBar.rating
        ratingActivityBinding.storeRatingBar.rating
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The non-null assertion throws if the request arrives with a null tag.
        if (serverAction!! == RequestTags.RATING_REVIEWS) AppUtils.showCustomLoadingDialog(this)
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // The dialog is dismissed before the tag check, so it closes for any response.
        AppUtils.dismissCustomProgressDialog()
        if (tag == RequestTags.RATING_REVIEWS) {
            val responseModel =
                AppUtils.jsonObjectToModelClass(
                    response,
                    RatingResponseModel::class.java
                ) as RatingResponseModel
            // Only a status equal to Constants.STATUS counts as success; any other status shows
            // the server message and leaves the user on this screen to try again.
            if (responseModel.status == Constants.STATUS) {
                Toasty.success(
                    this, responseModel.message, Toast.LENGTH_SHORT
                ).show()
                val intent = Intent(this, DashboardActivity::class.java)
                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(intent)
                finish()
            } else {
                Toast.makeText(this, responseModel.message, Toast.LENGTH_SHORT).show()
            }
        }
    }


    override fun onFailure(message: String?, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        // A null message is shown as the text "null", because toString on a null String? gives
        // that string.
        Toasty.error(this, message.toString(), Toast.LENGTH_SHORT).show()
    }
}
