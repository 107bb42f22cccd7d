/*
 * Runs the main shopping screen: a bottom navigation bar that switches five tab fragments inside
 * one container, a floating go-to-cart bar, and the store product list fetched from the server.
 * loadProducts builds a request from stored delivery coordinates, token and category slug and
 * sends it through VolleyManager with this activity as the IRequestListener, so results come back
 * through onRequestStart, onSuccess and onFailure. On success, store settings are written to
 * SharedPreferenceManager, the local product table is replaced, cart prices and discounts are
 * recalculated, and the cart is cleared when the store changes. The cart total arrives from
 * DashboardVM as LiveData and drives the cart bar, while activeFragment tracks the visible tab for
 * navigation, back handling and cart-bar visibility.
 */
package com.daldetro.GMart.ui.landing.screens

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.android.volley.Request
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityDashboardBinding
import com.daldetro.GMart.databinding.GoToCartLayoutBinding
import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.ui.auth.screens.AccountFragment
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.auth.screens.SignUpActivity
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.cart.screens.OrderDetailActivity
import com.daldetro.GMart.ui.favorite.frgments.FavoriteFragment
import com.daldetro.GMart.ui.gnn.screens.GnnFragment
import com.daldetro.GMart.ui.home.fragments.HomeFragment
import com.daldetro.GMart.ui.home.fragments.HomeNavigator
import com.daldetro.GMart.ui.landing.model.ListAddressDataMdl
import com.daldetro.GMart.ui.landing.model.productmodel.ProductListResponse
import com.daldetro.GMart.ui.landing.model.productmodel.ProductPostModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.ui.orderhistory.fragments.OrderHistoryFragment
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
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import kotlin.jvm.internal.Ref

/**
 * Implements IRequestListener to receive the product-list request results and HomeNavigator to
 * expose a return-to-home action; the injected DAOs become usable only after super.onCreate has
 * run.
 */
