/*
 * Shows the cart stored in the local database and drives a two-step order flow through the network
 * layer. On each resume the fragment reads all cart rows on a background thread and, back on the
 * main thread, either binds them to a list adapter or shows the empty-state text. The checkout
 * button fills a shared delivery model with literal values and opens the checkout screen, and the
 * place-order button in the private dialog adds more fields to that same model and posts it.
 * Request results come back through the listener callbacks, which toggle the progress bar, show
 * toasts and open or close the dialog by request tag.
 */
package com.daldetro.GMart.ui.cart.screens

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.FragmentCartBinding
import com.daldetro.GMart.databinding.PlaceOrderDialogBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.cart.DiscountUpdateListener
import com.daldetro.GMart.ui.cart.adapters.CartViewAdapter
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.home.models.DeliveryDataMdl
import com.daldetro.GMart.ui.home.models.DeliveryItems
import com.daldetro.GMart.ui.home.models.DeliveryModel
import com.daldetro.GMart.ui.home.models.DeliveryResModel
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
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
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

@AndroidEntryPoint(Fragment::class)
class CartFragment : Hilt_CartFragment(), IRequestListener, CartItemActionListener, DiscountUpdateListener {

    private lateinit var cartFragmentCartBinding: FragmentCartBinding
    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var productItemDao: ProductsDao

    /**
     * Replaced with a fresh list on every resume and handed to the adapter, so the fragment and
     * the adapter hold the same list object.
     */
    var cartViewList = ArrayList<CartViewModel>()

    lateinit var cartViewAdapter: CartViewAdapter

    lateinit var sharedPreferenceManager: SharedPreferenceManager

    /**
     * Assigned only by the checkout button click and read by the dialog's place-order click.
     * Reading it before that assignment throws UninitializedPropertyAccessException.
     */
    private lateinit var deliveryModel: DeliveryModel

    /**
     * Kept so that a later successful checkout response can tell whether a dialog is already
     * showing.
     */
    private var checkOutDialog: CheckOutDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        cartFragmentCartBinding = FragmentCartBinding.inflate(inflater, container, false)

        val view = cartFragmentCartBinding.root

        sharedPreferenceManager = SharedPreferenceManager(requireContext())

