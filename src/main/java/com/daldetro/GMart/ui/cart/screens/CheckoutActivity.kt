/*
 * Runs the checkout screen. It shows the saved delivery address on a fixed map, lets the user
 * choose cash, card or take-away, can apply loyalty points to gourmet items, and submits the
 * order. Each change of payment option calls deliveryChargesApi. That method builds a fresh
 * deliveryModel from the Room cart on the IO thread and hands it to DeliveryChargesRequest on the
 * main thread. Volley replies come back through onSuccess and onFailure, keyed by RequestTags. A
 * DELIVERY_REQUEST reply replaces deliveryResponse, which the totals, limits and the points
 * watcher all read. Placing an order either posts the checkout at once (cash or take-away) or
 * first opens the card payment screen and posts the checkout from onActivityResult. deliveryModel
 * must be assigned by deliveryChargesApi before any method that writes its fields runs.
 */
package com.daldetro.GMart.ui.cart.screens

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.android.volley.Request
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.libraries.places.api.Places
import com.google.gson.Gson
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityNewCheckoutBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.models.loginmodel.User
import com.daldetro.GMart.ui.cart.fragments.DebitCreditCardPayments
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.models.CheckoutResponse
import com.daldetro.GMart.ui.home.models.DeliveryItems
import com.daldetro.GMart.ui.home.models.DeliveryItemsModel
import com.daldetro.GMart.ui.home.models.DeliveryModel
import com.daldetro.GMart.ui.home.models.DeliveryResModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.loyalty.LoyaltyPointEnum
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

@AndroidEntryPoint(AppCompatActivity::class)
class CheckoutActivity : Hilt_CheckoutActivity(), IRequestListener, OnMapReadyCallback {
    /**
     * Used as the request body twice. First it is the delivery-charges request; later the same
     * object carries payment_mode, note and the redemption fields into the checkout post.
     * deliveryChargesApi replaces it on every call, so fields set by an earlier place-order
     * attempt are dropped.
     */
    lateinit var deliveryModel: DeliveryModel
    lateinit var checkoutBinding: ActivityNewCheckoutBinding
    /**
     * The number of points the user typed, which is subtracted from totalBill. The text watcher
     * resets it to 0 when it is negative, above the gourmet price or above redeemPointsInRupees.
     */
    var availedRedeemPointsBill = 0
    /**
     * Holds the value of availedRedeemPointsBill after the watcher has checked it; the watcher and
     * the switch listener are the only writers.
     */
    var pointsRedeem = 0
    /**
     * Copied from deliveryResponse.data.tax_amount each time the totals are recomputed. It is
     * passed to OrderDetailActivity as the "posCharges" extra.
     */
    var posCharges = 0.0f
    /**
     * The payable amount: the sum of the server's price components minus any points redeemed. It
     * is sent as the card payment amount and checked against the card limit when points are in
     * use.
     */
    var totalBill = 0.0f
    private var totalCartItems = 0
    /**
     * Becomes true only when a delivery-charges reply has a status other than Constants.STATUS.
     * Nothing in this class sets it back to false, so for the rest of this activity's life the
     * place-order button only shows a toast.
     */
    private var orderInProgress = false
    /**
     * The cart total from the local DAO, loaded asynchronously in onCreate. It is used for the
     * cash and card minimum checks and as the fallback total shown when a request fails.
     */
    private var grandTotalOfCart = 0.0f
    /**
     * Starts as an empty DeliveryResModel and is replaced whenever a DELIVERY_REQUEST reply is
     * parsed.
     */
    lateinit var deliveryResponse: DeliveryResModel
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var productsDao: ProductsDao
    /**
     * Rebuilt from the cart rows on every delivery-charges call and attached to
     * deliveryModel.items.
     */
    private lateinit var itemList: ArrayList<DeliveryItems>
    /**
     * Assigned only when the stored user JSON is non-empty. makePaymentCall reads it behind the
     * same userObj check.
     */
    private lateinit var userObjectFromSP: User
    private var userObj: String? = null
    /**
     * A copy of total_gourmet_price from the last successful delivery reply, read by
     * makePaymentCall.
     */
    private var totalGourmetPrice = 0.0f
    /**
     * Holds "CASH" or "CARD". isOrderLimitFullfilled picks the limit from this value; for the
     * initial empty string it picks neither and returns false.
     */
    private var paymentMode = ""
    private lateinit var fragmentMap: SupportMapFragment
    private lateinit var mapView: View
    /**
     * Null until onMapReady runs, which is why every use goes through ?.
     */
    private var mMap: GoogleMap? = null
    /**
     * The request code passed to requestPermissions when neither location permission is granted.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = 1
    /**
     * The click listeners set this to false before they change the radio buttons in code, and set
     * it back to true after calling deliveryChargesApi.
     */
    private var rdBtnshouldListen: Boolean = true
    /**
     * The highest number of points the watcher accepts. The switch listener sets it from
     * points_detail.totalPointValue when the switch is turned on, and sets it to 0 when the switch
     * is turned off.
     */
    private var redeemPointsInRupees = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be inflated before any other step, because every later line reaches
        // views through checkoutBinding.
        checkoutBinding = ActivityNewCheckoutBinding.inflate(layoutInflater)
        setContentView(checkoutBinding.root)


        // Pads the root by the status-bar inset at the top and the navigation-bar inset at the
        // bottom. Left and right padding stay as they were, so content does not sit under the
        // system bars.
        ViewCompat.setOnApplyWindowInsetsListener(checkoutBinding.mainRootll) { view, insets ->
            val systemBarsInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Pad top and bottom for the status and navigation bars
            view.setPadding(
                view.paddingLeft,
                systemBarsInsets.top,
                view.paddingRight,
                navigationBarInsets.bottom
            )

            // Returning the insets unconsumed lets child views still receive them.
            insets
        }

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        // An empty model is assigned so the lateinit field can be read before the first delivery
        // reply arrives.
        deliveryResponse = DeliveryResModel()
        sharedPreferenceManager = SharedPreferenceManager(this)
        // The stored user is kept as a JSON string. Gson parses it only when it is present.
        userObj = sharedPreferenceManager.userObj
        if (!userObj.isNullOrEmpty()) {
            userObjectFromSP = Gson().fromJson(userObj, User::class.java)
        }

        // Selects cash as the default before any listener is attached. cashMethodViewUpdate
        // touches no deliveryModel field, which matters because deliveryModel is first assigned
        // later by deliveryChargesApi.
        cashMethodViewUpdate()

