/*
 * Drives the home screen of the shop: it inflates the home layout, observes the activity-scoped
 * DashboardVM for banners, product-load state, address-change and cart-count signals, and shows or
 * hides sections in response. Network calls go through VolleyManager with this fragment as the
 * IRequestListener, and onSuccess branches on the RequestTags value to handle loyalty points,
 * address deletion and the address list. The address list lives in DashboardActivity.mAddressList
 * and the chosen address in SharedPreferenceManager. The GET_ADDRESS handler picks an address and
 * opens the bottom-sheet picker unless isRefreshDashboard or isPullToRefresh was set before the
 * request. A Handler-posted runnable can auto-scroll the most-selling list every six seconds, and
 * the pause and destroy callbacks stop it.
 */
package com.daldetro.GMart.ui.home.fragments

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.android.volley.Request
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.FragmentHomeBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.address.adapters.AddressesAdapter
import com.daldetro.GMart.ui.address.screens.AddAddressActivity
import com.daldetro.GMart.ui.auth.models.loginmodel.DeviceToken
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.home.adapters.HomeSliderAdapter
import com.daldetro.GMart.ui.home.adapters.MostSellingProductsAdapter
import com.daldetro.GMart.ui.home.models.SliderItem
import com.daldetro.GMart.ui.home.screens.NotificationsActivity
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.home.screens.ProductsSearchActivity
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.adapter.MainCategoriesAdapter
import com.daldetro.GMart.ui.landing.model.AddAddressResponse
import com.daldetro.GMart.ui.landing.model.GetAddressResponse
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.ui.loyalty.LoyaltyPointEnum
import com.daldetro.GMart.ui.loyalty.models.LoyalityResponse
import com.daldetro.GMart.ui.loyalty.screens.EmployeeDiscountActivity
import com.daldetro.GMart.ui.loyalty.screens.LoyaltyPointsActivity
import com.daldetro.GMart.utils.AppUtils
import com.daldetro.GMart.utils.Constants
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.daldetro.GMart.utils.Utils
import com.daldetro.GMart.utils.interfaces.IRequestListener
import com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType
import com.smarteist.autoimageslider.SliderAnimations
import dagger.hilt.android.AndroidEntryPoint
import es.dmoral.toasty.Toasty
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject

/**
 * Besides being a fragment, the class is the callback target for the address adapter, the app bar
 * offset, Volley responses and cart item actions, so each adapter or request it creates passes
 * this fragment as the listener.
 */
