/*
 * Shows either the local cart, read from the Room DAOs, or one past order fetched from the server,
 * depending on the "action" extra. In cart mode, onResume reloads items, quantity and grand total
 * on an IO coroutine and binds them to CartViewAdapter on the main thread. The adapter gets this
 * activity as its listener, and checkCartItemCount and onDiscountUpdate refresh the totals and the
 * savings banner. In "OrderHistory" mode, onCreate sends a Volley request, and onSuccess binds
 * OrderDetailAdapter to the same RecyclerView. A local "CART_UPDATED" broadcast, registered from
 * onResume to onPause, sets a flag so that leaving the screen returns to LandingActivity with
 * clear-top.
 */
package com.daldetro.GMart.ui.cart.screens

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.addCallback
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager

import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityCartBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.cart.DiscountUpdateListener
import com.daldetro.GMart.ui.cart.adapters.CartViewAdapter
import com.daldetro.GMart.ui.cart.adapters.OrderDetailAdapter
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.models.OrderDetailResponse
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@AndroidEntryPoint(AppCompatActivity::class)
class CartActivity : Hilt_CartActivity(), CartItemActionListener, IRequestListener, DiscountUpdateListener {
    private lateinit var cartActivityBinding: ActivityCartBinding

    @Inject
    lateinit var cartItemDao: CartItemDao

    private lateinit var cartViewAdapter: CartViewAdapter
    /**
     * Cached by the IO coroutines and read on the main thread by the checkout click, which
     * compares grandTotalOfCart against the cash order limit.
     */
    private var totalCartItems = 0
    private var grandTotalOfCart = 0f
    /**
     * Replaced on every loadCartList call; the checkout click only checks whether it is empty.
     */
    private var cartViewList: ArrayList<CartViewModel> = ArrayList()
    lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var productItemDao: ProductsDao
    /**
     * Holds the "action" extra; toString on a missing extra yields "null", so any value other than
     * "OrderHistory" means cart mode.
     */
    private var flag = ""
    private lateinit var orderDetailAdapter: OrderDetailAdapter
    /**
     * Defaults to 0 when the extra is absent and is only used to build the order detail path.
     */
    private var orderId = 0
    /**
     * Only the receiver sets this, and nothing shown resets it, so once true it stays true for
     * this instance.
     */
    private var isCartUpdated = false