        cartFragmentCartBinding.checkoutBtn.setOnClickListener {
            deliveryModel = DeliveryModel()
            val deliveryItems = DeliveryItems()
            deliveryModel.store_id = 3
            deliveryModel.payment_mode = "CASH"
            deliveryModel.user_address_id = 5
            deliveryModel.order_type = "DELIVERY"
            // The net total agrees with the single item below: quantity 2 × item_price 700 gives
            // total_price 1400.
            deliveryModel.total_net = 1400f

            deliveryItems.id = 8751
            deliveryItems.quantity = 2
            deliveryItems.item_price = 700f
            deliveryItems.total_price = 1400
            val list = ArrayList<DeliveryItems>()
            list.add(deliveryItems)
            deliveryModel.items = list
            // The filled model stays in the field for the dialog to reuse; this click itself sends
            // no request.
            startActivity(Intent(requireContext(), CheckoutActivity::class.java))
        }
        return view
    }

    override fun onResume() {
        super.onResume()
        // The database read runs on the IO dispatcher, and the view work is switched back to Main,
        // because views may only be touched on the main thread.
        CoroutineScope(Dispatchers.IO).launch {
            cartViewList = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>

            withContext(Dispatchers.Main) {
                // The fragment's view may already be destroyed when the query returns, and the
                // binding calls below need a live view.
                if (view == null) return@withContext
                if (cartViewList.isNotEmpty()) {
                    cartFragmentCartBinding.noItemFoundTv.visibility = View.GONE
                    cartFragmentCartBinding.cartViewRV.visibility = View.VISIBLE
                    // A new adapter is built on every resume, so changes made on other screens
                    // show when the user comes back. The fragment is passed as both item-action
                    // and discount listener, but those callbacks have empty bodies here.
                    cartViewAdapter = CartViewAdapter(
                        requireContext(),
                        cartViewList,
                        cartItemDao,
                        productItemDao,
                        this@CartFragment,
                        this@CartFragment
                    )
                    cartFragmentCartBinding.cartViewRV.layoutManager =
                        LinearLayoutManager(requireContext())
                    cartFragmentCartBinding.cartViewRV.adapter = cartViewAdapter
                } else {
                    cartFragmentCartBinding.cartViewRV.visibility = View.GONE
                    cartFragmentCartBinding.noItemFoundTv.visibility = View.VISIBLE
                }
            }
        }
    }

    /**
     * Only these two tags show the progress bar; other tags leave it unchanged. onSuccess and
     * onFailure hide it for every tag.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction === RequestTags.DELIVERY_REQUEST) {
            cartFragmentCartBinding.progressBar.visibility = View.VISIBLE
        } else if (serverAction === RequestTags.CHECKOUT_REQUEST) {
            cartFragmentCartBinding.progressBar.visibility = View.VISIBLE
        }
    }

    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        // Hidden before the tag dispatch, so even tags with no branch below clear the bar.
        cartFragmentCartBinding.progressBar.visibility = View.GONE
        when (tag) {
            RequestTags.DELIVERY_REQUEST -> {
                val deliveryResModel = AppUtils.jsonObjectToModelClass(
                    response,
                    DeliveryResModel::class.java
                ) as DeliveryResModel
                // Both branches show the server message, and only a matching status opens the
                // checkout screen.
                if (deliveryResModel.status == Constants.STATUS) {
                    startActivity(Intent(requireContext(), CheckoutActivity::class.java))
                    Toast.makeText(
                        requireContext(),
                        deliveryResModel.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        deliveryResModel.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            RequestTags.CHECKOUT_REQUEST -> {
                val deliveryResModel = AppUtils.jsonObjectToModelClass(
                    response,
                    DeliveryResModel::class.java
                ) as DeliveryResModel
                if (deliveryResModel.status == Constants.STATUS) {
                    // The dialog is built from the response data, so it opens only after a
                    // successful checkout response; a success while it is showing closes it.
                    val openDialog = checkOutDialog
                    if (openDialog != null && openDialog.isShowing) {
                        openDialog.dismiss()
                        checkOutDialog = null
                    } else {
                        checkOutDialog = CheckOutDialog(deliveryResModel.data, requireContext())
                        checkOutDialog?.show()
                    }
                    Toast.makeText(
                        requireContext(),
                        deliveryResModel.message,
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    Toast.makeText(
                        requireContext(),
                        deliveryResModel.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    /**
     * The safe-call on context skips the toast if the fragment is detached. A null message is
     * shown as the text "null", because toString on a null String? returns that.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        cartFragmentCartBinding.progressBar.visibility = View.GONE
        context?.let { Toasty.error(it, message.toString(), Toast.LENGTH_SHORT).show() }
    }

    /**
     * These three callbacks have empty bodies, so adapter events reach the fragment but change
     * nothing.
     */
    override fun checkCartItemCount(count: Int) {

    }

    override fun goToProductDetailClick(productItem: Products?) {
    }

    override fun onDiscountUpdate() {
    }


    /**
     * Inner, so its handlers can reach the fragment's deliveryModel, requireContext and the
     * fragment as request listener.
     */
    private inner class CheckOutDialog(deliveryData: DeliveryDataMdl, viewContext: Context) :
        Dialog(viewContext) {

        var placeOrderDialogBinding: PlaceOrderDialogBinding
        init {
            placeOrderDialogBinding = PlaceOrderDialogBinding.inflate(layoutInflater)
            placeOrderDialogBinding = PlaceOrderDialogBinding.inflate(layoutInflater)
            val view: View = placeOrderDialogBinding.root
            setContentView(view)

            // Dismissing here leaves checkOutDialog set; the next successful checkout finds it not
            // showing and builds a new dialog.
            placeOrderDialogBinding.cancelOrderDialogLayout.setOnClickListener {
                this.dismiss()
            }
            // The same total-points value fills both the points and the maximum-redeem fields. The
            // POS-charge and discount fields are set to "0", and both total fields show total_net.
            placeOrderDialogBinding.totalPoints.text = deliveryData.points_detail.totalPoint.toString()
            placeOrderDialogBinding.maxRedeemPointsTv.text = deliveryData.points_detail.totalPoint.toString()
            placeOrderDialogBinding.deliveryChargesTv.text = deliveryData.delivery_charges.toString()
            placeOrderDialogBinding.posChargesTv.text = "0"
            placeOrderDialogBinding.totalTv.text = deliveryData.total_net.toString()
            placeOrderDialogBinding.discontTv.text = "0"
            placeOrderDialogBinding.totalChargesTv.text =deliveryData.total_net.toString()

            // Adds the order fields to the model filled by the checkout button and posts it. The
            // fragment is passed as listener with CHECKOUT_REQUEST, so the answer comes back
            // through onRequestStart, onSuccess or onFailure under that tag.
            placeOrderDialogBinding.placeOrderTv.setOnClickListener {
                deliveryModel.app_version = 1
                deliveryModel.note = "Fresh"
                deliveryModel.source = "android"
                deliveryModel.order_ref_num = null
                val json = GsonConverter.convertObjToString(deliveryModel)
                VolleyManager.getInstance(requireContext()).sendApiCall(
                    JSONObject(json),

                    "user/order/checkout", 1, this@CartFragment,
                    RequestTags.CHECKOUT_REQUEST
                )
            }
        }


    }
}