@AndroidEntryPoint(Fragment::class)
class HomeFragment @Inject constructor() : Hilt_HomeFragment(), AddressesAdapter.AddressOnClick,
    AppBarLayout.OnOffsetChangedListener, IRequestListener, CartItemActionListener {
    /**
     * The late-initialised adapters and lists are assigned outside onCreateView, so reading them
     * before that assignment throws UninitializedPropertyAccessException.
     */
    lateinit var mainCategoriesAdapter: MainCategoriesAdapter
    lateinit var homeBinding: FragmentHomeBinding
    var allProductsAdapter: MostSellingProductsAdapter? = null
    /**
     * onResume reads this list to decide whether the loyalty and invitation sections may be shown.
     */
    lateinit var categoryList: ArrayList<Products>

    /**
     * Created in onCreateView and created again in onResume, so every preference read after a
     * resume goes through a fresh instance.
     */
    lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var cartFavDao: FavouriteDao

    @Inject
    lateinit var cartItemDao: CartItemDao

    private var addressesAdapter: AddressesAdapter? = null
    /**
     * Shared with the host activity through activityViewModels, so the LiveData observed here also
     * carries signals set by the activity and by sibling fragments.
     */
    internal val dashboardVM: DashboardVM by activityViewModels()
    /**
     * Set from the isRefreshDashboard LiveData and cleared by the GET_ADDRESS handler; while true,
     * the next address list result does not open the picker.
     */
    private var isRefreshDashboard: Boolean = false
    /**
     * A single dialog instance is created in onCreateView and reused, with its content view reset
     * on each showLocationPickerDialog call.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null

    /**
     * Holds the adapter position of the address chosen for deletion; it is assigned when the
     * delete is confirmed.
     */
    private var itemPosition = -1
    var list: ArrayList<SliderItem> = ArrayList()
    var position = 0

    @Inject
    lateinit var productDao: ProductsDao
    private var dialogMyAddressesLayout: LinearLayout? = null
    private var dialogAllAddressLayout: LinearLayout? = null
    private var dialogAddAddressesLayout: LinearLayout? = null
    private var dialogAddressRv: RecyclerView? = null
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private val REQUEST_CALL_PERMISSION = 1001
    /**
     * Guards initializeAutoScroll so the auto-scroll runnable object is created only once per
     * fragment instance.
     */
    private var isAutoScrollInitialized = false
    /**
     * Bound to the main looper, so the runnables posted here touch the views on the UI thread.
     */
    private var autoScrollHandler: Handler? = Handler(Looper.getMainLooper())
    private var autoScrollRunnable: Runnable? = null
    /**
     * The runnable checks both flags on every tick: it scrolls only while enabled and while the
     * user is not scrolling, but it posts itself again either way.
     */
    private var isAutoScrollEnabled = true
    private var isUserScrolling = false
    /**
     * True when the loyalty response had no data object, or had one whose inner data was null;
     * reset to false when data arrives.
     */
    var isLoyaltyDataIsEmpty = false
    /**
     * Holds a label chosen in the loyalty response handler; the loyalty layout click compares it
     * with LOYALTY_CUSTOMER.value to choose the screen to open.
     */
    private var loyaltyCustomerType = ""
    /**
     * Set by pull-to-refresh so that the GET_ADDRESS result refreshes the shown address without
     * opening the picker; it is cleared in that handler and in onFailure.
     */
    private var isPullToRefresh = false
    lateinit var getAddressLauncher: ActivityResultLauncher<Intent>
    private var index = 0
    /**
     * The share link taken from the loyalty response; the invitation row refuses to share while it
     * is null or empty.
     */
    private var invitationUrl: String? = null
    /**
     * Address ids from before an add or edit; GET_ADDRESS uses them to find an address that is new
     * in the refreshed list.
     */
    private lateinit var oldAddressIds: List<Int>

    companion object {
        // Both delays are in milliseconds: one is the gap between auto-scroll ticks, the other is
        // the pause after a manual scroll before auto-scroll restarts.
        private const val AUTO_SCROLL_DELAY = 6000L // 6 seconds
        private const val RESTART_DELAY = 6000L // 6 seconds
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        homeBinding = FragmentHomeBinding.inflate(inflater)
        val view = homeBinding.root

        // These objects need the view's host, so they are built here rather than at field
        // initialisation; oldAddressIds starts empty, which makes any address count as new on the
        // first GET_ADDRESS result.
        sharedPreferenceManager = SharedPreferenceManager(requireActivity())
        bottomSheetDialog = BottomSheetDialog(requireContext())
        oldAddressIds = ArrayList<Int>()



        // DashboardActivity.isRefreshing is a static flag set while the bottom sheet is expanded;
        // if it is still set when the view is recreated, pull-to-refresh stays disabled so it
        // cannot fight the expanded sheet.
        if (DashboardActivity.isRefreshing == true) {
            homeBinding.idPullToRefresh.isRefreshing = false
            homeBinding.idPullToRefresh.isEnabled = false
        }
        // Loyalty points are fetched only for a logged-in user whose preferences do not mark the
        // account as a restaurant; the same check guards every loyalty call below.
        if (sharedPreferenceManager.checkLoginStatus() == true && !sharedPreferenceManager.IsRestaurant()
        ) {
            callLoyalityPointsApi()
        }
        // Each new banner list replaces the slider adapter and restarts the slider's own
        // auto-cycle; this slider is separate from the Handler-driven scroll of the most-selling
        // list.
        dashboardVM.bannerList.observe(viewLifecycleOwner, Observer {
            homeBinding.imageSlider.setSliderAdapter(HomeSliderAdapter(requireContext(), homeBinding.imageSlider, it))
            homeBinding.imageSlider.setIndicatorPadding(10)
            homeBinding.imageSlider.setIndicatorAnimation(IndicatorAnimationType.DROP) //set indicator animation by using IndicatorAnimationType. :WORM or THIN_WORM or COLOR or DROP or FILL or NONE or SCALE or SCALE_DOWN or SLIDE and SWAP!!
            homeBinding.imageSlider.setSliderTransformAnimation(SliderAnimations.FADETRANSFORMATION)
            homeBinding.imageSlider.startAutoCycle()
        })




        // Initial visibility from a one-off connectivity check; later changes are handled by
        // pull-to-refresh and the isProductsLoaded observer.
        if (AppUtils.isInternetAvailable(requireContext())) {
            homeBinding.categoriesRv.visibility = View.VISIBLE
            homeBinding.noInternetConnectionIv.visibility = View.GONE
        } else {
            homeBinding.categoriesRv.visibility = View.GONE
            homeBinding.noInternetConnectionIv.visibility = View.VISIBLE
        }

        // Expanding the sheet turns pull-to-refresh off and sets the shared isRefreshing flag;
        // collapsing it clears the flag and turns pull-to-refresh back on. The other states are
        // only logged.
        val behavior = BottomSheetBehavior.from(homeBinding.bottomSheet)
        behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        Log.d("STATE", "STATE EXPANDED")
                        homeBinding.idPullToRefresh.isRefreshing = false
                        homeBinding.idPullToRefresh.isEnabled = false
                        DashboardActivity.isRefreshing = true
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        Log.d("STATE", "STATE COLLAPSED")
                        DashboardActivity.isRefreshing = false
                        homeBinding.idPullToRefresh.isEnabled = true
                    }

                    BottomSheetBehavior.STATE_DRAGGING -> {
                        Log.d("STATE", "STATE DRAGGING")
                    }

                    BottomSheetBehavior.STATE_HIDDEN -> {
                        Log.d("STATE", "STATE HIDDEN")
                    }

                    BottomSheetBehavior.STATE_SETTLING -> {
                        Log.d("STATE", "STATE SETTLING")
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
        // This observer is tied to the view lifecycle. It records
        // isRefreshDashboard so that the next GET_ADDRESS result does not auto-open the address
        // picker.
        dashboardVM.isRefreshDashboard.observe(viewLifecycleOwner, Observer {
            isRefreshDashboard = it
            if (it == true) {
                getAddressApiCall()
                if (sharedPreferenceManager.checkLoginStatus() == true && !sharedPreferenceManager.IsRestaurant()
                ) {
                    callLoyalityPointsApi()
                }
            }
        })


        // true means product data is ready, so categories load on an IO coroutine; false hides the
        // content sections and shows either the no-internet image or the no-store layout.
        dashboardVM.isProductsLoaded.observe(viewLifecycleOwner) { isLoad ->
            if (isLoad) {
                CoroutineScope(Dispatchers.IO).launch {
                    loadCategories()
                }
            } else {
                homeBinding.categoriesRv.visibility = View.GONE
                homeBinding.lyInvitation.visibility = View.GONE
                homeBinding.loyaltyPointsLayout.visibility = View.GONE
                homeBinding.idllBanners.visibility = View.GONE

                // Only a lack of connectivity on a non-restaurant account shows the no-internet
                // image; every other false case, including restaurant accounts offline, shows the
                // no-store layout.
                if (!AppUtils.isInternetAvailable(requireContext()) && !sharedPreferenceManager.IsRestaurant()) {
                    // No internet connection message
                    homeBinding.noInternetConnectionIv.visibility = View.VISIBLE
                    homeBinding.noStoreFoundLayout.visibility = View.GONE
                    homeBinding.loyaltyPointsLayout.visibility = View.GONE
                    homeBinding.sliderCardView.visibility = View.GONE
                    homeBinding.lyInvitation.visibility = View.GONE
                    homeBinding.sliderLayout.visibility = View.GONE
                } else {
                    // Otherwise show the "no store found" message
                    homeBinding.noInternetConnectionIv.visibility = View.GONE
                    homeBinding.noStoreFoundLayout.visibility = View.VISIBLE
                    homeBinding.sliderCardView.visibility = View.VISIBLE
                    homeBinding.sliderLayout.visibility = View.GONE
                }
                // When the activity holds a server message, it replaces the default no-store text.
                DashboardActivity.responseMessage?.let { message ->
                    homeBinding.noStoreTv.text = message
                }
            }
        }
        // The flag is reset to false before the fetch so that the same true value does not trigger
        // a second address request.
        dashboardVM.isChangeAddress.observe(viewLifecycleOwner) { ischanged ->
            if (ischanged == true) {
                dashboardVM.isChangeAddress(false)
                getAddressApiCall()
            }
        }




        homeBinding.backBtn.setOnClickListener {
            requireActivity().finish()
        }

        // The row is disabled on tap so a double tap cannot open two share choosers; inviteFriends
        // turns it back on after one second, and the error branch turns it back on at once.
        homeBinding.lyInvitation.setOnClickListener {
            homeBinding.lyInvitation.isEnabled = false
            if (!invitationUrl.isNullOrEmpty()) {
                inviteFriends(invitationUrl.toString())
            } else {
                Toasty.error(requireContext(), "Please load loyalty points and then try again.", Toasty.LENGTH_SHORT).show()
                homeBinding.lyInvitation.isEnabled = true
            }
        }



        homeBinding.searchLayout.setOnClickListener {
            val intent = Intent(requireContext(), ProductsSearchActivity::class.java)
            requireContext().startActivity(intent)
        }

        homeBinding.searchTv.setOnClickListener {
            val intent = Intent(requireContext(), ProductsSearchActivity::class.java)
            requireContext().startActivity(intent)
        }

        // The spinner is stopped at once rather than after the requests finish. With a connection,
        // isPullToRefresh is set before getAddressApiCall so that its result does not open the
        // picker; without one, every content section is hidden and only the no-internet image
        // stays.
        homeBinding.idPullToRefresh.setOnRefreshListener {
            homeBinding.idPullToRefresh.isRefreshing = false
            if (AppUtils.isInternetAvailable(requireContext())) {
                homeBinding.noInternetConnectionIv.visibility = View.GONE
                homeBinding.noStoreFoundLayout.visibility = View.GONE
                homeBinding.searchLayout.visibility = View.VISIBLE
                isPullToRefresh = true
                dashboardVM.isPullToRefresh(true)

                getAddressApiCall()
                makeMostSellingProducts()
                if (sharedPreferenceManager.checkLoginStatus() == true && !sharedPreferenceManager.IsRestaurant()
                ) {
                    callLoyalityPointsApi()
                }
            } else {
                homeBinding.noInternetConnectionIv.visibility = View.VISIBLE
                homeBinding.searchLayout.visibility = View.GONE
                homeBinding.sliderCardView.visibility = View.GONE
                homeBinding.noStoreFoundLayout.visibility = View.GONE
                homeBinding.loyaltyPointsLayout.visibility = View.GONE
                homeBinding.categoriesRv.visibility = View.GONE
                homeBinding.lyInvitation.visibility = View.GONE
                homeBinding.sliderLayout.visibility = View.GONE
            }
        }

        homeBinding.addressLayout.setOnClickListener {
            try {
                // The layout is disabled so repeated taps do not stack sheets. The 600 ms delay
                // lets the dialog show before enableAddressLayoutAfterDelay runs.
                homeBinding.addressLayout.isEnabled = false
                showLocationPickerDialog()
                lifecycleScope.launch {
                    delay(600)
                    enableAddressLayoutAfterDelay()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        homeBinding.notificationBtn.setOnClickListener {
            startActivity(Intent(requireContext(), NotificationsActivity::class.java))
        }
        // Loyalty customers go to the points screen and every other customer type to the discount
        // screen; the layout is disabled only while the intent is started, which guards against a
        // second tap in the same frame.
        homeBinding.loyaltyPointsLayout.setOnClickListener {
            homeBinding.loyaltyPointsLayout.isEnabled = false
            if (loyaltyCustomerType == LoyaltyPointEnum.LOYALTY_CUSTOMER.value) {
                startActivity(Intent(requireContext(), LoyaltyPointsActivity::class.java))
            } else {
                startActivity(Intent(requireContext(), EmployeeDiscountActivity::class.java))
            }
            homeBinding.loyaltyPointsLayout.isEnabled = true
        }
        //cart item count update
        dashboardVM.cartItemCount.observe(viewLifecycleOwner, Observer {
            CoroutineScope(Dispatchers.IO).launch {
                this@HomeFragment.loadCartItemCount()
            }
        })

        homeBinding.totalCartItemsCV.setOnClickListener {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing CartActivity to the top, and the extra
            // tells the cart screen it was opened from Home.
            val intent = Intent(requireContext(), CartActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("action", "Home")
            }
            requireContext().startActivity(intent)
        }

        // Shared by the add-address and edit-address flows. A non-OK result is ignored. On
        // RESULT_OK, the current address ids are saved into oldAddressIds before the list is
        // fetched again, so GET_ADDRESS can select the newly added one. The local isPullToRefresh
        // is not set here, so the result opens the picker unless isRefreshDashboard is true.
        getAddressLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                homeBinding.customerAddressTv.text = sharedPreferenceManager.deliveryAddress
                val tokenRequest = DeviceToken(0, Utils.getDeviceID(requireActivity()))
                this.oldAddressIds = DashboardActivity.mAddressList?.map { it.id } ?: emptyList()
                val parameters = JSONObject(GsonConverter.convertObjToString(tokenRequest))
                VolleyManager.getInstance(requireContext()).sendApiCall(
                    parameters,
                    "user/addresses?device_id=${Utils.getDeviceID(requireActivity())}",
                    Request.Method.GET,
                    this,
                    RequestTags.GET_ADDRESS
                )
                dashboardVM.isPullToRefresh(true)
            }
        }

        // Disabled on tap and enabled again in callUs after the dial intent is started, which
        // blocks repeated taps in between.
        homeBinding.noStoreContactTv.setOnClickListener {
            homeBinding.noStoreContactTv.isEnabled = false
            callUs()
        }
        return view
    }

    /**
     * An empty JSON body with GET; the response comes back to onSuccess under LOYALITY_POINTS.
     */
    private fun callLoyalityPointsApi() {
        VolleyManager.getInstance(requireContext()).sendApiCall(
            JSONObject(), "user/loyalty_points", Request.Method.GET, this,
            RequestTags.LOYALITY_POINTS
        )
    }

    private fun callUs() {

        val phoneNumber = requireActivity().getString(R.string.callUsNo)
        makePhoneCall(phoneNumber)
        homeBinding.noStoreContactTv.isEnabled = true
    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in and does not place the call itself.
     */
    private fun makePhoneCall(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_DIAL)
        callIntent.data = Uri.parse("tel:$phoneNumber")
        startActivity(callIntent)
    }

    /**
     * Only a grant for REQUEST_CALL_PERMISSION with a non-empty result dials; any other request
     * code, and an empty grant array, falls into the denial toast.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == REQUEST_CALL_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, make the phone call
            callUs()
        } else {
            // Permission denied, show a message to the user
            Toast.makeText(requireContext(), "Call permission denied", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * The device id goes both into the JSON body and into the query string; the result is handled
     * by the GET_ADDRESS branch of onSuccess.
     */
    private fun getAddressApiCall() {
        val tokenRequest = DeviceToken(0, Utils.getDeviceID(requireActivity()))
        Log.e("device token with address", tokenRequest.device_id.toString())
        val parameters = JSONObject(GsonConverter.convertObjToString(tokenRequest))
        VolleyManager.getInstance(requireContext()).sendApiCall(
            parameters,
            "user/addresses?device_id=${Utils.getDeviceID(requireActivity())}",
            Request.Method.GET,
            this,
            RequestTags.GET_ADDRESS
        )
    }

    /**
     * Sends the link as plain text through the system chooser; the coroutine re-enables the
     * invitation row after one second, because the click handler disabled it.
     */
    private fun inviteFriends(link: String) {
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, link)
        }
        startActivity(Intent.createChooser(sendIntent, "Share via"))
        lifecycleScope.launch {
            delay(1000)
            homeBinding.lyInvitation.isEnabled = true
        }
    }

    /**
     * Opens the category screen for categoryIndex; the product argument is not read.
     */
    fun callback(myList: Products, categoryIndex: Int) {
        AppUtils.isCustomProgressDialogVisible()
        replaceFragment(CategoriesProductsFragment(), categoryIndex)
    }

    /**
     * The index travels in the arguments bundle under "categoryIndex". The transaction replaces
     * the content container and is added to the back stack under the same tag, so Back returns to
     * this fragment.
     */
    private fun replaceFragment(fragment: Fragment, indx: Int) {
        val fragmentManager = parentFragmentManager
        val bundle = Bundle()
        bundle.putInt("categoryIndex", indx)
        fragment.arguments = bundle
        val fragmentTransaction = fragmentManager.beginTransaction()
        fragmentTransaction.replace(R.id.content, fragment, "CategoryFragmentTag")
        fragmentTransaction.addToBackStack("CategoryFragmentTag")
        fragmentTransaction.commit()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        Log.d("HomeFragment", "View state restored")
    }

    /**
     * Reads categoryList before it may be assigned; if that throws, the catch also skips
     * callLoyalityPointsApi for this resume. The loyalty and invitation rows are shown only when
     * categories exist, and hidden for guests and restaurant accounts.
     */
    override fun onResume() {
        super.onResume()
        try {
            sharedPreferenceManager = SharedPreferenceManager(requireContext())
            homeBinding.customerAddressTv.text = sharedPreferenceManager.deliveryAddress
            if (sharedPreferenceManager.checkLoginStatus() == true && !sharedPreferenceManager.IsRestaurant()) {
                if (categoryList.isNotEmpty()) {
                    homeBinding.loyaltyPointsLayout.visibility = View.VISIBLE
                    homeBinding.lyInvitation.visibility = View.VISIBLE
                }
                callLoyalityPointsApi()
            } else {
                homeBinding.loyaltyPointsLayout.visibility = View.GONE
                homeBinding.lyInvitation.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Reloads the popular products on every resume, as well as on pull-to-refresh and when the
        // fragment is shown again.
        makeMostSellingProducts()

        // A null or empty opening-hours string hides the timing label; any other value is shown as
        // is.
        dashboardVM.shopOpenCloseTime.observe(viewLifecycleOwner) { value ->
            if (value.isNullOrEmpty()) {
                homeBinding.shopTimingTV.visibility = View.GONE
            } else {
                homeBinding.shopTimingTV.visibility = View.VISIBLE
                homeBinding.shopTimingTV.text = value
            }
        }
    }

    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }

    /**
     * removeCallbacksAndMessages(null) also drops the delayed restart lambda posted by
     * onUserManualScroll, which removeCallbacks on the runnable alone does not.
     */
    override fun onDestroy() {
        super.onDestroy()
        autoScrollHandler?.removeCallbacksAndMessages(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        stopAutoScroll()
        autoScrollHandler?.removeCallbacksAndMessages(null)
    }

    /**
     * Fragments swapped with hide and show do not get onResume, so the product list is refreshed
     * here when the fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            makeMostSellingProducts()
        }
    }

    /**
     * Rebinds the reused dialog's layout and builds a new AddressesAdapter over the current
     * DashboardActivity.mAddressList each time. It returns before show() if the dialog is already
     * up, so repeated calls do not stack sheets. Choosing "add address" dismisses the sheet before
     * the add screen opens.
     */
    private fun showLocationPickerDialog() {

        bottomSheetDialog?.setContentView(R.layout.bottom_sheet_layout)
        bottomSheetDialog?.setCancelable(true)
        bottomSheetDialog?.setCanceledOnTouchOutside(true)
        bottomSheetDialog?.setDismissWithAnimation(true)
        dialogMyAddressesLayout = bottomSheetDialog?.findViewById(R.id.myAddressesLayout)
        dialogAllAddressLayout = bottomSheetDialog?.findViewById(R.id.allAddressLayout)
        dialogAddAddressesLayout = bottomSheetDialog?.findViewById(R.id.addAddressesLayout)
        dialogAddressRv = bottomSheetDialog?.findViewById(R.id.addressRv)

        addressesAdapter = AddressesAdapter(
            requireContext(),
            DashboardActivity.mAddressList,
            this@HomeFragment,
            sharedPreferenceManager
        )

        dialogAddressRv?.layoutManager = LinearLayoutManager(requireContext())
        dialogAddressRv?.adapter = addressesAdapter
        addressesAdapter?.notifyDataSetChanged()

        AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_sheet_slide_in)

        AnimationUtils.loadAnimation(requireContext(), R.anim.bottom_sheet_slide_out)
        dialogAddAddressesLayout?.setOnClickListener {
            bottomSheetDialog?.dismiss()
            addNewAddress()
        }

        bottomSheetDialog?.setOnShowListener {
        }

        bottomSheetDialog?.setOnDismissListener {
            bottomSheetDialog?.setDismissWithAnimation(true)
        }

        if (bottomSheetDialog?.isShowing == true) return

        bottomSheetDialog?.show()
    }

    /**
     * Tapping the address already saved does nothing. For any other address, cart emptiness is
     * checked on IO and the decision is passed back on the main thread.
     */
    override fun onAddressClick(addressModel: ListAddressDataMdl, position: Int) {
        if (sharedPreferenceManager.addressId != addressModel.id) {
            addressesAdapter?.notifyDataSetChanged()
            CoroutineScope(Dispatchers.IO).launch {
                val value = dashboardVM.isCartEmpty(sharedPreferenceManager.storeId)
                withContext(Dispatchers.Main) {
                    handleAddressClick(value, addressModel, position)
                }
            }
        }
    }

    override fun onAdderssDelete(position: Int) {
        showAlertDialogBeforeDeleteAddress(position)
    }

    /**
     * The sheet is dismissed before the edit screen opens; the address goes in as a Parcelable
     * extra under "Address", and the shared launcher refetches the list on RESULT_OK.
     */
    override fun editAddress(
        position: Int, resAddressListModel: ListAddressDataMdl
    ) {
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }
        val intent = Intent(requireContext(), AddAddressActivity::class.java)
        intent.putExtra("Address", resAddressListModel as Parcelable)
        getAddressLauncher.launch(intent)
    }

    /**
     * Asks for confirmation because the cart may be cleared; only "Yes" applies the new address.
     */
    fun changeAddressAlert(addressModel: ListAddressDataMdl, position: Int) {
        AlertDialog.Builder(requireActivity()).setTitle("Change Address")
            .setMessage("Cart may be cleared by changing the address?")
            .setPositiveButton("Yes") { dialog, which ->
                dialog.dismiss()
                changeAddressSelection(addressModel, position)
            }.setNegativeButton("No") { dialog, which -> dialog.dismiss() }.show()
    }

    /**
     * On "Yes", the id of the address at that position is read from
     * DashboardActivity.mAddressList, and the !! throws if the list is null. The delete request is
     * sent with Volley method 1, which is POST, and its reply is handled under DELETE_ADDRESS.
     */
    private fun showAlertDialogBeforeDeleteAddress(addressPosition: Int) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle("Delete Address Alert...!")
        builder.setMessage("Do you want to delete this address? \nYour cart will be cleared !")
        builder.setPositiveButton("Yes") { dialog, which ->
            dialog.dismiss()
            bottomSheetDialog?.dismiss()
            itemPosition = addressPosition
            val addressId = DashboardActivity.mAddressList?.get(addressPosition)?.id
            val tokenRequest = DeviceToken(addressId!!, Utils.getDeviceID(requireActivity()))
            if (bottomSheetDialog?.isShowing == true) {
                bottomSheetDialog?.dismiss()
            }
            VolleyManager.getInstance(requireContext()).sendApiCall(
                JSONObject(GsonConverter.convertObjToString(tokenRequest)), "user/address/delete", 1, this,
                RequestTags.DELETE_ADDRESS
            )
        }

        builder.setNegativeButton("No") { dialog, which ->
            dialog.dismiss()
        }

        val dialog = builder.create()
        dialog.show()
    }

    private fun addNewAddress() {
        val intent = Intent(requireContext(), AddAddressActivity::class.java)
        getAddressLauncher.launch(intent)
    }

    /**
     * The Volley callback for every request this fragment sends; the tag selects the branch, and
     * any tag not listed is ignored.
     */
    override fun onSuccess(response: JSONObject, tag: RequestTags?) {
        when (tag) {
            RequestTags.LOYALITY_POINTS -> {
                // Parse JSON response into a LoyalityResponse object
                val loyalityResponse = AppUtils.jsonObjectToModelClass(response, LoyalityResponse::class.java) as LoyalityResponse

                // Check the response status
                if (loyalityResponse.status == Constants.STATUS) {
                    // A null data object and a null inner data both hide the loyalty layout and
                    // mark the data as empty. The first case returns before the invitation URL is
                    // updated; the second still stores the URL.
                    try {
                        if (loyalityResponse.data == null) {
                            // Hide loyalty layout if data is unavailable
                            homeBinding.loyaltyPointsLayout.visibility = View.GONE
                            isLoyaltyDataIsEmpty = true
                            return
                        }
                        isLoyaltyDataIsEmpty = false

                        invitationUrl = loyalityResponse.data?.deeplink_url

                        if (loyalityResponse.data?.data == null) {
                            // Hide loyalty layout if data is unavailable
                            homeBinding.loyaltyPointsLayout.visibility = View.GONE

                            isLoyaltyDataIsEmpty = true

                        } else {
                            val customerType = loyalityResponse.data?.data?.customerType
                            isLoyaltyDataIsEmpty = false
                            // The customer type is stored in preferences before branching, so
                            // other screens can read it even when it matches none of the four
                            // types below.
                            customerType?.let { sharedPreferenceManager.saveCustomerType(it) }

                            // Only loyalty customers see the point totals and the invitation row.
                            // The employee-discount, referral and dependent types hide both and
                            // show the message text instead. A type matching none of them leaves
                            // the views as they were.
                            if (customerType == LoyaltyPointEnum.LOYALTY_CUSTOMER.value) {
                                // Show loyalty customer details
                                loyaltyCustomerType = "Loyalty Customer"
                                homeBinding.totalPointLY.visibility = View.VISIBLE
                                homeBinding.totalPointInPKRLY.visibility = View.VISIBLE
                                homeBinding.messageForEmployeeTV.visibility = View.GONE
                                homeBinding.lyInvitation.visibility = View.VISIBLE
                                homeBinding.ttlLoyalPointsTv.text = loyalityResponse.data?.data!!.totalPoint.toString()
                                homeBinding.loyalityPointsPkrTv.text = loyalityResponse.data?.data!!.totalPointValue.toString()

                            } else if (customerType == LoyaltyPointEnum.EMPLOYEE_DISCOUNT.value) {
                                // Show employee discount customer details
                                loyaltyCustomerType = "Employee Discount"
                                homeBinding.totalPointLY.visibility = View.GONE
                                homeBinding.totalPointInPKRLY.visibility = View.GONE
                                homeBinding.lyInvitation.visibility = View.GONE
                                homeBinding.messageForEmployeeTV.visibility = View.VISIBLE

                            } else if (customerType == LoyaltyPointEnum.REFERRAL.value) {
                                // Show referral customer details
                                loyaltyCustomerType = "Referral"
                                homeBinding.totalPointLY.visibility = View.GONE
                                homeBinding.totalPointInPKRLY.visibility = View.GONE
                                homeBinding.lyInvitation.visibility = View.GONE
                                homeBinding.messageForEmployeeTV.visibility = View.VISIBLE
                            } else if (customerType == LoyaltyPointEnum.DEPENDENT.value) {
                                // Show dependent customer details
                                loyaltyCustomerType = "Dependent"
                                homeBinding.totalPointLY.visibility = View.GONE
                                homeBinding.totalPointInPKRLY.visibility = View.GONE
                                homeBinding.lyInvitation.visibility = View.GONE
                                homeBinding.messageForEmployeeTV.visibility = View.VISIBLE
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            // On success, the cart rows are deleted, the addressDeleted flag is set and the cached
            // list is cleared inside a lifecycle coroutine. The address list request is sent
            // without waiting for that coroutine.
            RequestTags.DELETE_ADDRESS -> {
                val response = AppUtils.jsonObjectToModelClass(response, AddAddressResponse::class.java) as AddAddressResponse
                if (response.status) {
                    lifecycleScope.launch {
                        cartItemDao.deleteAllCartItems()
                        DashboardActivity.addressDeleted = true
                        DashboardActivity.mAddressList?.clear()
                    }
                    val tokenRequest = DeviceToken(0, Utils.getDeviceID(requireActivity()))
                    val parameters = JSONObject(GsonConverter.convertObjToString(tokenRequest))
                    VolleyManager.getInstance(requireContext()).sendApiCall(
                        parameters,
                        "user/addresses?device_id=${Utils.getDeviceID(requireActivity())}",
                        Request.Method.GET,
                        this,
                        RequestTags.GET_ADDRESS
                    )
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_LONG).show()

                } else {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }
            }

            // An empty but successful list finishes the host activity. Otherwise, the list
            // replaces DashboardActivity.mAddressList and an address is chosen. The first choice
            // is the saved id. Next comes the first address whose id is not in oldAddressIds. If
            // neither matches and exactly one address exists, that one is used. The last resort is
            // a "Please Select address" placeholder with id 0. For example, with old ids [3,5],
            // new ids [3,5,9] and saved id 0, address 9 is chosen.
            RequestTags.GET_ADDRESS -> {
                val response = AppUtils.jsonObjectToModelClass(response, GetAddressResponse::class.java) as GetAddressResponse
                if (response.status) {
                    if (response.data.isNotEmpty()) {
                        DashboardActivity.mAddressList = response.data as ArrayList<ListAddressDataMdl>?

                        lifecycleScope.launch {
                            // First, try to find the address matching the saved address ID.
                            var selectedAddress = DashboardActivity.mAddressList?.find { it.id == sharedPreferenceManager.addressId }

                            // If no address matches the saved address ID, select the first address that was not in the previous list.
                            if (selectedAddress == null) {
                                selectedAddress =
                                    DashboardActivity.mAddressList?.find { !oldAddressIds.contains(it.id) }
                            }

                            // Waits 400 ms before updating the address label and preferences;
                            // because it runs in lifecycleScope, the rest is cancelled if the
                            // fragment is destroyed during the wait.
                            delay(400)

                            // If no valid address is found, and there's only one address available, select it.
                            if (selectedAddress == null && DashboardActivity.mAddressList?.size == 1) {
                                val lastAddress = DashboardActivity.mAddressList?.get(0)
                                homeBinding.customerAddressTv.text = lastAddress?.user_address

                                sharedPreferenceManager.saveAddressId(lastAddress?.id ?: 0)
                                sharedPreferenceManager.saveDeliveryAddress(lastAddress?.user_address)
                                dashboardVM.updateAddressAction(true)
                            } else if (selectedAddress != null) {
                                homeBinding.customerAddressTv.text = selectedAddress.user_address

                                sharedPreferenceManager.saveAddressId(selectedAddress.id)
                                sharedPreferenceManager.saveDeliveryAddress(selectedAddress.user_address)
                                dashboardVM.updateAddressAction(true)
                            } else {
                                homeBinding.customerAddressTv.text = "Please Select address"

                                sharedPreferenceManager.saveAddressId(0)
                                sharedPreferenceManager.saveDeliveryAddress("")
                                dashboardVM.updateAddressAction(true)

                            }
                            // The picker opens only for a plain address fetch; after a dashboard
                            // refresh or a pull-to-refresh, both flags are cleared instead, so the
                            // next plain fetch opens it again.
                            if (!isRefreshDashboard && !isPullToRefresh) {
                                showLocationPickerDialog()
                            } else {
                                isRefreshDashboard = false
                                isPullToRefresh = false
                            }
                        }

                    } else {
                        requireActivity().finish()
                    }

                } else {
                    Toast.makeText(requireContext(), response.message, Toast.LENGTH_SHORT).show()
                }
            }

            else -> {}
        }
    }

    /**
     * Shared by every request tag; it clears isPullToRefresh so that a later address fetch behaves
     * as a plain one, and it uses context?.let so that a reply arriving after detachment does not
     * throw.
     */
    override fun onFailure(message: String?, tag: RequestTags?) {
        isPullToRefresh = false
        context?.let { Toasty.error(it, message.toString(), Toasty.LENGTH_SHORT).show() }
    }

    /**
     * Saves the address text, id and coordinates, converted to Float, to preferences before the
     * cart refresh starts. The cart refresh then runs on an IO scope that is not bound to the
     * lifecycle, and the address-update signal is sent without waiting for it.
     */
    fun changeAddressSelection(addressDataMdl: ListAddressDataMdl, position: Int) {
        if (bottomSheetDialog?.isShowing == true) {
            bottomSheetDialog?.dismiss()
        }

        sharedPreferenceManager.saveDeliveryAddress(addressDataMdl.user_address)
        homeBinding.customerAddressTv.text = addressDataMdl.user_address

        sharedPreferenceManager.saveAddressId(addressDataMdl.id)
        sharedPreferenceManager.saveDeliveryLatitude(addressDataMdl.latitude.toFloat())
        sharedPreferenceManager.saveDeliveryLongitude(addressDataMdl.longitude.toFloat())
        // The inner CoroutineScope is independent, so cancelling lifecycleScope does not cancel
        // refreshCartForAddressChange.
        lifecycleScope.launch {
            CoroutineScope(Dispatchers.IO).launch {
                refreshCartForAddressChange()
            }
        }
        dashboardVM.updateAddressAction(true)
    }

    /**
     * Queries the popular products with the argument 1 on IO, then hands the list to the main
     * thread to update the adapter.
     */
    fun makeMostSellingProducts() {
        lifecycleScope.launch(Dispatchers.IO) {
            val restaurantList = productDao.getPopularProducts(1)
            lifecycleScope.launch(Dispatchers.Main) {
                this@HomeFragment.updateMostSellingProducts(restaurantList)


            }
        }
    }

    /**
     * Only creates the runnable; nothing is posted until startAutoScroll. Each run posts itself
     * again after AUTO_SCROLL_DELAY, whether or not it scrolled, so the loop continues until
     * stopAutoScroll removes it.
     */
    fun initializeAutoScroll() {
        if (!isAutoScrollInitialized) {
            autoScrollRunnable = object : Runnable {
                override fun run() {
                    if (isAutoScrollEnabled && !isUserScrolling) {
                        autoScrollRecyclerView()
                    }
                    autoScrollHandler?.postDelayed(
                        this, AUTO_SCROLL_DELAY
                    ) // Repeat every 6 seconds
                }
            }
            isAutoScrollInitialized = true
        }
    }

    /**
     * Does nothing without a LinearLayoutManager and an adapter, or when no item is visible.
     * SCROLL_STATE_IDLE equals 0, so from the last item the list scrolls back to the start. For
     * example, with 10 items and item 9 first visible, the next target is 0; with item 3 first
     * visible, it is 4.
     */
    private fun autoScrollRecyclerView() {
        val layoutManager = homeBinding.mostSellingRv.layoutManager as? LinearLayoutManager
        if (layoutManager != null && homeBinding.mostSellingRv.adapter != null) {
            // Get the current visible item position
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                val totalItemCount = homeBinding.mostSellingRv.adapter!!.itemCount
                val nextPosition: Int = when {
                    firstVisibleItemPosition == totalItemCount - 1 -> {
                        // Last item, reset to start
                        RecyclerView.SCROLL_STATE_IDLE
                    }

                    else -> {
                        // Move to next position
                        firstVisibleItemPosition + 1
                    }
                }

                // Smooth scroll to next position
                homeBinding.mostSellingRv.smoothScrollToPosition(nextPosition)
            }
        }
    }

    /**
     * Removing the runnable before posting it keeps at most one copy queued, even when start is
     * called repeatedly.
     */
    fun startAutoScroll() {
        isAutoScrollEnabled = true
        isUserScrolling = false
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
        autoScrollRunnable?.let { autoScrollHandler?.postDelayed(it, AUTO_SCROLL_DELAY) }
    }

    /**
     * Clears the flag and removes any queued run, which ends the self-reposting loop.
     */
    private fun stopAutoScroll() {
        isAutoScrollEnabled = false
        autoScrollRunnable?.let { autoScrollHandler?.removeCallbacks(it) }
    }

    /**
     * Each manual scroll queues a separate restart lambda after RESTART_DELAY; stopAutoScroll does
     * not remove these lambdas, and the isAdded check keeps them from restarting scrolling on a
     * detached fragment.
     */
    fun onUserManualScroll() {
        // User touched the RecyclerView, pause auto scroll
        isUserScrolling = true
        stopAutoScroll()

        // Schedule to restart auto scroll after RESTART_DELAY
        autoScrollHandler?.postDelayed({
            if (isAdded) { // Check if fragment is still attached
                startAutoScroll()
            }
        }, RESTART_DELAY)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
    }

    override fun onRequestStart(serverAction: RequestTags) {
    }

    /**
     * The product is passed as a Parcelable extra under "productObj", so Products must implement
     * Parcelable or the cast throws.
     */
    override fun goToProductDetailClick(productItem: Products?) {
        val intent = Intent(context, ProductsDetailsActivity::class.java).apply {
            putExtra("productObj", productItem as Parcelable)
        }
        startActivity(intent)
    }


    override fun checkCartItemCount(count: Int) {

    }

}
