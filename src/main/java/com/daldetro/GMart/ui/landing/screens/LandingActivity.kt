package com.daldetro.GMart.ui.landing.screens

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.Priority
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityLandingBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.address.adapters.AddressesAdapter
import com.daldetro.GMart.ui.address.screens.AddAddressActivity
import com.daldetro.GMart.ui.auth.models.loginmodel.DeviceToken
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.landing.model.AddAddressResponse
import com.daldetro.GMart.ui.landing.model.GetAddressResponse
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.ui.onbording.models.Data
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.Utils
import com.daldetro.GMart.utils.interfaces.IRequestListener

import dagger.hilt.android.AndroidEntryPoint

import es.dmoral.toasty.Toasty

import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

import org.json.JSONObject

/**
 * The activity is its own map-ready callback, address-row click handler and network listener, so
 * VolleyManager replies come back to onRequestStart, onSuccess and onFailure here; Hilt fills
 * productDao and cartItemDao through the generated base class.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class LandingActivity : Hilt_LandingActivity(), OnMapReadyCallback, AddressesAdapter.AddressOnClick,
    IRequestListener {
    /**
     * Assigned in onCreate only when the stored JSON string is non-empty; cartClearAlert reads its
     * restaurant and bakery entries to switch base URL and slug.
     */
    lateinit var baseApiData: Data
    lateinit var landingBinding: ActivityLandingBinding
    lateinit var sharedPreferences: SharedPreferenceManager
    /**
     * Built from this activity in onCreate and rebuilt in every onResume; the methods below read
     * and write preferences through this instance.
     */
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private lateinit var mapView: View
    /**
     * Registered in onCreate and launched by editAddress; a RESULT_OK reply makes the activity
     * fetch the address list again.
     */
    private lateinit var getAddressLauncher: ActivityResultLauncher<Intent>
    private lateinit var fragmentMap: SupportMapFragment
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private lateinit var locationRequest: LocationRequest
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    private var isAddressOpen: Boolean = false
    private lateinit var settingsClient: SettingsClient
    private lateinit var task: Task<LocationSettingsResponse>
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Replaced as a whole by each successful GET_ADDRESS reply; showLocationPickerDialog gives
     * whatever list is held at that moment to a new adapter each time it opens.
     */
    var mAddressList = ArrayList<ListAddressDataMdl>()
    private var mMap: GoogleMap? = null
    /**
     * Guards the location-settings check so that onResume and loadMap don't start a second one
     * while one is pending; it is cleared on a successful check, two seconds after a RESULT_OK
     * resolution, or when onActivityResult gets another request code.
     */
    private var isLocationDialogActive = false
    private var addressesAdapter: AddressesAdapter? = null
    private var dialogAddAddressesLayout: LinearLayout? = null
    private var dialogAddressRv: RecyclerView? = null
    private var dialogMyAddressesLayout: LinearLayout? = null
    private var dialogAllAddressLayout: LinearLayout? = null
    /**
     * Position in mAddressList of the address being deleted; showAlertDialogBeforeDeleteAddress
     * sets it before sending the request, and onSuccess reads it for both the DELETE_ADDRESS and
     * the following GET_ADDRESS reply.
     */
    private var itemPosition = -1
    /**
     * Starts from the stored count and is increased and saved again each time requestPermission
     * launches a system prompt, so the limit of two holds across restarts.
     */
    private var locationPermissionDeniedCount = 0
    /**
     * Request code given to startResolutionForResult and matched in onActivityResult.
     */
    private val REQUEST_CHECK_SETTINGS = 1001
    private lateinit var customMarker: Bitmap
    /**
     * Set by a successful DELETE_ADDRESS reply and used up by the next GET_ADDRESS reply, which
     * then removes the row at itemPosition from the adapter.
     */
    private var isDeleted = false
    /**
     * Address ids as they were when AddAddressActivity was opened, so a later GET_ADDRESS reply
     * can find the address that was added; while empty, the fallback search in onSuccess matches
     * the first address in the list.
     */
    private lateinit var oldAddressIds: List<Int>
    /**
     * Stay 0F until fetchLocation gets a fix or the map's camera-idle listener records the camera
     * centre.
     */
    private var latitude = 0F
    private var longitude = 0F
    /**
     * Read from the launching intent; when true, the first GET_ADDRESS reply opens the address
     * picker and then resets it.
     */
    var isFromProfile = false

    /**
     * Read on Dispatchers.IO in onCreate to decide whether a deep-link code can go straight to the
     * dashboard.
     */
    @Inject
    lateinit var productDao: ProductsDao

    /**
     * Read by isCartEmpty.
     */
    @Inject
    lateinit var cartItemDao: CartItemDao

    /**
     * Registered as a property initializer, because registerForActivityResult has to run before
     * the activity is started. Only the fine-location result decides the path: granted loads the
     * map, and a denial asks again while the stored count is below two. Example: onCreate prompts
     * and saves 1; a denial sees 1 < 2 and calls requestPermission, which saves 2 and prompts
     * again; a second denial sees 2 and shows the mandatory dialog.
     */
    private val permissionRequest: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val fineLocationGranted =
                permissions[Manifest.permission.ACCESS_FINE_LOCATION] ?: false
            val notificationGranted = permissions[Manifest.permission.POST_NOTIFICATIONS] ?: false
            if (fineLocationGranted) {
                Log.e("permission granted.", "")
                postPermissionGrantedAction()
            } else {
                if (sharedPreferenceManager.getPermissionCount() < 2) {
                    requestPermission()
                } else {
                    showMandatoryPermissionDialog()
                }
            }
        }
    /**
     * Runs when the user comes back from the app-details page; while fine location is still not
     * granted the mandatory dialog comes up again, so the loop ends only when permission is
     * granted or the user closes the app.
     */
    private val openAppSettingsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            //here callback when back from settings
            if (ActivityCompat.checkSelfPermission(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                showMandatoryPermissionDialog()
            } else {
                postPermissionGrantedAction()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        landingBinding = ActivityLandingBinding.inflate(layoutInflater)
        setContentView(landingBinding.root)
        // Pads the root by the system-bar insets so content is not drawn under the status or
        // navigation bar, and returns the insets unchanged.
        ViewCompat.setOnApplyWindowInsetsListener(landingBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }

        StatusBarHelper.setStatusBarColor(
            this,
            ContextCompat.getColor(this, R.color.colorPrimary)
        )
        sharedPreferences = SharedPreferenceManager(this)
        sharedPreferenceManager = SharedPreferenceManager(this)
        // Read before the first GET_ADDRESS reply arrives, since that reply checks the flag to
        // open the picker.
        isFromProfile = intent.getBooleanExtra("isFromProfile", false)
        locationPermissionDeniedCount = sharedPreferenceManager.permissionCount
        getFirebaseToken()
        // Starts empty, so until the picker has been used to add an address, the fallback search
        // in onSuccess picks the first address the server returns.
        oldAddressIds = ArrayList()
        // Any exception in this block is printed and stops the remaining steps inside it; the
        // listeners set up after the block are still installed.
        try {
            val baseData = sharedPreferenceManager.getBakeryRestaurantObj()
            // An empty stored string leaves baseApiData unassigned; otherwise Gson builds a Data
            // object from the saved JSON.
            if (baseData.isNotEmpty()) {
                baseApiData = Gson().fromJson(baseData, Data::class.java)
            }
            // Must come before requestPermission, because a granted path reaches loadMap and then
            // checkLocationSettings, which reads the settings client and request.
            initLocationSettings()
            requestPermission()
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Registered during onCreate, which is still before the activity starts, as the result API
        // requires.
        getAddressLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    // The request body is a DeviceToken with id 0 and this device's id, and the
                    // same device id is also sent in the query string.
                    val deviceToken =
                        DeviceToken(
                            id = 0,
                            device_id = Utils.getDeviceID(this)
                        )

                    val jsonRestaurantRequest = GsonConverter.convertObjToString(deviceToken)
                    VolleyManager.getInstance(this).sendApiCall(
                        JSONObject(jsonRestaurantRequest),
                        "user/addresses?device_id=" + Utils.getDeviceID(this),
                        0,
                        this,
                        RequestTags.GET_ADDRESS
                    )
                } else {
                    Log.d("MyActivity", "Autocomplete was canceled or failed.")
                }
            }

        // Gives the card a pressed look: on touch down it rises (translationZ 16, moved up 10 px,
        // tilted -5 degrees about X) over 150 ms, and on release or cancel it goes back to rest;
        // returning false leaves the event to the click listener.
        landingBinding.cardViewRestaurant.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate()
                        .translationZ(16f)
                        .translationY(-10f)
                        .rotationX(-5f)
                        .setDuration(150)
                        .start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate()
                        .translationZ(0f)
                        .translationY(0f)
                        .rotationX(0f)
                        .setDuration(150)
                        .start()
                }
            }
            false // return false if you're not handling click events manually
        }
        // The same pressed-card animation for the bakery card, which also returns false so its
        // click listener still fires.
        landingBinding.cardViewBakery.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    v.animate()
                        .translationZ(16f)
                        .translationY(-10f)
                        .rotationX(-5f)
                        .setDuration(150)
                        .start()
                }

                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    v.animate()
                        .translationZ(0f)
                        .translationY(0f)
                        .rotationX(0f)
                        .setDuration(150)
                        .start()
                }
            }
            false // return false if you're not handling click events manually
        }
        // finishAffinity closes this activity and the activities below it in the task that share
        // its affinity, instead of going back to an earlier screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finishAffinity()
            }
        })
        //for bakery category selection
        landingBinding.cardViewBakery.setOnClickListener {
            try {

                // LandingActivityBakeryCheck is built with this activity and invoked as a function
                // inside lifecycleScope, so it runs on the main dispatcher and is cancelled when
                // the activity is destroyed.
                this@LandingActivity.lifecycleScope.launch {
                    LandingActivityBakeryCheck(this@LandingActivity)()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        //for restaurant category selection
        landingBinding.cardViewRestaurant.setOnClickListener {
            // Invokes LandingActivityRestaurantCheck the same way as the bakery card, inside
            // lifecycleScope.
            this@LandingActivity.lifecycleScope.launch {
                LandingActivityRestaurantCheck(this@LandingActivity)()
            }
        }
        //for login
        landingBinding.signInTv.setOnClickListener {
            val loginIntent = Intent(this, LoginActivity::class.java)
            // The sourceIntent extra tells LoginActivity that it was opened from this screen.
            loginIntent.putExtra("sourceIntent", "Landing")
            startActivity(loginIntent)
        }
        //for naviagting user to address section or map for the selection of address.
        landingBinding.deliveryAddressLayout.setOnClickListener {
            // The row is disabled before the sheet opens, so quick repeated taps cannot stack
            // several bottom sheets; it stays disabled until isEnabled is set back to true.
            landingBinding.deliveryAddressLayout.isEnabled = false
            showLocationPickerDialog()
            this@LandingActivity.lifecycleScope.launch {
                LandingActivityDelayedEnable(this@LandingActivity)()
            }
        }
        // A deep-link code opens the dashboard only once products are cached locally; with none
        // cached, LandingActivityAddressExistCheck runs on the main thread.
        this@LandingActivity.lifecycleScope.launch(Dispatchers.IO) {
            val productServerCode = intent.getStringExtra("deepLinkItemCode")
            if (productServerCode.isNullOrEmpty()) return@launch
            // The DAO read runs on Dispatchers.IO, off the main thread.
            val productList = productDao.getAllProducts()
            delay(200)
            if (productList.isNotEmpty()) {
                if (productServerCode.isNotEmpty()) {
                    val newIntent = Intent(this@LandingActivity, DashboardActivity::class.java)
                    newIntent.putExtra("deepLinkItemCode", productServerCode)
                    startActivity(newIntent)
                    // Removing the extra stops loadDashboardActivity, which reads the same key,
                    // from sending the code to the dashboard a second time.
                    intent.removeExtra("deepLinkItemCode")
                }
            } else {
                this@LandingActivity.lifecycleScope.launch(Dispatchers.Main) {
                    LandingActivityAddressExistCheck(this@LandingActivity)()
                }
            }
        }
        landingBinding.orderLayoutCall.setOnClickListener {
            // ACTION_DIAL only fills in the number in the dialer, so no call permission is needed.
            val phoneNumber = getString(R.string.callUsNo)
            makePhoneCall(phoneNumber)
        }
    }

    private fun makePhoneCall(phoneNumber: String) {
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phoneNumber")
        startActivity(intent)
    }

    /**
     * Opens the dashboard with the current address list as a parcelable extra. Clearing
     * oldAddressIds first means a later GET_ADDRESS fallback again searches from the first
     * address.
     */
    fun loadDashboardActivity() {
        oldAddressIds = emptyList()
        val productItemCode = intent.getStringExtra("deepLinkItemCode")
        if (!productItemCode.isNullOrEmpty()) {
            // With a deep-link code, restaurant mode hands off to LandingActivityDashboardLoader;
            // otherwise the code goes with the address list to the dashboard.
            this@LandingActivity.lifecycleScope.launch(Dispatchers.IO) {
                // The category flag saved by cartClearAlert's setRestaurantSelection decides which
                // path a deep link takes.
                if (sharedPreferenceManager.IsRestaurant()) {
                    this@LandingActivity.lifecycleScope.launch(Dispatchers.Main) {
                        LandingActivityDashboardLoader(this@LandingActivity)()
                    }
                } else {
                    val intent = Intent(this@LandingActivity, DashboardActivity::class.java)
                    intent.putExtra("deepLinkItemCode", productItemCode)
                    intent.putParcelableArrayListExtra("address_list", mAddressList)
                    startActivity(intent)
                    // The extra is removed from this activity's intent, not from the new one, so
                    // the code is handed over once.
                    this@LandingActivity.intent.removeExtra("deepLinkItemCode")
                }
            }
        } else {
            val intent = Intent(this@LandingActivity, DashboardActivity::class.java)
            intent.putParcelableArrayListExtra("address_list", mAddressList)
            startActivity(intent)
        }
    }

    /**
     * Asks before switching category. On Yes, the cart-clear coroutine is launched but not
     * awaited, then the chosen category's base URL, slug and restaurant flag from baseApiData are
     * saved; the dashboard opens only when a delivery address is saved and mAddressList holds
     * entries, otherwise the address picker opens. No only closes the dialog.
     */
    fun cartClearAlert(categorySelection: String) {
        AlertDialog.Builder(this)
            .setTitle("Cart Delete !")
            .setMessage("Cart will be cleared by changing the category !")
            .setPositiveButton("Yes") { dialog, which ->
                // Handle the "Yes" button click
                dialog.dismiss()
                this@LandingActivity.lifecycleScope.launch {
                    LandingActivityCartClear(this@LandingActivity)()
                }
                // Only "Restaurant" and "Bakery" change settings; any other value still clears the
                // cart but changes no category settings.
                when (categorySelection) {
                    "Restaurant" -> {
                        // The card stays disabled while the preferences are rewritten and is
                        // enabled again on both branches.
                        landingBinding.cardViewRestaurant.isEnabled = false
                        sharedPreferenceManager.setBaseUrl(baseApiData.restaurant.base_url)
                        sharedPreferenceManager
                            .saveCategorySlug(baseApiData.restaurant.slug)
                        sharedPreferenceManager.setRestaurantSelection(true)
                        val savedAddress = sharedPreferenceManager.getDeliveryAddress()!!
                        if (savedAddress.isNotEmpty() && mAddressList.isNotEmpty()) {
                            loadDashboardActivity()
                            landingBinding.cardViewRestaurant.isEnabled = true
                        } else
                            showLocationPickerDialog()
                        landingBinding.cardViewRestaurant.isEnabled = true
                    }

                    "Bakery" -> {
                        landingBinding.cardViewBakery.isEnabled = false
                        sharedPreferenceManager.setBaseUrl(baseApiData.bakery.base_url)
                        sharedPreferenceManager
                            .saveCategorySlug(baseApiData.bakery.slug)
                        sharedPreferenceManager.setRestaurantSelection(false)
                        val savedAddress = sharedPreferenceManager.getDeliveryAddress()!!
                        if (savedAddress.isNotEmpty() && mAddressList.isNotEmpty()) {
                            loadDashboardActivity()
                            landingBinding.cardViewBakery.isEnabled = true
                        } else
                            showLocationPickerDialog()
                        landingBinding.cardViewBakery.isEnabled = true
                    }
                }
            }
            .setNegativeButton("No") { dialog, which ->
                // Handle the "No" button click
                dialog.dismiss()
            }
            .show()
    }

    /**
     * True only when the DAO total is exactly 0; it suspends for the database read, so callers
     * need a coroutine.
     */
    suspend fun isCartEmpty(): Boolean {
        val cartCount = cartItemDao.getTotalCartItemQuantity()
        return cartCount == 0
    }

    /**
     * Counts location as on when either the GPS or the network provider is enabled.
     */
    private fun isLocationEnabled(): Boolean {
        val locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    }

    /**
     * Handles four cases. Both permissions granted goes straight to postPermissionGrantedAction.
     * Both denied prompts while the stored count is below two (adding notifications on API 33 and
     * above) and otherwise shows the mandatory dialog. Only fine location denied prompts for that
     * alone under the same limit. Fine location granted with notifications denied reaches loadMap
     * without asking for notifications. Example: fine denied, notifications granted, count 1 gives
     * the third case, which saves 2 and prompts.
     */
    private fun requestPermission() {
        val fineLocationGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        val notificationPermissionGranted = ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.POST_NOTIFICATIONS
        )
        if (fineLocationGranted == PackageManager.PERMISSION_GRANTED &&
            notificationPermissionGranted == PackageManager.PERMISSION_GRANTED
        ) {
            postPermissionGrantedAction()
            return
        }
        if (fineLocationGranted != PackageManager.PERMISSION_GRANTED &&
            notificationPermissionGranted != PackageManager.PERMISSION_GRANTED
        ) {
            // The count is increased before the prompt is shown, so each launched prompt counts
            // against the limit whatever the user answers.
            if (sharedPreferenceManager.getPermissionCount() < 2) {
                locationPermissionDeniedCount += 1
                sharedPreferenceManager.savePermissionCount(locationPermissionDeniedCount)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    permissionRequest.launch(
                        arrayOf(
                            Manifest.permission.ACCESS_FINE_LOCATION,
                            Manifest.permission.POST_NOTIFICATIONS
                        )
                    )
                } else {
                    val permissionList = arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                    permissionRequest.launch(permissionList)
                }
            } else {
                showMandatoryPermissionDialog()
            }
            return
        }
        if (fineLocationGranted != PackageManager.PERMISSION_GRANTED &&
            sharedPreferenceManager.getPermissionCount() < 2
        ) {
            if (sharedPreferenceManager.getPermissionCount() < 2) {
                locationPermissionDeniedCount += 1
                sharedPreferenceManager.savePermissionCount(locationPermissionDeniedCount)
                permissionRequest.launch(
                    arrayOf(
                        Manifest.permission.ACCESS_FINE_LOCATION
                    )
                )
                Log.e("line number =", "476")
            } else {
                showMandatoryPermissionDialog()
            }
            return
        }
        // Past the limit, the user can grant fine location only from app settings, reached through
        // the mandatory dialog.
        if (fineLocationGranted != PackageManager.PERMISSION_GRANTED &&
            sharedPreferenceManager.getPermissionCount() >= 2
        ) {
            showMandatoryPermissionDialog()
            return
        }
        Log.e("line number =", "482")
        loadMap()
    }

    /**
     * Every path that finds fine location granted comes here and ends in loadMap.
     */
    private fun postPermissionGrantedAction() {
        Log.e("already selected locatioon", "")
        loadMap()
    }

    /**
     * Cannot be cancelled, so the user has to choose: Allow opens this app's settings page, and
     * Close App finishes only this activity.
     */
    private fun showMandatoryPermissionDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Permission Required")
            .setMessage("Location permissions are mandatory for the application to order and deliver products timely and efficiently.Please allow location permission.")
            .setCancelable(false)
            .setPositiveButton("Allow") { dialog, _ ->
                openAppSettings()
                dialog.dismiss()
            }
            .setNegativeButton("Close App") { dialog, _ ->
                finish()
            }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * The settings page is started through openAppSettingsLauncher, so returning from it checks
     * the permission again.
     */
    private fun openAppSettings() {
        val settingsIntent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        settingsIntent.data = Uri.parse("package:$packageName")
        openAppSettingsLauncher.launch(settingsIntent)
    }

    override fun onPause() {
        super.onPause()
        Log.e("onPause call", "")
    }

    override fun onStop() {
        super.onStop()
        // The picker sheet is dismissed whenever the activity stops; showLocationPickerDialog
        // builds a new one the next time it opens.
        if (bottomSheetDialog != null) {
            if (bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
        }
    }

    /**
     * Runs on every return to the screen, including after AddAddressActivity. With fine location
     * granted, it either starts one location-settings check (when location is off and no check is
     * pending) or re-fetches the address list, and that reply picks and saves the delivery
     * address.
     */
    override fun onResume() {
        super.onResume()
        sharedPreferenceManager = SharedPreferenceManager(this)
        // Built here, before onMapReady or loadAddressLocation draw it.
        customMarker =
            getBitmapFromVectorDrawable(this, R.drawable.ic_location_marker)
        if (sharedPreferenceManager.checkLoginStatus()) {
            landingBinding.signInTv.visibility = View.GONE
        } else {
            landingBinding.signInTv.visibility = View.VISIBLE
            // OR-ing the underline flag keeps any paint flags the view already has.
            landingBinding.signInTv.paintFlags =
                landingBinding.signInTv.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        }
        if (sharedPreferenceManager.getDeliveryAddress()!!.isNotEmpty()) {
            landingBinding.selectDeliveryAddress.text =
                sharedPreferenceManager.getDeliveryAddress()
        } else {
            landingBinding.selectDeliveryAddress.text =
                resources.getString(R.string.select_delivery_address)
        }
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // While a check is pending, isLocationDialogActive makes this take the else branch and
            // fetch addresses even when location is still off.
            if (!isLocationEnabled() && !isLocationDialogActive) {
                isLocationDialogActive = true
                Log.e("location enable request resume", "")
                checkLocationSettings()
            } else {
                val deviceToken =
                    DeviceToken(id = 0, device_id = Utils.getDeviceID(this))
                Log.e("device token with address resume", deviceToken.device_id.toString())
                val jsonRestaurantRequest = GsonConverter.convertObjToString(deviceToken)
                VolleyManager.getInstance(this).sendApiCall(
                    JSONObject(jsonRestaurantRequest),
                    "user/addresses?device_id=" + Utils.getDeviceID(this),
                    0,
                    this,
                    RequestTags.GET_ADDRESS
                )
            }
        }
    }

    /**
     * The settings request and client are built here. checkLocationSettings starts a fresh check
     * each time, so its outcome reflects the settings as they are then.
     */
    private fun initLocationSettings() {
        // The settings check below asks whether the device settings can serve this high-accuracy
        // request; if not, the reply carries a resolution the user can accept.
        locationRequest = LocationRequest.create().apply {
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(locationRequest)
        locationSettingsRequest = builder.build()
        settingsClient = LocationServices.getSettingsClient(this)
    }

    /**
     * Starts a new settings check on each call. Success clears isLocationDialogActive;
     * RESOLUTION_REQUIRED shows the system enable-location dialog, whose answer comes back to
     * onActivityResult under REQUEST_CHECK_SETTINGS; SETTINGS_CHANGE_UNAVAILABLE only shows a
     * toast. Other failures leave isLocationDialogActive set, so neither onResume nor loadMap
     * starts another check.
     */
    private fun checkLocationSettings() {
        task = settingsClient.checkLocationSettings(locationSettingsRequest)
        task.addOnSuccessListener {
            // Location settings are satisfied
            isLocationDialogActive = false
        }
        task.addOnFailureListener { exception ->
            if (exception is ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // startResolutionForResult delivers its result through
                            // onActivityResult, not through an ActivityResultLauncher.
                            exception.status.startResolutionForResult(
                                this,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Log.e("location enable request failed1", "")
                            sendEx.printStackTrace()
                        }
                    }

                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        // Location settings are not satisfied, but this dialog cannot be fixed
                        Log.e("location enable request failed2", "")
                        Toast.makeText(
                            this,
                            "Location settings are unavailable",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("location setting result=", "$requestCode")
        // A cancelled enable-location request keeps isLocationDialogActive set, so the next
        // onResume fetches the addresses instead of asking again.
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            when (resultCode) {
                Activity.RESULT_OK -> {
                    Toast.makeText(this, "Location enabled", Toast.LENGTH_SHORT).show()
                    // A stored latitude or longitude of exactly 0f counts as no saved location, so
                    // a live fix is fetched; otherwise the map centres on the saved coordinates.
                    if (sharedPreferenceManager.getDeliveryLatitude(Constants.DELIVERY_LATITUDE) == 0f ||
                        sharedPreferenceManager.getDeliveryLongitude(Constants.DELIVERY_LONGITUDE) == 0f
                    ) {
                        fetchLocation()
                    } else {
                        loadAddressLocation(
                            sharedPreferenceManager.getDeliveryLatitude(Constants.DELIVERY_LATITUDE),
                            sharedPreferenceManager.getDeliveryLongitude(Constants.DELIVERY_LONGITUDE)
                        )
                    }

                    // Keeping the flag set for two more seconds makes an onResume in that window
                    // fetch the address list instead of starting another settings check.
                    lifecycleScope.launch {
                        delay(2000)
                        isLocationDialogActive = false
                    }
                }

                Activity.RESULT_CANCELED -> {}
            }
        } else {
            // Any other request code clears the flag, so the next onResume may start a new check.
            isLocationDialogActive = false
            Log.e("location enabled refused2", "")
        }
    }

    /**
     * Builds a new bottom sheet on every call and gives it an adapter over the current
     * mAddressList with this activity as the click handler. Add-address first runs the permission
     * flow again if fine location is missing. Otherwise it records the current ids and starts
     * AddAddressActivity directly, so the new address shows up through onResume's refetch.
     * Example: ids [4, 7] are recorded, the user adds 9, and onResume's reply [4, 7, 9] selects 9
     * when the saved id is not in the list.
     */
    fun showLocationPickerDialog() {
        try {
            bottomSheetDialog = BottomSheetDialog(this)
            bottomSheetDialog?.setContentView(R.layout.bottom_sheet_layout)
            dialogMyAddressesLayout =
                bottomSheetDialog?.findViewById<LinearLayout>(R.id.myAddressesLayout)
            dialogAllAddressLayout =
                bottomSheetDialog?.findViewById<LinearLayout>(R.id.allAddressLayout)
            dialogAddAddressesLayout =
                bottomSheetDialog?.findViewById<LinearLayout>(R.id.addAddressesLayout)
            dialogAddressRv = bottomSheetDialog?.findViewById<RecyclerView>(R.id.addressRv)
            dialogAllAddressLayout?.visibility = View.VISIBLE

            addressesAdapter =
                AddressesAdapter(
                    this,
                    mAddressList,
                    this,
                    sharedPreferenceManager
                )
            dialogAddressRv?.layoutManager = LinearLayoutManager(this)
            dialogAddressRv?.adapter = addressesAdapter
            addressesAdapter?.notifyDataSetChanged()
            dialogAddAddressesLayout?.setOnClickListener {
                bottomSheetDialog?.dismiss()
                if (ContextCompat.checkSelfPermission(
                        this@LandingActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission()
                } else {
                    oldAddressIds = mAddressList.map { it.id }
                    val addAddress = Intent(this@LandingActivity, AddAddressActivity::class.java)
                    startActivity(addAddress)
                }
            }
            bottomSheetDialog?.show()
            // Clears isAddressOpen one second after the sheet is shown.
            Handler().postDelayed({
                isAddressOpen = false
            }, 1000)
        } catch (e: Exception) {
            Toasty.error(
                this@LandingActivity,
                "Something went wrong while loading address list.",
                Toasty.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Saves the chosen address text, id, latitude and longitude as floats, updates the label, then
     * centres the map on it; any exception while dismissing, saving or converting ends in the
     * catch and shows a toast.
     */
    override fun onAddressClick(addressModel: ListAddressDataMdl, position: Int) {
        try {
            if (bottomSheetDialog != null) {
                if (bottomSheetDialog!!.isShowing) bottomSheetDialog!!.dismiss()
            }
            sharedPreferenceManager.saveDeliveryAddress(addressModel.user_address)
            landingBinding.selectDeliveryAddress.text = addressModel.user_address
            sharedPreferenceManager.saveAddressId(addressModel.id)
            sharedPreferenceManager.saveDeliveryLatitude(addressModel.latitude.toFloat())
            sharedPreferenceManager.saveDeliveryLongitude(addressModel.longitude.toFloat())
            loadAddressLocation(addressModel.latitude.toFloat(), addressModel.longitude.toFloat())
        } catch (e: Exception) {
            Toasty.error(
                this@LandingActivity,
                "Something went wrong while selection of address.",
                Toasty.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    override fun onAdderssDelete(position: Int) {
        // Deleting needs confirmation first; nothing is sent to the server until the user taps
        // Yes.
        showAlertDialogBeforeDeleteAddress(position)
    }

    /**
     * Uses getAddressLauncher so that a RESULT_OK from the edit screen triggers a new GET_ADDRESS
     * request.
     */
    override fun editAddress(position: Int, resAddressListModel: ListAddressDataMdl) {
        val addAddress = Intent(this, AddAddressActivity::class.java)
        addAddress.putExtra("Address", resAddressListModel)
        getAddressLauncher.launch(addAddress)
    }

    private fun showAlertDialogBeforeDeleteAddress(addressPosition: Int) {
        try {
            val builder = AlertDialog.Builder(this@LandingActivity)
            builder.setTitle("Delete Address Alert")
            builder.setMessage("Do you want to delete this address?")
            builder.setPositiveButton("Yes") { dialog: DialogInterface, which: Int ->
                dialog.dismiss()
                if (bottomSheetDialog != null)
                    bottomSheetDialog!!.dismiss()
                // itemPosition has to be set before the request, because onSuccess reads it when
                // the DELETE_ADDRESS reply arrives.
                itemPosition = addressPosition
                // The body's id is the server id of the address at that list position, not the
                // position.
                val deviceToken =
                    DeviceToken(
                        id = mAddressList[addressPosition].id,
                        device_id = Utils.getDeviceID(this@LandingActivity)
                    )
                Log.e("device token with address", deviceToken.device_id.toString())

                val jsonRestaurantRequest = GsonConverter.convertObjToString(deviceToken)
                VolleyManager.getInstance(this@LandingActivity).sendApiCall(
                    JSONObject(jsonRestaurantRequest),
                    "user/address/delete",
                    1,
                    this,
                    RequestTags.DELETE_ADDRESS
                )
            }
            builder.setNegativeButton("No") { dialog: DialogInterface, _: Int -> dialog.dismiss() }

            // Create and show the AlertDialog
            val alertDialog = builder.create()
            alertDialog.show()
        } catch (e: Exception) {
            Toasty.error(
                this@LandingActivity,
                "Something went wrong while deletion of address.",
                Toasty.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        }
    }

    /**
     * Shows the loading dialog only for GET_ADDRESS, while onSuccess and onFailure dismiss it
     * whatever the tag.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction!! == RequestTags.GET_ADDRESS)
            AppUtils.showCustomLoadingDialog(this@LandingActivity)
    }

    /**
     * Sorts each reply by its tag; tags other than DELETE_ADDRESS and GET_ADDRESS only dismiss the
     * progress dialog.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        when (tag) {
            RequestTags.DELETE_ADDRESS -> {
                val addressList = AppUtils.jsonObjectToModelClass(
                    response,
                    AddAddressResponse::class.java
                ) as AddAddressResponse
                if (addressList.status) {
                    try {
                        isDeleted = true
                        // mAddressList still holds the list from before the delete here, so
                        // itemPosition points at the removed address; if it was the saved one, the
                        // saved text is cleared and a live location is fetched for the map.
                        if (mAddressList[itemPosition].id == sharedPreferenceManager.getAddressId()) {
                            landingBinding.selectDeliveryAddress.text =
                                this@LandingActivity.resources.getString(R.string.select_delivery_address)
                            sharedPreferenceManager.saveDeliveryAddress("")
                            fetchLocation()
                        }
                        // After a successful delete the list is fetched again, and that reply
                        // removes the row from the adapter because isDeleted is set.
                        val deviceToken =
                            DeviceToken(
                                id = 0,
                                device_id = Utils.getDeviceID(this@LandingActivity)
                            )
                        Log.e("device token with address", deviceToken.device_id.toString())

                        val jsonRestaurantRequest = GsonConverter.convertObjToString(deviceToken)
                        VolleyManager.getInstance(this@LandingActivity).sendApiCall(
                            JSONObject(jsonRestaurantRequest),
                            "user/addresses?device_id=" + Utils.getDeviceID(this),
                            0,
                            this,
                            RequestTags.GET_ADDRESS
                        )

                        Toast.makeText(this@LandingActivity, addressList.message, Toast.LENGTH_LONG)
                            .show()
                    } catch (e: Exception) {
                        Toasty.error(
                            this@LandingActivity,
                            "Something went wrong while deletion of address response.",
                            Toasty.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@LandingActivity, addressList.message, Toast.LENGTH_SHORT)
                        .show()
                }
            }

            RequestTags.GET_ADDRESS -> {
                val addressList = AppUtils.jsonObjectToModelClass(
                    response,
                    GetAddressResponse::class.java
                ) as GetAddressResponse
                if (addressList.status) {
                    try {
                        // The cast needs the parsed data to be an ArrayList, which is the type
                        // Gson builds for a List field; any exception in this block ends in the
                        // catch and shows a toast.
                        val respData = addressList.data as ArrayList
                        mAddressList = respData
                        if (isDeleted) {
                            addressesAdapter?.deleteItem(itemPosition)
                            isDeleted = false
                        }
                        // Picks the address in three steps: the saved address id; else the first
                        // address whose id was not in oldAddressIds; else the only address when
                        // there is just one. Example: recorded ids [4, 7], saved id 0, reply [4,
                        // 7] gives no match and two entries, so the label asks the user to choose
                        // and the saved id and text are cleared.
                        if (mAddressList.isNotEmpty()) {
                            val someAddress = sharedPreferenceManager.getAddressId()
                            // fall back to the first address added since the picker was opened
                            val addressToLoad =
                                mAddressList.find { it.id == someAddress }
                                    ?: mAddressList.find { !oldAddressIds.contains(it.id) }
                            if (addressToLoad != null) {
                                sharedPreferenceManager.saveDeliveryLatitude(addressToLoad.latitude.toFloat())
                                sharedPreferenceManager.saveDeliveryLongitude(addressToLoad.longitude.toFloat())
                                sharedPreferenceManager.saveAddressId(addressToLoad.id)
                                sharedPreferenceManager.saveDeliveryAddress(addressToLoad.user_address)
                                landingBinding.selectDeliveryAddress.text =
                                    addressToLoad.user_address
                                loadAddressLocation(
                                    addressToLoad.latitude.toFloat(),
                                    addressToLoad.longitude.toFloat()
                                )
                            } else {
                                if (mAddressList.size == 1) {
                                    sharedPreferenceManager.saveDeliveryAddress(
                                        mAddressList[0].user_address
                                    )
                                    landingBinding.selectDeliveryAddress.text =
                                        mAddressList[0].user_address
                                    sharedPreferenceManager.saveAddressId(mAddressList[0].id)
                                    sharedPreferenceManager.saveDeliveryLatitude(mAddressList[0].latitude.toFloat())
                                    sharedPreferenceManager.saveDeliveryLongitude(mAddressList[0].longitude.toFloat())
                                    loadAddressLocation(
                                        mAddressList[0].latitude.toFloat(),
                                        mAddressList[0].longitude.toFloat()
                                    )
                                } else {
                                    landingBinding.selectDeliveryAddress.text =
                                        "Please Select address"
                                    sharedPreferenceManager.saveAddressId(0)
                                    sharedPreferenceManager.saveDeliveryAddress("")
                                }
                                Log.e("current Latitude=", "$latitude")
                                Log.e("current Longitude=", "$longitude")
                            }
                        } else {
                            // With no addresses, the label is reset and a live fix centres the map
                            // instead.
                            landingBinding.selectDeliveryAddress.text =
                                this@LandingActivity.resources.getString(R.string.select_delivery_address)
                            fetchLocation()
                        }
                    } catch (e: Exception) {
                        Toasty.error(
                            this@LandingActivity,
                            "Something went wrong while loading address data from server.",
                            Toasty.LENGTH_SHORT
                        ).show()
                        e.printStackTrace()
                    }
                } else {
                    Toast.makeText(this@LandingActivity, addressList.message, Toast.LENGTH_SHORT)
                        .show()
                }
                // Runs after every GET_ADDRESS reply while the flag is set, even when status is
                // false, so the picker opens once for screens opened from the profile.
                if (isFromProfile) {
                    showLocationPickerDialog()
                    isFromProfile = false
                }
            }

            else -> {}
        }
    }

    /**
     * A null message shows as the text "null", because the string template turns null into that
     * text.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        Log.e("Address api error=", "$message")
        Toasty.error(
            this@LandingActivity,
            "$message",
            Toasty.LENGTH_SHORT
        ).show()
    }

    private fun fetchLocation() {
        // Runs in its own CoroutineScope on the main dispatcher, not in lifecycleScope, so it is
        // not tied to this activity's lifecycle.
        CoroutineScope(Dispatchers.Main).launch {
            try {
                if (ActivityCompat.checkSelfPermission(
                        this@LandingActivity,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED &&
                    ActivityCompat.checkSelfPermission(
                        this@LandingActivity,
                        Manifest.permission.ACCESS_COARSE_LOCATION
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Returns without any change when neither fine nor coarse location is granted.
                    return@launch
                }
                // Asks for one fresh high-accuracy fix with no cancellation token and suspends on
                // await until it arrives; a null result leaves the stored coordinates and the map
                // as they were.
                val location = fusedLocationClient.getCurrentLocation(
                    Priority.PRIORITY_HIGH_ACCURACY, null
                ).await()
                if (location != null) {
                    latitude = location.latitude.toFloat()
                    longitude = location.longitude.toFloat()
                    Log.d(
                        "Location after permission",
                        "Lat: ${location.latitude}, Lng: ${location.longitude}"
                    )
                    // The fix is saved as the delivery coordinates, so a later onMapReady centres
                    // on it.
                    sharedPreferenceManager.saveDeliveryLatitude(latitude)
                    sharedPreferenceManager.saveDeliveryLongitude(longitude)
                    loadAddressLocation(latitude, longitude)
                    Log.e("current location loaded:", " $latitude" + " , " + "$longitude")
                }
            } catch (e: Exception) {
                Toasty.error(
                    this@LandingActivity,
                    "Something went wrong while fetching live location to update map.",
                    Toasty.LENGTH_SHORT
                ).show()
            }
        }
    }

    /**
     * The token arrives asynchronously; on success it is saved in preferences, and on failure it
     * is only logged, with nothing saved.
     */
    private fun getFirebaseToken() {
        FirebaseMessaging.getInstance().token.addOnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.w("FCM", "Fetching FCM registration token failed", task.exception)
                return@addOnCompleteListener
            }
            //get firebase token
            val token = task.result
            sharedPreferenceManager.saveFCMToken(token)
            Log.d("FCM", "FCM Token received")
        }
    }

    /**
     * Places is set up only once with the map key. Each call requests the map again, so onMapReady
     * runs again and re-centres on the stored coordinates. With location on and a stored latitude
     * of exactly 0.0, getLocation moves the camera to the last known position; with location off
     * and no pending check, a settings check starts.
     */
    private fun loadMap() {
        if (!Places.isInitialized()) {
            Places.initialize(
                applicationContext,
                getString(R.string.google_map_key)
            )
        }
        fragmentMap =
            supportFragmentManager.findFragmentById(R.id.addressMapFragment) as SupportMapFragment
        fragmentMap.getMapAsync(this)
        mapView = fragmentMap.requireView()
        Log.e("loading mapp", "")
        if (isLocationEnabled() && (sharedPreferenceManager.getDeliveryLatitude(Constants.DELIVERY_LATITUDE) == 0.0f)) {
            getLocation()
        } else {
            if (!isLocationEnabled() && !isLocationDialogActive) {
                isLocationDialogActive = true
                checkLocationSettings()
            }
        }
    }

    /**
     * Turns off zoom controls and every gesture, so the map changes only through code. Without
     * fine or coarse location it asks for fine location under LOCATION_PERMISSION_REQUEST_CODE and
     * stops; otherwise it centres at zoom 15 on the stored delivery coordinates and draws
     * customMarker there.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings.setZoomControlsEnabled(false)
        mMap?.uiSettings?.setZoomControlsEnabled(false)
        mMap?.uiSettings?.setScrollGesturesEnabled(false)
        mMap?.uiSettings?.setZoomGesturesEnabled(false)
        mMap?.uiSettings?.setTiltGesturesEnabled(false)
        mMap?.uiSettings?.setRotateGesturesEnabled(false)
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ActivityCompat.checkSelfPermission(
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
        mMap?.isMyLocationEnabled = false
        val latLng = LatLng(
            sharedPreferenceManager.getDeliveryLatitude(Constants.DELIVERY_LATITUDE).toDouble(),
            sharedPreferenceManager.getDeliveryLongitude(Constants.DELIVERY_LONGITUDE).toDouble()
        )
        val cameraPosition = CameraPosition.Builder()
            .target(latLng) // Set center to the new location
            .zoom(15f)      // Set zoom level as needed
            .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
        mMap?.addMarker(
            MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(customMarker))
        )
        // Each time the camera stops, the map is cleared and the marker is drawn again at the
        // position captured in this call, and the camera centre is copied into latitude and
        // longitude.
        mMap?.setOnCameraIdleListener {
            val center = googleMap.cameraPosition.target
            googleMap.clear()
            mMap?.addMarker(
                MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromBitmap(customMarker))
            )
            latitude = center.latitude.toFloat()
            longitude = center.longitude.toFloat()

        }
    }

    /**
     * Renders the drawable at its intrinsic size into an ARGB_8888 bitmap, which
     * BitmapDescriptorFactory.fromBitmap needs; a missing drawable throws
     * IllegalArgumentException, and a drawable without an intrinsic size (-1) would make
     * createBitmap throw.
     */
    private fun getBitmapFromVectorDrawable(context: Context, drawableId: Int): Bitmap {
        val drawable = ContextCompat.getDrawable(context, drawableId)
            ?: throw IllegalArgumentException("Drawable not found")

        val width = drawable.intrinsicWidth
        val height = drawable.intrinsicHeight

        drawable.setBounds(0, 0, width, height)

        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        drawable.draw(canvas)

        return bitmap
    }

    /**
     * Centres the camera at zoom 15 and adds a marker when the map exists; it then always calls
     * loadMap, which requests the map again and may start getLocation or a settings check.
     */
    private fun loadAddressLocation(lat: Float, lng: Float) {
        val latLng = LatLng(lat.toDouble(), lng.toDouble())
        val cameraPosition = CameraPosition.Builder()
            .target(latLng) // Set center to the new location
            .zoom(15f)      // Set zoom level as needed
            .build()
        mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))

        mMap?.addMarker(
            MarkerOptions().position(latLng)
                .icon(BitmapDescriptorFactory.fromBitmap(customMarker))
        )

        loadMap()
    }

    /**
     * Uses the last known location, which can be null, and then nothing happens. Otherwise the
     * first reverse-geocoded result moves the camera, then zooms to 14; an empty or null geocoder
     * result throws inside the inner try, and the camera stays where it was.
     */
    private fun getLocation() {
        try {
            if (isLocationEnabled()) {
                fusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
                    val location: Location? = task.result
                    if (location != null) {
                        try {
                            val geoCoder = Geocoder(this, Locale.getDefault())
                            val address = geoCoder.getFromLocation(
                                location.latitude,
                                location.longitude,
                                1
                            )
                            val latLng = LatLng(address!![0].latitude, address[0].longitude)
                            mMap?.moveCamera(
                                CameraUpdateFactory.newLatLng(
                                    LatLng(
                                        latLng.latitude,
                                        latLng.longitude
                                    )
                                )
                            )
                            mMap?.animateCamera(CameraUpdateFactory.zoomTo(14f))

                            Log.e("getting current location", "")
                        } catch (e: Exception) {
                            try {
                                e.printStackTrace()
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Shows the cart_alert_dialog layout as an "Add Address" notice. The view is wrapped in a
     * FrameLayout with 12 dp side padding (12 × 3.0 density = 36 px), and the window is
     * transparent and full width so the layout's own background shows. The dialog cannot be
     * cancelled, so only OK closes it, and OK then opens the address picker.
     */
    fun showAddressExistDialog(message: String) {
        val dialogAddressExistMsg = Dialog(this)
        val inflater = LayoutInflater.from(this)
        val dialogView = inflater.inflate(R.layout.cart_alert_dialog, null)
        val dialogOrderAlertMsTv = dialogView.findViewById<TextView>(R.id.orderExistMessageTv)
        val dialogOrderAlertHeadingMsTv = dialogView.findViewById<TextView>(R.id.orderMsgHeading)
        val container = FrameLayout(this).apply {
            val padding = (12 * resources.displayMetrics.density).toInt()
            setPadding(padding, 0, padding, 0)
            addView(dialogView)
        }
        dialogAddressExistMsg.setContentView(container)
        dialogAddressExistMsg.setCancelable(false)
        dialogAddressExistMsg.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val layoutParams = dialogAddressExistMsg.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        dialogAddressExistMsg.window?.attributes = layoutParams
        dialogOrderAlertHeadingMsTv.text = "Add Address"
        dialogOrderAlertMsTv.text = message
        dialogAddressExistMsg.show()
        val okBtn = dialogView.findViewById<TextView>(R.id.okTv)
        okBtn.setOnClickListener {
            dialogAddressExistMsg.dismiss()
            showLocationPickerDialog()
        }
    }

    companion object {
        /**
         * Request code that onMapReady passes to ActivityCompat.requestPermissions.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }
}
