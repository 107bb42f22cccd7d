/*
 * Shows the live state of the customer's current order and lets them cancel it, call the rider or
 * go on to rating it. Each refresh (on resume, pull-to-refresh or an "order_update" local
 * broadcast) reads the order id from SharedPreferenceManager and requests the order detail through
 * VolleyManager. Results come back through the IRequestListener callbacks, and onSuccess
 * dispatches them by RequestTags. The ORDER_DETAILS reply fills the invoice views and drives
 * updateOrderStatus, which sets the five progress bars and starts one looping coroutine animation
 * held in orderStatusUpdateJob. Cancelling needs a positive orderInProgressId and a reason index
 * from ReasonsAdapter, whose list comes from the CANCEL_ORDER_REASON reply.
 */
package com.daldetro.GMart.ui.cart.screens

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updatePadding
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.databinding.ActivityOrderDetailBinding
import com.daldetro.GMart.extlib.roundhorizprogressbar.RoundedHorizontalProgressBar
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.cart.adapters.OrderDetailItemsAdapter
import com.daldetro.GMart.ui.cart.adapters.ReasonsAdapter
import com.daldetro.GMart.ui.cart.models.CancelOrderPostMdl
import com.daldetro.GMart.ui.cart.models.CancelOrderReasonList
import com.daldetro.GMart.ui.cart.models.CancelOrderReasons
import com.daldetro.GMart.ui.cart.models.CancelOrderResponse
import com.daldetro.GMart.ui.cart.models.OrderDetailResponse
import com.daldetro.GMart.ui.home.models.SliderItem
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * The activity is its own request listener for every call it makes and its own reason-selection
 * callback, so all replies and selections come back to this one instance.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class OrderDetailActivity : Hilt_OrderDetailActivity(), IRequestListener, ReasonsAdapter.OrderCancelReasonSelection {
    /**
     * Filled by Hilt during super.onCreate, so it must not be read before that call.
     */
    @Inject
    lateinit var cartItemDao: CartItemDao
    lateinit var orderDetailBinding: ActivityOrderDetailBinding
    /**
     * Set to true once an ORDER_DETAILS reply has been bound successfully, and never reset in this
     * class.
     */
    private var orderPlaced = false
    var list: ArrayList<SliderItem> = ArrayList()
    /**
     * Copied from SharedPreferenceManager at the start of each detail fetch; it stays 0 until the
     * first fetch, which blocks the cancel button until onResume has run.
     */
    private var orderInProgressId = 0
    private lateinit var cancelOrderDialog: Dialog
    private lateinit var orderDetailItemsAdapter: OrderDetailItemsAdapter
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    /**
     * Starts empty and is replaced only by a successful CANCEL_ORDER_REASON reply;
     * onReasonSelection indexes into it with the position the dialog's adapter reports.
     */
    private var orderCancelReasonList: ArrayList<CancelOrderReasonList> = ArrayList()
    /**
     * Read from the launching intent with defaults of 0 and 0F when the extras are absent.
     */
    private var pointsRedeem: Int = 0
    private var posCharges: Float = 0.0F
    /**
     * Taken from the provider's mobile on each detail reply that carries a provider; both dial
     * listeners read it.
     */
    private var riderMobileNumber: String? = null
    /**
     * Holds the single looping progress animation; callers cancel it before updateOrderStatus
     * replaces it, otherwise the old loop would keep animating its bar with no reference left to
     * stop it.
     */
    private var orderStatusUpdateJob: Job? = null
    /**
     * Built with a string template, so a missing "actionType" extra becomes the text "null" rather
     * than a null value.
     */
    private var actionType = ""
    /**
     * Updated from each detail reply and forwarded to RatingActivity by the place-order button.
     */
    private var orderType = ""

    /**
     * Refetches the order detail whenever another component sends the local "order_update"
     * broadcast; it stays registered from onCreate until onDestroy, so it can also fire while the
     * screen is stopped.
     */
    private val orderUpdateReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "order_update") {
                fetchOrderDetailApiCall()
            }
        }
    }

    /**
     * Binds the layout, registers the update receiver and wires every click and refresh listener;
     * the first network fetch happens in onResume, not here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderDetailBinding = ActivityOrderDetailBinding.inflate(layoutInflater)
        setContentView(orderDetailBinding.root)
        // Set window insets listener
        ViewCompat.setOnApplyWindowInsetsListener(orderDetailBinding.mainRootll) { view, insets ->
            // Get the insets for statusBars
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            // The root is padded by the status-bar top and navigation-bar bottom, and the insets
            // are returned unchanged so child views still receive them.
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Apply top and bottom padding based on status bar and navigation bar heights
            view.updatePadding(top = statusBarInsets.top, bottom = navigationBarInsets.bottom)

            // Return insets
            insets
        }

        // Set the status bar color
        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )

        // Registered before any fetch runs, and paired with the unregister in onDestroy.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(orderUpdateReceiver, IntentFilter("order_update"))

        Log.d("verison", Build.VERSION.SDK_INT.toString())
        // Must be created before the restaurant check below and before any fetch, since both read
        // from it.
        sharedPreferenceManager = SharedPreferenceManager(this@OrderDetailActivity)

        pointsRedeem = intent.getIntExtra("pointsRedeem", 0)
        posCharges = intent.getFloatExtra("posCharges", 0F)
        actionType = "${intent.getStringExtra("actionType")}"

        // This only hides the points views at start; the ORDER_DETAILS handler later sets their
        // visibility from redemption_points regardless of this flag.
        if(sharedPreferenceManager.IsRestaurant()){
            orderDetailBinding.pointsRedeemHeadingTv.visibility = View.GONE
            orderDetailBinding.pointsRedeemTv.visibility = View.GONE
        }
        // Back pressed dispatcher (callback)
        onBackPressedDispatcher.addCallback(
            this@OrderDetailActivity,
            object : OnBackPressedCallback(true) {
                // Back press returns to DashboardActivity with CLEAR_TOP, resumeFromStack and
                // result_key "orderInProgress", then finishes this screen so it is not left
                // underneath.
                override fun handleOnBackPressed() {
                    val intent = Intent(this@OrderDetailActivity, DashboardActivity::class.java)
                    intent.putParcelableArrayListExtra("address_list", null)
                    intent.putExtra("resumeFromStack", true)
                    intent.putExtra(
                        "result_key",
                        "orderInProgress"
                    )
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                    finish()
                }
            })

        // Set up the pull-to-refresh listener
        orderDetailBinding.idPullToRefresh.setOnRefreshListener {
            // The swipe indicator is cleared at once; the custom loading dialog shown in
            // onRequestStart covers the wait instead.
            orderDetailBinding.idPullToRefresh.isRefreshing = false // Stop the refresh indicator
            // Reset progress bars to 0%
            orderDetailBinding.progressBar1.setProgress(0)
            // All five bars go back to 0 so the next updateOrderStatus draws the stages from an
            // empty track.
            orderDetailBinding.progressBar2.setProgress(0)
            orderDetailBinding.progressBar3.setProgress(0)
            orderDetailBinding.progressBar4.setProgress(0)
            orderDetailBinding.progressBar5.setProgress(0)
            // Stop previous progress emission
            if (orderStatusUpdateJob?.isActive == true) {
                // Cancelled before refetching so the loop for the old status does not keep running
                // next to the one the new reply starts.
                orderStatusUpdateJob?.cancel()  // Cancel the previous progress emission
            }
            fetchOrderDetailApiCall()
        }

        // For cancel order button
        orderDetailBinding.cancelOrderBtn.setOnClickListener {
            // A positive id exists only after a fetch; the reasons shown come from whatever the
            // last CANCEL_ORDER_REASON reply stored, and are empty if none succeeded.
            if (orderInProgressId > 0) {
                if (AppUtils.isInternetAvailable(this)) {
                    showCancelOrderDialog(orderCancelReasonList)
                } else {
                    Toasty.error(
                        this,
                        "No Internet Connection. Please check your internet connection.",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toasty.error(
                    this,
                    "No order in progress to cancel.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // For call rider
        orderDetailBinding.callRider.setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL)
            // The dial URI prefixes a 0 to the stored number, so a mobile of "12345" dials
            // "tel:012345"; the dialer opens with the number and does not place the call.
            intent.data = Uri.parse("tel:" + "0" + riderMobileNumber)
            startActivity(intent)
        }

        // For call rider
        orderDetailBinding.riderMobileNoTv.setOnClickListener {
            // Same dial action as the call button, also reachable by tapping the shown number.
            val intent = Intent(Intent.ACTION_DIAL)
            intent.data = Uri.parse("tel:" + "0" + riderMobileNumber)
            startActivity(intent)
        }

        // For back btn
        orderDetailBinding.backBtn.setOnClickListener {
            // Same navigation as the back-press callback, except that it does not add the
            // "address_list" extra.
            val intent = Intent(this@OrderDetailActivity, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.putExtra("resumeFromStack", true)
            intent.putExtra(
                "result_key",
                "orderInProgress"
            )
            startActivity(intent)
            finish()
        }

        // For place order btn
        orderDetailBinding.placeOrderBtn.setOnClickListener {
            // Opens RatingActivity for the stored order id, tagged with source "OrderDetail" and
            // the latest orderType, then closes this screen; its layout becomes visible only in
            // the COMPLETED state.
            val intent = Intent(this@OrderDetailActivity, RatingActivity::class.java)
            intent.putExtra("orderId", sharedPreferenceManager.getOrderId())
            intent.putExtra("actionSource", "OrderDetail")
            intent.putExtra("orderType", orderType)
            startActivity(intent)
            finish()
        }
    }

    /**
     * Called from onResume, pull-to-refresh, the broadcast receiver and the cancel-failure path;
     * each call re-reads the order id so it follows any id saved elsewhere.
     */
    internal fun fetchOrderDetailApiCall() {
        orderInProgressId = sharedPreferenceManager.getOrderId()
        // For retrieving order detail
        val data = JSONObject()
        // The order id is appended to the path, so an id of 42 requests "user/order/detail/42";
        // the reply returns through onSuccess or onFailure tagged ORDER_DETAILS.
        VolleyManager.getInstance(this)
            .sendApiCall(
                data,
                "user/order/detail/" + orderInProgressId,
                0,
                this@OrderDetailActivity,
                RequestTags.ORDER_DETAILS
            )
    }

    /**
     * Runs on every return to the foreground, which also restarts the status animation that onStop
     * cancelled.
     */
    override fun onResume() {
        super.onResume()
        //For order detail
        CoroutineScope(Dispatchers.IO).launch {
            // The await only waits for fetchOrderDetailApiCall to return, so the detail request is
            // issued before the cancel-reasons request.
            async { fetchOrderDetailApiCall() }.await()
            // For cancel order reasons
            VolleyManager.getInstance(this@OrderDetailActivity)
                .sendApiCall(
                    JSONObject(),  // Pass an empty JSONObject
                    "user/order/cancel-reason",
                    0,
                    this@OrderDetailActivity,
                    RequestTags.CANCEL_ORDER_REASON
                )
        }


    }

    /**
     * The animation job uses its own scope, not the activity lifecycle, so it is stopped here and
     * restarted by the refetch in onResume.
     */
    override fun onStop() {
        super.onStop()
        // Cancel the job when the activity is stopped
        orderStatusUpdateJob?.cancel()
    }

    /**
     * Matches the register in onCreate so the receiver does not outlive the activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        LocalBroadcastManager.getInstance(this).unregisterReceiver(orderUpdateReceiver)
    }

    /**
     * The reasons request runs in the background, so it skips the loading dialog; every other tag
     * shows it.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction == RequestTags.CANCEL_ORDER_REASON) {
            // If the tag is CANCEL_ORDER_REASON, do nothing (no need to show the dialog)
            return
        }
        AppUtils.showCustomLoadingDialog(this@OrderDetailActivity)
    }

    /**
     * Dismisses the loading dialog for every tag, including CANCEL_ORDER_REASON, which never
     * showed one.
     */
    override fun onSuccess(response: JSONObject, serverAction: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()

        when (serverAction) {
            // The whole binding sits inside a try, so any exception stops at the failing line and
            // leaves later fields with their previous values.
            RequestTags.ORDER_DETAILS -> {
                val orderDetailResponse = AppUtils.jsonObjectToModelClass(
                    response,
                    OrderDetailResponse::class.java
                ) as OrderDetailResponse

                if (orderDetailResponse.status) {
                    try {
                        orderDetailBinding.orderItemsLayout.visibility = View.VISIBLE
                        // Handle visibility of the cancel order button based on server response
                        if (orderDetailResponse.data.is_allow_cancel == true) {
                            // Visible only when is_allow_cancel is exactly true; false or null
                            // hides the button.
                            orderDetailBinding.cancelOrderBtn.visibility = View.VISIBLE
                        } else {
                            orderDetailBinding.cancelOrderBtn.visibility = View.GONE
                        }
                        // Stop previous progress emission
                        if (orderStatusUpdateJob?.isActive == true) {
                            // Needed because updateOrderStatus below assigns a new job to
                            // orderStatusUpdateJob, which would otherwise drop the only reference
                            // to the running loop.
                            orderStatusUpdateJob?.cancel()  // Cancel the previous progress emission
                        }
                        //Update order
                        updateOrderStatus(
                            orderStatus = "${orderDetailResponse.data.state}",
                            orderType = orderDetailResponse.data.order_type
                        )

                        // The field is set after updateOrderStatus, but that call receives the new
                        // type directly as an argument.
                        orderType = orderDetailResponse.data.order_type
                        //Check provider
                        if (orderDetailResponse.data.provider != null) {
                            // With no provider the card is hidden, and riderMobileNumber keeps the
                            // value from the last reply that had one.
                            orderDetailBinding.riderInfoCard.visibility = View.VISIBLE
                            orderDetailBinding.riderNameTv.text =
                                orderDetailResponse.data.provider!!.first_name + " " + orderDetailResponse.data.provider!!.last_name
                            riderMobileNumber = orderDetailResponse.data.provider!!.mobile
                            orderDetailBinding.riderMobileNoTv.text =
                                orderDetailResponse.data.provider!!.mobile
                        }else{
                            orderDetailBinding.riderInfoCard.visibility = View.GONE
                        }

                        orderDetailBinding.orderDateTv.text = orderDetailResponse.data.created_at
                        orderDetailBinding.orderNumber.text =
                            orderDetailResponse.data.store_order_invoice_id
                        // Set only when binding reaches this point, after the status and rider
                        // fields have been applied.
                        orderPlaced = true

                        // Sums quantity times price and quantity times discount, treating any null
                        // as 0; items (2, 150.0, 10.0) and (1, 50.0, null) give 350.0 charges and
                        // 20.0 discount.
                        var totalItemsCharges = 0.0F
                        var totalDiscount = 0.0F
                        for (items in orderDetailResponse.data.invoice.items) {
                            totalItemsCharges += (items.order_quantity ?: 0f) * (items.item_price
                                ?: 0.0f)
                            totalDiscount += (items.order_quantity ?: 0f) * (items.item_discount
                                ?: 0.0f)
                        }

                        // This branch has no else, so these views change only when the amount is
                        // nonzero and otherwise keep their layout or previous visibility.
                        if(orderDetailResponse.data.invoice.special_item_delivery_amount != 0.0F){
                            orderDetailBinding.specialDeliveryChargesHeadTv.visibility = View.VISIBLE
                            orderDetailBinding.specialDeliveryChargesTv.visibility = View.VISIBLE
                            orderDetailBinding.specialDeliveryChargesTv.text = "${orderDetailResponse.data.invoice.special_item_delivery_amount}"
                        }



                        // The subtotal is formatted to two decimals before
                        // AppUtils.addCommasToNumericString, so 350.0 is passed on as "350.00".
                        orderDetailBinding.subTotalTv.text =
                            "${resources.getString(R.string.payment_unit)} ${
                                AppUtils.addCommasToNumericString(
                                    String.format(
                                        "%.2f",
                                        totalItemsCharges
                                    )
                                )
                            }"
                        // The discount is shown as the raw float text, such as "20.0", without the
                        // decimal formatting used for the subtotal.
                        orderDetailBinding.totalDiscountTv.text =
                            "${resources.getString(R.string.payment_unit)} $totalDiscount"

                        //For POS
                        orderDetailBinding.posServiceFeeTv.text =
                            "${orderDetailResponse.data.invoice.tax_amount}"

                        // Redemption Points
                        if (orderDetailResponse.data.invoice.redemption_points!! > 0.0F) {
                            // A null redemption_points throws at the !! and lands in the catch;
                            // only a positive value shows the points row.
                            orderDetailBinding.pointsRedeemHeadingTv.visibility =
                                View.VISIBLE
                            orderDetailBinding.pointsRedeemTv.visibility = View.VISIBLE
                            orderDetailBinding.pointsRedeemTv.text =
                                "${orderDetailResponse.data.invoice.redemption_points}"
                        } else {
                            orderDetailBinding.pointsRedeemHeadingTv.visibility = View.GONE
                            orderDetailBinding.pointsRedeemTv.visibility = View.GONE
                        }

                        // Delivery charges are shown only when positive; zero or negative hides
                        // both the heading and the value.
                        if (orderDetailResponse.data.invoice.delivery_amount!! > 0.0f) {
                            orderDetailBinding.deliveryChargesHeadTv.visibility =
                                View.VISIBLE
                            orderDetailBinding.deliveryChargesTv.visibility = View.VISIBLE
                            orderDetailBinding.deliveryChargesTv.text =
                                "${orderDetailResponse.data.invoice.delivery_amount}"
                        } else {
                            orderDetailBinding.deliveryChargesHeadTv.visibility =
                                View.GONE
                            orderDetailBinding.deliveryChargesTv.visibility = View.GONE
                        }
                        // The total comes from the server's total_amount, not from the sums
                        // computed above.
                        orderDetailBinding.totalChargesTv.text =
                            "${resources.getString(R.string.payment_unit)} ${
                                AppUtils.addCommasToNumericString(
                                    AppUtils.floatToString(
                                        orderDetailResponse.data.invoice.total_amount!!
                                    )
                                )
                            }"

                        // A new adapter is built on every successful reply, so a refresh replaces
                        // the item list rather than updating it.
                        orderDetailItemsAdapter = OrderDetailItemsAdapter(
                            this,
                            orderDetailResponse.data.invoice.items
                        )
                        orderDetailBinding.itemsRv.layoutManager = LinearLayoutManager(this)
                        orderDetailBinding.itemsRv.adapter = orderDetailItemsAdapter

                    } catch (e: Exception) {
                        // Failures are only printed; no message is shown, and the views already
                        // set in this pass stay as they are.
                        e.printStackTrace()
                    }

                } else {
                    // A false status hides the item section and shows the server's message.
                    orderDetailBinding.orderItemsLayout.visibility = View.GONE
                    Toast.makeText(this, orderDetailResponse.message, Toast.LENGTH_SHORT).show()
                }
            }

            // On success the saved order id is cleared to 0, so any later fetch or cancel tap sees
            // no order in progress.
            RequestTags.CANCEL_ORDER -> {
                val cancelOrderResponse =
                    AppUtils.jsonObjectToModelClass(response, CancelOrderResponse::class.java) as CancelOrderResponse

                if (cancelOrderResponse.status == Constants.STATUS) {
                    sharedPreferenceManager.saveOrderId(0)
                    Toast.makeText(
                        this@OrderDetailActivity,
                        "Order Cancelled Successfully.",
                        Toast.LENGTH_SHORT
                    ).show()
                    // CLEAR_TOP brings back an existing DashboardActivity and removes this screen
                    // from above it.
                    val intent = Intent(this@OrderDetailActivity, DashboardActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    intent.putExtra("resumeFromStack", true)
                    startActivity(intent)
                    finish() // Close the order detail screen
                } else {
                    Toast.makeText(this, cancelOrderResponse.message, Toast.LENGTH_SHORT).show()
                }
            }

            // Success replaces the whole reason list; failure keeps the previous list and shows
            // the server message.
            RequestTags.CANCEL_ORDER_REASON -> {
                val cancelOrderReasonsResponse =
                    AppUtils.jsonObjectToModelClass(response, CancelOrderReasons::class.java) as CancelOrderReasons
                if (cancelOrderReasonsResponse.status == Constants.STATUS) {
                    orderCancelReasonList = cancelOrderReasonsResponse.data
                } else {
                    Toasty.error(
                        this,
                        cancelOrderReasonsResponse.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {
            }
        }
    }

    /**
     * Runs for every tag, so even a failed background reasons request hides the item section and
     * dismisses the loading dialog.
     */
    override fun onFailure(msg: String?, serverAction: RequestTags) {
        orderDetailBinding.orderItemsLayout.visibility = View.GONE
        AppUtils.dismissCustomProgressDialog()
        // The check is case-insensitive through lowercase; a message containing "the selected id
        // is invalid" closes the screen, and any other message is shown as is, with a null message
        // shown as "null".
        if (msg?.lowercase()?.contains("the selected id is invalid") == true) {
            Toasty.error(
                this,
                "This order is no longer exists. Kindly place your order now.",
                Toast.LENGTH_SHORT
            ).show()
            finish()
        } else {
            Toasty.error(
                this@OrderDetailActivity,
                msg.toString(),
                Toast.LENGTH_SHORT
            ).show()
        }
        // A failed cancel triggers a refetch so the buttons and status reflect the server's
        // current state.
        if (serverAction == RequestTags.CANCEL_ORDER) {
            fetchOrderDetailApiCall()
        }
    }

    /**
     * Builds a new Dialog on each call and stores it in the lateinit field that onReasonSelection
     * later dismisses; that field is unset until this has run once.
     */
    private fun showCancelOrderDialog(reasonList: ArrayList<CancelOrderReasonList>) {
        cancelOrderDialog = Dialog(this@OrderDetailActivity)

        val inflater = LayoutInflater.from(this@OrderDetailActivity)
        val dialogView = inflater.inflate(R.layout.order_reason_dialog, null)

        cancelOrderDialog.setContentView(dialogView)

        // The window attributes are changed after setContentView so the dialog spans the screen
        // width and wraps its height.
        val dialogLayoutParams = cancelOrderDialog.window?.attributes
        dialogLayoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        dialogLayoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        cancelOrderDialog.window?.attributes = dialogLayoutParams

        val orderCancelReasonsRv = dialogView.findViewById<RecyclerView>(R.id.orderCancelReasonsRv)
        val dialogCloseButton = dialogView.findViewById<Button>(R.id.dialog_close_button)

        orderCancelReasonsRv.layoutManager = LinearLayoutManager(this@OrderDetailActivity)
        // The activity is passed as the selection callback, so a tapped reason calls
        // onReasonSelection with its position.
        val reasonsAdapter = ReasonsAdapter(reasonList, this@OrderDetailActivity)
        orderCancelReasonsRv.adapter = reasonsAdapter

        dialogCloseButton.setOnClickListener {
            cancelOrderDialog.dismiss()
        }
        cancelOrderDialog.show()

    }

    /**
     * Treats selectedReason as an index into orderCancelReasonList; an out-of-range index throws
     * inside the try, so no request is sent and the dialog stays open.
     */
    override fun onReasonSelection(selectedReason: Int) {
        try {
            // The request carries the order id from the last fetch together with the chosen
            // reason's id and text, serialized through GsonConverter into the JSON body.
            val cancelOrderModel = CancelOrderPostMdl(
                orderInProgressId,
                orderCancelReasonList[selectedReason].id,
                orderCancelReasonList[selectedReason].reason
            )
            val cancelOrderData =
                GsonConverter.convertObjToString(cancelOrderModel)
            VolleyManager.getInstance(this@OrderDetailActivity).sendApiCall(
                JSONObject(cancelOrderData), "user/order/cancel",
                1, this@OrderDetailActivity, RequestTags.CANCEL_ORDER
            )
            // Dismissed only after the request has been handed to VolleyManager; the outcome
            // arrives in onSuccess or onFailure under CANCEL_ORDER.
            if (cancelOrderDialog.isShowing) {
                cancelOrderDialog.dismiss() // Close the dialog
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Each call replaces orderStatusUpdateJob without cancelling the old job, so callers must
     * cancel any running loop first.
     */
    private fun waitingForNextOrderStatus(progressView: RoundedHorizontalProgressBar) {
        // Runs on the main dispatcher because it animates views, in a standalone scope that is
        // cancelled explicitly rather than by the lifecycle.
        orderStatusUpdateJob = CoroutineScope(Dispatchers.Main).launch {
            while (isActive) {  // Keep running as long as the Job is active
                // Every cycle restarts the bar from 0, so the stage pulses from empty to full
                // until the job is cancelled.
                progressView.animateProgress(1500, 0, 100)
                // The 2000 ms pause leaves room for the 1500-length animation to finish before the
                // next restart.
                delay(2000) // 2-second delay before the next animation
            }
        }
    }

    /**
     * Maps a server state string to the status texts, which stage animation is visible, which bars
     * are full and which bar keeps looping; a null state arrives as "null" and falls to the else
     * branch.
     */
    private fun updateOrderStatus(orderStatus: String, orderType: String) {
        // Cases fall into groups: ORDERED loops bar 1; RECEIVED, ACCEPTED and PROVIDEREJECTED fill
        // bar 1 and loop bar 2; PROCESSING and STARTED loop bar 3 after a one-shot bar 2; REACHED
        // loops bar 3; PICKEDUP loops bar 4; COMPLETED and DELIVERED start no loop.
        when (orderStatus) {
            "ORDERED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "Order placed. Waiting for shop acceptance."
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Congratulations! Your order has been placed."
                // Keep the first progress bar animated until the order status changes
                waitingForNextOrderStatus(orderDetailBinding.progressBar1)
            }

            "RECEIVED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "Preparing"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Order is accepted by shop."
                // A short 100-length animation fills the first bar almost at once before the
                // second stage starts looping.
                orderDetailBinding.progressBar1.animateProgress(100, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar2)
            }

            "PROCESSING" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = orderStatus
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Rider has been assigned for your order."
                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.VISIBLE
                // Set the first progress bar to 100% and advance to the second
                orderDetailBinding.progressBar1.setProgress(100)
                // Bar 2 animates once to full, while bar 3 becomes the looping stage.
                orderDetailBinding.progressBar2.animateProgress(2000, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar3)
            }

            "PROVIDEREJECTED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = orderStatus
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Congratulations! Your order is in process."

                // Shows the same bar state as RECEIVED, with bar 1 filled and bar 2 looping.
                orderDetailBinding.progressBar1.animateProgress(100, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar2)
            }

            "REACHED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "$orderStatus AT SHOP"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Rider has been reached to the shop to pickup your order."
                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.INVISIBLE
                orderDetailBinding.reachedAnim.visibility = View.VISIBLE
                orderDetailBinding.progressBar1.setProgress(100)
                orderDetailBinding.progressBar2.setProgress(100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar3)
            }

            "PICKEDUP" -> {
                Log.e("order status=", orderStatus)
                // Only the exact value "DELIVERY" gets the rider texts; every other order type
                // gets the pickup texts.
                if (orderType == "DELIVERY") {
                    orderDetailBinding.orderStatusTv.text = "Rider picked your order."
                    orderDetailBinding.orderStatusHeadingTv.text =
                        "Be Ready! Your Rider has picked up your order and on the way to deliver you."
                } else {
                    orderDetailBinding.orderStatusTv.text = "Your order is ready for pickup."
                    orderDetailBinding.orderStatusHeadingTv.text =
                        "Please head to the restaurant to collect your order."
                }

                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.INVISIBLE
                orderDetailBinding.reachedAnim.visibility = View.INVISIBLE
                orderDetailBinding.pickedAnim.visibility = View.VISIBLE
                // Mark the first three stages complete and animate the fourth
                orderDetailBinding.progressBar1.setProgress(100)
                orderDetailBinding.progressBar2.setProgress(100)
                orderDetailBinding.progressBar3.setProgress(100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar4)

            }

            "COMPLETED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "${orderStatus}"
                // Here too only "DELIVERY" gets the rider-rating heading; any other type is shown
                // as collected.
                if (orderType == "DELIVERY") {
                    orderDetailBinding.orderStatusHeadingTv.text =
                        "Your Order has been delivered, please give rider a rating."
                }else{
                    orderDetailBinding.orderStatusHeadingTv.text =
                        "Your Order has been collected."
                }
                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.INVISIBLE
                orderDetailBinding.reachedAnim.visibility = View.INVISIBLE
                orderDetailBinding.pickedAnim.visibility = View.INVISIBLE
                orderDetailBinding.deliveredAnim.visibility = View.VISIBLE
                // Mark all stages complete
                orderDetailBinding.progressBar1.setProgress(100)
                orderDetailBinding.progressBar2.setProgress(100)
                orderDetailBinding.progressBar3.setProgress(100)
                orderDetailBinding.progressBar4.setProgress(100)
                orderDetailBinding.progressBar5.setProgress(100)
                // Stop progress updates
                if (orderStatusUpdateJob?.isActive == true) {
                    orderStatusUpdateJob?.cancel()  // Cancel the previous progress emission
                }
                // Reveals the button that leads to RatingActivity; no other state makes this
                // layout visible.
                orderDetailBinding.placeOrderLayout.visibility = View.VISIBLE
            }

            "STARTED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "${orderStatus}"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Rider has been assigned for your order."
                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.VISIBLE
                orderDetailBinding.progressBar1.setProgress(100)
                orderDetailBinding.progressBar2.animateProgress(2000, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar3)
            }

            "ACCEPTED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "Rider accepted the order."
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Congratulations! Your order accepted."
                orderDetailBinding.progressBar1.animateProgress(100, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar2)
            }

            "CANCELLED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "${orderStatus}"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Sorry, You order has been cancelled."

                Toasty.error(this, "Your order has been cancelled.", Toast.LENGTH_SHORT)
                    .show()

                // CLEAR_TOP with SINGLE_TOP reuses the existing dashboard instance instead of
                // recreating it, and this screen finishes right after the toast.
                val intent = Intent(this, DashboardActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    putExtra(
                        "result_key",
                        "orderInProgress"
                    )
                }
                intent.putExtra("resumeFromStack", true)
                startActivity(intent)
                finish()
            }

            "DELIVERED" -> {
                Log.e("order status=", orderStatus)
                orderDetailBinding.orderStatusTv.text = "${orderStatus}"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Your Order has been delivered, please give rating to rider."
                orderDetailBinding.acceptedAnim.visibility = View.INVISIBLE
                orderDetailBinding.assignedAnim.visibility = View.INVISIBLE
                orderDetailBinding.reachedAnim.visibility = View.INVISIBLE
                orderDetailBinding.pickedAnim.visibility = View.INVISIBLE
                orderDetailBinding.deliveredAnim.visibility = View.VISIBLE
                // Mark the first four stages complete and animate the last
                orderDetailBinding.progressBar1.setProgress(100)
                orderDetailBinding.progressBar2.setProgress(100)
                orderDetailBinding.progressBar3.setProgress(100)
                orderDetailBinding.progressBar4.setProgress(100)
                // The last bar animates once to full; since no loop is started in this state, the
                // order's progress stops here.
                orderDetailBinding.progressBar5.animateProgress(2000, 0, 100)
                // Stop progress updates
                if (orderStatusUpdateJob?.isActive == true) {
                    orderStatusUpdateJob?.cancel()  // Cancel the previous progress emission
                }
            }

            else -> {
                // Bars 2 to 4 are cleared for an unknown state, but bar 5 is left as it was.
                orderDetailBinding.progressBar2.setProgress(0)
                orderDetailBinding.progressBar3.setProgress(0)
                orderDetailBinding.progressBar4.setProgress(0)
                orderDetailBinding.orderStatusTv.text = "$orderStatus"
                orderDetailBinding.orderStatusHeadingTv.text =
                    "Congratulations! Your order is in process."
                // Bar 1 gets a one-shot animation, and the loop below then keeps restarting the
                // same bar.
                orderDetailBinding.progressBar1.animateProgress(2000, 0, 100)
                waitingForNextOrderStatus(orderDetailBinding.progressBar1)
            }
        }
    }

}
