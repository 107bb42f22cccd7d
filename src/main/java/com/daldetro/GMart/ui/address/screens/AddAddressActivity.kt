/*
 * Lets the user pick a delivery address on a Google map and save it to the server. It adds a new
 * address, or updates one when a ListAddressDataMdl arrives in the launching intent under
 * "Address". onCreate prepares the location-settings check, asks for location access, pre-fills
 * the bottom sheet in edit mode and wires the listeners. Once permission is held, loadMap requests
 * the map, and onMapReady centres it and installs a camera-idle listener that keeps latitude and
 * longitude at the map centre. Saving copies the sheet fields and those coordinates into
 * addAddressModel and sends them through VolleyManager. The IRequestListener callbacks then store
 * the result in SharedPreferenceManager and finish with RESULT_OK.
 */
package com.daldetro.GMart.ui.address.screens

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.IntentSender
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.android.volley.Request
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
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.widget.Autocomplete
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.databinding.ActivityAddAddressBinding
import com.daldetro.GMart.databinding.BottomSheetForAddressBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.landing.model.AddAddressPostMdl
import com.daldetro.GMart.ui.landing.model.AddAddressResponse
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.Utils
import com.daldetro.GMart.utils.interfaces.IRequestListener

import es.dmoral.toasty.Toasty

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.json.JSONObject