@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class DashboardActivity : Hilt_DashboardActivity(), IRequestListener,
    HomeNavigator {
    /**
     * ViewModel scoped to this activity; its LiveData delivers pull-to-refresh, home-loaded,
     * address-click and cart-total events into this class.
     */
    internal val dashboardViewModel: DashboardVM by viewModels()

    /**
     * The tab fragments are created when the activity is constructed; onCreate replaces all five
     * with fresh instances when restoring from saved state, so these references match the
     * instances actually attached.
     */
    private var fragmentHome = HomeFragment()
    private var fragmentFav = FavoriteFragment()
    private var fragmentprofile = AccountFragment()
    private var fragmentHistory = OrderHistoryFragment()
    private var fragmentGnn = GnnFragment()
    private var addressChangeTriggered = false
    private var isRefreshDashb = false
    private var isloaded = false
    /**
     * Last positive cart total received from the ViewModel, or 0; back handling and tab switches
     * read it to decide whether the cart bar should be visible.
     */
    private var cartTotalAmount: Float = 0f
    var productLoadJob: Job? = null
    lateinit var sharedPreferenceManager: SharedPreferenceManager
    private var updateDataJob: Job? = null
    private var updateCartDataJob: Job? = null
    /**
     * Fragment currently shown in R.id.content; it is compared by reference in back handling and
     * loadHomeFragment, and its tag is persisted in onStop.
     */
    var activeFragment: Fragment = fragmentHome
    /**
     * Request body for the product list; created in onCreate before viewsListeners triggers the
     * first loadProducts, and refilled on every load.
     */
    private lateinit var productPostModel: ProductPostModel
    /**
     * Captured once at construction; every tab transaction and back-stack check in this class uses
     * this reference.
     */
    private val fragmentManager: FragmentManager = supportFragmentManager
    /**
     * Free-delivery threshold taken from store.maximum_total_order in onSuccess; it stays 0 until
     * the first successful product response.
     */
    private var freeDeliveryLimit: Int = 0
    internal lateinit var goToCartLayoutBinding: GoToCartLayoutBinding
    private lateinit var dashboardBinding: ActivityDashboardBinding
    /**
     * Assigned inside viewsListeners, which runs during onCreate, so the registration happens
     * before the activity is started, as the Activity Result API requires.
     */
    private lateinit var orderProgressResultLaunch: ActivityResultLauncher<Intent>

    private var hasOpenedDeepLink = false

    @Inject
    lateinit var productDao: ProductsDao
    @Inject
    lateinit var cartItemDao: CartItemDao
    /**
     * Static state shared at process level; it outlives any single instance of this activity, so
     * values survive recreation and are visible to other screens.
     */
    companion object {
        var mAddressList: ArrayList<ListAddressDataMdl>? = null
        var responseMessage: String? = null
        var addressDeleted: Boolean = false
        var isRefreshing: Boolean = false
        var changeAddress: Boolean? = false
    }
    /**
     * Runs when an intent is delivered to this existing instance: it stores the intent, switches
     * back to the home tab, and reloads products when the extras ask for it.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Without this, intent would still return the launch intent, and the deepLinkItemCode read
        // in onSuccess would come from the old extras.
        setIntent(intent)

        // Removes only the top back-stack entry, and only when a tab other than home is active.
        if (activeFragment != fragmentHome) {
            fragmentManager.popBackStack()
        }
        loadHomePage()

        // Either extra triggers a reload; if changeAddress is also true, the block below reloads
        // again, so one intent can start two requests.
        if (intent.getStringExtra("result_key") == "orderInProgress" ||
            intent.getBooleanExtra("resumeFromStack", false)
        ) {
            loadProducts()
        }
        // Writes the shared companion flag that loadHomeFragment later passes to the ViewModel; a
        // missing extra resets it to false.
        changeAddress = intent.getBooleanExtra("changeAddress", false)
        if (changeAddress == true) {
            loadProducts() // reload products for the changed address
        }
    }

    /**
     * Persists the visible fragment's tag (HOME, FAV, HISTORY, PROFILE, GNN, or null for an
     * untagged fragment) before the activity stops.
     */
    override fun onStop() {
        sharedPreferenceManager.saveLastActiveFragment(activeFragment.tag)
        super.onStop()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflated before setContentView and before any listener is attached, because every later
        // method reads dashboardBinding or goToCartLayoutBinding.
        dashboardBinding = ActivityDashboardBinding.inflate(layoutInflater)
        goToCartLayoutBinding = dashboardBinding.cartLayout
        sharedPreferenceManager = SharedPreferenceManager(this)
        setContentView(dashboardBinding.root)
        // Logged-in users get only top padding for the status bar; guests also get bottom padding
        // for the navigation bar. The choice is made once, in onCreate.
        if (sharedPreferenceManager.checkLoginStatus()) {
            // The insets are returned unconsumed, so child views still receive them.
            ViewCompat.setOnApplyWindowInsetsListener(dashboardBinding.mainRootll) { view, insets ->
                // Apply the status bar height as padding
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, 0)
                insets
            }
        } else {
            ViewCompat.setOnApplyWindowInsetsListener(dashboardBinding.mainRootll) { view, insets ->
                // Apply the status bar height as padding
                val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
                val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
                view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, navigationBarHeight)
                insets
            }
        }

        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))

        // The empty list is immediately replaced by the intent extra, which is null when no
        // address_list was sent; onResume treats null and empty the same way.
        mAddressList = ArrayList<ListAddressDataMdl>()
        mAddressList = intent.getParcelableArrayListExtra<ListAddressDataMdl>("address_list")

        productPostModel = ProductPostModel()
        // Must run after productPostModel is assigned, because it calls loadProducts, which writes
        // into that model.
        viewsListeners()

        // On a fresh start the tabs and home are simply added. On restore, the FragmentManager has
        // already re-created the old fragments, so they are removed and new instances take their
        // place, leaving one copy of each tab.
        if (savedInstanceState == null) {
            addBottomNavItems()
            loadHomeFragment()
        } else {
            supportFragmentManager.run {
                val ft = beginTransaction()
                for (fragment in fragments) {
                    ft.remove(fragment)
                }
                // Committed synchronously so the removals finish before loadHomeFragment runs;
                // otherwise findFragmentByTag("HOME") would find the restored old instance.
                ft.commitNowAllowingStateLoss()
            }

            fragmentHome = HomeFragment()
            fragmentFav = FavoriteFragment()
            fragmentHistory = OrderHistoryFragment()
            fragmentprofile = AccountFragment()
            fragmentGnn = GnnFragment()
            activeFragment = fragmentHome
            addBottomNavItems()
            loadHomeFragment()
        }

        // Pull-to-refresh is ignored while the custom progress dialog is visible; onRequestStart
        // shows that dialog for each request.
        dashboardViewModel.isPullToRefresh.observe(this) {
            if (AppUtils.isCustomProgressDialogVisible().not()) {
                isRefreshDashb = true
                loadProducts()

            }
        }
        // Closing the dialog here covers the success path, where onSuccess itself does not dismiss
        // it.
        dashboardViewModel.isHomePageLoaded.observe(this) {
            if (it) {
                AppUtils.dismissCustomProgressDialog()
            }
        }

        // Example: with a limit of 1000 and a total of 750.5, the message says 249.5 away and
        // progress is (750.5 / 1000 * 100).toInt() = 75; at a total of 1200 the message switches
        // to the eligible text and progress is 120, which ProgressBar clamps to its maximum.
        dashboardViewModel.cartTotalAmount.observe(this) {
            if (it > 0) {
                cartTotalAmount = it
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.VISIBLE
                val costTitle = this.resources.getString(R.string.payment_unit)
                // Two decimals are formatted first and commas inserted afterwards, so 1234.5
                // becomes "1234.50" before AppUtils adds its separators.
                val formattedAmount = String.format("%.2f", it)
                val finalAmount = "$costTitle ${AppUtils.addCommasToNumericString(formattedAmount)}"
                goToCartLayoutBinding.idtvCartSum.text = finalAmount
                // Restaurant stores show neither the free-delivery text nor the progress bar.
                if (sharedPreferenceManager.IsRestaurant()) {
                    goToCartLayoutBinding.idtvAwayFromFreeDel.visibility = View.GONE
                    goToCartLayoutBinding.idpbAwayFromFreeDel.visibility = View.GONE
                } else {
                    val tempAmount = freeDeliveryLimit - it
                    if (it < freeDeliveryLimit) {
                        goToCartLayoutBinding.idtvAwayFromFreeDel.text =
                            "you are Rs. $tempAmount away from free delivery."
                    } else {
                        goToCartLayoutBinding.idtvAwayFromFreeDel.text =
                            "Congratulation! you are eligible for free delivery."
                    }
                    val percentage = (it / freeDeliveryLimit * 100).toInt()
                    goToCartLayoutBinding.idpbAwayFromFreeDel.progress = percentage
                }
            } else {
                // A zero or negative total resets the stored value so later tab switches and back
                // presses keep the bar hidden.
                cartTotalAmount = 0F
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
            }
        }

        // FLAG_ACTIVITY_CLEAR_TOP reuses an existing CartActivity in the task and finishes any
        // activities above it, instead of stacking a new instance.
        goToCartLayoutBinding.idllGoToCart.setOnClickListener {
            val goTOCartIntent = Intent(this, CartActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                putExtra("action", "Home")
            }
            startActivity(goTOCartIntent)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Save the current fragment's tag to the bundle
        outState.putString("CURRENT_FRAGMENT_TAG", activeFragment.tag)
    }

    /**
     * Attaches click handlers, ViewModel observers, the result launcher, the first product load,
     * tab selection and back handling; it is called once from onCreate.
     */
    private fun viewsListeners() {
        dashboardBinding.signInIntentTv.setOnClickListener {
            val logInIntent = Intent(this, LoginActivity::class.java)
            logInIntent.putExtra("sourceIntent", "Dashboard")
            startActivity(logInIntent)
        }

        dashboardBinding.signUpIntentTv.setOnClickListener {
            startActivity(Intent(this, SignUpActivity::class.java))
        }

        // Every address-click event reloads products whether its value is true or false; only true
        // sets the flag.
        dashboardViewModel.addressItemClick.observe(this) {
            if (it) {
                addressChangeTriggered = it
            }
            loadProducts()
        }
        dashboardBinding.orderInProcessBtn.setOnClickListener {
            // Without a connection, the tap only shows an error toast and no activity is launched.
            if (AppUtils.isInternetAvailable(this)) {
                val catIntent = Intent(this, OrderDetailActivity::class.java).apply {
                    putExtra("pointsRedeem", 0)
                    putExtra("posCharges", 0)
                    putExtra("actionType", "orderInProgress")
                }
                orderProgressResultLaunch.launch(catIntent)
            } else {
                Toasty.error(
                    this,
                    "No Internet Connection. Please check your internet connection.",
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        // Products are reloaded only when the child returns RESULT_OK with result_key set to
        // orderInProgress; any other result is ignored.
        orderProgressResultLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == RESULT_OK) {
                    val data = result.data
                    if (data?.getStringExtra("result_key") == "orderInProgress") {
                        // perform the refresh operation on the data update
                        loadProducts()
                    }
                }
            }
        // First product load; the response reaches onSuccess through this activity's
        // IRequestListener methods, not through the returned job.
        loadProducts()
        // Each menu id maps to a loader that restyles all tabs and swaps the fragment; returning
        // true lets the view mark the item selected, and unknown ids return false.
        dashboardBinding.bottomNavigationView.setOnItemSelectedListener { item ->
            when (item.itemId) {
                R.id.page_1 -> {
                    loadHomePage()
                    true
                }

                R.id.page_2 -> {
                    loadFavPage()
                    true
                }

                R.id.page_3 -> {
                    loadHistoryPage()
                    true
                }

                R.id.page_4 -> {
                    loadProfilePage()
                    true
                }

                R.id.page_5 -> {
                    loadGnnPage()
                    true
                }
                else -> false
            }
        }

        // With back-stack entries, the cart bar is restored from cartTotalAmount and one entry is
        // popped. Otherwise, on the home tab back finishes the activity; on any other tab it goes
        // back to home.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (fragmentManager.backStackEntryCount > 0) {
                    if (cartTotalAmount > 0) {
                        goToCartLayoutBinding.idllGotoCartMain.visibility = View.VISIBLE
                    } else {
                        goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
                    }
                    fragmentManager.popBackStack()
                } else {
                    // On the home tab exit, otherwise go back to the home tab
                    if (activeFragment == fragmentHome) {
                        finish()
                    } else {
                        homeTabSelection()
                        makeFragmentsTransactions(fragmentManager, fragmentHome)
                    }
                }
            }
        })
    }

    /**
     * Adds the four non-home tabs to the shared container, each hidden in the same transaction
     * that adds it, then styles tab 0 as selected and tabs 1–4 as unselected. The block runs later
     * on the main dispatcher through lifecycleScope.
     */
    private fun addBottomNavItems() {
        lifecycleScope.launch(Dispatchers.Main) {
            if (sharedPreferenceManager.checkLoginStatus().not()) {
                dashboardBinding.bottomNavigationView.visibility = View.GONE
                dashboardBinding.requiredLoginLayout.visibility = View.VISIBLE
            } else {
                dashboardBinding.bottomNavigationView.visibility = View.VISIBLE
                dashboardBinding.requiredLoginLayout.visibility = View.GONE
            }

            // The loading layout is replaced by the content after a fixed 3000 ms, regardless of
            // whether the product request has finished.
            Handler(Looper.getMainLooper()).postDelayed({
                dashboardBinding.contentMain.visibility = View.VISIBLE
                dashboardBinding.loadingLayout.visibility = View.GONE
            }, 3000)

            // Adding and hiding in one transaction creates the fragment's view without showing it;
            // later tab switches go through makeFragmentsTransactions.
            fragmentManager.beginTransaction().add(R.id.content, fragmentFav, "FAV")
                .hide(fragmentFav).commit()

            fragmentManager.beginTransaction()
                .add(R.id.content, fragmentHistory, "HISTORY")
                .hide(fragmentHistory).commit()

            fragmentManager.beginTransaction()
                .add(R.id.content, fragmentprofile, "PROFILE")
                .hide(fragmentprofile).commit()

            fragmentManager.beginTransaction().add(R.id.content, fragmentGnn, "GNN")
                .hide(fragmentGnn).commit()
            customizeTab(
                dashboardBinding.bottomNavigationView,
                0,
                R.layout.home_custom_nav_item_selected
            )
            makeCustomBottomTabs()
        }
    }

    /**
     * Sends the product-list request as a GET with the serialised body and the same values
     * repeated in the query string, along with the stored address id. The work runs on
     * Dispatchers.IO, and results come back through the IRequestListener callbacks.
     */
    private fun loadProducts() {
        // The preference reads and the JSON serialisation happen on the calling thread, before the
        // coroutine starts.
        productPostModel.latitude = sharedPreferenceManager.getDeliveryLatitude(Constants.DELIVERY_LATITUDE).toDouble()
        productPostModel.longitude = sharedPreferenceManager.getDeliveryLongitude(Constants.DELIVERY_LONGITUDE).toDouble()
        productPostModel.device_id = sharedPreferenceManager.getFCMToken()
        productPostModel.device_type = "ANDROID"
        productPostModel.store_type_slug =
            sharedPreferenceManager.getCategorySlug(Constants.BAKERY_SLUG)

        val jsonParam = GsonConverter.convertObjToString(productPostModel)
        // The handle is kept only so onDestroy can cancel the job; each call overwrites the
        // previous handle without cancelling the earlier job.
        productLoadJob = lifecycleScope.launch(Dispatchers.IO) {
            try {
                VolleyManager.getInstance(this@DashboardActivity).sendApiCall(
                    JSONObject(jsonParam),
                    "user/store/products/list?device_id=${sharedPreferenceManager.getFCMToken()}" +
                            "&device_type=ANDROID&address_id=${sharedPreferenceManager.getAddressId()}" +
                            "&store_type_slug=${
                                sharedPreferenceManager.getCategorySlug(
                                    Constants.BAKERY_SLUG
                                )
                            }" +
                            "&type=android&version=131",
                    Request.Method.GET,
                    this@DashboardActivity,
                    RequestTags.GET_PRODUCT_LIST
                )
            } catch (e: Exception) {
                // Only exceptions thrown by sendApiCall itself are caught, and they are just
                // logged; server-side errors arrive through onFailure instead.
                withContext(Dispatchers.Main) {
                    Log.e("Coroutine_Error", "Error in VolleyManager", e)
                }
            }
        }
    }

    /**
     * Loads the Home page by customizing tabs and transitioning the fragment.
     */
    private fun loadHomePage() {
        // All five tabs are re-inflated because customizeTab replaces an item's children, so a
        // selected layout would otherwise remain on the previously chosen tab; the selected layout
        // is applied last.
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 3, R.layout.user_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)
        customizeTab(dashboardBinding.bottomNavigationView, 0, R.layout.home_custom_nav_item_selected)

        Log.e("Home Page Loading= ", "569")
        // Also reached from onNewIntent and loadHomePageTransaction, so those paths get the same
        // tab styling.
        makeFragmentsTransactions(fragmentManager, fragmentHome)
    }


    /**
     * Loads the Favorites page by customizing tabs and transitioning the fragment.
     */
    private fun loadFavPage() {
        customizeTab(dashboardBinding.bottomNavigationView, 0, R.layout.home_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 3, R.layout.user_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)
        customizeTab(
            dashboardBinding.bottomNavigationView,
            1,
            R.layout.fav_custom_nav_item_selected
        )

        makeFragmentsTransactions(fragmentManager, fragmentFav)
    }

    /**
     * Loads the Profile page by customizing tabs and transitioning the fragment.
     */
    private fun loadProfilePage() {
        customizeTab(dashboardBinding.bottomNavigationView, 0, R.layout.home_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)
        customizeTab(
            dashboardBinding.bottomNavigationView,
            3,
            R.layout.user_custom_nav_item_selected
        )
        makeFragmentsTransactions(fragmentManager, fragmentprofile)
    }

    /**
     * Loads the History page by customizing tabs and transitioning the fragment.
     */
    private fun loadHistoryPage() {
        customizeTab(dashboardBinding.bottomNavigationView, 0, R.layout.home_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 3, R.layout.user_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)

        customizeTab(
            dashboardBinding.bottomNavigationView,
            2,
            R.layout.history_custom_nav_item_selected
        )
        makeFragmentsTransactions(fragmentManager, fragmentHistory)
        // The History and GNN tabs hide the cart bar at once; makeFragmentsTransactions sets it to
        // GONE again for these two when its posted block runs.
        goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
    }

    /**
     * Loads the GNN page by customizing tabs and transitioning the fragment.
     */
    private fun loadGnnPage() {
        customizeTab(dashboardBinding.bottomNavigationView, 0, R.layout.home_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(
            dashboardBinding.bottomNavigationView,
            3,
            R.layout.user_custom_nav_item
        )
        customizeTab(
            dashboardBinding.bottomNavigationView,
            4,
            R.layout.gnn_custom_nav_selected,
        )

        makeFragmentsTransactions(fragmentManager, fragmentGnn)
        goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
    }

    /**
     * Updates the selection state of tabs in the bottom navigation view.
     */
    private fun homeTabSelection() {
        // Used only by back handling, which calls makeFragmentsTransactions itself afterwards; it
        // applies the same styling as loadHomePage without starting a transaction.
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 3, R.layout.user_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)
        customizeTab(
            dashboardBinding.bottomNavigationView,
            0,
            R.layout.home_custom_nav_item_selected
        )
    }

    /**
     * Performs fragment transactions to swap the current fragment with the selected one.
     */
    private fun makeFragmentsTransactions(fm: FragmentManager, fragment: Fragment) {
        // Ensure the fragment transaction runs on the main thread
        Handler(Looper.getMainLooper()).post {
            // Hide soft keyboard
            activeFragment.view?.let {
                // The keyboard is closed using the outgoing fragment's window token, taken before
                // activeFragment is reassigned below.
                val inputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
                inputMethodManager?.hideSoftInputFromWindow(it.windowToken, 0)
            }

            // Dismiss any custom progress dialog
            if (AppUtils.isCustomProgressDialogVisible()) {
                // Any visible progress dialog is closed on every tab switch, including one shown
                // for a product request that is still running.
                AppUtils.dismissCustomProgressDialog()
            }

            // Pop the top back stack entry, if any
            if (fragmentManager.backStackEntryCount > 0) {
                // Only the top entry is popped, and popBackStack is asynchronous, so the pop
                // completes after this runnable.
                fragmentManager.popBackStack()
            }

            // Perform the fragment transactions
            try {
                lifecycleScope.launch {
                    // The try/catch covers only launching the coroutine; exceptions thrown inside
                    // commitFragmentTransaction are not caught by it.
                    commitFragmentTransaction(fm, fragment)
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // Set the active fragment
            activeFragment = fragment

            // Handle cart visibility
            if (cartTotalAmount > 0.00f && fragment != fragmentHistory && fragment != fragmentGnn) {
                // Example: a total of 250 on the Fav tab shows the bar, while the same total on
                // History or GNN hides it, as does a total of 0 anywhere. activeFragment is
                // updated inside this posted runnable, so a caller that reads it right after
                // calling this method still sees the previous tab.
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.VISIBLE
            } else {
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
            }
        }
    }

    /**
     * Recreates sharedPreferenceManager and asks the ViewModel to reload cart state and its total
     * on each resume, then applies the refresh and login checks below.
     */
    override fun onResume() {
        super.onResume()
        sharedPreferenceManager = SharedPreferenceManager(this)
        dashboardViewModel.updateCartFromDb()
        dashboardViewModel.getCartTotalAmount_2()
        // The order-placed flag is cleared before the reload, so each placed order triggers one
        // reload.
        if (sharedPreferenceManager.IsOrderPlaced()) {
            sharedPreferenceManager.setOrderPlaced(false)
            loadProducts()
        }
        // A null list and an empty list both ask the ViewModel to refresh the dashboard.
        if (mAddressList?.isEmpty() == true || mAddressList == null) {
            dashboardViewModel.isRefreshDashboard(true)
            isRefreshDashb = true
        }

        // Repeats the login check from addBottomNavItems, so a login completed on another screen
        // shows the navigation bar when the user returns here.
        if (sharedPreferenceManager.checkLoginStatus().not()) {
            dashboardBinding.bottomNavigationView.visibility = View.GONE
            dashboardBinding.requiredLoginLayout.visibility = View.VISIBLE
        } else {
            dashboardBinding.bottomNavigationView.visibility = View.VISIBLE
            dashboardBinding.requiredLoginLayout.visibility = View.GONE
        }
    }

    /**
     * Styles tabs 1–4 as unselected; addBottomNavItems calls it right after styling tab 0 as
     * selected.
     */
    private fun makeCustomBottomTabs() {
        customizeTab(dashboardBinding.bottomNavigationView, 1, R.layout.fav_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 2, R.layout.history_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 3, R.layout.user_custom_nav_item)
        customizeTab(dashboardBinding.bottomNavigationView, 4, R.layout.gnn_custom_nav)
    }

    /**
     * Expects the view's first child to be a BottomNavigationMenuView holding one
     * BottomNavigationItemView per item; if the structure differs or tabIndex is out of range,
     * nothing changes. The menu view is passed as parent only for layout params (attach false),
     * and the inflated layout then replaces all of the item's children, including its default icon
     * and label.
     */
    private fun customizeTab(
        bottomNavigationView: BottomNavigationView,
        tabIndex: Int,
        layoutResId: Int
    ) {
        val menuView = bottomNavigationView.getChildAt(0)
        if (menuView is BottomNavigationMenuView && tabIndex < menuView.childCount) {
            // Get the target tab view
            val container = menuView.getChildAt(tabIndex)
            if (container is BottomNavigationItemView) {
                // Inflate the custom layout
                val customView = LayoutInflater.from(this).inflate(
                    layoutResId,
                    menuView as ViewGroup,
                    false
                )
                // Remove all children from the container
                container.removeAllViews()
                // Add the custom layout to the container
                container.addView(customView)
            }
        }
    }

    /**
     * Handles the start of a request, showing a custom loading dialog.
     *
     * @param serverAction The server action tag.
     */
    override fun onRequestStart(serverAction: RequestTags?) {
        // Shown at the start of each request this activity listens to; it is closed in onFailure,
        // in the error branches of onSuccess, on tab switches, or when isHomePageLoaded becomes
        // true.
        AppUtils.showCustomLoadingDialog(this@DashboardActivity)
    }

    /**
     * Handles the successful response of an API request based on the tag.
     *
     * @param response The JSON response from the server.
     * @param serverAction The server action tag.
     */
    override fun onSuccess(response: JSONObject, serverAction: RequestTags?) {
        // Only GET_PRODUCT_LIST is handled; any other tag falls through to the empty branch.
        when (serverAction) {
            RequestTags.GET_PRODUCT_LIST -> {
                val productListResponse =
                    AppUtils.jsonObjectToModelClass(
                        response,
                        ProductListResponse::class.java
                    ) as ProductListResponse
                // A status equal to Constants.STATUS counts as success. With null data, the cart
                // is cleared and the store id reset; otherwise store settings are saved before any
                // database work starts.
                if (productListResponse.status == Constants.STATUS) {
                    responseMessage = productListResponse.message
                    productListResponse.data?.let { dashboardData ->
                        // Update shared preferences with dashboard data
                        freeDeliveryLimit = dashboardData.store.maximum_total_order
                        sharedPreferenceManager.setMinimumOrderDeliveryLimit(dashboardData.store.maximum_total_order) // Set threshold for free delivery
                        sharedPreferenceManager.setCashOrderLimit(dashboardData.store.offer_min_amount) // Set order limit for cash payment
                        sharedPreferenceManager.setCardOrderLimit(dashboardData.store.card_min_amount) // Set order limit for card payment
                        sharedPreferenceManager.saveCardStatus(dashboardData.store.is_card) // Set card payment status
                        val orderStatus = dashboardData.user_order_id
                        sharedPreferenceManager.saveOrderId(dashboardData.user_order_id)

                        // A positive user_order_id shows the in-progress button and stores that
                        // id; zero or less hides the button and stores 0.
                        if (dashboardData.user_order_id > 0) {
                            dashboardBinding.orderInProcessBtn.visibility =
                                View.VISIBLE // Show the button
                            sharedPreferenceManager.saveOrderInProgressId(dashboardData.user_order_id)
                        } else {
                            dashboardBinding.orderInProcessBtn.visibility =
                                View.GONE // Hide the button
                            sharedPreferenceManager.saveOrderInProgressId(0)
                        }

                        sharedPreferenceManager.saveStoreName(
                            Constants.ISSTORE_NAME,
                            dashboardData.store.store_name
                        )
                        sharedPreferenceManager.saveStoreLocation(
                            Constants.ISSTORE_LOCATION,
                            dashboardData.store.store_location
                        )
                        // updateShopTiming runs on the main thread, alongside the IO work below.
                        CoroutineScope(Dispatchers.Main).launch {
                            updateShopTiming(productListResponse)
                        }

                        // A different store clears the cart
                        if (sharedPreferenceManager.getStoreId() != dashboardData.store.id) {
                            // CoroutineScope(Dispatchers.IO) is not bound to this activity's
                            // lifecycle; the job is stored only so onDestroy can cancel it.
                            updateDataJob= CoroutineScope(Dispatchers.IO).launch {
                                dashboardViewModel.clearCart()
                                dashboardViewModel.updateCartFromDb()
                                dashboardViewModel.getCartTotalAmount_2()
                            }
                        }
                        sharedPreferenceManager.saveStoreId(dashboardData.store.id)
                        sharedPreferenceManager.saveRmsShopId(dashboardData.store.rms_shop_id)
                        sharedPreferenceManager.saveStoreOpen(dashboardData.store.is_open)

                        // On IO, in order: cart check, product table replacement, discount
                        // recalculation, a short delay, an optional deep-link lookup, and finally
                        // onProductsLoaded on Main.
                        updateCartDataJob= CoroutineScope(Dispatchers.IO).launch {
                            // The result of isStoreIdInCart for the new store id decides the
                            // branch: true clears the cart and hides the cart bar on the main
                            // lifecycle scope; false starts refreshCartAndFavourites in a separate
                            // coroutine that runs alongside the steps below.
                            if(dashboardViewModel.isStoreIdInCart(productListResponse.data.store.id)) {
                                dashboardViewModel.clearCart()

                                lifecycleScope.launch {
                                    hideGoToCartAndRefreshCart()
                                }
                            } else {
                                CoroutineScope(Dispatchers.IO).launch {
                                    refreshCartAndFavourites(productListResponse)
                                }}

                            // The product table is fully replaced, so getTotalDiscountedPrice
                            // reads prices only from this response.
                            productDao.deleteAllProducts()
                            productDao.insertProducts(productListResponse.data.store.products)
                                getTotalDiscountedPrice()
                            // delay(200) suspends only this coroutine; the coroutines launched
                            // above are not awaited, so they may still be running when the deep
                            // link is handled.
                            delay(200)
                            // Open the deep-linked item, if any, once the data is refreshed
                            var savedDeepLinkItemCode = intent.getStringExtra("deepLinkItemCode")
                            if (savedDeepLinkItemCode.isNullOrEmpty().not()) {
                                lifecycleScope.launch(Dispatchers.IO) {
                                    // The item code is passed inside a Ref.ObjectRef holder whose
                                    // element is the saved string.
                                    openDeepLinkedProduct(Ref.ObjectRef<String?>().also { it.element = savedDeepLinkItemCode })
                                }
                            }
                            withContext(Dispatchers.Main) {
                                onProductsLoaded(productListResponse)
                            }
                        }
                    } ?: run {
                        // Without data, the cart is cleared in the background and the store id is
                        // set to 0, so the next response with a non-zero store id counts as a
                        // store change and clears the cart again.
                        updateDataJob= CoroutineScope(Dispatchers.IO).launch {
                            dashboardViewModel.clearCart()
                            dashboardViewModel.updateCartFromDb()
                            dashboardViewModel.getCartTotalAmount_2()
                        }
                        sharedPreferenceManager.saveStoreId(0)
                        AppUtils.dismissCustomProgressDialog()
                        // Handle the case where data is missing
                        responseMessage = productListResponse.message
                        Toast.makeText(
                            this@DashboardActivity,
                            "No product data found.",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // A non-success status closes the dialog and shows the server's message as it
                    // is.
                    AppUtils.dismissCustomProgressDialog()
                    // Handle API error
                    Toast.makeText(
                        this@DashboardActivity,
                        productListResponse.message,
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            }
            else -> {}
        }
    }

    /**
     * Handles failure responses from API calls.
     *
     * @param errorMsg The error message from the server.
     * @param serverAction The server action tag.
     */
    override fun onFailure(errorMsg: String?, serverAction: RequestTags?) {
        // The error toast appears for every tag; only GET_PRODUCT_LIST also stores the message and
        // reports products as not loaded. serverAction!! throws if the tag is null.
        AppUtils.dismissCustomProgressDialog()
        Toasty.error(this@DashboardActivity, "$errorMsg", Toast.LENGTH_SHORT).show()
        if (serverAction!! == RequestTags.GET_PRODUCT_LIST) {
            responseMessage = errorMsg
            dashboardViewModel.isProductsLoaded(false)
        }
    }

    /**
     * If the FragmentManager is already destroyed, the activity is recreated instead. Otherwise
     * HOME is added once, after the current changeAddress flag is passed to the ViewModel; if HOME
     * already exists and another fragment is active, that fragment is hidden and home is shown.
     */
    internal fun loadHomeFragment() {
        if (fragmentManager.isDestroyed) {
            recreate()
        } else {
            val homeFragment = fragmentManager.findFragmentByTag("HOME")

            if (homeFragment == null) {
                dashboardViewModel.isChangeAddress(changeAddress == true)
                fragmentManager.beginTransaction().add(R.id.content, fragmentHome, "HOME")
                    .commit()
                activeFragment = fragmentHome
            } else {
                if (activeFragment != homeFragment) {
                    fragmentManager.beginTransaction().hide(activeFragment)
                        .show(homeFragment)
                        .commit()
                    activeFragment = homeFragment
                }
            }
        }
    }


    /**
     * Cancels the three stored jobs; coroutines launched without a stored handle, such as the
     * updateShopTiming and refreshCartAndFavourites launches, are not cancelled here.
     */
    override fun onDestroy() {
        super.onDestroy()
        updateDataJob?.cancel()
        productLoadJob?.cancel()
        updateCartDataJob?.cancel()
    }

    /**
     * HomeNavigator entry point; it has the same effect as selecting the home tab.
     */
    override fun loadHomePageTransaction() {
        loadHomePage()
    }
    /**
     * For each cart item returned by getAllDiscountCartItems, looks up the product by cartItemId
     * in the freshly replaced table; items with no matching product keep their stored price and
     * discount. Example: item_price 120, item_discount 20 and quantity 3 give a unit price of 100
     * and an item discount of 60. Must run after insertProducts, and it ends by asking the
     * ViewModel for a new cart total.
     */
    suspend fun getTotalDiscountedPrice() {
        val cartList = cartItemDao.getAllDiscountCartItems()

        for (item in cartList) {
            val getProduct = productDao.getProductById(item.cartItemId)
            getProduct?.let { product ->
                val productDiscountedPrice = getDiscountedPrice(product)
              cartItemDao.updateCartItemsPrice(productDiscountedPrice,item.cartItemId)
                Log.d("CARTTAG", "getTotalDiscountedPrice: $productDiscountedPrice")
                val itemDiscount = calculateItemDiscount(product, item.cartItemQty)
              cartItemDao.updateCartItemsDiscount(itemDiscount,item.cartItemId)

            }
        }
        dashboardViewModel.getCartTotalAmount_2()
    }

    /**
     * The per-unit discount is multiplied by the quantity; null is returned only when productItem
     * is null.
     */
    fun calculateItemDiscount(productItem: Products?, cartItemQty: Int): Float? {
        return productItem?.item_discount?.times(cartItemQty)
    }
    /**
     * Unit price after discount, item_price minus item_discount, e.g. 50 − 5 = 45; the subtraction
     * of two non-null values never yields null despite the nullable return type.
     */
    fun getDiscountedPrice(productItem: Products): Float? {
        val itemPrice = productItem.item_price
        val itemDiscount = productItem.item_discount
        return itemPrice - itemDiscount
    }

}
