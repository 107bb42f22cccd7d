/*
 * Shows the details of one past order. The order and its invoice come from the launching intent.
 * They fill the text fields and an item list, and they decide whether the rating panel or the
 * order-again panel is visible. Pull-to-refresh fetches the order again through VolleyManager with
 * this activity as the IRequestListener, and a successful reply runs setValues again with fresh
 * data. Tapping order again runs orderAgain. That may ask through cartClearAlert, then fills
 * pastItemsList from stored products and opens showSelectItemsBottomSheet, where the chosen items
 * replace the whole cart before CartActivity opens.
 */
package com.daldetro.GMart.ui.orderhistory.screens

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.databinding.OrderHistoryDetailActivityBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.models.OrderDetailResponse
import com.daldetro.GMart.ui.cart.models.OrderInvoiceModel
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.cart.screens.RatingActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.ui.orderhistory.adapters.OrderHistoryDetailAdapter
import com.daldetro.GMart.ui.orderhistory.adapters.SelectCartAdapter
import com.daldetro.GMart.ui.orderhistory.model.OrderDetailDataMdl
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.interfaces.IRequestListener
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(BaseClass::class)
class OrderHistoryDetail: Hilt_OrderHistoryDetail(), IRequestListener {
    private lateinit var orderHistoryBinding: OrderHistoryDetailActivityBinding
    private lateinit var headerLayoutWithTitleBinding : HeaderLayoutWithTitleBinding
    /**
     * Holds the "action" extra; only the value "OrderHistory" lets onCreate fill the screen from
     * the intent data.
     */
    private var flag = ""
    /**
     * Falls back to 0 when the extra is missing; it is used in the refresh URL and passed on to
     * RatingActivity.
     */
    private var orderId = 0
    private lateinit var orderHistoryDetailAdapter: OrderHistoryDetailAdapter
    /**
     * Compared exactly with "Completed" in some checks and case-insensitively with
     * "COMPLETED"/"CANCELLED" in others, so the casing sent by the caller changes which panels
     * show.
     */
    private var orderStatus = ""
    private var orderAgain = false
    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var productDao: ProductsDao

    /**
     * Shared by orderAgain and cartClearAlert: it is cleared and refilled on an IO coroutine, then
     * handed to the bottom sheet on the main thread.
     */
    var pastItemsList: ArrayList<Products>? = ArrayList()

    /**
     * Used after items are written to the cart so the stored cart total is recomputed.
     */
    internal val dashboardVM by viewModels<DashboardVM>()
    /**
     * Starts from the intent's order detail and is replaced by each successful refresh; it is
     * forwarded to the rating screen.
     */
    private var orderType: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderHistoryBinding = OrderHistoryDetailActivityBinding.inflate(layoutInflater)
        setContentView(orderHistoryBinding.root)

        // Pads the root by the system bar insets so content is not drawn under the status or
        // navigation bars; the insets are returned unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(orderHistoryBinding.root) { view, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )

        headerLayoutWithTitleBinding = orderHistoryBinding.cartHeader
        headerLayoutWithTitleBinding.backBtn.visibility = View.VISIBLE
        headerLayoutWithTitleBinding.headerTitle.text = "Order History"