class AddAddressActivity : AppCompatActivity(), OnMapReadyCallback, IRequestListener
    , GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

    // Root view binding; the bottom-sheet binding in the next field is taken from it, so both
    // refer to the same views.
    lateinit var addAddressBinding: ActivityAddAddressBinding
    private lateinit var bottomSheetForAddressBinding: BottomSheetForAddressBinding
    // Request body built up across the screen: the type cards set address_type as they are tapped,
    // and the save click fills in the remaining fields just before sending.
    private lateinit var addAddressModel: AddAddressPostMdl
    private lateinit var autocompleteLauncher: ActivityResultLauncher<Intent>
    // Non-null only when launched with an "Address" extra, which switches the screen into edit
    // mode in addressModelOperations, loadMap and onMapReady.
    private var addressDataModel: ListAddressDataMdl? = null
    // Registered as a field initializer because activity result launchers must be registered
    // before the activity reaches STARTED; a granted result loads the map, a refusal goes back
    // through requestPermission.
    private val permissionRequest: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (it) loadMap() else requestPermission()
        }
    // Stays null until onMapReady runs, which is why map calls elsewhere use safe calls.
    var mMap: GoogleMap? = null
    private lateinit var fragmentMap: SupportMapFragment
    private lateinit var mFusedLocationClient: FusedLocationProviderClient
    private var isEditing = false
    // Chosen point sent with the address; both start at 0.0 and are overwritten by the last known
    // location in onMapReady and by every camera-idle event.
    private var latitude = 0.0
    private var longitude = 0.0
    private var locationPermissionDeniedCount = 0
    private var bottomSheetDialog: BottomSheetDialog? = null
    private lateinit var mapView: View
    private lateinit var locationRequest: LocationRequest
    private lateinit var settingsClient: SettingsClient
    private lateinit var locationSettingsRequest: LocationSettingsRequest
    // Matched in onActivityResult to recognise the return from the location-settings resolution
    // dialog started in checkLocationSettings.
    private val REQUEST_CHECK_SETTINGS = 1001 // Define request code
    // Built once in initLocationSettings; checkLocationSettings attaches its listeners to this
    // same task each time instead of starting a new check.
    private lateinit var task: Task<LocationSettingsResponse>
    // Set before every call to checkLocationSettings so that onResume, the save button, the
    // current-location button and loadMap don't start a second prompt; only onActivityResult
    // clears it.
    private var isLocationDialogActive = false
    private var apiCallController = false
    private lateinit var sharedPreferenceManager: SharedPreferenceManager
    // The order matters here: the bindings must exist before addressModelOperations and
    // listenerAndObservers touch the views. addAddressModel must also be created before
    // addressModelOperations writes its address_type.
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        addAddressBinding = ActivityAddAddressBinding.inflate(layoutInflater)
        sharedPreferenceManager = SharedPreferenceManager(this@AddAddressActivity)
        bottomSheetForAddressBinding = addAddressBinding.bottomSheetForAddress // Initialize binding
        setContentView(addAddressBinding.root)

        // Pads the root by the system-bar insets so the content is not drawn under the status or
        // navigation bar.
        ViewCompat.setOnApplyWindowInsetsListener(addAddressBinding.root) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            insets
        }
        StatusBarHelper.setStatusBarColor(
            this@AddAddressActivity,
            ContextCompat.getColor(this@AddAddressActivity, R.color.colorPrimary)
        )
        addressDataModel = intent.getParcelableExtra("Address") as ListAddressDataMdl?
        locationPermissionDeniedCount =
            sharedPreferenceManager.permissionCount// Retrieve the denied count
        // Must run before requestPermission, since that can reach loadMap and then
        // checkLocationSettings, which reads task.
        initLocationSettings()
        requestPermission()
        addAddressModel = AddAddressPostMdl()
        // Default type for a new address; in edit mode addressModelOperations overwrites it with
        // the stored type.
        addAddressModel.address_type = "Home"
        addressModelOperations()
        listenerAndObservers()
        // Registered in onCreate, before the activity starts, as the result API requires;
        // setupMapSearch launches it later.
        autocompleteLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    result.data?.let {
                        val place = Autocomplete.getPlaceFromIntent(it)
                        // May be null; the result launch asks only for ID, NAME and LAT_LNG, and
                        // the camera is moved only when a position came back.
                        val latLng = place.latLng
                        if (latLng != null) {
                            // Move the map camera to the selected place's location
                            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
                            // Add a marker at the selected location
                            mMap?.addMarker(
                                MarkerOptions().position(latLng).title(place.name)
                            )
                        }
                    }
                } else {
                    Log.d("MyActivity", "Autocomplete was canceled or failed.")
                }
            }
    }

    override fun onResume() {
        super.onResume()
        // onActivityResult runs before onResume when the resolution dialog closes, so the flag is
        // already cleared here. If location is still off, the user is asked again.
        if (!isLocationEnabled() && !isLocationDialogActive) {
            isLocationDialogActive = true
            checkLocationSettings() // Check location settings on resume
        }
    }

    // Decides what to do from the fine-location permission alone. Only the granted branch differs:
    // it loads the map. Every other branch shows the same mandatory dialog, whatever the stored
    // denial count is.
    private fun requestPermission() {
        val fineLocationPermission = Manifest.permission.ACCESS_FINE_LOCATION
        val notificationPermission = Manifest.permission.POST_NOTIFICATIONS

        // Check current permission status
        val fineLocationPermissionGranted = ContextCompat.checkSelfPermission(
            this@AddAddressActivity,
            fineLocationPermission
        )

        val notificationPermissionGranted = ContextCompat.checkSelfPermission(
            this@AddAddressActivity,
            notificationPermission
        )

        // Handle permission denial logic
        when {
            // Location permission is granted
            fineLocationPermissionGranted == PackageManager.PERMISSION_GRANTED -> {
                loadMap()
            }

            // Location permission denied fewer than two times
            fineLocationPermissionGranted != PackageManager.PERMISSION_GRANTED && sharedPreferenceManager.permissionCount < 2 -> {
                showMandatoryPermissionDialog()
            }

            // Guide user to enable permissions in app settings if denied twice
            fineLocationPermissionGranted != PackageManager.PERMISSION_GRANTED && sharedPreferenceManager.permissionCount >= 2 -> {
                showMandatoryPermissionDialog()
            }

            // Location permission is not granted
            else -> {
                showMandatoryPermissionDialog()
            }
        }
    }

    // The dialog cannot be cancelled, so the user must pick one of the two buttons. "Allow" goes
    // to the system app-details page, not the runtime prompt, and "Close App" finishes only this
    // activity.
    private fun showMandatoryPermissionDialog() {
        val builder = AlertDialog.Builder(this@AddAddressActivity)
        builder.setTitle("Permission Required")
            .setMessage("Location permissions are mandatory for the application to order and deliver products timely and efficiently.Please allow location permission.")
            .setCancelable(false)
            .setPositiveButton("Allow") { dialog, _ ->
                openAppSettings() // Open the settings when the user clicks "Allow"
                dialog.dismiss()
            }
            .setNegativeButton("Close App") { dialog, _ ->
                finish() // Close the app when the user clicks "Close App"
            }

        val alertDialog = builder.create()
        alertDialog.show()
    }


    // Runs when the user comes back from the app settings page. It rechecks fine location, so the
    // dialog and the settings page repeat until permission is granted or the user closes the
    // screen.
    private val openAppSettingsLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (ContextCompat.checkSelfPermission(
                    this@AddAddressActivity,
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                // Permission granted
                loadMap()
            } else {
                // Permission denied
                showMandatoryPermissionDialog()
            }
        }

    private fun openAppSettings() {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The package: URI points the app-details settings screen at this app.
        intent.data = Uri.parse("package:${this@AddAddressActivity.packageName}")
        openAppSettingsLauncher.launch(intent)
    }


    // Edit mode only: copies the stored map address, street text and type into the sheet, and
    // relabels the save button as an update. It then highlights the stored type card and disables
    // the other two, so the type cannot change while editing.
    private fun addressModelOperations() {
        if (addressDataModel != null) {
            addAddressBinding.bottomSheetForAddress.tvMapAddress.text =
                addressDataModel?.map_address
            addAddressBinding.bottomSheetForAddress.streetNameET.setText(
                addressDataModel?.user_address
            )
            isEditing = true
            addAddressModel.address_type = addressDataModel?.address_type.toString()
            addAddressBinding.bottomSheetForAddress.saveAddressBtn.text = "Update Address"
            // The String? equals is null-safe and case-sensitive; a type other than exactly
            // "Home", "Work" or "Other" leaves every card unstyled and enabled.
            if (addressDataModel?.address_type.equals("Home")) {
                bottomSheetForAddressBinding.homeType.setBackgroundResource(R.drawable.cardview_pressed_active)
                bottomSheetForAddressBinding.officeType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.otherType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
                bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.GONE
                bottomSheetForAddressBinding.officeType.isEnabled = false
                bottomSheetForAddressBinding.otherType.isEnabled = false
            } else if (addressDataModel?.address_type.equals("Work")) {
                bottomSheetForAddressBinding.homeType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.officeType.setBackgroundResource(R.drawable.cardview_pressed_active)
                bottomSheetForAddressBinding.otherType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
                bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.GONE
                bottomSheetForAddressBinding.homeType.isEnabled = false
                bottomSheetForAddressBinding.otherType.isEnabled = false
            } else if (addressDataModel?.address_type.equals("Other")) {
                bottomSheetForAddressBinding.homeType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.officeType.setBackgroundColor(
                    resources.getColor(
                        R.color.colorWhite
                    )
                )
                bottomSheetForAddressBinding.otherType.setBackgroundResource(R.drawable.cardview_pressed_active)
                bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
                bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
                // Only the "Other" type shows the extra name field, which is filled from the
                // stored title.
                bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.VISIBLE
                bottomSheetForAddressBinding.homeType.isEnabled = false
                bottomSheetForAddressBinding.officeType.isEnabled = false
                bottomSheetForAddressBinding.otherStreetNameET.setText(
                    addressDataModel?.title.toString()
                )
            }
        }
    }

    private fun listenerAndObservers() {
        // Tapping disables the button and posts a re-enable for 2000 ms later. That posted
        // re-enable still fires after the second disable below, so the button comes back after two
        // seconds on every path; onSuccess for an edit and onFailure also re-enable it.
        addAddressBinding.bottomSheetForAddress.saveAddressBtn.setOnClickListener {
            addAddressBinding.bottomSheetForAddress.saveAddressBtn.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                addAddressBinding.bottomSheetForAddress.saveAddressBtn.isEnabled = true
            }, 2000) // Re-enable after 2 seconds
            if (isLocationEnabled()) {
                addAddressBinding.bottomSheetForAddress.saveAddressBtn.isEnabled = false
                // An empty street field stops the save with an inline error and a toast; nothing
                // is sent.
                if (addAddressBinding.bottomSheetForAddress.streetNameET.text.isNotEmpty()) {
                    addAddressModel.user_address =
                        addAddressBinding.bottomSheetForAddress.streetNameET.text.toString()
                    addAddressModel.latitude = latitude
                    addAddressModel.longitude = longitude
                    addAddressModel.device_id = Utils.getDeviceID(this@AddAddressActivity)
                    addAddressModel.map_address =
                        addAddressBinding.bottomSheetForAddress.tvMapAddress.text.toString()
                    if (isEditing) {
                        // addressDataModel is non-null whenever isEditing is true, because only
                        // addressModelOperations sets the flag, after checking it.
                        addAddressModel.id = addressDataModel!!.id
                        // While editing, the title is replaced only for "Other"; otherwise
                        // addAddressModel keeps the title it already has.
                        if (addAddressModel.address_type.equals("Other")) {
                            addAddressModel.title =
                                bottomSheetForAddressBinding.otherStreetNameET.text.toString()
                        }
                        networkCalls(RequestTags.EDIT_ADDRESS)
                    } else {
                        if (addAddressModel.address_type.equals("Other")) {
                            addAddressModel.title =
                                bottomSheetForAddressBinding.otherStreetNameET.text.toString()
                        } else {
                            // New non-"Other" addresses always get this fixed title.
                            addAddressModel.title = "gourmet"
                        }
                        networkCalls(RequestTags.ADD_ADDRESS)
                    }
                } else {
                    addAddressBinding.bottomSheetForAddress.streetNameET.error =
                        "Please add location address."
                    Toasty.error(this@AddAddressActivity, "Please add location address.")
                        .show()
                }
            } else if (!isLocationEnabled() && !isLocationDialogActive) {
                isLocationDialogActive = true
                checkLocationSettings()
            }
        }


        // The edit icon opens place search; the chosen place comes back through
        // autocompleteLauncher.
        bottomSheetForAddressBinding.editIconIv.setOnClickListener {
            setupMapSearch()
        }

        addAddressBinding.backBtn.setOnClickListener {
            finish()
        }

        // Each type card uses the same styling: the tapped card gets the pressed drawable and
        // white text, the others get a white background and red text. The extra name field is
        // shown only for "Other". Cards disabled in edit mode don't receive clicks.
        bottomSheetForAddressBinding.homeType.setOnClickListener {
            bottomSheetForAddressBinding.homeType.setBackgroundResource(R.drawable.cardview_pressed_active)
            bottomSheetForAddressBinding.officeType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.otherType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
            bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.GONE
            addAddressModel.address_type = "Home"
        }

        // Same two-second debounce as the save button; with location on, it recentres on the last
        // known fix, otherwise it may start the settings prompt.
        addAddressBinding.currentLocation.setOnClickListener {
            addAddressBinding.currentLocation.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                addAddressBinding.currentLocation.isEnabled = true
            }, 2000) // Re-enable after 2 seconds
            if (isLocationEnabled()) {
                moveToCurrentLocation()
            } else if (!isLocationEnabled() && !isLocationDialogActive) {
                isLocationDialogActive = true
                checkLocationSettings()
            }
        }

        bottomSheetForAddressBinding.officeType.setOnClickListener {
            bottomSheetForAddressBinding.homeType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.officeType.setBackgroundResource(R.drawable.cardview_pressed_active)
            bottomSheetForAddressBinding.otherType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
            bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.GONE
            addAddressModel.address_type = "Work"
        }

        bottomSheetForAddressBinding.otherType.setOnClickListener {
            bottomSheetForAddressBinding.homeType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.officeType.setBackgroundColor(
                resources.getColor(
                    R.color.colorWhite
                )
            )
            bottomSheetForAddressBinding.otherType.setBackgroundResource(R.drawable.cardview_pressed_active)
            bottomSheetForAddressBinding.homeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.officeTypeTv.setTextColor(resources.getColor(R.color.colorRed))
            bottomSheetForAddressBinding.otherTypeTv.setTextColor(resources.getColor(R.color.colorWhite))
            bottomSheetForAddressBinding.otherStreetAddressLayout.visibility = View.VISIBLE
            addAddressModel.address_type = "Other"
        }
    }

    // Both branches serialise addAddressModel with Gson into a JSONObject and send it through
    // VolleyManager. This activity is the listener, so the reply arrives in onSuccess or onFailure
    // under the same tag.
    private fun networkCalls(requestTags: RequestTags) {
        when (requestTags) {
            RequestTags.ADD_ADDRESS -> {
                // If the map address is blank or still equals the location string resource, it is
                // reverse-geocoded from latitude and longitude first. That text is then shown on
                // the sheet and sent.
                if (addAddressModel.map_address == "" || addAddressModel.map_address.equals(
                        resources.getString(R.string.location)
                    )
                ) {
                    val addressOfMap = Utils.getCompleteAddressString(
                        this@AddAddressActivity,
                        latitude,
                        longitude
                    )
                    addAddressBinding.bottomSheetForAddress.tvMapAddress.text = addressOfMap
                    addAddressModel.map_address = addressOfMap
                }
                VolleyManager.getInstance(this@AddAddressActivity).sendApiCall(
                    JSONObject(GsonConverter.convertObjToString(addAddressModel)), "user/address/add",
                    Request.Method.POST,
                    this@AddAddressActivity, RequestTags.ADD_ADDRESS
                )
            }

            RequestTags.EDIT_ADDRESS -> {
                // Updates go out as PUT with the device id in the query string, in addition to the
                // device_id already in the body.
                VolleyManager.getInstance(this@AddAddressActivity).sendApiCall(
                    JSONObject(GsonConverter.convertObjToString(addAddressModel)),
                    "user/address/update?device_id=" + Utils.getDeviceID(this@AddAddressActivity),
                    Request.Method.PUT,
                    this@AddAddressActivity, RequestTags.EDIT_ADDRESS
                )
            }

            else -> {}
        }

    }


    // Can run more than once, from onCreate through requestPermission and from the settings
    // launcher. The Places guard keeps initialisation to once per process.
    private fun loadMap() {
        if (!Places.isInitialized()) {
            Places.initialize(applicationContext, getString(R.string.google_map_key))
        }
        fragmentMap =
            supportFragmentManager.findFragmentById(R.id.addressMapFragment) as SupportMapFragment
        // Asynchronous: onMapReady runs later on the main thread, after the fused client below has
        // been assigned, which onMapReady needs for lastLocation.
        fragmentMap.getMapAsync(this@AddAddressActivity)
        // Initialize FusedLocationProviderClient here
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        // requireView throws IllegalStateException if the map fragment has no view yet.
        mapView = fragmentMap.requireView()
        // With location on, add mode fetches the current position, while edit mode only sets the
        // title and leaves centring to onMapReady; with location off, the settings prompt is
        // started if none is active.
        if (isLocationEnabled()) {
            if (addressDataModel == null) {
                addAddressBinding.titleTv.text = "Add Address"
                getLocation()
            } else {
                addAddressBinding.titleTv.text = "Edit/Update Address"
            }
        } else if (!isLocationEnabled() && !isLocationDialogActive) {
            isLocationDialogActive = true
            checkLocationSettings() // Check location settings
        }
    }


    // Does nothing unless fine or coarse location is granted. lastLocation may give null, for
    // example right after location is enabled, and then the camera stays put.
    private fun moveToCurrentLocation() {
        if (ActivityCompat.checkSelfPermission(
                this@AddAddressActivity,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this@AddAddressActivity,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
            location?.let {
                val currentLatLng = LatLng(it.latitude, it.longitude)
                mMap?.moveCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        currentLatLng,
                        15f
                    )
                )
            }
        }
    }

    // Builds a high-accuracy request and starts the settings check at once. The outcome belongs to
    // the moment onCreate ran, and checkLocationSettings reuses it.
    private fun initLocationSettings() {
        locationRequest = LocationRequest.create().apply {
            priority = Priority.PRIORITY_HIGH_ACCURACY
        }

        locationSettingsRequest =
            LocationSettingsRequest.Builder().addLocationRequest(locationRequest).build()

        settingsClient = LocationServices.getSettingsClient(this)
        task = settingsClient.checkLocationSettings(locationSettingsRequest)
    }

    // Listeners added to an already completed task still run with its stored outcome. On
    // RESOLUTION_REQUIRED, the system dialog to turn location on is shown, and its result comes
    // back in onActivityResult under REQUEST_CHECK_SETTINGS.
    private fun checkLocationSettings() {
        task.addOnSuccessListener {
            // Location settings are satisfied, no need to prompt the user
        }

        task.addOnFailureListener { exception ->
            if (exception is ApiException) {
                when (exception.statusCode) {
                    LocationSettingsStatusCodes.RESOLUTION_REQUIRED -> {
                        try {
                            // Show the dialog by calling startResolutionForResult() and check the result
                            // in onActivityResult()
                            exception.status.startResolutionForResult(
                                this,
                                REQUEST_CHECK_SETTINGS
                            )
                        } catch (sendEx: IntentSender.SendIntentException) {
                            Log.e(
                                "location enable request failed1",
                                ""
                            )
                            sendEx.printStackTrace()
                        }
                    }

                    // This status means the settings can't be changed from a dialog, so only a
                    // toast is shown.
                    LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE -> {
                        Log.e(
                            "location enable request failed2",
                            ""
                        )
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

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Log.e("location setting result=", requestCode.toString())
        if (requestCode == REQUEST_CHECK_SETTINGS) {
            isLocationDialogActive = false
        } else {
            isLocationDialogActive = false
            Log.e(
                "location enabled refused2",
                ""
            )
        }
    }

    // True when either the GPS or the network provider is on. With only network location on, GPS
    // can be off and this still returns true.
    private fun isLocationEnabled(): Boolean {
        // Check if the GPS or network location provider is enabled
        val locationManager = this.getSystemService(LOCATION_SERVICE) as LocationManager
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    // Without fine or coarse permission, it asks for fine location with code 1 and returns early,
    // so no camera-idle listener is installed on that call. The blue my-location layer is kept
    // off; the chosen point is the map centre instead.
    override fun onMapReady(googleMap: GoogleMap) {
        mMap = googleMap
        googleMap.uiSettings?.isZoomControlsEnabled = false
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ActivityCompat.requestPermissions(
                this,
                arrayOf(Manifest.permission.ACCESS_FINE_LOCATION),
                1
            )
            return
        }
        mMap?.isMyLocationEnabled = false
        // Edit mode centres on the stored coordinates at zoom 15. Once the camera settles, the
        // idle listener below copies them into latitude and longitude.
        if (addressDataModel != null) {
            val latLng = LatLng(
                addressDataModel!!.latitude,
                addressDataModel!!.longitude
            )
            mMap?.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 15f))
        } else {
            // Add mode uses the last known fix, seeds latitude and longitude from it, drops a "You
            // are here" marker and animates to zoom 15.
            mFusedLocationClient.lastLocation.addOnSuccessListener { location ->
                location?.let {
                    val currentLatLng = LatLng(it.latitude, it.longitude)
                    latitude = currentLatLng.latitude
                    longitude = currentLatLng.longitude
                    mMap?.addMarker(
                        MarkerOptions()
                            .position(currentLatLng)
                            .title("You are here")
                    )
                    val cameraPosition = CameraPosition.Builder()
                        .target(currentLatLng)
                        .zoom(15f)
                        .build()
                    mMap?.animateCamera(CameraUpdateFactory.newCameraPosition(cameraPosition))
                }
            }
        }

        // Set listener to update LatLng when camera stops moving
        if (mMap != null) {
            // This listener is what sets the chosen point. Whenever the camera settles, its centre
            // becomes latitude/longitude for the save. clear() removes every marker, including the
            // "You are here" one. The centre is then handed to showAddressForCenter on the IO
            // dispatcher.
            mMap?.setOnCameraIdleListener {
                val centerLatLng = googleMap.cameraPosition.target
                googleMap.clear()
                latitude = centerLatLng.latitude
                longitude = centerLatLng.longitude
                lifecycleScope.launch(Dispatchers.IO) {
                    showAddressForCenter(centerLatLng)
                }
            }
        }
    }

    // OVERLAY mode shows the search over this screen. The fields list limits the returned Place to
    // ID, NAME and LAT_LNG, which is all the autocompleteLauncher result reads.
    private fun setupMapSearch() {
        // Set the fields to specify which types of place data to
        // return after the user has made a selection.
        val fields = listOf(Place.Field.ID, Place.Field.NAME, Place.Field.LAT_LNG)

        // Start the Autocomplete intent.
        val intent = Autocomplete.IntentBuilder(AutocompleteActivityMode.OVERLAY, fields)
            .build(this)
        autocompleteLauncher.launch(intent)
    }

    // The outer try covers only setting up the request. The completion listener runs later, and a
    // null location there leaves the map where it is.
    private fun getLocation() {
        try {
            if (isLocationEnabled()) {
                mFusedLocationClient.lastLocation.addOnCompleteListener(this) { task ->
                    val location: android.location.Location? = task.result
                    if (location == null) {
                    } else {
                        try {

                            lifecycleScope.launch(Dispatchers.IO) {
                                // The found location is handed to moveMapToLocation on the IO
                                // dispatcher.
                                moveMapToLocation(location)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }

            }
        } catch (e: Exception) {
            e.printStackTrace()
            Toasty.error(
                this@AddAddressActivity,
                "Map Loading Error. Please try again."
            ).show()
        }
    }

    // Reads the camera target with !!, so a call while mMap is null throws NullPointerException.
    override fun onCameraIdle() {
        val cameraPosition = mMap?.cameraPosition
        val latLng: LatLng = cameraPosition!!.target
        Log.e("oncamera idle= ", "" + latLng.latitude)
    }

    // Shows the address layout in a BottomSheetDialog that cannot be cancelled; the dialog is kept
    // in bottomSheetDialog.
    private fun showLocationPickerDialog() {
        bottomSheetDialog = BottomSheetDialog(this@AddAddressActivity)
        bottomSheetDialog?.apply {
            setCancelable(false)
            setContentView(R.layout.bottom_sheet_for_address)
            show()
        }
    }

    // The loading dialog is shown only for GET_ADDRESS; add and edit requests start without it. A
    // null serverAction throws because of the !!.
    override fun onRequestStart(serverAction: RequestTags?) {
        if (serverAction!! == RequestTags.GET_ADDRESS) {
            AppUtils.showCustomLoadingDialog(this@AddAddressActivity)
        }
    }

    // Dismisses the progress dialog first on every tag, then parses the reply as
    // AddAddressResponse for add and for edit.
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        AppUtils.dismissCustomProgressDialog()
        when (tag) {
            RequestTags.ADD_ADDRESS -> {
                val addUserAddressResponse = AppUtils.jsonObjectToModelClass(
                    response, AddAddressResponse::class.java
                ) as AddAddressResponse
                if (addUserAddressResponse.status) {
                    // On a successful add, the server's returned id, street text and coordinates
                    // become the stored delivery address. The coordinates are kept as Float, which
                    // holds about seven significant digits.
                    sharedPreferenceManager.saveAddressId(addUserAddressResponse.data.id)
                    sharedPreferenceManager.saveDeliveryAddress(addUserAddressResponse.data.user_address)
                    sharedPreferenceManager.saveDeliveryLatitude(addUserAddressResponse.data.latitude.toFloat())
                    sharedPreferenceManager.saveDeliveryLongitude(addUserAddressResponse.data.longitude.toFloat())
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(
                        this@AddAddressActivity,
                        addUserAddressResponse.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            RequestTags.EDIT_ADDRESS -> {
                addAddressBinding.bottomSheetForAddress.saveAddressBtn.isEnabled = true
                val editUserAddressResponse = AppUtils.jsonObjectToModelClass(
                    response, AddAddressResponse::class.java
                ) as AddAddressResponse
                if (editUserAddressResponse.status) {
                    // On edit, the locally sent values are stored rather than the server's, and
                    // the edited address becomes the stored one, as on add.
                    sharedPreferenceManager.saveAddressId(addAddressModel.id)
                    sharedPreferenceManager.saveDeliveryAddress(addAddressModel.user_address)
                    sharedPreferenceManager.saveDeliveryLatitude(addAddressModel.latitude.toFloat())
                    sharedPreferenceManager.saveDeliveryLongitude(addAddressModel.longitude.toFloat())
                    setResult(Activity.RESULT_OK)
                    finish()
                } else {
                    Toast.makeText(
                        this@AddAddressActivity,
                        editUserAddressResponse.message,
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            else -> {}
        }
    }

    // Any failed request re-enables save, dismisses the progress dialog and shows the message as
    // an error toast.
    override fun onFailure(message: String?, tag: RequestTags?) {
        addAddressBinding.bottomSheetForAddress.saveAddressBtn.isEnabled = true
        AppUtils.dismissCustomProgressDialog()
        Toasty.error(
            this@AddAddressActivity, message.toString()
        ).show()
    }

    override fun onCameraMove() {

    }

    companion object {
        /**
         * Same value as the literal request code 1 that onMapReady passes to requestPermissions.
         */
        private const val LOCATION_PERMISSION_REQUEST_CODE = 1
    }

}
