/*
 * Shows loyalty discounts. On creation the activity requests "user/loyalty_points" through
 * VolleyManager and registers itself as the listener, so the screen is filled from the callbacks.
 * onRequestStart shows the progress bar, onSuccess parses the response into a LoyalityResponse,
 * gives the division list to a DivisionAdapter and draws a barcode, and onFailure hides the
 * progress bar. The refresh button sends the same request again. The dependents button is visible
 * only when the stored customer type equals the employee discount value.
 */
package com.daldetro.GMart.ui.loyalty.screens

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.zxing.WriterException
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityEmployeeDiscountBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.loyalty.LoyaltyPointEnum
import com.daldetro.GMart.ui.loyalty.adapters.DivisionAdapter
import com.daldetro.GMart.ui.loyalty.models.LoyalityResponse
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.BarcodeGenerator
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener
import org.json.JSONObject

class EmployeeDiscountActivity : AppCompatActivity(), IRequestListener {
    lateinit var employeeDiscountBinding: ActivityEmployeeDiscountBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * The adapter is created once with the activity and reused for every successful response, so a
     * refresh replaces its rows through submitList instead of building a new adapter.
     */
    val adapter = DivisionAdapter()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()
        employeeDiscountBinding = ActivityEmployeeDiscountBinding.inflate(layoutInflater)
        setContentView(employeeDiscountBinding.root)
        // With edge-to-edge enabled, content would draw under the status and navigation bars, so
        // the root is padded by the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(employeeDiscountBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        employeeDiscountBinding.headerTitle.text = "Discounts"
        employeeDiscountBinding.backBtn.setOnClickListener {
            finish()
        }

        // The refresh sends the same request with the same tag, so its result goes through the
        // same onSuccess path as the first load.
        employeeDiscountBinding.refreshBtn.setOnClickListener {
            VolleyManager.getInstance(this)
                .sendApiCall(JSONObject(), "user/loyalty_points", 0, this, RequestTags.LOYALITY_POINTS)
        }

        //send request to fetch loyality points detail and category wise discounts
        sharedPreferenceManager = SharedPreferenceManager(this)
        VolleyManager.getInstance(this)
            .sendApiCall(JSONObject(), "user/loyalty_points", 0, this, RequestTags.LOYALITY_POINTS)


        if (sharedPreferenceManager.customerType == LoyaltyPointEnum.EMPLOYEE_DISCOUNT.value) {
            employeeDiscountBinding.viewDependentBtn.visibility = View.VISIBLE
        } else {
            employeeDiscountBinding.viewDependentBtn.visibility = View.GONE
        }

        employeeDiscountBinding.viewDependentBtn.setOnClickListener {
            startActivity(Intent(this, AddDependentActivity::class.java))
        }
    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // Only the loyalty-points tag shows the progress bar; it is hidden again in onSuccess or
        // onFailure.
        if (serverAction!! == RequestTags.LOYALITY_POINTS) {
            employeeDiscountBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        if (tag == RequestTags.LOYALITY_POINTS) {
            val responeModel = AppUtils.jsonObjectToModelClass(
                response, LoyalityResponse::class.java
            ) as LoyalityResponse
            // Only a status equal to Constants.STATUS is shown on screen; any other status shows
            // the server's message as a toast.
            if (responeModel.status == Constants.STATUS) {
                try {
                    employeeDiscountBinding.progressBar.visibility = View.GONE
                    responeModel.data?.let {
                        try {
                            // The layout manager and adapter are assigned again on every
                            // successful response, so repeated refreshes reassign the same
                            // adapter.
                            employeeDiscountBinding.discountsRv.layoutManager =
                                LinearLayoutManager(this)
                            employeeDiscountBinding.discountsRv.adapter = adapter
                            // A null inner data object, a null list or a list of size zero all
                            // show the empty-state text; any non-empty list hides it.
                            if (responeModel.data?.data?.divisionsDetail.isNullOrEmpty()) {
                                employeeDiscountBinding.noCategoryTv.visibility = View.VISIBLE
                            } else {
                                employeeDiscountBinding.noCategoryTv.visibility = View.GONE
                            }
                            // submitList runs only for a non-null list, so a null list leaves the
                            // previous rows in place while the empty-state text is shown.
                            responeModel.data!!.data?.divisionsDetail?.let { discountList ->
                                adapter.submitList(discountList)
                            }

                            try {
                                // The barcode number goes through a string template, so a null
                                // barcode_number becomes the text "null". A WriterException is
                                // caught and leaves the previous image unchanged.
                                val barcode = BarcodeGenerator.generateBarcode(
                                    "${responeModel.data?.barcode_number}",
                                    700,
                                    100
                                )
                                employeeDiscountBinding.barCodeIv.setImageBitmap(barcode)
                            } catch (e: WriterException) {
                                e.printStackTrace()
                            }

                        } catch (ae: Exception) {
                            // Any other exception while binding is only printed, so the screen can
                            // be left partly updated.
                            ae.printStackTrace()
                        }
                    }

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } else {
                Toast.makeText(this, responeModel.message, Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        // A failure for any tag only hides the progress bar and shows no message.
        employeeDiscountBinding.progressBar.visibility = View.GONE
    }
}