    /**
     * Receives only while registered, between onResume and onPause, so broadcasts sent while
     * paused are missed.
     */
    private val cartUpdatedReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == "CART_UPDATED") {
                isCartUpdated = true
            }
        }
    }

    companion object {
        /**
         * Static, so the true value set in history mode outlives this instance for the rest of the
         * process; nothing here sets it back to false.
         */
        var isOrderHistroyData = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        cartActivityBinding = ActivityCartBinding.inflate(layoutInflater)
        setContentView(cartActivityBinding.root)
        headerLayoutWithTitleBinding = cartActivityBinding.cartHeader

        // Pads the root by the system bar sizes so content is not drawn under the status or
        // navigation bar; left and right padding are kept.
        ViewCompat.setOnApplyWindowInsetsListener(cartActivityBinding.mainRootll) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top, // Apply status bar height as top padding
                view.paddingRight,
                navigationBarInsets.bottom // Apply navigation bar height as bottom padding
            )
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        sharedPreferenceManager = SharedPreferenceManager(this)
        flag = intent.getStringExtra("action").toString()
        orderId = intent.getIntExtra("orderId", 0)

        // History mode: for orderId 42 the path is "user/order/detail/42", and the result comes
        // back through onRequestStart, onSuccess or onFailure tagged ORDER_DETAILS.
        if (flag == "OrderHistory") {
            val apiRequest = VolleyManager.getInstance(this)
            apiRequest.sendApiCall(
                org.json.JSONObject(),
                "user/order/detail/" + orderId,
                0,
                this@CartActivity,
                RequestTags.ORDER_DETAILS
            )
            isOrderHistroyData = true
            // hide place order button here when open for order history
            cartActivityBinding.checkOutLayout.visibility = View.GONE
        }
        headerLayoutWithTitleBinding.backBtn.visibility = View.VISIBLE
        // Uses the same routing as the back-press callback below: clear-top plus single-top reuses
        // an existing LandingActivity and drops activities above it, so it can react to the
        // changed cart.
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            if (isCartUpdated) {
                val intent = Intent(this, LandingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
        headerLayoutWithTitleBinding.headerTitle.setText(R.string.cart_view)
        // Add the callback for the back press
        onBackPressedDispatcher.addCallback(this) {
            if (isCartUpdated) {
                val intent = Intent(this@CartActivity, LandingActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                }
                startActivity(intent)
                finish()
            } else {
                finish()
            }
        }
    }

    /**
     * Runs on a scope not tied to the lifecycle, so the results may reach the main thread after
     * the activity is gone. A new adapter is built on every call, which rebinds the list on each
     * resume.
     */
    private fun loadCartList() {
        CoroutineScope(Dispatchers.IO).launch {
            cartViewList = cartItemDao.getAllCartItemsDescending() as ArrayList<CartViewModel>
            totalCartItems = cartItemDao.getTotalCartItemQuantity()
            grandTotalOfCart = cartItemDao.getGrandTotalOfCart(storeId = sharedPreferenceManager.getStoreId())
            withContext(Dispatchers.Main) {
                // An empty cart hides the list section and shows the shared empty-state layout.
                if (cartViewList.isNotEmpty()) {
                    cartActivityBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE
                    cartActivityBinding.idllMainData.visibility = View.VISIBLE

                    cartViewAdapter = CartViewAdapter(
                        this@CartActivity,
                        cartViewList,
                        cartItemDao,
                        productItemDao,
                        this@CartActivity,
                        this@CartActivity
                    )
                    cartActivityBinding.cartViewRV.layoutManager = LinearLayoutManager(this@CartActivity)
                    cartActivityBinding.cartViewRV.adapter = cartViewAdapter
                    cartActivityBinding.totalItemCountTv.text = totalCartItems.toString()
                    // For a grand total of 1234.5, "%.2f" gives "1234.50", which is passed to
                    // addCommasToNumericString and placed after the payment unit.
                    cartActivityBinding.itemGrandTotalTv.text =
                        "${resources.getString(R.string.payment_unit)} ${
                            AppUtils.addCommasToNumericString(
                                String.format("%.2f", grandTotalOfCart)
                            )
                        }"
                } else {
                    cartActivityBinding.idllMainData.visibility = View.GONE
                    cartActivityBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on each resume so changes made on other screens, such as product pages, show up
        // when the user returns.
        if (flag != "OrderHistory") {
            loadCartList()
            // Checks run in this order: connectivity first, then a non-empty cart with a logged-in
            // user, then no existing order id, then the cash order limit.
            cartActivityBinding.viewCartBtn.setOnClickListener {
                if (AppUtils.isInternetAvailable(this)) {
                    if (cartViewList.isNotEmpty() && sharedPreferenceManager.checkLoginStatus()) {
                        Log.e("Order Id=", "" + sharedPreferenceManager.getOrderId())
                        if (sharedPreferenceManager.getOrderId() > 0) {
                            showOrderExistDialog()
                        } else {
                            // the cart total has to reach the cash order limit
                            if (grandTotalOfCart < sharedPreferenceManager.getCashOrderLimit()) {
                                Toasty.error(
                                    this,
                                    "Cart total should be equal or greater than " + sharedPreferenceManager.getCashOrderLimit(),
                                    Toasty.LENGTH_SHORT
                                ).show()
                            } else {
                                startActivity(Intent(this, CheckoutActivity::class.java))
                            }
                        }
                    } else if (sharedPreferenceManager.checkLoginStatus()) {
                        Toast.makeText(
                            this,
                            "Cart is empty. Please add to cart any product first.",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // Not logged in, whether or not the cart is empty.
                        showLoginAlertDialog()
                    }
                } else {
                    Toasty.error(
                        this,
                        "No Internet Connection. Please check your internet connection.",
                        Toasty.LENGTH_SHORT
                    ).show()
                }
            }
        } else {
            // In history mode the bottom button only closes the screen.
            cartActivityBinding.viewCartBtn.setOnClickListener {
                finish()
            }
        }

        // Paired with the unregister in onPause, so each resume registers exactly once.
        LocalBroadcastManager.getInstance(this)
            .registerReceiver(cartUpdatedReceiver, IntentFilter("CART_UPDATED"))

        // In cart mode, any non-zero discount, including a negative one, shows the savings banner.
        lifecycleScope.launch(Dispatchers.IO) {
            // Fetch total discount for the order
            val totalDiscount = cartItemDao.getTotalDiscountForOrder()
            // lifecycleScope cancels this work if the activity is destroyed before the DAO query
            // returns.
            lifecycleScope.launch(Dispatchers.Main) {
                // Show discount layout if there is a discount
                if (totalDiscount != 0f && flag != "OrderHistory") {
                    cartActivityBinding.discountLy.visibility = View.VISIBLE
                    cartActivityBinding.discountMessageTv.text =
                        "You are saving ${resources.getString(R.string.payment_unit)}$totalDiscount on this order"
                } else {
                    // Hide discount layout if there is no discount
                    cartActivityBinding.discountLy.visibility = View.GONE
                }
            }
        }
    }

    override fun onPause() {
        // Unregistered before super.onPause, matching the registration in onResume.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(cartUpdatedReceiver)
        super.onPause()
    }

    /**
     * The count argument is ignored; the totals are re-read from the DAO. The empty-state branch
     * then overwrites the texts just written.
     */
    override fun checkCartItemCount(count: Int) {
        CoroutineScope(Dispatchers.IO).launch {
            totalCartItems = cartItemDao.getTotalCartItemQuantity()
            grandTotalOfCart = cartItemDao.getGrandTotalOfCart(storeId = sharedPreferenceManager.getStoreId())
            withContext(Dispatchers.Main) {
                cartActivityBinding.totalItemCountTv.text = totalCartItems.toString()
                cartActivityBinding.itemGrandTotalTv.text =
                    "${resources.getString(R.string.payment_unit)} ${
                        AppUtils.addCommasToNumericString(
                            String.format("%.2f", grandTotalOfCart)
                        )
                    }"
                // For example, removing the last item gives 0, which swaps to the empty layout and
                // shows "0 Qty".
                if (totalCartItems <= 0) {
                    cartActivityBinding.idllMainData.visibility = View.GONE
                    cartActivityBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
                    cartActivityBinding.totalItemCountTv.text = "0 Qty"
                    cartActivityBinding.itemGrandTotalTv.text =
                        "0 ${resources.getString(R.string.payment_unit)}"
                }
            }
        }
    }

    /**
     * Not cancelable, so back or an outside tap does not dismiss it. OK opens LoginActivity with a
     * "sourceIntent" extra and finishes this screen, so returning means a fresh launch.
     */
    private fun showLoginAlertDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("GFoods")
            .setMessage("Please Login / Register to proceed?")
            .setCancelable(false)

        builder.setPositiveButton("OK") { _, _ ->
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("sourceIntent", "CarActivity")
            startActivity(intent)
            finish()
        }
        builder.setNegativeButton("Cancel") { dialog, _ ->
            dialog.dismiss()
        }
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Left empty: tapping a cart row does not navigate.
     */
    override fun goToProductDetailClick(productItem: Products?) {

    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // The double-bang throws if the tag is null. Only the order detail request shows the
        // progress bar.
        if (serverAction!! == RequestTags.ORDER_DETAILS) {
            cartActivityBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // Hidden for any tag, before the response is parsed.
        cartActivityBinding.progressBar.visibility = View.GONE
        when (tag) {
            RequestTags.ORDER_DETAILS -> {
                val orderDetailResponse =
                    AppUtils.jsonObjectToModelClass(response, OrderDetailResponse::class.java) as OrderDetailResponse
                // A status other than Constants.STATUS shows the server message and leaves the
                // list section as it is.
                if (orderDetailResponse.status == Constants.STATUS) {
                    cartActivityBinding.idllMainData.visibility = View.VISIBLE
                    orderDetailAdapter =
                        OrderDetailAdapter(this, orderDetailResponse.data.invoice.items)
                    cartActivityBinding.cartViewRV.layoutManager = LinearLayoutManager(this)
                    cartActivityBinding.cartViewRV.adapter = orderDetailAdapter
                    var totalQuantity = 0f
                    // A null order_quantity counts as 0. The sum is truncated by toInt, so 1.5
                    // plus 2 shows "3 Qty".
                    for (item in orderDetailResponse.data.invoice.items) {
                        totalQuantity += item.order_quantity ?: 0f
                    }
                    cartActivityBinding.totalItemCountTv.text =
                        totalQuantity.toInt().toString() + " Qty"
                    // Here the unit follows the amount, whereas cart mode puts the unit before it.
                    cartActivityBinding.itemGrandTotalTv.text =
                        AppUtils.addCommasToNumericString(
                            String.format(
                                "%.2f",
                                orderDetailResponse.data.invoice.total_amount
                            )
                        ) + resources.getString(R.string.payment_unit)
                } else {
                    Toast.makeText(this, orderDetailResponse.message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }

    }

    override fun onFailure(message: String?, tag: RequestTags?) {
        cartActivityBinding.progressBar.visibility = View.GONE
        // toString turns a null message into the text "null".
        Toasty.error(this, message.toString(), Toasty.LENGTH_SHORT).show()
    }

    /**
     * Shown instead of checkout when the stored order id is above 0.
     */
    private fun showOrderExistDialog() {
        val dialog = Dialog(this)
        // Inflate the layout for the dialog
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.cart_alert_dialog, null)
        val container = FrameLayout(this)
        // Converts 12dp to pixels; at a density of 2.0 that is 24px of horizontal inset.
        val padding = (12 * resources.displayMetrics.density).toInt()
        container.setPadding(padding, 0, padding, 0) // Convert dp to pixels
        container.addView(dialogView)
        dialog.setContentView(container)
        // The transparent background lets the inflated layout's own shape show, and the container
        // padding keeps it off the screen edges.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Set dialog width to match parent
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        // The window attributes are applied before show so the dialog opens at full width.
        dialog.window?.attributes = layoutParams
        // Show the dialog
        dialog.show()
        // Set listener for OK button
        val btnOk: TextView = dialogView.findViewById(R.id.okTv)
        btnOk.setOnClickListener {
            dialog.dismiss() // Dismiss the dialog when the OK button is clicked
        }
    }

    /**
     * Same query as in onResume, but without the history-mode check, so it relies on being called
     * only in cart mode.
     */
    override fun onDiscountUpdate() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Fetch total discount for the order
            val totalDiscount = cartItemDao.getTotalDiscountForOrder()
            lifecycleScope.launch(Dispatchers.Main) {
                // Show discount layout if there is a discount
                if (totalDiscount != 0f) {
                    cartActivityBinding.discountLy.visibility = View.VISIBLE
                    cartActivityBinding.discountMessageTv.text =
                        "You are saving ${resources.getString(R.string.payment_unit)}$totalDiscount on this order"
                } else {
                    // Hide discount layout if there is no discount
                    cartActivityBinding.discountLy.visibility = View.GONE
                }
            }
        }
    }
}