        // Kotlin's toString on a null extra yields the text "null", so a missing extra never
        // matches "OrderHistory" and the value is never null.
        flag = intent.getStringExtra("action").toString()
        orderId = intent.getIntExtra("orderId", 0)
        orderStatus = intent.getStringExtra("orderStatus").toString()
        orderHistoryBinding.orderStatusTv.text = orderStatus

        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }

        // API 33 and later use the typed getParcelableExtra; older versions fall back to the
        // untyped overload.
        orderDetail = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("order_detail", OrderDetailDataMdl::class.java)
        } else {
            intent.getParcelableExtra("order_detail")
        }
        orderType = orderDetail?.order_type ?: ""
        invoiceModel = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("invoice_data", OrderInvoiceModel::class.java)
        } else {
            intent.getParcelableExtra("invoice_data")
        }

        // The initial fill happens only when an order detail arrived and the caller flagged
        // OrderHistory; otherwise the fields stay empty until a pull-to-refresh.
        if (orderDetail!=null){
            if (flag=="OrderHistory"){
                setValues(orderDetail)
                orderDetail?.invoice?.items?.let {
                    orderHistoryDetailAdapter = OrderHistoryDetailAdapter(this, it)
                }
                orderHistoryBinding.orderListViewRV.setLayoutManager(LinearLayoutManager(this));
                orderHistoryBinding.orderListViewRV.setAdapter(orderHistoryDetailAdapter)
            }
        }


        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }

        // Picks one of three panel layouts. An unrated order with status exactly "Completed" shows
        // rate-us with an empty bar. A rated order with a rating object shows its store_rating
        // stars. Anything else shows only the order-again button.
        try {
            if (orderDetail?.user_rated == 0 && orderStatus == "Completed") {
                orderHistoryBinding.rateUsLayout.visibility = View.VISIBLE
                orderHistoryBinding.ratingll.visibility = View.VISIBLE
                orderHistoryBinding.orderAgainLy.visibility = View.GONE
                orderHistoryBinding.ratingValueTv.rating = 0.0f
            } else if (orderDetail?.user_rated == 1 && orderDetail?.rating != null) {
                orderHistoryBinding.rateUsLayout.visibility = View.GONE
                orderHistoryBinding.ratingll.visibility = View.VISIBLE
                orderHistoryBinding.orderAgainLy.visibility = View.GONE
                orderHistoryBinding.ratingValueTv.rating =
                    orderDetail?.rating?.store_rating?.toFloat() ?: 0.0f
            } else {
                orderHistoryBinding.rateUsLayout.visibility = View.GONE
                orderHistoryBinding.ratingll.visibility = View.GONE
                orderHistoryBinding.orderAgainLy.visibility = View.VISIBLE
            }
        }catch (e: Exception){
            e.printStackTrace()
        }


        // The swipe spinner is stopped at once, and the progress bar from onRequestStart shows the
        // load instead. The GET sends an empty JSON body to "user/order/detail/<orderId>", and the
        // ORDER_DETAILS tag routes the reply in onSuccess.
        orderHistoryBinding.idPullToRefresh.setOnRefreshListener {
            orderHistoryBinding.idPullToRefresh.isRefreshing = false
            val volleyMgr = VolleyManager.getInstance(this)
            volleyMgr.sendApiCall(JSONObject(),"user/order/detail/"+orderId,
                Request.Method.GET, this , RequestTags.ORDER_DETAILS)
        }

        // Opens the rating screen for this order, marking OrderHistory as the source and passing
        // the order type.
        orderHistoryBinding.rateUsLayout.setOnClickListener {
            val intent = Intent(
                this@OrderHistoryDetail,
                RatingActivity::class.java
            )
            intent.putExtra("orderId", orderId)
            intent.putExtra("actionSource", "OrderHistory")
            intent.putExtra("orderType", orderType)
            startActivity(intent)
        }

        // Runs after the block above and can override its order-again choice for cancelled or
        // completed orders in any casing. For example, with status "completed" and user_rated 0,
        // the block above falls to its else and shows order-again, but this check hides it.
        if (orderStatus.equals("CANCELLED", true) || orderStatus.equals("COMPLETED", true)) {
            val orderDetail = orderDetail
            if (orderDetail?.user_rated == 0 && !orderStatus.equals("CANCELLED", true)) {
                orderHistoryBinding.orderAgainLy.visibility = View.GONE
            } else {
                orderHistoryBinding.orderAgainLy.visibility = View.VISIBLE
            }
        }

        // Uses invoiceModel and orderDetail as read from the intent; a refresh does not replace
        // either field.
        orderHistoryBinding.orderAgainLy.setOnClickListener {
            orderAgain(invoiceModel, orderDetail)
        }

    }

    override fun onRequestStart(serverAction: RequestTags?) {
        // Only the order-detail request shows the progress bar.
        if (serverAction!! == RequestTags.ORDER_DETAILS){
            orderHistoryBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
         // Hidden for every tag, whichever request it was.
         orderHistoryBinding.progressBar.visibility = View.GONE
        if (tag==RequestTags.ORDER_DETAILS){
            // The JSON is mapped onto OrderDetailResponse. Only a status equal to Constants.STATUS
            // refreshes the fields and rebuilds the adapter with the new invoice items; any other
            // status shows the server's message.
            val response = AppUtils.jsonObjectToModelClass(response,OrderDetailResponse::class.java) as OrderDetailResponse
          if (response.status == Constants.STATUS){
              setValues(response.data)
              orderType =  response.data.order_type
              orderHistoryDetailAdapter = OrderHistoryDetailAdapter(this, response.data.invoice.items)
              orderHistoryBinding.orderListViewRV.setLayoutManager(LinearLayoutManager(this));
              orderHistoryBinding.orderListViewRV.setAdapter(orderHistoryDetailAdapter)

          }else{
              Toast.makeText(this,response.message,Toast.LENGTH_SHORT).show()
          }
        }
    }

    /**
     * The message is interpolated into a string, so a null message is shown as the text "null".
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        orderHistoryBinding.progressBar.visibility = View.GONE
        Toasty.error(this,"${message}", Toast.LENGTH_SHORT).show()
    }

    /**
     * Writes every order and invoice value onto the screen. It is called from onCreate with intent
     * data and from onSuccess with refreshed data.
     */
    @SuppressLint("SetTextI18n", "StringFormatInvalid")
    private fun setValues(orderDetailResponse: OrderDetailDataMdl?) {

        // Stricter than the check in onCreate, because it also requires the rating object to be
        // null before showing rate-us.
        if (orderDetailResponse?.user_rated == 0 && orderDetailResponse.rating == null && orderStatus == "Completed")
            orderHistoryBinding.rateUsLayout.visibility = View.VISIBLE
        else {
            orderHistoryBinding.rateUsLayout.visibility = View.GONE
        }

        orderHistoryBinding.orderNumber.text = orderDetailResponse?.store_order_invoice_id
        val orderDate = orderDetailResponse?.created_at
        val formattedDate = AppUtils.parseAndFormatDate("$orderDate")
        orderHistoryBinding.orderDateVal.text = formattedDate
        orderHistoryBinding.redeemPointsTv.text = "${orderDetailResponse?.invoice?.redemption_points}"
        orderHistoryBinding.discountTv.text = "${orderDetailResponse?.invoice?.discount}"
        orderHistoryBinding.deliveryChargesValueTv.text = "${orderDetailResponse?.invoice?.delivery_amount}"
        orderHistoryBinding.posChargesTv.text = "${orderDetailResponse?.invoice?.tax_amount}"
        val specialDeliveryAmount = orderDetailResponse?.invoice?.special_item_delivery_amount
        // The special delivery row is only ever made visible here, never hidden, so it keeps
        // whatever visibility the layout or an earlier call left.
        if (specialDeliveryAmount != 0f) {
            orderHistoryBinding.rlSpecialDeliveryCharges.visibility = View.VISIBLE
            orderHistoryBinding.specialDeliveryChargesValueTv.text = "${orderDetailResponse?.invoice?.special_item_delivery_amount}"
        }

        val address = orderDetailResponse?.delivery_address?.user_address

        orderHistoryBinding.orderAddressTv.text = address
        // The subtotal is recomputed from the items rather than read from the invoice. A missing
        // quantity or price counts as 0; for example, 2 × 3.5 plus 1 × 4.0 gives 11.0.
        val items = orderDetailResponse?.invoice?.items ?: listOf()
        var subTotal = 0.0F
        for (orderItem in items) {
            val orderQty = orderItem.order_quantity ?: 0.0F
            val itemPrice = orderItem.item_price ?: 0.0F
            subTotal += (orderQty * itemPrice)
        }
        // The subtotal is printed as a raw float, while the grand total below is formatted with
        // commas.
        orderHistoryBinding.subtotalValueTv.text = "${resources.getString(R.string.payment_unit)} $subTotal"

        val grandTotalValue = orderDetailResponse?.invoice?.total_amount
        val grandTotalValueText = resources.getString(R.string.payment_unit) + " " +
                AppUtils.addCommasToNumericString(AppUtils.floatToString(grandTotalValue!!))
        orderHistoryBinding.grandTotalValue.text = grandTotalValueText
    }


    /**
     * Set from the intent in onCreate and read by the order-again button.
     */
    var invoiceModel: OrderInvoiceModel? = null
    var orderDetail: OrderDetailDataMdl? = null

     /**
      * Lets the user pick which past items to reorder. An empty list switches the sheet to a
      * "Reorder Unavailable" message with no add button, but the adapter is still attached.
      */
     fun showSelectItemsBottomSheet(items: List<Products>) {
        val bottomSheetDialog = BottomSheetDialog(this)
        val sheetView = layoutInflater.inflate(R.layout.bottomsheet_add_to_cart, null)
        bottomSheetDialog.setContentView(sheetView)

        val rvItems = sheetView.findViewById<RecyclerView>(R.id.rvItems)
        val btnAdd = sheetView.findViewById<TextView>(R.id.btnAddToCart)
        val tvTitle = sheetView.findViewById<TextView>(R.id.tvTitle)
        val btnCancel = sheetView.findViewById<TextView>(R.id.btnCancel)
        val tvDes = sheetView.findViewById<TextView>(R.id.orderAgainMessageTv)

        if(items.isNotEmpty()){
            tvTitle.text = "Select Items"
            rvItems.isVisible = true
            tvDes.isVisible = false
            btnAdd.isVisible  = true
        }else{
            tvTitle.text = "Reorder Unavailable"
            rvItems.isVisible = false
            tvDes.isVisible = true
            btnAdd.isVisible = false
        }
        val adapter = SelectCartAdapter(items, this)
        rvItems.layoutManager = LinearLayoutManager(this)
        rvItems.adapter = adapter

        // The selection comes from SelectCartAdapter; tapping add with nothing selected only shows
        // an error toast.
        btnAdd.setOnClickListener {
            val selectedItems = adapter.selectedItems
            if(selectedItems.isNullOrEmpty()){
                Toasty.error(this,"Please select items to add cart").show()
                return@setOnClickListener
            }
            // The whole existing cart is deleted before the selected items are inserted, so the
            // cart ends up holding only this selection.
            lifecycleScope.launch(Dispatchers.IO) {
                cartItemDao.deleteAllCartItems()
                for (item in adapter.selectedItems) {
                    val cartItem = CartViewModel().apply {
                        cartItemId = item.id
                        // The stored unit price is net of discount, and the discount is scaled by
                        // quantity. For item_price 10, item_discount 2 and quantity 3, this gives
                        // cartItemPrice 8 and item_discount 6; a quantity of 0 becomes 1.
                        cartItemPrice = (item.item_price - item.item_discount)
                        cartItemName = item.item_name
                        cartItemDescription = item.item_description
                        cartItemImage = item.picture
                        this.cartItemQty = if (item.quantity == 0) 1 else item.quantity
                        item_discount = (this.cartItemQty * item.item_discount)
                        store_id = item.store_id
                    }
                    cartItemDao.insertItems(cartItem)
                }
                // UI work goes back to the main thread: close the sheet, recompute the cart total,
                // then open CartActivity with CLEAR_TOP so an existing instance is brought
                // forward.
                withContext(Dispatchers.Main) {
                    bottomSheetDialog.dismiss()
                    Toasty.success(this@OrderHistoryDetail, "Items added to cart").show()
                    dashboardVM.getCartTotalAmount_2()
                    val intent = Intent(this@OrderHistoryDetail, CartActivity::class.java)
                    intent.putExtra("action", "PrdocutDetail")
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                    startActivity(intent)
                }
            }
        }

        btnCancel.setOnClickListener {
            bottomSheetDialog.dismiss()
        }

        bottomSheetDialog.show()
    }

     /**
      * Asks before reordering when the cart already has items. Choosing Yes only builds the item
      * list and opens the sheet; the cart itself is cleared later, when add is tapped there.
      */
     fun cartClearAlert(invoice: OrderInvoiceModel?, orderItem: OrderDetailDataMdl?) {
        AlertDialog.Builder(this)
            .setTitle("Replace Current Cart?")
            .setMessage("Your current cart will be cleared if you continue with this previous order.\nDo you want to replace your current cart with items from this order?\n")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                lifecycleScope.launch {
                    lifecycleScope.launch(Dispatchers.IO) {
                        pastItemsList?.clear()
                        // Items with parent_store_item_id 0, and items with no matching local
                        // product, are skipped. The quantity is truncated to an Int, so an
                        // order_quantity of 2.7 becomes 2.
                        invoice?.items?.forEach { orderItem ->
                            if (orderItem.parent_store_item_id != 0){
                                productDao.getProductsByRmsId(orderItem.parent_store_item_id)?.apply {
                                    this.quantity = orderItem.order_quantity?.toInt() ?: 0
                                    pastItemsList?.add(this)
                                }
                            }
                        }
                        withContext(Dispatchers.Main){
                            pastItemsList?.let { showSelectItemsBottomSheet(it) }
                        }
                    }
                }

            }.setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Reads the cart on an IO coroutine. A non-empty cart sends the flow to cartClearAlert on the
     * main thread. Otherwise the product list is built here with the same rules as in
     * cartClearAlert and shown in the bottom sheet.
     */
    fun orderAgain(invoice: OrderInvoiceModel?,orderItem: OrderDetailDataMdl?){
        lifecycleScope.launch(Dispatchers.IO){
            val cartItems = cartItemDao.getAllCartItems()
            // Cleared first so that items from a previous tap are not added a second time.
            pastItemsList?.clear()
            if (cartItems.isNotEmpty())
                lifecycleScope.launch(Dispatchers.Main) {
                    cartClearAlert(invoice,orderItem)
                }
            else{

                invoice?.items?.forEach { orderItem ->
                    if (orderItem.parent_store_item_id != 0){
                        productDao.getProductsByRmsId(orderItem.parent_store_item_id)?.apply {
                            this.quantity = orderItem.order_quantity?.toInt() ?: 0
                            pastItemsList?.add(this)
                        }
                    }
                }
                withContext(Dispatchers.Main){
                    pastItemsList?.let { showSelectItemsBottomSheet(it) }
                }
            }
        }
    }
}
