/*
 * Shows the signed-in user's past orders in a searchable list loaded over the network, and lets
 * the user copy a past order back into the local cart. A fetch runs only when the fragment is
 * unhidden or the list is pulled to refresh. Its result comes back through onSuccess or onFailure,
 * which switch between the list and a message layout. Tapping "order again" reads the cart DAO off
 * the main thread; if the cart has items, the user is first asked to replace it. Either way, each
 * ordered item is looked up in the products DAO, collected into pastItemsList, and offered in a
 * bottom sheet whose chosen items replace the cart before CartActivity opens.
 */
package com.daldetro.GMart.ui.orderhistory.fragments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.FragmentPastOrderBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.models.OrderInvoiceModel
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.ui.orderhistory.OrderAgainClickListener
import com.daldetro.GMart.ui.orderhistory.adapters.OrderHistoryAdapter
import com.daldetro.GMart.ui.orderhistory.adapters.SelectCartAdapter
import com.daldetro.GMart.ui.orderhistory.model.OrderDetailDataMdl
import com.daldetro.GMart.ui.orderhistory.model.OrderHistoryResp
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import java.text.SimpleDateFormat
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class OrderHistoryFragment: Hilt_OrderHistoryFragment(), IRequestListener, OrderAgainClickListener {

    /**
     * Swapped for a new instance on every non-empty successful load. The search watcher reads this
     * field on each keystroke, so filtering always targets the current adapter.
     */
    private lateinit var orderHistroyAdapter: OrderHistoryAdapter
    lateinit var pastOrderBinding:FragmentPastOrderBinding
    @Inject
    lateinit var productDao: ProductsDao
    @Inject
    lateinit var cartItemDao: CartItemDao
    /**
     * Created in onCreateView, so fetchOrderHistory cannot run before the view exists.
     */
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private var hasLoadedOnce = false
    private val dashboardVM: DashboardVM by viewModels()
    /**
     * Shared by both "order again" paths. It is cleared and refilled on the IO dispatcher, then
     * this same list object is handed to the bottom sheet's adapter.
     */
    var pastItemsList : ArrayList<Products>? = ArrayList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pastOrderBinding = FragmentPastOrderBinding.inflate(inflater, container, false)
        val view = pastOrderBinding.root
        // The search row starts visible. The search button only re-shows it and turns the back
        // icon into a cross.
        pastOrderBinding.include2.headerTitle.text = requireContext().getString(R.string.order_history)
        sharedPreferenceManager = SharedPreferenceManager(requireContext())
        pastOrderBinding.searchll.visibility = View.VISIBLE
        pastOrderBinding.include2.searchBtn.setOnClickListener {
            pastOrderBinding.searchll.visibility = View.VISIBLE
            pastOrderBinding.include2.backIv.setImageResource(R.drawable.cross_icon)
        }
        // The HISTORY fragment is hidden and HOME shown only when both tags are found.
        // loadHomePageTransaction is called on the activity either way.
        pastOrderBinding.include2.backBtn.setOnClickListener {
            val fragmentManager = requireActivity().supportFragmentManager
            val profilePage = fragmentManager.findFragmentByTag("HOME")
            val addressFragment = fragmentManager.findFragmentByTag("HISTORY")
            if (profilePage != null && addressFragment != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.hide(addressFragment)
                transaction.show(profilePage)
                transaction.commit()
            }
            (activity as? DashboardActivity)?.loadHomePageTransaction()
        }
        // Starts with an empty list so the RecyclerView has an adapter before the first response
        // arrives.
        orderHistroyAdapter = OrderHistoryAdapter(requireActivity(), emptyList(),this)
        pastOrderBinding.pastOrdersRv.layoutManager = LinearLayoutManager(requireContext())
        pastOrderBinding.pastOrdersRv.adapter = orderHistroyAdapter
        pastOrderBinding.searchET.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                orderHistroyAdapter.filterList(p0.toString())
            }

        })
        // The swipe spinner stops at once. While a request is running, progress is shown by the
        // dialog that onRequestStart opens.
        pastOrderBinding.idPullToRefresh.setOnRefreshListener {
            pastOrderBinding.idPullToRefresh.isRefreshing = false
            fetchOrderHistory()
        }
        return view
    }

    /**
     * Clears focus and hides the keyboard so a keyboard opened from the search field does not stay
     * up after leaving.
     */
    override fun onPause() {
        super.onPause()
        view?.findFocus()?.clearFocus()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    override fun onResume() {
        super.onResume()
        val imm = requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.hideSoftInputFromWindow(view?.windowToken, 0)
        if (!hasLoadedOnce && isVisible) {
            hasLoadedOnce = true
        }
    }
    /**
     * This fragment is shown and hidden through transactions rather than recreated, so every
     * transition to visible reloads the history.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            fetchOrderHistory()
        }
    }
    /**
     * Resets the views to the list state before sending. If checkLoginStatus is false, nothing is
     * sent and the current list stays as it is. The query asks for page 1 with up to 300 orders,
     * filtered by the category slug stored in preferences.
     */
    private fun fetchOrderHistory() {
        if (AppUtils.isInternetAvailable(requireContext())) {
            pastOrderBinding.pastOrdersRv.visibility = View.VISIBLE
            pastOrderBinding.messageLayout.visibility = View.GONE
            pastOrderBinding.noOrderHistoryIv.visibility = View.GONE
            pastOrderBinding.noInternetConnectionIv.visibility = View.GONE
            pastOrderBinding.noItemFoundTv.visibility = View.GONE
            if (sharedPreferenceManager.checkLoginStatus()) {
                VolleyManager.getInstance(requireContext()).sendApiCall(
                    JSONObject(),
                    "user/order/history?store_type_slug=" + sharedPreferenceManager.getCategorySlug(Constants.BAKERY_SLUG) + "&per_page=300&page=1",
                    Request.Method.GET, this, RequestTags.ORDER_HISTRY
                )
            }
        } else {
            // Offline state: the list is hidden, the no-internet image and text are shown, and an
            // error toast appears.
            pastOrderBinding.pastOrdersRv.visibility = View.GONE
            pastOrderBinding.messageLayout.visibility = View.VISIBLE
            pastOrderBinding.noOrderHistoryIv.visibility = View.GONE
            pastOrderBinding.noInternetConnectionIv.visibility = View.VISIBLE
            pastOrderBinding.noItemFoundTv.visibility = View.VISIBLE
            pastOrderBinding.noItemFoundTv.text = "Please check your internet connection."
            Toasty.error(
                requireContext(),
                "No Internet Connection. Please check your internet connection.",
                Toast.LENGTH_SHORT
            )
                .show()
        }
    }
    /**
     * A null tag fails the non-null assertion and throws. Only ORDER_HISTRY opens the loading
     * dialog.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction!! == RequestTags.ORDER_HISTRY) {
            AppUtils.showCustomLoadingDialog(requireActivity())
        }
    }

    /**
     * The progress dialog is dismissed for any tag before the tag is checked. A response counts as
     * successful only when its status equals Constants.STATUS.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        if (tag == RequestTags.ORDER_HISTRY){
            val resp = AppUtils.jsonObjectToModelClass(response, OrderHistoryResp::class.java) as OrderHistoryResp
            try {
                if (resp.status==Constants.STATUS){
                    if (resp.data.data.isNotEmpty()){
                        pastOrderBinding.pastOrdersRv.visibility = View.VISIBLE
                        pastOrderBinding.messageLayout.visibility = View.GONE
                        pastOrderBinding.noOrderHistoryIv.visibility = View.GONE
                        pastOrderBinding.noInternetConnectionIv.visibility = View.GONE
                        pastOrderBinding.noItemFoundTv.visibility = View.GONE

                        // Orders are sorted newest first by created_at. A fresh adapter and layout
                        // manager are then installed, replacing the empty ones from onCreateView.
                        val sortedList = sortOrderListDescending(resp.data.data)
                        orderHistroyAdapter = OrderHistoryAdapter(requireActivity(), sortedList,this)
                        pastOrderBinding.pastOrdersRv.layoutManager = LinearLayoutManager(requireContext())
                        pastOrderBinding.pastOrdersRv.adapter = orderHistroyAdapter
                    } else {
                        // A successful response with no orders shows the "no order history" image
                        // and text, with no toast.
                        pastOrderBinding.pastOrdersRv.visibility = View.GONE
                        pastOrderBinding.messageLayout.visibility = View.VISIBLE
                        pastOrderBinding.noOrderHistoryIv.visibility = View.VISIBLE
                        pastOrderBinding.noInternetConnectionIv.visibility = View.GONE
                        pastOrderBinding.noItemFoundTv.visibility = View.VISIBLE
                        pastOrderBinding.noItemFoundTv.text = "No order history found."
                    }
                }else {
                    // A non-success status shows the same empty state as an empty list, plus the
                    // server's message in a toast.
                    pastOrderBinding.pastOrdersRv.visibility = View.GONE
                    pastOrderBinding.messageLayout.visibility = View.VISIBLE
                    pastOrderBinding.noOrderHistoryIv.visibility = View.VISIBLE
                    pastOrderBinding.noInternetConnectionIv.visibility = View.GONE
                    pastOrderBinding.noItemFoundTv.visibility = View.VISIBLE
                    pastOrderBinding.noItemFoundTv.text = "No order history found."
                    Toast.makeText(requireContext(), resp.message, Toast.LENGTH_SHORT).show()
                }
            } catch (e:Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Every failure, whatever its tag, shows the "no order history" state. The toast uses
     * context?.let because the fragment may no longer be attached when the callback arrives.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        pastOrderBinding.pastOrdersRv.visibility = View.GONE
        pastOrderBinding.messageLayout.visibility = View.VISIBLE
        pastOrderBinding.noOrderHistoryIv.visibility = View.VISIBLE
        pastOrderBinding.noInternetConnectionIv.visibility = View.GONE
        pastOrderBinding.noItemFoundTv.visibility = View.VISIBLE
        pastOrderBinding.noItemFoundTv.text = "No order history found."
        context?.let { Toasty.error(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

    /**
     * created_at is parsed with the pattern and the device locale. A value that fails to parse
     * gives a null key. When sorting descending, Kotlin ranks null below any date, so orders with
     * unreadable timestamps go to the end. Because the sort is stable, orders with equal keys keep
     * their response order.
     */
    private fun sortOrderListDescending(orderList: List<OrderDetailDataMdl>): List<OrderDetailDataMdl> {
        val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        return orderList.sortedByDescending {
            try {
                sdf.parse(it.created_at)
            } catch (e: Exception) {
                null
            }
        }
    }
    /**
     * The cart is read on the IO dispatcher. A non-empty cart goes to the replace-cart dialog,
     * which must run on the main thread. An empty cart builds the item list right here.
     */
    override fun orderAgainOnClick(invoice: OrderInvoiceModel, orderItem: OrderDetailDataMdl) {
        lifecycleScope.launch(Dispatchers.IO) {
            val cartList = cartItemDao.getAllCartItems()
            pastItemsList?.clear()
            if (cartList.isNotEmpty()){
                lifecycleScope.launch(Dispatchers.Main) {
                    cartClearAlert(invoice, orderItem)
                }
            } else {
                // Only items whose parent_store_item_id is exactly 0 are skipped; null ids are
                // still passed to the lookup. Products not found locally are dropped. Found
                // products take the ordered quantity as an Int, or 0 when none is given. No DAO
                // update is called, so the change stays on the returned object.
                invoice.items.forEach { itemsModel ->
                    if (itemsModel.parent_store_item_id == null || itemsModel.parent_store_item_id != 0) {
                        val existingProduct = productDao.getProductsByRmsId(itemsModel.parent_store_item_id)
                        existingProduct?.quantity = itemsModel.order_quantity?.toInt() ?: 0
                        existingProduct?.let { pastItemsList?.add(it) }
                    }
                }
                // The bottom sheet touches views, so it is shown back on the main dispatcher.
                withContext(Dispatchers.Main) {
                    pastItemsList?.let { showSelectItemsBottomSheet(it, invoice) }
                }
            }
        }
    }
    /**
     * With no matched products, the sheet shows "Reorder Unavailable" and hides both the list and
     * the add button. Otherwise the user ticks items in SelectCartAdapter.
     */
    private fun showSelectItemsBottomSheet(items: List<Products>, orderItem: OrderInvoiceModel) {
        val dialog = BottomSheetDialog(requireContext())
        val view = layoutInflater.inflate(R.layout.bottomsheet_add_to_cart, null)
        dialog.setContentView(view)
        val rvItems: RecyclerView = view.findViewById(R.id.rvItems)
        val btnAddToCart: TextView = view.findViewById(R.id.btnAddToCart)
        val tvTitle: TextView = view.findViewById(R.id.tvTitle)
        val orderAgainMessageTv: TextView = view.findViewById(R.id.orderAgainMessageTv)
        val btnCancel: TextView = view.findViewById(R.id.btnCancel)

        if (items.isNotEmpty()){
            tvTitle.text = "Select Items"
            orderAgainMessageTv.visibility = View.GONE
            rvItems.visibility = View.VISIBLE
            btnAddToCart.visibility = View.VISIBLE
        } else {
            tvTitle.text = "Reorder Unavailable"
            orderAgainMessageTv.visibility = View.VISIBLE
            rvItems.visibility = View.GONE
            btnAddToCart.visibility = View.GONE
        }
        val adapter = SelectCartAdapter(items, requireContext())
        rvItems.layoutManager = LinearLayoutManager(requireContext())
        rvItems.adapter = adapter

        // An empty selection only shows an error toast. Otherwise the whole cart is deleted and
        // each selected product is inserted as a new cart row. This is the only place in this
        // fragment where the cart is actually cleared.
        btnAddToCart.setOnClickListener {
            val selectedItems = adapter.selectedItems
            if (!selectedItems.isNullOrEmpty()){
                lifecycleScope.launch(Dispatchers.IO) {
                    cartItemDao.deleteAllCartItems()
                    for (item in adapter.selectedItems) {
                        val cartItem = CartViewModel()
                        cartItem.cartItemId = item.id
                        // The unit price is item_price minus the per-unit discount. For example, a
                        // price of 10.0 with a discount of 2 stores 8.0. If item_price is null,
                        // the subtraction is null and the fallback is also null.
                        val actualPrice = item.item_price?.minus(item.item_discount?.toFloat() ?: 0f)
                        cartItem.cartItemPrice = if (actualPrice != null) {
                            actualPrice
                        } else {
                            item.item_price
                        }
                        cartItem.cartItemName = item.item_name
                        cartItem.cartItemDescription = item.item_description
                        cartItem.cartItemImage = item.picture
                        // A quantity of 0 (for example, when the order had no order_quantity)
                        // becomes 1. The stored discount is the per-unit discount times the
                        // quantity, so a discount of 2 with quantity 3 stores 6.
                        cartItem.cartItemQty = if (item.quantity == 0) 1 else item.quantity
                        val discountedItem = item.item_discount * cartItem.cartItemQty
                        cartItem.item_discount = discountedItem
                        cartItem.store_id = item.store_id
                        cartItemDao.insertItems(cartItem)
                    }
                    // After every insert finishes, the sheet closes, the dashboard cart total is
                    // recomputed, and CartActivity starts with CLEAR_TOP and the "action" extra.
                    withContext(Dispatchers.Main) {
                        dialog.dismiss()
                        Toasty.success(requireContext(), "Items added to cart").show()
                        dashboardVM.getCartTotalAmount_2()
                        val intent = Intent(requireContext(), CartActivity::class.java)
                        intent.putExtra("action", "PrdocutDetail")
                        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                        startActivity(intent)
                    }
                }
            } else {
                Toasty.error(requireContext(), "Please select items to add cart").show()
            }
        }
        btnCancel.setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Pressing "Yes" only rebuilds the item list and opens the bottom sheet. The existing cart
     * stays untouched until "Add to cart" is pressed there, so cancelling the sheet keeps the old
     * cart.
     */
    private fun cartClearAlert(invoice: OrderInvoiceModel, orderItem: OrderDetailDataMdl) {
        AlertDialog.Builder(requireContext())
            .setTitle("Replace Current Cart?")
            .setMessage("Your current cart will be cleared if you continue with this previous order.\nDo you want to replace your current cart with items from this order?\n")
            .setPositiveButton("Yes") { dialog, _ ->
                dialog.dismiss()
                // The outer coroutine on the lifecycle scope only starts the inner IO coroutine,
                // which does the DAO lookups.
                lifecycleScope.launch {
                    lifecycleScope.launch(Dispatchers.IO) {
                        pastItemsList?.clear()
                        invoice.items.forEach { itemsModel ->
                            if (itemsModel.parent_store_item_id == null || itemsModel.parent_store_item_id != 0) {
                                val existingProduct = productDao.getProductsByRmsId(itemsModel.parent_store_item_id)
                                    existingProduct?.quantity = itemsModel.order_quantity?.toInt() ?: 0
                                existingProduct?.let { pastItemsList?.add(it) }
                                // return@forEach ends only the current item's lambda, working like
                                // continue, so every qualifying item is still looked up. The same
                                // 0-id rule as in orderAgainOnClick applies.
                                return@forEach
                            }
                        }
                        withContext(Dispatchers.Main) {
                            pastItemsList?.let { showSelectItemsBottomSheet(it, invoice) }
                        }
                    }
                }
            }
            .setNegativeButton("No") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }
}