        // Switching to cash clears any points already entered and checks only the cash radio. It
        // then asks for charges again, because deliveryChargesApi reads the radio states to set
        // payment_mode and order_type.
        checkoutBinding.cashMethodLayout.setOnClickListener {

            clearLoyalityPoints()
            cashMethodViewUpdate()
            rdBtnshouldListen = false

            checkoutBinding.cardRdBtn.isChecked = false
            checkoutBinding.cashRdBtn.isChecked = true
            checkoutBinding.takeAwayRdBtn.isChecked = false


            // When offline, no new charges are fetched and the place-order button is greyed out
            // and disabled until a later selection succeeds.
            if (AppUtils.isInternetAvailable(this)) {
                deliveryChargesApi()
                rdBtnshouldListen=true
            } else {
                checkoutBinding.placeOrderBtn.isEnabled = false
                checkoutBinding.placeOrderBtn.isClickable = false
                checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                Toasty.error(
                    this,
                    "No internet connection please try again later.",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
        }

        // get the total of orders products.
        CoroutineScope(Dispatchers.IO).launch {
            grandTotalOfCart = cartItemDao.getGrandTotalOfCart(sharedPreferenceManager.storeId)
        }

        // Any exception from looking up the map fragment or from starting the charges call is
        // printed. eventListeners still runs afterwards.
        try {
            loadMap()
            deliveryChargesApi()

        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Listeners are attached after the first charges call starts. The points watcher and the
        // place-order handler depend on deliveryResponse, which is filled in later by onSuccess.
        eventListeners()


        // This runs after eventListeners, which sets redeemPointsLayout visibility from
        // IsRestaurant(). So a customer who is not a loyalty customer always ends up with the
        // layout hidden.
        if (sharedPreferenceManager.customerType != LoyaltyPointEnum.LOYALTY_CUSTOMER.value) {
            checkoutBinding.redeemPointsLayout.visibility = View.GONE
        }

    }

    private fun loadMap() {
        // Shows the saved address text next to the map.
        checkoutBinding.addressTv.text = sharedPreferenceManager.deliveryAddress
        // The Places SDK is initialized once per process. Later visits skip the call.
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.google_map_key))
        }
        // The map lives in a fragment declared in the layout and is looked up by id. A missing
        // fragment makes the cast throw, and onCreate catches that.
        fragmentMap =
            supportFragmentManager.findFragmentById(R.id.customerAddressMapFragment) as SupportMapFragment
        // onMapReady is called later, on the main thread, once the GoogleMap is available.
        fragmentMap.getMapAsync(this)
        // requireView throws IllegalStateException if the fragment's view has not been created
        // yet.
        mapView = fragmentMap.requireView()

    }

    override fun onMapReady(googleMap: GoogleMap) {

        // mMap keeps the map for the camera-idle listener set below.
        mMap = googleMap

        // All zoom, scroll, tilt and rotate input is turned off, so the map works as a fixed
        // preview of the delivery point.
        googleMap.uiSettings?.isZoomControlsEnabled = false
        mMap?.getUiSettings()?.setScrollGesturesEnabled(false)
        mMap?.getUiSettings()?.setZoomGesturesEnabled(false)
        mMap?.getUiSettings()?.setTiltGesturesEnabled(false)
        mMap?.getUiSettings()?.setRotateGesturesEnabled(false)

        // If neither fine nor coarse location is granted, only fine location is requested and the
        // method returns. The camera and marker are then never set on this map instance.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
            && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                LOCATION_PERMISSION_REQUEST_CODE
            )
            return
        }
        // The my-location layer stays off, so only the stored delivery point is shown.
        mMap?.setMyLocationEnabled(false)
        var sydney = LatLng(
            sharedPreferenceManager.getDeliveryLatitude(
                Constants.DELIVERY_LATITUDE
            ).toDouble(),
            sharedPreferenceManager.getDeliveryLongitude(
                Constants.DELIVERY_LONGITUDE
            ).toDouble()
        )


        // Zoom level 15 frames the area around the address. animateCamera moves the camera there
        // smoothly.
        val cameraPosition = CameraPosition.Builder().target(sydney).zoom(15f)
            .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        // BitmapDescriptorFactory.fromBitmap needs a Bitmap, so the vector marker is drawn into
        // one first.
        val bitmap = getBitmapFromVectorDrawable(this, R.drawable.ic_location_marker)
        mMap?.addMarker(MarkerOptions().position(sydney).icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
        // Each time the camera settles, the map is cleared and a single marker is added again at
        // the stored point. Since gestures are off, the camera only settles after the
        // animateCamera call above.
        mMap?.setOnCameraIdleListener {
            val centerLatLng = googleMap.cameraPosition.target
            googleMap.clear()

            val newMarkerOptions = MarkerOptions()
                .position(sydney)
                .icon(BitmapDescriptorFactory.fromBitmap(bitmap))

            mMap?.addMarker(newMarkerOptions)

        }
    }

    /**
     * Draws the drawable at its intrinsic size onto an ARGB_8888 bitmap. It throws
     * IllegalArgumentException if the id does not resolve. Bitmap.createBitmap also throws when
     * the intrinsic width or height is not positive.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
            ?: throw IllegalArgumentException("Drawable not found")
        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight
        // A drawable draws only inside its bounds, so without setBounds nothing would be drawn on
        // the canvas.
        drawable.setBounds(0, 0, width, height)
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)
        return bitmap
    }

    private fun eventListeners() {
        // A touch on the notes field takes focus and opens the keyboard. Returning false lets the
        // EditText still handle the touch, for example to place the cursor.
        checkoutBinding.etNotes.setOnTouchListener { view, motionEvent ->
            view.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
            return@setOnTouchListener false
        }
        // Points can only be toggled when the last delivery reply has a gourmet total above zero.
        // Turning the switch on sets the points cap and shows the entry views. Turning it off
        // clears all point state. Both paths rebuild the grand total without any deduction.
        checkoutBinding.enableLoyalityPointsSw.setOnClickListener {
            if (deliveryResponse.data.total_gourmet_price > 0) {
                if (checkoutBinding.enableLoyalityPointsSw.isChecked) {
                    checkoutBinding.enableLoyalityPointsSw.isChecked = true
                    checkoutBinding.enableLoyalityPointsSw.setBackColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.green_switch
                        )
                    )
                    checkoutBinding.pointsLayout.visibility = View.VISIBLE
                    checkoutBinding.pointsCriteriaLayout.visibility = View.VISIBLE
                    checkoutBinding.pointsMessageLayout.visibility = View.VISIBLE

                    if (deliveryResponse.data != null) {
                        checkoutBinding.redeemPointsEt.requestFocus()
                        // A point value of 0 hides the redeemed row and shows the insufficient
                        // message. Because the cap is 0, any amount typed later fails the
                        // watcher's check.
                        if (deliveryResponse.data.points_detail.totalPointValue == 0) {
                            checkoutBinding.redeemedPointsLayout.visibility = View.GONE
                            redeemPointsInRupees = 0
                            checkoutBinding.insufficientPointsTv.visibility = View.VISIBLE
                        } else {
                            checkoutBinding.redeemedPointsLayout.visibility = View.VISIBLE
                            redeemPointsInRupees =
                                deliveryResponse.data.points_detail.totalPointValue
                            checkoutBinding.insufficientPointsTv.visibility = View.GONE
                        }

                        posCharges = deliveryResponse.data.tax_amount
                        // Negative amounts are clamped to zero before the total is shown.
                        if (availedRedeemPointsBill < 0) {
                            availedRedeemPointsBill = 0
                        }
                        // Example: non-gourmet 500, gourmet 300, delivery 100, tax 50, special
                        // delivery 0 gives 950.0. No points are subtracted here; only the text
                        // watcher subtracts them.
                        var totalCharges =
                            deliveryResponse.data.total_non_gourmet_price + deliveryResponse.data.total_gourmet_price + deliveryResponse.data.delivery_charges + deliveryResponse.data.tax_amount + deliveryResponse.data.special_item_delivery_charges
                        totalBill = totalCharges
                        var paymentUnit = resources.getString(R.string.payment_unit)
                        // Formatted to two decimals (950.0 becomes "950.00") and then passed
                        // through AppUtils.addCommasToNumericString. String.format uses the
                        // default locale.
                        val priceFormat = String.format("%.2f", totalBill)
                        var total =
                            paymentUnit + " " + AppUtils.addCommasToNumericString(priceFormat)
                        checkoutBinding.grandTotalValueTv.text = total
                    }
                } else {
                    // Turning points off undoes everything the on-branch set: it hides the points
                    // views, empties the input and zeroes the cap and both redemption counters.
                    // The place-order button is re-enabled.
                    checkoutBinding.enableLoyalityPointsSw.isChecked = false
                    checkoutBinding.enableLoyalityPointsSw.setBackColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.gray
                        )
                    )
                    checkoutBinding.placeOrderBtn.isEnabled = true
                    checkoutBinding.placeOrderBtn.isClickable = true
                    checkoutBinding.pointsLayout.visibility = View.GONE
                    checkoutBinding.redeemPointsEt.setText("")
                    checkoutBinding.pointsCriteriaLayout.visibility = View.GONE
                    checkoutBinding.insufficientPointsTv.visibility = View.GONE
                    checkoutBinding.pointsMessageLayout.visibility = View.GONE
                    checkoutBinding.redeemedPointsLayout.visibility = View.GONE
                    redeemPointsInRupees = 0
                    pointsRedeem = 0
                    // With the deductions cleared, the total shown is the full server sum again.
                    posCharges = deliveryResponse.data.tax_amount
                    availedRedeemPointsBill = 0
                    var totalCharges =
                        deliveryResponse.data.total_non_gourmet_price + deliveryResponse.data.total_gourmet_price + deliveryResponse.data.delivery_charges + deliveryResponse.data.tax_amount + deliveryResponse.data.special_item_delivery_charges
                    totalBill = totalCharges
                    var paymentUnit = resources.getString(R.string.payment_unit)
                    val priceFormat = String.format("%.2f", totalBill)
                    var total =
                        paymentUnit + " " + AppUtils.addCommasToNumericString(priceFormat)
                    checkoutBinding.grandTotalValueTv.text = total
                }
            } else {

                // With no gourmet items, the switch still flips. Only its colour is matched to its
                // new state, and the user sees an error toast. No totals or point views change.
                if (checkoutBinding.enableLoyalityPointsSw.isChecked) {
                    checkoutBinding.enableLoyalityPointsSw.setBackColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.green_switch
                        )
                    )
                } else {
                    checkoutBinding.enableLoyalityPointsSw.setBackColor(
                        ContextCompat.getColorStateList(
                            this,
                            R.color.gray
                        )
                    )
                }

                Toasty.error(
                    this,
                    "You can only redeem loyalty points on gourmet products.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }


        // The cash option label is set here rather than in the layout.
        checkoutBinding.cashMethodTV.text = "COD"


        // Restaurant stores never show the redeem section. onCreate may hide it again afterwards
        // for customers who are not loyalty customers.
        if (sharedPreferenceManager.IsRestaurant()) {
            checkoutBinding.redeemPointsLayout.visibility = View.GONE
        } else {
            checkoutBinding.redeemPointsLayout.visibility = View.VISIBLE
        }



        // The take-away radio must be checked before deliveryChargesApi runs, because that method
        // reads it to choose order_type TAKEAWAY. takeAwayMethodViewUpdate runs afterwards and
        // writes payment_mode onto the new deliveryModel.
        checkoutBinding.takeAwayMethodLayout.setOnClickListener {

            try {
                rdBtnshouldListen =false

                checkoutBinding.cardRdBtn.isChecked = false
                checkoutBinding.cashRdBtn.isChecked = false
                checkoutBinding.takeAwayRdBtn.isChecked = true
                clearLoyalityPoints()
                deliveryChargesApi()
                rdBtnshouldListen =true


            } catch (e: Exception) {
                e.printStackTrace()
            }

            takeAwayMethodViewUpdate()

        }

        // Card is first checked against cardOrderLimit using the last server total_net. Example:
        // limit 1000, total_net 800 → button disabled and a toast, with no new charges call.
        // Example: total_net 1200 → charges are fetched again with payment_mode CARD.
        checkoutBinding.cardMethodLayout.setOnClickListener {

            try {

                rdBtnshouldListen =false
                checkoutBinding.cardRdBtn.isChecked = true
                checkoutBinding.cashRdBtn.isChecked = false
                checkoutBinding.takeAwayRdBtn.isChecked = false
                clearLoyalityPoints()

                if (deliveryResponse.data.total_net >= sharedPreferenceManager.cardOrderLimit) {

                    if (AppUtils.isInternetAvailable(this)) {
                        deliveryChargesApi()
                        rdBtnshouldListen =true
                    } else {
                        checkoutBinding.placeOrderBtn.isEnabled = false
                        checkoutBinding.placeOrderBtn.isClickable = false
                        checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                        Toasty.error(
                            this,
                            "No internet connection please try again later.",
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                } else {
                    checkoutBinding.placeOrderBtn.isEnabled = false
                    checkoutBinding.placeOrderBtn.isClickable = false
                    checkoutBinding.pointsMessageLayout.visibility = View.VISIBLE
                    checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                    Toasty.error(
                        this,
                        "Card order should be greater than ${sharedPreferenceManager.cardOrderLimit}",
                        Toast.LENGTH_SHORT
                    ).show()
                }

            } catch (e: Exception) {
                e.printStackTrace()
            }
            // The card styling and deliveryModel.payment_mode = "CARD" are applied even when the
            // limit check fails or an exception was caught.
            cardMethodViewUpdate()

        }


        // Every change to the points input re-checks it and recomputes the grand total. The button
        // state and the visible messages follow from the checks below.
        checkoutBinding.redeemPointsEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // An empty field counts as 0.0, so clearing the input never fails the cap
                // comparison.
                var text = checkoutBinding.redeemPointsEt.text.toString()
                text = if (text.isEmpty()) "0.0" else text

                // Example: cap 200, typed 250 → the button is greyed out and the insufficient
                // message is shown. The second block below then treats the amount as 0.
                if (text.toFloat() > redeemPointsInRupees) {
                    text.dropLast(1)

                    checkoutBinding.placeOrderBtn.isEnabled = false
                    checkoutBinding.placeOrderBtn.isClickable = false
                    checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                    checkoutBinding.insufficientPointsTv.visibility = View.VISIBLE

                } else {
                    // Within the cap, the button is enabled only if the server's total_net meets
                    // the minimum for the current paymentMode.
                    if (isOrderLimitFullfilled(paymentMode)) {
                        checkoutBinding.insufficientPointsTv.visibility = View.GONE
                        checkoutBinding.placeOrderBtn.setBackgroundResource((R.drawable.red_round_cut_corner))
                        checkoutBinding.placeOrderBtn.isEnabled = true
                        checkoutBinding.placeOrderBtn.isClickable = true
                    } else {
                        checkoutBinding.insufficientPointsTv.visibility = View.GONE
                        checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                        checkoutBinding.placeOrderBtn.isEnabled = false
                        checkoutBinding.placeOrderBtn.isClickable = false
                    }
                }
                // An empty input, or one already marked as insufficient, shows "0" as the redeemed
                // amount. That "0" is what the checkout later sends as the redemption.
                if (checkoutBinding.redeemPointsEt.text.isEmpty() || checkoutBinding.insufficientPointsTv.visibility == View.VISIBLE) {
                    checkoutBinding.redeemPointsTv.text = "0"
                    availedRedeemPointsBill = 0
                } else {

                    availedRedeemPointsBill = checkoutBinding.redeemPointsEt.text.toString().toInt()
                    // Example: gourmet 300, cap 500, typed 400. The cap check passes, but 400 >
                    // 300, so redeemPointsTv is left empty and the invalid message appears. An
                    // empty redeemPointsTv sends 0 redemption at checkout.
                    if (availedRedeemPointsBill > deliveryResponse.data.total_gourmet_price) {
                        checkoutBinding.redeemPointsTv.text = ""
                        checkoutBinding.invalidPointsTv.visibility = View.VISIBLE
                        checkoutBinding.placeOrderBtn.isEnabled = false
                        checkoutBinding.placeOrderBtn.isClickable = false
                        checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                    } else {
                        if (isOrderLimitFullfilled(paymentMode)) {
                            checkoutBinding.invalidPointsTv.visibility = View.GONE
                            checkoutBinding.placeOrderBtn.setBackgroundResource((R.drawable.red_round_cut_corner))
                            checkoutBinding.redeemPointsTv.text = "$availedRedeemPointsBill"
                            checkoutBinding.placeOrderBtn.isEnabled = true
                            checkoutBinding.placeOrderBtn.isClickable = true
                        } else {
                            checkoutBinding.invalidPointsTv.visibility = View.GONE
                            checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                            checkoutBinding.placeOrderBtn.isEnabled = false
                            checkoutBinding.placeOrderBtn.isClickable = false
                        }
                    }

                }

                // A final clamp keeps the amount subtracted between 0 and the smaller of the
                // gourmet price and the cap.
                if (availedRedeemPointsBill < 0 || availedRedeemPointsBill > deliveryResponse.data.total_gourmet_price || availedRedeemPointsBill > redeemPointsInRupees) {
                    availedRedeemPointsBill = 0
                }
                pointsRedeem = availedRedeemPointsBill
                posCharges = deliveryResponse.data.tax_amount

                // Example: server sum 950 with 200 points accepted gives totalBill 750.0, shown as
                // "750.00" after the payment unit.
                var totalCharges = deliveryResponse.data.total_gourmet_price +
                        deliveryResponse.data.total_non_gourmet_price +
                        deliveryResponse.data.delivery_charges + deliveryResponse.data.tax_amount + deliveryResponse.data.special_item_delivery_charges
                totalBill = totalCharges
                totalBill -= availedRedeemPointsBill
                var paymentUnit = resources.getString(R.string.payment_unit)
                val priceFormat = String.format("%.2f", totalBill)
                var total = paymentUnit + " " + AppUtils.addCommasToNumericString(priceFormat)
                checkoutBinding.grandTotalValueTv.text = total
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })



        // Place order first checks connectivity and orderInProgress. It then applies the minimum
        // for the chosen method, copies the notes and redemption into deliveryModel, and either
        // posts the checkout or opens card payment.
        checkoutBinding.placeOrderBtn.setOnClickListener {
            if (AppUtils.isInternetAvailable(this)) {

                if (orderInProgress != true) {
                    //Place order with COD Payment
                    if (checkoutBinding.cashRdBtn.isChecked || checkoutBinding.takeAwayRdBtn.isChecked) {
                        // Cash and take-away both send payment_mode CASH. Their minimum is checked
                        // against the local cart total, not against totalBill.
                        deliveryModel.payment_mode = "CASH"
                        deliveryModel.type = "android"
                        paymentMode = "CASH"
                        if (grandTotalOfCart < sharedPreferenceManager.cashOrderLimit) {
                            Toasty.error(
                                this,
                                "Cart total should be equal or greater than ${sharedPreferenceManager.cashOrderLimit}",
                                Toast.LENGTH_SHORT
                            ).show()
                            return@setOnClickListener
                        }
                    } else {
                        // For card, the minimum is checked against the local cart total unless
                        // gourmet items and a points cap are both present. In that case it is
                        // checked against totalBill after points. Example: limit 1000, cart 1100,
                        // 200 points applied → totalBill 900 is rejected.
                        deliveryModel.payment_mode = "CARD"
                        paymentMode = "CARD"
                        deliveryModel.type = "android"
                        if (deliveryResponse.data.total_gourmet_price <= 0.0F || redeemPointsInRupees <= 0.0) {
                            if (grandTotalOfCart < sharedPreferenceManager.cardOrderLimit) {
                                Toasty.error(
                                    this,
                                    "The minimum amount that can be paid using the card is Rs." +sharedPreferenceManager.cardOrderLimit,
                                    Toast.LENGTH_SHORT
                                ).show()
                                return@setOnClickListener
                            }
                        } else {
                            if (totalBill.toDouble() < sharedPreferenceManager.cardOrderLimit) {
                                Toasty.error(
                                    this,
                                    "The minimum amount that can be paid using the card is Rs. " + sharedPreferenceManager.cardOrderLimit + "."
                                ).show()
                                return@setOnClickListener
                            }
                        }
                    }
                    // A note is set only when text was entered, so a blank field leaves the
                    // model's default.
                    if (checkoutBinding.etNotes.text.toString().isNotEmpty()) {
                        deliveryModel.note = checkoutBinding.etNotes.text.toString()
                    }

                    // Both redemption fields are read from the same redeemPointsTv text, so points
                    // and discount always carry the same number. An empty text sends 0 for both.
                    if (checkoutBinding.redeemPointsTv.text.toString().isNotEmpty()) {
                        deliveryModel.redemption_points =
                            checkoutBinding.redeemPointsTv.text.toString().toInt()
                    } else {
                        deliveryModel.redemption_points = 0
                    }

                    if (checkoutBinding.redeemPointsTv.text.toString().isNotEmpty()) {
                        deliveryModel.redemption_discount =
                            checkoutBinding.redeemPointsTv.text.toString().toInt()
                    } else {
                        deliveryModel.redemption_discount = 0
                    }


                    // Cash and take-away post the checkout at once, with the order_ref_num issued
                    // in the delivery reply. Card instead defers the post until the payment screen
                    // returns RESULT_OK.
                    if (checkoutBinding.cashRdBtn.isChecked || checkoutBinding.takeAwayRdBtn.isChecked) {
                        deliveryModel.order_ref_num =
                            deliveryResponse.data.order_ref_num
                        val jsonObject =
                            JSONObject(GsonConverter.convertObjToString(deliveryModel))
                        // The reply comes back to onSuccess or onFailure tagged CHECKOUT_REQUEST.
                        VolleyManager.getInstance(this@CheckoutActivity).sendApiCall(
                            jsonObject, "user/order/checkout", Request.Method.POST,
                            this@CheckoutActivity, RequestTags.CHECKOUT_REQUEST
                        )
                    } else if (checkoutBinding.cardRdBtn.isChecked) {
                        makePaymentCall()
                    }
                } else {
                    Toast.makeText(
                        this,
                        "Order in progress, complete first order then order new products. Thank you",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toasty.error(
                    this,
                    "No Internet Connection. Please check your internet connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
        checkoutBinding.backBtn.setOnClickListener {
            finish()
        }
        // Goes back to the dashboard with flags asking it to change the address. With CLEAR_TOP
        // and SINGLE_TOP, an existing dashboard on the stack is brought forward and receives the
        // extras, and this screen finishes.
        checkoutBinding.changeAddressTv.setOnClickListener {
            var intent = Intent(this, DashboardActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            intent.putExtra("changeAddress", true)
            intent.putExtra("resumeFromStack", true)
            startActivity(intent)
            finish()
        }



        checkoutBinding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // s.length counts characters. Anything past 200 is cut off, and the cursor moves to
            // the end.
            override fun afterTextChanged(s: Editable?) {

                val wordCount = s?.length ?: 0
                checkoutBinding.wordCountTv.text = "$wordCount/200"

                if (wordCount > 200) {
                    // setText calls this watcher again. On that pass the length is exactly 200, so
                    // nothing is cut. Example: pasting 230 characters keeps the first 200.
                    checkoutBinding.etNotes.setText(s?.subSequence(0, 200).toString())
                    checkoutBinding.etNotes.setSelection(200)


                    Toast.makeText(
                        this@CheckoutActivity,
                        "Maximum character limit of 200 reached",
                        Toast.LENGTH_SHORT
                    ).show()
                }


            }
        })



        // The total discount is read from the DAO on the IO thread. TotalDiscountVisibility then
        // runs on the main thread because it changes views.
        lifecycleScope.launch(Dispatchers.IO) {
            val totalDiscount = cartItemDao.getTotalDiscountForOrder() // Fetch the data
            lifecycleScope.launch(Dispatchers.Main) {
                TotalDiscountVisibility(
                    totalDiscount,
                    this@CheckoutActivity
                ).update()
            }

        }

    }


    /**
     * Resets the loyalty UI to off: grey switch, hidden points views, empty input. The input is
     * cleared through the text watcher attached in eventListeners, which recalculates the amount
     * redeemed and the grand total.
     */
    private fun clearLoyalityPoints() {
        checkoutBinding.enableLoyalityPointsSw.isChecked = false
        checkoutBinding.enableLoyalityPointsSw.setBackColor(
            ContextCompat.getColorStateList(
                this,
                R.color.gray
            )
        )

        // The button is enabled here before the input is cleared, so the final button state is
        // whatever the text watcher decides after that setText.
        checkoutBinding.placeOrderBtn.isEnabled = true
        checkoutBinding.placeOrderBtn.isClickable = true
        checkoutBinding.pointsLayout.visibility = View.GONE
        checkoutBinding.redeemPointsEt.setText("")
        checkoutBinding.pointsCriteriaLayout.visibility = View.GONE
        checkoutBinding.insufficientPointsTv.visibility = View.GONE
        checkoutBinding.pointsMessageLayout.visibility = View.GONE
        checkoutBinding.redeemedPointsLayout.visibility =
            View.GONE
        checkoutBinding.invalidPointsTv.visibility = View.GONE
    }

    /**
     * Restyles the screen for cash. Restaurant stores show take-away in place of card; other
     * stores show card only when isCardActive() returns 1. Cash is then highlighted in red,
     * checked, and the place-order button enabled. No deliveryModel field is written.
     */
    private fun cashMethodViewUpdate() {


        val result = sharedPreferenceManager.IsRestaurant()
        if (result) {
            checkoutBinding.cardMethodLayout.visibility = View.GONE
            checkoutBinding.takeAwayMethodLayout.visibility = View.VISIBLE
            checkoutBinding.takeAwayMethodLayout.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.round_corner_grey,
                resources.newTheme()
            )
            checkoutBinding.takeAwayIv.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.card_method,
                    resources.newTheme()
                )
            )
            checkoutBinding.takeAwayMethodTV.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.second_black,
                    resources.newTheme()
                )
            )
            checkoutBinding.takeAwayRdBtn.isChecked = false
        } else {
            if (sharedPreferenceManager.isCardActive() == 1) {
                checkoutBinding.cardMethodLayout.visibility = View.VISIBLE
            } else {
                checkoutBinding.cardMethodLayout.visibility = View.GONE
            }
            checkoutBinding.takeAwayMethodLayout.visibility = View.GONE
            checkoutBinding.cardMethodLayout.background = ResourcesCompat.getDrawable(
                resources,
                R.drawable.round_corner_grey,
                resources.newTheme()
            )
            checkoutBinding.cardIv.setImageDrawable(
                ResourcesCompat.getDrawable(
                    resources,
                    R.drawable.card_method,
                    resources.newTheme()
                )
            )
            checkoutBinding.cardMethodTV.setTextColor(
                ResourcesCompat.getColor(
                    resources,
                    R.color.second_black,
                    resources.newTheme()
                )
            )
            checkoutBinding.cardRdBtn.isChecked = false
        }

        checkoutBinding.cashMethodLayout.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_corner_red_border,
            resources.newTheme()
        )

        checkoutBinding.cashIv.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.cash_method_red,
                resources.newTheme()
            )
        )

        checkoutBinding.cashMethodTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorRed,
                resources.newTheme()
            )
        )

        checkoutBinding.cashRdBtn.isChecked = true
        checkoutBinding.placeOrderBtn.isEnabled = true
        checkoutBinding.placeOrderBtn.isClickable = true
        checkoutBinding.placeOrderBtn.setBackgroundResource((R.drawable.red_round_cut_corner))
    }

    /**
     * Writes to deliveryModel, so it relies on deliveryChargesApi having assigned that field
     * first. The take-away click handler calls deliveryChargesApi just before this.
     */
    private fun takeAwayMethodViewUpdate() {
        deliveryModel.payment_mode = "CASH"
        paymentMode = "CASH"
        checkoutBinding.takeAwayMethodLayout.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_corner_red_border,
            resources.newTheme()
        )
        checkoutBinding.cashMethodLayout.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.round_corner_grey,
            resources.newTheme()
        )
        checkoutBinding.takeAwayIv.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.card_method_red,
                resources.newTheme()
            )
        )

        checkoutBinding.cashIv.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.cash_method,
                resources.newTheme()
            )
        )

        checkoutBinding.takeAwayMethodTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorRed,
                resources.newTheme()
            )
        )
        checkoutBinding.cashMethodTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.second_black,
                resources.newTheme()
            )
        )
        checkoutBinding.cashRdBtn.isChecked = false
        checkoutBinding.takeAwayRdBtn.isChecked = true
    }

    /**
     * Like the take-away version, this writes deliveryModel.payment_mode and highlights card over
     * cash. It also sets paymentMode, which the points watcher uses to choose the card limit.
     */
    private fun cardMethodViewUpdate() {
        deliveryModel.payment_mode = "CARD"
        paymentMode = "CARD"
        checkoutBinding.cardMethodLayout.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.rounded_corner_red_border,
            resources.newTheme()
        )
        checkoutBinding.cashMethodLayout.background = ResourcesCompat.getDrawable(
            resources,
            R.drawable.round_corner_grey,
            resources.newTheme()
        )
        checkoutBinding.cardIv.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.card_method_red,
                resources.newTheme()
            )
        )

        checkoutBinding.cashIv.setImageDrawable(
            ResourcesCompat.getDrawable(
                resources,
                R.drawable.cash_method,
                resources.newTheme()
            )
        )

        checkoutBinding.cardMethodTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.colorRed,
                resources.newTheme()
            )
        )
        checkoutBinding.cashMethodTV.setTextColor(
            ResourcesCompat.getColor(
                resources,
                R.color.second_black,
                resources.newTheme()
            )
        )
        checkoutBinding.cashRdBtn.isChecked = false
        checkoutBinding.cardRdBtn.isChecked = true
    }

    /**
     * Opens the card payment screen with totalBill as the amount and the delivery reply's
     * order_ref_num as the invoice id. Every branch below sends totalBill. onActivityResult
     * matches the result by request code 2024.
     */
    private fun makePaymentCall() {
        if (checkoutBinding.cardRdBtn.isChecked) {
            val i = Intent(this@CheckoutActivity, DebitCreditCardPayments::class.java)

            if (sharedPreferenceManager.IsRestaurant()) {
                i.putExtra("totalAmount", totalBill.toDouble())
            } else {
                if (totalGourmetPrice <= 0.0F || redeemPointsInRupees <= 0.0) {
                    i.putExtra("totalAmount", totalBill.toDouble())
                } else {
                    i.putExtra("totalAmount", totalBill.toDouble())
                }
            }
            i.putExtra("store_order_invoice_id", deliveryResponse.data.order_ref_num)
            // Customer name and phone are added only when a stored user exists, which is the same
            // condition under which userObjectFromSP was parsed in onCreate.
            if (!userObj.isNullOrEmpty()) {
                i.putExtra("customerName", userObjectFromSP.first_name)
                i.putExtra("customerPhone", userObjectFromSP.mobile)
            }
            i.putExtra("rmsShopId", sharedPreferenceManager.rmsShopId)
            startActivityForResult(i, 2024)
        }
    }

    /**
     * Only request 2024 with RESULT_OK leads to the checkout post. A cancelled or failed payment
     * posts nothing, and the user stays on this screen.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2024 && resultCode == RESULT_OK) {
            // paymentMode is set again from the radio buttons. deliveryModel still holds the note
            // and redemption values written by the place-order handler before the payment screen
            // opened.
            paymentMode = if (checkoutBinding.cashRdBtn.isChecked) {
                "CASH"
            } else if (checkoutBinding.takeAwayRdBtn.isChecked) {
                "CASH"
            } else {
                "CARD"
            }
            deliveryModel.order_ref_num =
                deliveryResponse.data.order_ref_num
            deliveryModel.type = "android"
            val jsonObject =
                JSONObject(GsonConverter.convertObjToString(deliveryModel))
            VolleyManager.getInstance(this@CheckoutActivity).sendApiCall(
                jsonObject, "user/order/checkout", Request.Method.POST,
                this@CheckoutActivity, RequestTags.CHECKOUT_REQUEST
            )
        }
    }

    /**
     * Builds a new request model each time. The radio buttons decide the mode: card →
     * CARD/DELIVERY, take-away → CASH/TAKEAWAY, otherwise CASH/DELIVERY. The store, app version
     * and saved address id are then added, and the cart is loaded.
     */
    private fun deliveryChargesApi() {
        try {
            deliveryModel = DeliveryModel()
            deliveryModel.store_id = sharedPreferenceManager.storeId
            if (checkoutBinding.cardRdBtn.isChecked) {
                deliveryModel.payment_mode = "CARD"
                paymentMode = "CARD"
                deliveryModel.order_type = "DELIVERY"
            } else {
                if (checkoutBinding.takeAwayRdBtn.isChecked) {
                    deliveryModel.payment_mode = "CASH"
                    paymentMode = "CASH"
                    deliveryModel.order_type = "TAKEAWAY"
                } else {
                    deliveryModel.payment_mode = "CASH"
                    paymentMode = "CASH"
                    deliveryModel.order_type = "DELIVERY"
                }

            }
            deliveryModel.source = "android"
            deliveryModel.app_version = AppUtils.getAppVersionCode(this)
            deliveryModel.user_address_id = sharedPreferenceManager.addressId
            getCartListAndDeliveryChargesCall()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on the IO thread. total_net is taken from the DAO cart total, and each cart row becomes
     * a DeliveryItems entry with the product's discount and price looked up by id. A missing price
     * becomes 0f.
     */
    private fun getCartListAndDeliveryChargesCall() {
        CoroutineScope(Dispatchers.IO).launch {

            deliveryModel.total_net = cartItemDao.getGrandTotalOfCart(sharedPreferenceManager.storeId)
            val cartList = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>
            itemList = ArrayList()
            for (cartModel in cartList) {
                val items = DeliveryItems()
                items.id = cartModel.cartItemId
                items.item_discount = productsDao.getProductDiscountById(cartModel.cartItemId)
                items.quantity = cartModel.cartItemQty
                items.item_price = productsDao.getProductPriceById(cartModel.cartItemId) ?: 0f
                // The total price is the cart price times the quantity, truncated by toInt().
                // Example: 12.5 × 3 = 37.5 becomes 37.
                items.total_price = (cartModel.cartItemPrice * cartModel.cartItemQty).toInt()
                itemList.add(items)
            }
            deliveryModel.items = itemList
            // The hand-off to DeliveryChargesRequest happens on the main thread because it
            // touches views.
            withContext(Dispatchers.Main) { DeliveryChargesRequest(this@CheckoutActivity).update() }
        }
    }

    /**
     * Shows a loading dialog for every request that reports its start to this listener.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        AppUtils.showDialog("Loading Cart Details", this, "")
    }

    /**
     * Closes the loading dialog, printing any exception from that, and then handles the reply by
     * tag.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {

        try {
            AppUtils.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        when (tag) {
            RequestTags.DELIVERY_REQUEST -> {


                deliveryResponse = AppUtils.jsonObjectToModelClass(
                    response,
                    DeliveryResModel::class.java
                ) as DeliveryResModel
                // A reply whose status is not Constants.STATUS falls to the else branch, which
                // locks ordering.
                if (deliveryResponse.status == Constants.STATUS) {



                    // If the server reports changed prices or discounts, the user is shown the
                    // price-change dialog and the method returns. The button state and totals stay
                    // as they were before this reply.
                    if (deliveryResponse.data.is_price_updated == 1 || deliveryResponse.data.is_discount_updated == 1) {

                        showDeliveryChargesErrorDialog(
                            " Your cart now reflects updated pricing. Please check before completing your order.",
                            deliveryResponse.data.items
                        )

                        return
                    }



                    checkoutBinding.placeOrderBtn.isEnabled = true
                    checkoutBinding.placeOrderBtn.isClickable = true
                    checkoutBinding.placeOrderBtn.setBackgroundResource((R.drawable.red_round_cut_corner))
                    totalGourmetPrice = deliveryResponse.data.total_gourmet_price
                    // The points switch can be used only when the order has gourmet items.
                    // Otherwise the points message is shown.
                    if (totalGourmetPrice > 0) {
                        checkoutBinding.enableLoyalityPointsSw.isEnabled = true


                    } else {
                        checkoutBinding.enableLoyalityPointsSw.isEnabled = false
                        checkoutBinding.pointsMessageLayout.visibility = View.VISIBLE


                    }
                    checkoutBinding.availablePointsTv.text =
                        deliveryResponse.data.points_detail.totalPoint.toString()


                    // The summary needs the DAO discount, so it is read on the IO thread and
                    // DeliverySummaryUpdate runs on the main thread.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val totalDiscount =
                            cartItemDao.getTotalDiscountForOrder() // Fetch the data

                        lifecycleScope.launch(Dispatchers.Main) {
                            DeliverySummaryUpdate(
                                this@CheckoutActivity,
                                totalDiscount
                            ).update()
                        }
                    }


                } else {
                    checkoutBinding.placeOrderBtn.isEnabled = false
                    checkoutBinding.placeOrderBtn.isClickable = false
                    checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
                    // An unsuccessful status disables the button and sets orderInProgress. Later
                    // taps only show the "order in progress" toast. totalBill falls back to the
                    // local cart total.
                    orderInProgress = true
                    totalBill = grandTotalOfCart
                    Toast.makeText(
                        this,
                        deliveryResponse.message + " error",
                        Toast.LENGTH_SHORT
                    ).show()

                }
            }

            RequestTags.CHECKOUT_REQUEST -> {
                val checkoutResponse = AppUtils.jsonObjectToModelClass(
                    response,
                    CheckoutResponse::class.java
                ) as CheckoutResponse
                // On a successful checkout, the cart rows are deleted on the IO thread and the new
                // order id and the placed flag are saved. OrderDetailActivity then opens with the
                // redeemed points, the tax amount and any notes, and this screen finishes.
                if (checkoutResponse.status == Constants.STATUS) {

                    CoroutineScope(Dispatchers.IO).launch { cartItemDao.deleteAllCartItems() }
                    sharedPreferenceManager.saveOrderId(checkoutResponse.data.id)
                    sharedPreferenceManager.orderPlaced = true
                    val intent = Intent(this@CheckoutActivity, OrderDetailActivity::class.java)
                    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // The redeemed points are read from redeemPointsTv, the same text the checkout
                    // sent, so the detail screen shows the submitted amount.
                    if (checkoutBinding.redeemPointsTv.text.toString().isNotEmpty()) {
                        intent.putExtra(
                            "pointsRedeem",
                            checkoutBinding.redeemPointsTv.text.toString().toInt()
                        )
                    } else {
                        intent.putExtra("pointsRedeem", 0)
                    }

                    intent.putExtra(
                        "posCharges",
                        posCharges
                    )
                    intent.putExtra("actionType", "checkout")
                    if (checkoutBinding.etNotes.text.toString().isNotEmpty()) {
                        intent.putExtra("notes", checkoutBinding.etNotes.text.toString())
                    }
                    startActivity(intent)
                    finish()


                } else {
                    Toast.makeText(this, checkoutResponse.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }
            else -> {}
        }
    }

    /**
     * A failed delivery request leaves the button disabled. Any other failure, such as checkout,
     * re-enables it so the user can try again. Both cases show the local cart total and then an
     * error dialog that closes this screen.
     */
    override fun onFailure(message: String, tag: RequestTags?) {


        try {
            AppUtils.dismissDialog()
        } catch (e: Exception) {
            e.printStackTrace()
        }

        if (tag != null && tag == RequestTags.DELIVERY_REQUEST) {
            checkoutBinding.placeOrderBtn.isEnabled = false
            checkoutBinding.placeOrderBtn.isClickable = false
            checkoutBinding.placeOrderBtn.setBackgroundResource(R.drawable.grey_round_cut_corner)
        } else {
            checkoutBinding.placeOrderBtn.isEnabled = true
            checkoutBinding.placeOrderBtn.isClickable = true
            checkoutBinding.placeOrderBtn.setBackgroundResource((R.drawable.red_round_cut_corner))
        }

        checkoutBinding.totalItemsValueTv.text = totalCartItems.toString()


        // With no server figures available, the bill and the label both fall back to
        // grandTotalOfCart.
        totalBill = grandTotalOfCart
        var paymentUnit = resources.getString(R.string.payment_unit)
        val priceFormat = String.format("%.2f", grandTotalOfCart)
        checkoutBinding.grandTotalValueTv.text =
            paymentUnit + " " + AppUtils.addCommasToNumericString(priceFormat)


        Log.e("grandTotalOfCart2=", grandTotalOfCart.toString())

        Log.e("cart item error=", message)
        if (message.contains("unavailable, please check after sometime")) {
            showOrderExistDialog(message)
        } else {
            showOrderExistDialog(message)
        }
    }

    /**
     * Shows a non-cancelable error dialog whose OK button dismisses it and finishes the activity,
     * so the user cannot stay on checkout after a failure.
     */
    private fun showOrderExistDialog(message: String) {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.cart_alert_dialog, null)

        val orderExistMessageTv = view.findViewById<TextView>(R.id.orderExistMessageTv)
        val orderMsgHeading = view.findViewById<TextView>(R.id.orderMsgHeading)

        // Apply 12.dp padding via layout wrapper
        val container = FrameLayout(this)
        // 12 dp converted to pixels with the screen density. Example: density 2.75 gives 33 px on
        // each side.
        val paddingHorizontal = (12 * resources.displayMetrics.density).toInt()
        container.setPadding(paddingHorizontal, 0, paddingHorizontal, 0)
        container.addView(view)

        dialog.setContentView(container)
        dialog.setCancelable(false)

        // A transparent window background lets the wrapper's padding show as a gap instead of the
        // default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        val layoutParams = dialog.window?.attributes
        // MATCH_PARENT width combined with the container's side padding gives a dialog that is the
        // full width minus 24 dp.
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT // full screen width - padding
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams

        orderMsgHeading.text = "Order Error"
        orderExistMessageTv.text = message

        dialog.show()

        view.findViewById<TextView>(R.id.okTv).setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }

    /**
     * Shown when the server reports changed prices. The remove button starts
     * DeliveryChargesErrorUpdater with the returned items and the progress bar. The close icon
     * dismisses the dialog and finishes the activity.
     */
    private fun showDeliveryChargesErrorDialog(
        message: String,
        cartItemList: MutableList<DeliveryItemsModel>
    ) {
        val dialog = Dialog(this)
        val view = LayoutInflater.from(this).inflate(R.layout.order_exist_message_dialog, null)
        val closeDialogIv = view.findViewById<ImageView>(R.id.closeDialogIv)
        val orderExistMessageTv: TextView = view.findViewById<TextView>(R.id.orderExistMessageTv)
        val orderExistTitleTv: TextView = view.findViewById<TextView>(R.id.orderExistTitleTv)
        val cartItemRv: RecyclerView = view.findViewById(R.id.cartItemRv)
        val removeItemBtn: LinearLayout = view.findViewById(R.id.removeItemBtn)
        val progressBar: ProgressBar = view.findViewById(R.id.progressBar)
        val line: View = view.findViewById(R.id.line)
        orderExistMessageTv.text = message
        orderExistTitleTv.text = "Prices have Changed"
        cartItemRv.visibility = View.VISIBLE
        line.visibility = View.VISIBLE
        removeItemBtn.visibility = View.VISIBLE

        // The dialog is dismissed right after the refresh is launched, without waiting for
        // DeliveryChargesErrorUpdater to finish.
        removeItemBtn.setOnClickListener {
            progressBar.visibility = View.VISIBLE

            // lifecycleScope runs on the main dispatcher and is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch {
                DeliveryChargesErrorUpdater(cartItemList, this@CheckoutActivity, progressBar).start()
            }
            dialog.dismiss()
        }

        dialog.setContentView(view)
        val layoutParams = dialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialog.window?.attributes = layoutParams
        dialog.show()
        // setCancelable(false) still takes effect when called after show(), so back presses and
        // outside taps do not close this dialog.
        dialog.setCancelable(false)
        closeDialogIv.setOnClickListener {
            dialog.dismiss()
            finish()
        }
    }


    /**
     * Compares the server's total_net with the stored minimum for the given mode. Example: CASH,
     * total_net 450, cash limit 500 → false. Any mode other than "CASH" or "CARD" returns false.
     */
    private fun isOrderLimitFullfilled(paymentMode: String): Boolean {
        if (paymentMode == "CASH") {
            if (deliveryResponse.data.total_net >= sharedPreferenceManager.cashOrderLimit) {
                return true
            }
        }

        if (paymentMode == "CARD") {
            if (deliveryResponse.data.total_net >= sharedPreferenceManager.cardOrderLimit) {
                return true
            }
        }

        return false
    }

    /**
     * Price minus discount. toInt() drops any fractional part before converting back, so a
     * difference of 89.9 becomes 89.0. The body never returns null.
     */
    fun getDiscountedPrice(productItem: Products): Float? {
        return (productItem.item_price - productItem.item_discount).toInt().toFloat()
    }

    /**
     * The per-item discount multiplied by the quantity, without truncation. Example: discount 2.5
     * × 4 = 10.0.
     */
    fun getTotalDiscountedPrice(productItem: Products, cartItemQty: Int): Float? {
        return (productItem.item_discount * cartItemQty)
    }
}
