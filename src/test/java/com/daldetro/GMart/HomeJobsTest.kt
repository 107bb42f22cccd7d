/*
 * Robolectric tests drive the app's landing, dashboard, category, search, product-details,
 * favourites, notifications and address screens against a stub store server. They check what the
 * views show, what lands in preferences, what lands in the Room cart and favourites tables, and
 * what the server's own address list holds. setUp runs before each test: it resets process state,
 * seeds the server's base URL, grants location and notification permissions, turns GPS on and
 * stores the BASE reply as the splash would. Most tests then sign up a fresh account with one
 * address and reach the bakery dashboard after its product sync. Screens are chained by reading
 * the next started intent and building the target activity from it, while dialogs and sheets are
 * taken from ShadowDialog's latest dialog.
 */
package com.daldetro.GMart

import android.Manifest
import android.app.Activity
import android.content.Context
import android.app.Dialog
import android.content.Intent
import android.location.LocationManager
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.favorite.frgments.FavoriteFragment
import com.daldetro.GMart.ui.home.fragments.HomeFragment
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.home.screens.ProductsSearchActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.utils.SharedPreferenceManager
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import kotlin.random.Random
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import com.daldetro.GMart.ui.address.screens.AddAddressActivity
import com.daldetro.GMart.ui.home.fragments.SubCategoryFragment
import com.daldetro.GMart.ui.home.fragments.CategoriesProductsFragment
import com.daldetro.GMart.ui.home.screens.NotificationsActivity
import org.robolectric.shadows.ShadowDialog
import com.google.android.material.tabs.TabLayout
import android.widget.RadioButton

/** Landing, address picker and form, dashboard, home, categories, search, product details, favourites,
 *  notifications and deep links. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    /**
     * Looked up on every access, so each use reads the application context of the current run;
     * prefs likewise wraps it in a new SharedPreferenceManager each time rather than keeping one.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()
    private val prefs get() = SharedPreferenceManager(app)
    /**
     * Assigned in setUp before any test body runs; signedInWithAddress reads the one-time code
     * from it through lastOtp, so it must be the handle seedBaseUrl returned.
     */
    private lateinit var server: stubserver.StoreServer

    @Before
    fun setUp() {
        // Runs first, so the server seeding, the permissions and the stored BASE data below all
        // land on a reset process.
        freshProcess(app)
        server = seedBaseUrl()
        // Granted here so Landing can take its location path without prompting; the permission
        // test denies both again to reach its prompts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // GPS starts enabled in every test; the location-off tests switch providers off through
        // lm, and editOpenedAddress toggles GPS around the form.
        shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
            .setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Splash keeps the BASE reply's data for the landing cards.
        prefs.saveBakeryRestaurantObj(api("POST", "base", """{"salt_key":"MQ=="}""").getJSONObject("data").toString())
    }

    /**
     * Keeps only the second part of call's pair, the parsed reply body, which callers read with
     * getJSONObject or getJSONArray; the token, when given, is passed through to call for
     * signed-in endpoints.
     */
    private fun api(method: String, path: String, body: String? = null, token: String? = null) = call(method, path, body, token).second

    /** A fresh account with one saved address, its session stored as LoginActivity stores it. */
    private fun signedInWithAddress(): Pair<String, Int> {
        // Random seven-digit suffix from 1,000,000 up to 9,999,998, since nextInt's upper bound is
        // exclusive, so each test signs up a new number: for 4,567,890 the mobile is 03214567890.
        val mobile = "0321" + Random.nextInt(1_000_000, 9_999_999)
        // The code must be requested before signup, because the signup body carries
        // server.lastOtp(mobile), the code the stub issued for this number.
        api("POST", "user/send-otp", """{"mobile":"$mobile","type":"signup"}""")
        val data = api("POST", "user/signup", """{"first_name":"Home","last_name":"Tester","mobile":"$mobile",
            "password":"Home1234","otp":"${server.lastOtp(mobile)}","login_by":"MANUAL","gender":"MALE"}""").getJSONObject("data")
        // The same access token serves both the stored session below and the address request that
        // follows it.
        val token = data.getString("access_token")
        prefs.apply {
            saveLoginStatus(true)
            saveAuthorizationToken("AuthToken", token)
            saveUserObj("user_obj", data.getJSONObject("user").toString())
        }
        // The address is created on the server only; the app learns of it when a screen fetches
        // the address list, which is why callers wait for prefs.getAddressId to change.
        val id = api("POST", "user/address/add", """{"address_type":"Home","user_address":"House 7, Gulberg, Lahore",
            "latitude":31.51,"longitude":74.34,"title":"gourmet"}""", token).getJSONObject("data").getInt("id")
        // Returned as (token, address id); tests that add or read addresses on the server reuse
        // the token.
        return token to id
    }

    /**
     * Fails unless an activity was started and its component is exactly cls; that same intent then
     * builds the target, so its extras reach the new screen. Each call takes one intent off the
     * started-activity queue, so calls must follow the order in which the screens were launched.
     */
    private fun <T : Activity> next(cls: Class<T>): T {
        val intent = shadowOf(app).nextStartedActivity
        assertNotNull("no activity started", intent)
        assertEquals(cls.name, intent.component!!.className)
        // setup() takes the activity through create, start and resume, so whatever the screen
        // starts on resume has begun before the caller gets it.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /**
     * The extra lambda configures the intent before launch, as the deep-link tests do with
     * deepLinkItemCode; by default the intent carries nothing.
     */
    private fun landing(extra: Intent.() -> Unit = {}): LandingActivity =
        Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java).apply(extra)).setup().get()

    /** Landing → bakery card → Dashboard, with the product sync finished. */
    private fun bakeryDashboard(): DashboardActivity {
        // Requires a signed-in account with a server address: the wait below only succeeds once
        // Landing has fetched the addresses and stored both an id and a delivery text.
        val landing = landing()
        assertTrue(waitUntil { prefs.getAddressId() != 0 && prefs.getDeliveryAddress()!!.isNotEmpty() })
        landing.findViewById<View>(R.id.cardViewBakery).performClick()
        // The card's intent is reused to build Dashboard, so the address list extra reaches it.
        val intent = nextScreen()
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, intent).setup().get()
        // Both must be ready before returning: tests read products straight from productDao, and
        // the favourites checks query store 1 with getAllFavouriteItems(1).
        assertTrue(waitUntil { runBlocking { dash.productDao.getAllProducts().isNotEmpty() } && prefs.getStoreId() == 1 })
        return dash
    }

    /** The app's Room file, opened a second time for checks (the app's own instance is Hilt's). */
    private val favourites by lazy {
        // Built lazily on first use, over the same database name the app uses, so favourite rows
        // the app writes are visible here; without a migration for the stored schema version, Room
        // recreates the tables instead of failing.
        androidx.room.Room.databaseBuilder(app, com.daldetro.GMart.data.local.GFoodsDatabase::class.java, "GFoods")
            .fallbackToDestructiveMigration().build().favouriteDao()
    }

    /**
     * Looks up a RecyclerView by id on the activity; the result is a platform type, so callers use
     * ?. where the list may not exist yet.
     */
    private fun rv(a: Activity, id: Int) = a.findViewById<RecyclerView>(id)
    /**
     * True when any visible text on the activity contains text as a substring, so part of an
     * address or a message is enough.
     */
    private fun shows(a: Activity, text: String) = visibleTexts(a).any { it.contains(text) }

    /**
     * Starting in restaurant mode, Landing must fetch the one server address into preferences and
     * show it. Tapping the bakery card must then switch the stored mode and slug to bakery and
     * hand Dashboard the fetched list of one address.
     */
    @Test
    fun landingBakeryCardSwitchesStoreFetchesAddressesAndOpensDashboard() {
        val (_, addressId) = signedInWithAddress()
        // Restaurant mode and slug are stored first, so the bakery tap is a real switch, as the
        // slug and IsRestaurant checks at the end show.
        prefs.setRestaurantSelection(true); prefs.saveCategorySlug("restaurant")
        val landing = landing()
        assertTrue(waitUntil { prefs.getAddressId() == addressId })
        assertTrue(waitUntil { shows(landing, "House 7, Gulberg, Lahore") })
        landing.findViewById<View>(R.id.cardViewBakery).performClick()
        val intent = nextScreen()
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        // Exactly one entry, because signedInWithAddress created exactly one address on the
        // server.
        assertEquals(1, intent.getParcelableArrayListExtra<android.os.Parcelable>("address_list")!!.size)
        assertEquals("bakery", prefs.getCategorySlug(com.daldetro.GMart.utils.Constants.BAKERY_SLUG))
        assertFalse(prefs.IsRestaurant())
    }

    /**
     * A cart line with store_id 1 is present when the restaurant card is tapped. The app must ask
     * first, and accepting must launch Dashboard, empty the cart and switch the mode and slug to
     * restaurant.
     */
    @Test
    fun switchingStoreWithTheOtherStoresItemsInTheCartAsksAndClearsTheCart() {
        signedInWithAddress()
        // Bakery mode is stored, so the restaurant card is a change of store for the bakery line
        // inserted below.
        prefs.setRestaurantSelection(false)
        val landing = landing()
        assertTrue(waitUntil { prefs.getAddressId() != 0 })
        // Inserted through Landing's own cartItemDao only after the address fetch, so the card tap
        // sees a non-empty cart.
        runBlocking { landing.cartItemDao.insertItems(CartViewModel(cartItemId = 1004, cartItemName = "Bun", cartItemPrice = 100f, cartItemQty = 1, store_id = 1)) }
        landing.findViewById<View>(R.id.cardViewRestaurant).performClick()
        // The prompt is an appcompat AlertDialog.
        assertTrue(waitUntil { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true })
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(visibleTexts(dialog).contains("Cart will be cleared by changing the category !"))
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        val intent = nextScreen()
        assertEquals(DashboardActivity::class.java.name, intent.component!!.className)
        // The cart is emptied asynchronously, so the summed quantity is polled until it reaches
        // zero.
        assertTrue(waitUntil { runBlocking { landing.cartItemDao.getTotalCartItemQuantity() } == 0 })
        assertTrue(prefs.IsRestaurant())
        assertEquals("restaurant", prefs.getCategorySlug(com.daldetro.GMart.utils.Constants.BAKERY_SLUG))
    }

    /**
     * Checks the limit the dashboard sync stores, that adding a most-selling product raises the
     * cart bar and badge, and that the badge opens the cart with action Home. The three bottom
     * tabs must swap fragments, with the cart bar hidden on order history.
     */
    @Test
    fun dashboardSyncsProductsSavesLimitsShowsCartBarAndSwitchesTabs() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        // The stored minimum delivery limit is 2000, the same threshold the free-delivery text is
        // measured against in assertBar.
        assertEquals(2000, prefs.getMinimumDeliveryLimit())
        // Home shows the most-selling products; adding one brings up the go-to-cart bar.
        assertTrue(waitUntil { (rv(dash, R.id.mostSellingRv)?.adapter?.itemCount ?: 0) > 0 })
        // A parent product opens its details instead, so the card of a plain product is used.
        val list = rv(dash, R.id.mostSellingRv)
        // The adapter is cast to its concrete type to read its items, which are indexed in the
        // same order as the list positions used below.
        val items = (list.adapter as com.daldetro.GMart.ui.home.adapters.MostSellingProductsAdapter).items
        // First product that is neither a parent nor of a status other than 1; if none matches,
        // indexOfFirst gives -1 and the wait for its view holder fails the test.
        val plain = items.indexOfFirst { it.is_parent != 1 && it.status == 1 }
        // The card may be off screen, so the list scrolls and waits until a holder for that
        // position is bound before its button is tapped.
        list.scrollToPosition(plain)
        assertTrue(waitUntil { list.findViewHolderForAdapterPosition(plain) != null })
        list.findViewHolderForAdapterPosition(plain)!!.itemView.findViewById<View>(R.id.addToCartBtn).performClick()
        assertTrue(waitUntil { dash.findViewById<View>(R.id.cartLayout).isShown })
        assertTrue(shows(dash, "away from free delivery"))
        // The Home cart badge counts the line and opens the cart.
        assertTrue(waitUntil { dash.findViewById<TextView>(R.id.cartItemCountTv).text.toString() == "1" })
        dash.findViewById<View>(R.id.totalCartItemsCV).performClick()
        assertEquals("Home", nextScreen().getStringExtra("action"))
        dash.findViewById<View>(R.id.page_2).performClick()
        assertTrue(waitUntil { dash.supportFragmentManager.fragments.any { it is FavoriteFragment && it.isVisible } })
        dash.findViewById<View>(R.id.page_3).performClick()
        assertTrue(waitUntil { dash.supportFragmentManager.fragments.any {
            it is com.daldetro.GMart.ui.orderhistory.fragments.OrderHistoryFragment && it.isVisible } })
        assertFalse(dash.findViewById<View>(R.id.cartLayout).isShown)   // the history tab has no cart bar
        dash.findViewById<View>(R.id.page_1).performClick()
        // single also requires exactly one HomeFragment, so returning to Home must reuse it rather
        // than add a second.
        assertTrue(waitUntil { dash.supportFragmentManager.fragments.single { it is HomeFragment }.isVisible })
    }

    /**
     * A cart line kept at price 100 with quantity 2 must be repriced by the sync to 180, and the
     * dashboard's cart total must follow: 180 × 2 = 360.
     */
    @Test
    fun dashboardSyncRepricesAKeptCartLineAndItsTotal() {
        signedInWithAddress()
        // A line kept from an earlier visit to this store at an older price: Milky Bread now costs 180.
        prefs.saveStoreId(1)
        // A separate Room instance writes the line before Dashboard exists and is closed right
        // after the insert.
        val kept = androidx.room.Room.databaseBuilder(app, com.daldetro.GMart.data.local.GFoodsDatabase::class.java, "GFoods")
            .fallbackToDestructiveMigration().build()
        runBlocking { kept.cartItemDao().insertItems(CartViewModel(cartItemId = 1004, cartItemName = "Milky Bread", cartItemPrice = 100f, cartItemQty = 2, store_id = 1)) }
        kept.close()
        val dash = bakeryDashboard()
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.single().cartItemPrice == 180f })
        assertTrue(waitUntil { dash.dashboardViewModel.cartTotalAmount.value == 360f })
    }

    /**
     * With both location providers off, Landing must still fetch the addresses on its first
     * resume, and again after the enable-location request returns cancelled and the screen
     * resumes.
     */
    @Test
    fun landingWithLocationOffFetchesTheAddressesOnceTheEnableRequestIsCancelled() {
        val (_, addressId) = signedInWithAddress()
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { lm.setProviderEnabled(it, false) }
        // The map asks to turn location on at creation; the resume that follows, with that request pending,
        // fetches the addresses.
        val screen = Robolectric.buildActivity(LandingActivity::class.java, Intent(app, LandingActivity::class.java)).setup()
        assertTrue(waitUntil { prefs.getAddressId() == addressId })
        // Cleared so that the wait below only passes if the second resume fetches the addresses
        // again.
        prefs.saveAddressId(0)
        // The person cancels the enable-location dialog (request code 1001): back on the screen, it is not
        // asked again, and the addresses are fetched once more.
        LandingActivity::class.java.getDeclaredMethod("onActivityResult", Int::class.java, Int::class.java, Intent::class.java)
            .apply { isAccessible = true }.invoke(screen.get(), 1001, Activity.RESULT_CANCELED, null)
        // Pausing and resuming the controller replays the return to the screen after the dialog
        // result.
        screen.pause().resume()
        assertTrue(waitUntil { prefs.getAddressId() == addressId })
    }

    /**
     * Logged out, with no stored address and the bakery slug, Dashboard must show the login prompt
     * and hide the bottom navigation, and its sign-in link must start a screen tagged with
     * sourceIntent Dashboard.
     */
    @Test
    fun loggedOutDashboardAsksToLogIn() {
        prefs.saveLoginStatus(false)
        // An id of 0 and an empty delivery text stand for a device on which no address was ever
        // picked.
        prefs.saveAddressId(0); prefs.saveDeliveryAddress("")
        prefs.saveCategorySlug("bakery")
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()
        assertTrue(waitUntil { dash.findViewById<View>(R.id.requiredLoginLayout).visibility == View.VISIBLE })
        assertEquals(View.GONE, dash.findViewById<View>(R.id.bottomNavigationView).visibility)
        dash.findViewById<View>(R.id.signInIntentTv).performClick()
        assertEquals("Dashboard", nextScreen().getStringExtra("sourceIntent"))
    }

    /**
     * Home must show three categories, at least one most-selling product and a non-blank shop
     * timing. Search must list products before any query, show the chocolate fudge cake for cake
     * without the milk product, and report nothing found for a query with no match.
     */
    @Test
    fun homeShowsBannersCategoriesMostSellingTimingAndSearchFindsProducts() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        assertTrue(waitUntil { (rv(dash, R.id.categoriesRv)?.adapter?.itemCount ?: 0) == 3 })
        assertTrue(waitUntil { (rv(dash, R.id.mostSellingRv)?.adapter?.itemCount ?: 0) > 0 })
        assertTrue(waitUntil { dash.findViewById<TextView>(R.id.shopTimingTV).text.isNotBlank() })
        dash.findViewById<View>(R.id.searchLayout).performClick()
        val search = next(ProductsSearchActivity::class.java)
        val list = rv(search, R.id.searchProductsRV)
        assertTrue(waitUntil { (list.adapter?.itemCount ?: 0) > 0 })
        search.findViewById<EditText>(R.id.searchET).setText("cake")
        assertTrue(waitUntil { list.isShown && shows(search, "Chocolate Fudge Cake") })
        // Matching is by substring of visible text, so this also proves no visible product name
        // contains Milk.
        assertFalse(shows(search, "Milk"))
        search.findViewById<EditText>(R.id.searchET).setText("zzzz")
        assertTrue(waitUntil { shows(search, "No product found.") })
    }

    /**
     * Opens product 1001, which has two sizes. Add, plus and minus move the quantity of one line,
     * and the heart stores a favourite for store 1. Picking the second size then adds a separate
     * line with its own id and price.
     */
    @Test
    fun productDetailsShowsVariantsAddsToCartAndTogglesFavourite() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        // The product object comes from the synced table and travels to the screen in the
        // productObj extra.
        val cake = runBlocking { dash.productDao.getAllProducts() }.first { it.id == 1001 }
        val details = Robolectric.buildActivity(ProductsDetailsActivity::class.java,
            Intent(app, ProductsDetailsActivity::class.java).putExtra("productObj", cake)).setup().get()
        assertTrue(waitUntil { (rv(details, R.id.chooseSizeRv)?.adapter?.itemCount ?: 0) == 2 })
        details.productsDetailsBinding.addToCartBtn.performClick()
        // Quantities are summed over all lines, so this counts units added whichever line holds
        // them.
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.sumOf { it.cartItemQty } == 1 })
        details.productsDetailsBinding.plusBtn.performClick()
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.sumOf { it.cartItemQty } == 2 })
        val line = runBlocking { dash.cartItemDao.getAllCartItems() }.single()
        assertEquals(10011, line.cartItemId)              // the cheaper variant is the default
        assertEquals(1620f, line.cartItemPrice, 0.01f)     // 1800 − 180 discount
        details.productsDetailsBinding.minusBtn.performClick()
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.sumOf { it.cartItemQty } == 1 })
        details.findViewById<View>(R.id.detailsFavBtn).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.isNotEmpty() })
        // Choosing the 2 lb variant adds its own line at its own discounted price.
        rv(details, R.id.chooseSizeRv).getChildAt(1).performClick()
        assertTrue(waitUntil { details.productsDetailsBinding.addToCartBtn.isShown })
        details.productsDetailsBinding.addToCartBtn.performClick()
        // Size, not quantity, now differs, so the cart must hold two lines instead of a larger
        // quantity on the first.
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.size == 2 })
        assertEquals(3060f, runBlocking { dash.cartItemDao.getAllCartItems() }.single { it.cartItemId == 10012 }.cartItemPrice, 0.01f)
    }

    /**
     * Marks the first Home card as a favourite and finds it as the only row in the Favourites tab.
     * Tapping that row's card removes it, which leaves the empty-list message.
     */
    @Test
    fun favouritesTabListsAFavouriteAndRemovesIt() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        // The wait's result is not asserted; if the list never gets a child, getChildAt(0) returns
        // null and the next line fails.
        val card = rv(dash, R.id.mostSellingRv).let { r -> waitUntil { r.childCount > 0 }; r.getChildAt(0) }
        card.findViewById<View>(R.id.favBtn).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.size == 1 })
        dash.findViewById<View>(R.id.page_2).performClick()
        // A lambda rather than a value, because the favourites list only exists once the tab's
        // fragment has made its view.
        val favRv = { rv(dash, R.id.favoriteRV) }
        assertTrue(waitUntil { favRv()?.isShown == true && favRv()!!.childCount == 1 })
        favRv()!!.getChildAt(0).findViewById<View>(R.id.favCardView).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.isEmpty() })
        assertTrue(waitUntil { shows(dash, "No favourite item selected yet.") })
    }

    /**
     * With products already cached by an earlier dashboard, a Landing intent carrying
     * deepLinkItemCode must pass the code on to Dashboard. Dashboard must then open the details of
     * the matching product.
     */
    @Test
    fun deepLinkedCodeOpensTheProductAfterTheSync() {
        signedInWithAddress()
        bakeryDashboard()   // products cached, as after an earlier visit
        val landing = landing { putExtra("deepLinkItemCode", "CAKE-1002") }
        val toDash = nextScreen()
        assertEquals("CAKE-1002", toDash.getStringExtra("deepLinkItemCode"))
        // Only set up and not kept: its launch of the details screen is read from the
        // started-intent queue.
        Robolectric.buildActivity(DashboardActivity::class.java, toDash).setup()
        val toDetails = nextScreen()
        assertEquals(ProductsDetailsActivity::class.java.name, toDetails.component!!.className)
        val details = Robolectric.buildActivity(ProductsDetailsActivity::class.java, toDetails).setup().get()
        assertTrue(waitUntil { shows(details, "Red Velvet Cake 1 lb") })
        // Only asserts that the Landing activity was built; the forwarding was already checked on
        // the Dashboard intent.
        assertNotNull(landing)
    }

    /**
     * Same request body as in signedInWithAddress except for the address text; returns the new
     * server id.
     */
    private fun addAddress(token: String, text: String) = api("POST", "user/address/add", """{"address_type":"Home",
        "user_address":"$text","latitude":31.51,"longitude":74.34,"title":"gourmet"}""", token).getJSONObject("data").getInt("id")

    /**
     * Reads the server's current address list for the token's account, so tests compare against
     * the server rather than the app's copy.
     */
    private fun addresses(token: String) = api("GET", "user/addresses?device_id=x", null, token).getJSONArray("data")

    /**
     * Throws ClassCastException if the latest dialog is not an appcompat AlertDialog, so callers
     * first wait on an as? AlertDialog check.
     */
    private fun latestAlert() = ShadowDialog.getLatestDialog() as AlertDialog

    /**
     * Reads the adapter's private displayList by reflection, so sections and products can be
     * compared in shown order. Products entries become their item_name, and any other entry, such
     * as a section header, is kept as it is and compared against a string.
     */
    @Suppress("UNCHECKED_CAST")
    private fun shownProducts(rv: RecyclerView): List<Any> =
        (rv.adapter!!.javaClass.getDeclaredField("displayList").apply { isAccessible = true }.get(rv.adapter) as List<Any>)
            .map { if (it is Products) it.item_name!! else it }

    /**
     * Opening the first category shows a sectioned product list. The filter sheet, with price
     * under 500 and sort high to low, must keep only the bread section's products in high-to-low
     * order, while both section headers stay.
     */
    @Test
    fun categoryOpensSubCategoryListsAndTheFilterSheetFiltersByPriceAndSorts() {
        signedInWithAddress().first
        val dash = bakeryDashboard()
        val cats = { dash.findViewById<RecyclerView>(R.id.categoriesRv) }
        assertTrue(waitUntil { (cats()?.childCount ?: 0) == 3 })
        cats().getChildAt(0).performClick()                       // "Bakery"
        // Sub-category pages live in child fragment managers, so each top-level fragment's
        // children are searched for the resumed page.
        val sub = { dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SubCategoryFragment>().firstOrNull { it.isResumed } }
        // The elvis binds tighter than the comparison, so this reads (count ?: 0) > 0, and a
        // missing page or adapter counts as zero.
        assertTrue(waitUntil { sub()?.view?.findViewById<RecyclerView>(R.id.productsRV)?.adapter?.itemCount ?: 0 > 0 })
        val frag = sub()!!
        val rv = frag.requireView().findViewById<RecyclerView>(R.id.productsRV)
        assertEquals(listOf("Cakes", "Chocolate Fudge Cake", "Red Velvet Cake 1 lb", "Sugar Free Sponge Cake",
            "Breads & Buns", "Milky Bread", "Brown Bread", "Burger Buns (6 pcs)"), shownProducts(rv))
        // Filter sheet: price under 500, sort high → low, Apply.
        frag.requireView().findViewById<View>(R.id.sortingLy).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        // Both choices are made on the open sheet before Apply; the list is compared only after
        // the sheet has closed.
        sheet.findViewById<View>(R.id.rbUnder500).performClick()
        sheet.findViewById<View>(R.id.rbHighToLow).performClick()
        sheet.findViewById<View>(R.id.btnApply).performClick()
        assertTrue(waitUntil { !sheet.isShowing })
        // The cake parent goes too: none of its variants is under 500. The emptied section keeps its header, so
        // the sections stay in the order and at the indexes of the tab strip (Cakes, Breads & Buns).
        assertEquals(listOf("Cakes", "Breads & Buns", "Burger Buns (6 pcs)", "Brown Bread", "Milky Bread"), shownProducts(rv))
    }

    /**
     * With a cart line and two addresses, picking the other address in the Home picker must ask
     * first, then store the address and show its text. Deleting the first must confirm, remove it
     * on the server, empty the cart and leave only the other in DashboardActivity.mAddressList.
     */
    @Test
    fun homeAddressPickerAsksBeforeChangingWithACartAndDeletesAnAddress() {
        val token = signedInWithAddress().first
        val second = addAddress(token, "Flat 2, DHA, Karachi")
        val dash = bakeryDashboard()
        // Whichever address Dashboard selected becomes first; other is the remaining one, taken
        // from the server list when the selected address is the newly added one.
        val first = prefs.getAddressId()
        val other = if (first == second) addresses(token).getJSONObject(0).getInt("id") else second
        runBlocking { dash.cartItemDao.insertItems(CartViewModel(cartItemId = 1004, cartItemName = "Bun", cartItemPrice = 100f, cartItemQty = 1, store_id = 1)) }
        // Lets time pass and closes the latest dialog, so a stale one is not taken for the picker.
        // It then taps the address bar and waits until every address in mAddressList has a
        // laid-out row.
        fun openPicker(): RecyclerView {
            waitUntil(1_000) { false }
            ShadowDialog.getLatestDialog()?.dismiss()
            dash.findViewById<View>(R.id.addressLayout).performClick()
            val rv = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.addressRv) }
            // Requiring childCount to equal the list size means every row is attached, so row()
            // can index children by list position.
            assertTrue(waitUntil { rv()?.childCount == DashboardActivity.mAddressList!!.size })
            return rv()!!
        }
        // Maps an address id to its row through its position in mAddressList; an absent id gives
        // -1, and getChildAt then returns null.
        fun row(rv: RecyclerView, id: Int) = rv.getChildAt(DashboardActivity.mAddressList!!.indexOfFirst { it.id == id })
        // Select the other address: with items in the cart the app asks first.
        row(openPicker(), other).findViewById<View>(R.id.addressSelectionLayout).performClick()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { prefs.getAddressId() == other })
        assertTrue(waitUntil { shows(dash, if (other == second) "Flat 2, DHA, Karachi" else "House 7, Gulberg, Lahore") })
        // Delete the first address: confirm, the server drops it, the cart is emptied.
        row(openPicker(), first).findViewById<View>(R.id.deleteAddressImg).performClick()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { addresses(token).length() == 1 })
        assertEquals(other, addresses(token).getJSONObject(0).getInt("id"))
        // Deleting an address also empties the cart, so the Bun line inserted above must be gone.
        assertTrue(waitUntil { runBlocking { dash.cartItemDao.getAllCartItems() }.isEmpty() })
        assertTrue(waitUntil { DashboardActivity.mAddressList?.map { it.id } == listOf(other) })
    }

    /**
     * The notification button must start NotificationsActivity, whose list then binds six entries
     * with at least one row laid out.
     */
    @Test
    fun notificationsButtonOpensTheNotificationsList() {
        signedInWithAddress().first
        val dash = bakeryDashboard()
        dash.findViewById<View>(R.id.notificationBtn).performClick()
        val intent = nextScreen()
        assertEquals(NotificationsActivity::class.java.name, intent.component!!.className)
        val screen = Robolectric.buildActivity(NotificationsActivity::class.java, intent).setup().get()
        val rv = screen.findViewById<RecyclerView>(R.id.notificationsRV)
        assertTrue(waitUntil { rv.adapter?.itemCount == 6 && rv.childCount > 0 })
    }

    /**
     * The add-address form must send nothing with an empty street and show the extra name field
     * for the Other type. On save it must finish with RESULT_OK, store the new address on the
     * server with its text and title, and make it the selected address in preferences.
     */
    @Test
    fun addAddressFormSavesAnOtherAddressToTheServer() {
        val token = signedInWithAddress().first
        // Fused location (Play services) fails here, and its lastLocation reply would throw: the screen opens with
        // location off (its settings check just fails quietly), and location is turned on before saving.
        val lm = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER).forEach { lm.setProviderEnabled(it, false) }
        val screen = Robolectric.buildActivity(AddAddressActivity::class.java, Intent(app, AddAddressActivity::class.java)).setup().get()
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // Empty street: nothing is sent.
        screen.findViewById<View>(R.id.saveAddressBtn).performClick()
        // A condition that never holds, so this only lets half a second pass before checking that
        // the server still has just the first address.
        waitUntil(500) { false }
        assertEquals(1, addresses(token).length())
        // Choosing Other reveals the second field, whose text is saved as the address title.
        screen.findViewById<View>(R.id.otherType).performClick()
        assertTrue(screen.findViewById<View>(R.id.otherStreetNameET).isShown)
        screen.findViewById<EditText>(R.id.streetNameET).setText("Flat 9, Model Town, Lahore")
        screen.findViewById<EditText>(R.id.otherStreetNameET).setText("Grandma")
        waitUntil(2_100) { false }                                  // the save button re-enables after 2 s
        screen.findViewById<View>(R.id.saveAddressBtn).performClick()
        assertTrue(waitUntil { screen.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // single fails unless exactly one server address has type Other, the one just saved.
        val saved = addresses(token).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.single { it.getString("address_type") == "Other" }
        assertEquals("Flat 9, Model Town, Lahore", saved.getString("user_address"))
        assertEquals("Grandma", saved.getString("title"))
        assertEquals(saved.getInt("id"), prefs.getAddressId())
        assertEquals("Flat 9, Model Town, Lahore", prefs.getDeliveryAddress())
    }

    /**
     * The shadow of the system LocationManager, fetched on each access and used to switch
     * providers on and off.
     */
    private val lm get() = shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager)

    /** Edits the address in AddAddressActivity as the picker opened it and hands the result back to the [caller]. */
    private fun editOpenedAddress(caller: Activity, text: String) {
        // Must be called right after a tap that started the form, whose started intent carries the
        // address being edited.
        val intent = nextScreen()
        assertEquals(AddAddressActivity::class.java.name, intent.component!!.className)
        // GPS is turned on before the form is created, because the form checks the location
        // setting when it starts.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val screen = Robolectric.buildActivity(AddAddressActivity::class.java, intent).setup().get()
        // The button text shows that the form opened in edit mode rather than add mode.
        assertEquals("Update Address", screen.findViewById<TextView>(R.id.saveAddressBtn).text.toString())
        screen.findViewById<EditText>(R.id.streetNameET).setText(text)
        screen.findViewById<View>(R.id.saveAddressBtn).performClick()
        assertTrue(waitUntil { screen.isFinishing })
        // The map never reports ready here, so the form sends no point (0, 0), and Landing would then ask Play
        // services' fused location for one, which fails under Robolectric: location is off while the result returns.
        lm.setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Delivers the form's result code and data to the caller under the form's own intent, as a
        // return from startActivityForResult would.
        shadowOf(caller).receiveResult(intent, shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /**
     * From the Landing picker, editing the first address must update it on the server and on
     * screen, and selecting the second must store it. Deleting the edited one must leave only the
     * second. The Dashboard picker's edit then updates the remaining address while keeping its
     * Home type and the selection.
     */
    @Test
    fun landingPickerEditsSelectsAndDeletesAddressesAndHomePickerEditsOne() {
        val (token, id) = signedInWithAddress()
        val second = addAddress(token, "Flat 2, DHA, Karachi")
        val landing = landing()
        assertTrue(waitUntil { prefs.getAddressId() != 0 })
        // A lambda, because each opening of the picker creates a new dialog and so a new list.
        val sheetRv = { ShadowDialog.getLatestDialog()?.findViewById<RecyclerView>(R.id.addressRv) }
        // Reopens the picker and returns the view with id layout inside the row showing exactly
        // text; single fails if no row, or more than one, shows it.
        fun row(layout: Int, text: String): View {
            waitUntil(1_000) { false }
            ShadowDialog.getLatestDialog()?.dismiss()
            landing.findViewById<View>(R.id.deliveryAddressLayout).performClick()
            assertTrue(waitUntil { (sheetRv()?.childCount ?: 0) > 0 })
            val rows = sheetRv()!!
            return (0 until rows.childCount).map { rows.getChildAt(it) }
                .single { it.findViewById<TextView>(R.id.completeAddressTv).text == text }.findViewById(layout)
        }
        row(R.id.editAddressImg, "House 7, Gulberg, Lahore").performClick()
        editOpenedAddress(landing, "House 9, Gulberg, Lahore")
        // Picks the edited entry by its id, so the check holds whatever order the server lists
        // addresses in.
        val edited = addresses(token).let { a -> (0 until a.length()).map { a.getJSONObject(it) } }.single { it.getInt("id") == id }
        assertEquals("House 9, Gulberg, Lahore", edited.getString("user_address"))
        assertTrue(waitUntil { shows(landing, "House 9, Gulberg, Lahore") })
        // Select the other address, then delete the edited one.
        row(R.id.addressSelectionLayout, "Flat 2, DHA, Karachi").performClick()
        assertTrue(waitUntil { prefs.getAddressId() == second && shows(landing, "Flat 2, DHA, Karachi") })
        row(R.id.deleteAddressImg, "House 9, Gulberg, Lahore").performClick()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { addresses(token).length() == 1 })
        // Deleting an address that is not selected leaves the selection on the second address.
        assertEquals(second, prefs.getAddressId())
        // From Home: the picker's edit opens the same form; the list and the shown address follow the server.
        landing.findViewById<View>(R.id.cardViewBakery).performClick()
        val dash = Robolectric.buildActivity(DashboardActivity::class.java, nextScreen()).setup().get()
        assertTrue(waitUntil { DashboardActivity.mAddressList?.size == 1 })
        // Lets the dashboard's start settle, then closes its latest dialog so the picker opened
        // below is the latest one.
        waitUntil(1_000) { false }
        ShadowDialog.getLatestDialog()?.dismiss()
        dash.findViewById<View>(R.id.addressLayout).performClick()
        assertTrue(waitUntil { sheetRv()?.childCount == 1 })
        sheetRv()!!.getChildAt(0).findViewById<View>(R.id.editAddressImg).performClick()
        editOpenedAddress(dash, "Flat 3, DHA, Karachi")
        // Only one address remains, so index 0 is the edited one, and editing its text keeps its
        // Home type.
        assertEquals("Home", addresses(token).getJSONObject(0).getString("address_type"))
        assertTrue(waitUntil { DashboardActivity.mAddressList!!.single().user_address == "Flat 3, DHA, Karachi" })
        assertTrue(waitUntil { shows(dash, "Flat 3, DHA, Karachi") })
        assertEquals(second, prefs.getAddressId())
    }

    /** Taps the filter button and waits for the sheet with its brand rows. */
    private fun openSheet(button: View): Dialog {
        // Kept so the wait accepts only a dialog opened by this tap, not one still showing from
        // before.
        val before = ShadowDialog.getLatestDialog()
        button.performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog().let { it !== before && it.isShowing } })
        val sheet = ShadowDialog.getLatestDialog()
        // Three brand rows means the sheet's brand list is filled, so its radios can be tapped.
        assertTrue(waitUntil { (sheet.findViewById<RecyclerView>(R.id.brandsRv).childCount) == 3 })
        return sheet
    }

    /**
     * Taps the radio button whose label equals name; single fails unless exactly one brand row
     * matches.
     */
    private fun tapBrand(sheet: Dialog, name: String) {
        val rows = sheet.findViewById<RecyclerView>(R.id.brandsRv)
        (0 until rows.childCount).map { rows.getChildAt(it).findViewById<RadioButton>(R.id.rbBrand) }
            .single { it.text == name }.performClick()
    }

    /**
     * Closes the sheet through the given button, Apply or clear, and waits until it is gone, so
     * the list is read after the change.
     */
    private fun press(sheet: Dialog, id: Int) {
        sheet.findViewById<View>(id).performClick()
        assertTrue(waitUntil { !sheet.isShowing })
    }

    /**
     * Exercises the search screen's filter sheet: one brand with in stock, popular alone, and one
     * brand with sugar free, which matches nothing. Each clear must bring back the full list of 13
     * and its view.
     */
    @Test
    fun searchFilterSheetFiltersByBrandStockAndFlagAndClearRestoresTheList() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        dash.findViewById<View>(R.id.searchLayout).performClick()
        val intent = nextScreen()
        assertEquals(ProductsSearchActivity::class.java.name, intent.component!!.className)
        val search = Robolectric.buildActivity(ProductsSearchActivity::class.java, intent).setup().get()
        val rv = search.findViewById<RecyclerView>(R.id.searchProductsRV)
        assertTrue(waitUntil { (rv.adapter?.itemCount ?: 0) == 13 })
        // The unfiltered list is saved to prove that clear restores exactly the same entries in
        // the same order.
        val all = shownProducts(rv)
        // Brand "Dairy Fresh" and in stock: its out-of-stock Orange Juice goes, as does every other brand.
        var sheet = openSheet(search.findViewById(R.id.sortingLy))
        tapBrand(sheet, "Dairy Fresh")
        sheet.findViewById<View>(R.id.inStockCB).performClick()
        press(sheet, R.id.btnApply)
        assertEquals(listOf("Fresh Milk 1 L", "Plain Yogurt 500 g"), shownProducts(rv))
        // Clear brings the whole list back ...
        sheet = openSheet(search.findViewById(R.id.sortingLy))
        press(sheet, R.id.clearFilter)
        assertEquals(all, shownProducts(rv))
        // ... and drops brand and stock: "popular" alone keeps the popular products of every brand, by category name.
        sheet = openSheet(search.findViewById(R.id.sortingLy))
        sheet.findViewById<View>(R.id.popularCB).performClick()
        press(sheet, R.id.btnApply)
        assertEquals(listOf("Milky Bread", "Chocolate Fudge Cake", "Chocolate Chip Cookies", "Gulab Jamun 1 kg"), shownProducts(rv))
        // A filter that matches nothing says so, and clear brings the list back into view.
        sheet = openSheet(search.findViewById(R.id.sortingLy))
        tapBrand(sheet, "Dairy Fresh")
        sheet.findViewById<View>(R.id.sugarFreeCB).performClick()
        press(sheet, R.id.btnApply)
        // The empty-result message replaces the list, which is hidden rather than left showing no
        // rows.
        assertTrue(shows(search, "No product found.") && !rv.isShown)
        sheet = openSheet(search.findViewById(R.id.sortingLy))
        press(sheet, R.id.clearFilter)
        assertTrue(rv.isShown && !shows(search, "No product found."))
        assertEquals(all, shownProducts(rv))
    }

    /**
     * Category pages use the same sheet: new arrivals on the bakery page, then clear restoring it.
     * On the grocery page, a brand with in stock must leave section headers in place even when all
     * their products go.
     */
    @Test
    fun categoryFilterSheetFiltersByFlagBrandAndStockAndClearRestoresTheList() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        val cats = { dash.findViewById<RecyclerView>(R.id.categoriesRv) }
        assertTrue(waitUntil { (cats()?.childCount ?: 0) == 3 })
        cats().getChildAt(0).performClick()                       // "Bakery"
        // Finds the resumed sub-category page built for categoryId typeId whose view exists, so
        // the lists of different tabs are not confused.
        fun page(typeId: Int) = dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SubCategoryFragment>()
            .firstOrNull { it.isResumed && it.arguments?.getInt("categoryId") == typeId && it.view != null }
        fun list(typeId: Int) = page(typeId)?.requireView()?.findViewById<RecyclerView>(R.id.productsRV)
        // The page shown first after the Bakery tap has categoryId 10; the one reached through tab
        // index 2 has 30.
        assertTrue(waitUntil { (list(10)?.adapter?.itemCount ?: 0) > 0 })
        // Held as a view, so the sheet's button is looked up on it each time the sheet is opened.
        val bakery = page(10)!!.requireView()
        val all = shownProducts(list(10)!!)
        // New arrival: only the red velvet cake.
        var sheet = openSheet(bakery.findViewById(R.id.sortingLy))
        sheet.findViewById<View>(R.id.newArrivalsCB).performClick()
        press(sheet, R.id.btnApply)
        assertEquals(listOf("Cakes", "Red Velvet Cake 1 lb", "Breads & Buns"), shownProducts(list(10)!!))
        // Clear brings the whole list back.
        sheet = openSheet(bakery.findViewById(R.id.sortingLy))
        press(sheet, R.id.clearFilter)
        assertEquals(all, shownProducts(list(10)!!))
        // Grocery tab: brand "Dairy Fresh" and in stock leave the dairy products; the out-of-stock juice goes and
        // its section stays, empty.
        dash.findViewById<TabLayout>(R.id.items_tabs_main).getTabAt(2)!!.view.performClick()
        // The grocery page is a separate fragment, so its own list is waited for afresh.
        assertTrue(waitUntil { (list(30)?.adapter?.itemCount ?: 0) > 0 })
        assertEquals(listOf("Dairy", "Fresh Milk 1 L", "Plain Yogurt 500 g", "Water & Beverages", "Mineral Water 19 L",
            "Orange Juice 1 L"), shownProducts(list(30)!!))
        sheet = openSheet(page(30)!!.requireView().findViewById(R.id.sortingLy))
        tapBrand(sheet, "Dairy Fresh")
        sheet.findViewById<View>(R.id.inStockCB).performClick()
        press(sheet, R.id.btnApply)
        assertEquals(listOf("Dairy", "Fresh Milk 1 L", "Plain Yogurt 500 g", "Water & Beverages"), shownProducts(list(30)!!))
    }

    /** The card of the product [name] in [rv], scrolled into view. */
    private fun card(rv: RecyclerView, name: String): View {
        // Favourite rows name their product in a different TextView than the product cards on Home
        // and in the category lists.
        val nameId = if (rv.id == R.id.favoriteRV) R.id.favNameTv else R.id.productNameTv
        for (i in 0 until rv.adapter!!.itemCount) {
            // Scrolls to each position in turn, so a card is bound even when it starts off screen;
            // the first card whose name matches is returned.
            rv.scrollToPosition(i)
            // The wait's result is ignored; a holder that never binds makes the !! on the next
            // line throw.
            waitUntil { rv.findViewHolderForAdapterPosition(i) != null }
            val v = rv.findViewHolderForAdapterPosition(i)!!.itemView
            if (v.findViewById<TextView>(nameId)?.text == name) return v
        }
        // Reached only when no position's card has that name.
        throw AssertionError("no card $name")
    }

    /**
     * Adds and changes quantities through the add, plus and minus buttons of cards on Home, on a
     * category list and in Favourites. After every tap the stored cart must hold exactly the
     * expected lines. At three points the cart bar must show the total and the distance to free
     * delivery.
     */
    @Test
    fun cardsOnHomeCategoryListAndFavouritesKeepCartLinesAndTotal() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        val want = mutableMapOf<String, Pair<Float, Int>>()   // name → (unit price after discount, qty)
        // Taps [button] on the card of [name]; the stored cart must then hold exactly the lines expected so far.
        fun tap(rv: RecyclerView, name: String, button: Int, unitPrice: Float, qty: Int) {
            // The expectation is updated before the tap, and quantity 0 removes the name, since
            // minus to zero deletes the row.
            if (qty == 0) want.remove(name) else want[name] = unitPrice to qty
            card(rv, name).findViewById<View>(button).performClick()
            // Cart lines are keyed by name, so two lines for one product name would collapse into
            // one entry and fail to match want.
            assertTrue("cart ≠ $want", waitUntil {
                runBlocking { dash.cartItemDao.getAllCartItems() }.associate { it.cartItemName!! to (it.cartItemPrice to it.cartItemQty) } == want })
        }
        // The go-to-cart bar shows the sum of unit price × qty, and how far it is from the 2000 free-delivery limit.
        fun assertBar() {
            // Summed as Double: after the first three taps 1300 × 1 + 180 × 2 = 1660; after the
            // category taps 1300 + 200 × 2 = 1700; at the end 1700 + 405 = 2105.
            val total = want.values.sumOf { (price, qty) -> price.toDouble() * qty }
            val sum = dash.findViewById<TextView>(R.id.idtvCartSum)
            // Locale.US and the %,.2f pattern give grouping and two decimals, so 1660 must show as
            // Rs 1,660.00.
            assertTrue("bar shows ${sum.text}, want $total", waitUntil { sum.text == "Rs " + "%,.2f".format(java.util.Locale.US, total) })
            // Below 2000 the distance is printed as a Float, so 2000 − 1660 reads Rs. 340.0. At
            // 2000 or more the bar shows the eligible message, as for the final 2105.
            assertEquals(if (total < 2000) "you are Rs. ${(2000 - total).toFloat()} away from free delivery."
                else "Congratulation! you are eligible for free delivery.", dash.findViewById<TextView>(R.id.idtvAwayFromFreeDel).text.toString())
        }
        val home = rv(dash, R.id.mostSellingRv)
        assertTrue(waitUntil { (home.adapter?.itemCount ?: 0) > 0 })
        tap(home, "Gulab Jamun 1 kg", R.id.addToCartBtn, 1300f, 1)            // 1400 less 100
        tap(home, "Milky Bread", R.id.addToCartBtn, 180f, 1)
        tap(home, "Milky Bread", R.id.plusBtn, 180f, 2)
        assertBar()                                                             // 1660: 340 away
        card(home, "Chocolate Chip Cookies").findViewById<View>(R.id.favBtn).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.size == 1 })
        // Home categories → "Bakery" → the sub-category list's cards.
        val cats = rv(dash, R.id.categoriesRv)
        assertTrue(waitUntil { cats.childCount == 3 }); cats.getChildAt(0).performClick()
        val sub = { dash.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }
            .filterIsInstance<SubCategoryFragment>().firstOrNull { it.isResumed }?.view?.findViewById<RecyclerView>(R.id.productsRV) }
        assertTrue(waitUntil { (sub()?.adapter?.itemCount ?: 0) > 0 })
        val list = sub()!!
        tap(list, "Milky Bread", R.id.minusBtn, 180f, 1)                       // the Home quantity (2) carries over
        tap(list, "Milky Bread", R.id.minusBtn, 180f, 0)                       // − to 0 deletes the row
        tap(list, "Brown Bread", R.id.addToCartBtn, 200f, 1)                   // 220 less 20
        tap(list, "Brown Bread", R.id.plusBtn, 200f, 2)
        assertBar()                                                             // 1700: 300 away
        // The category screen's back button returns to Home before the Favourites tab is opened.
        dash.supportFragmentManager.fragments.first { it is CategoriesProductsFragment }.requireView().findViewById<View>(R.id.backBtn).performClick()
        // Favourites tab: the cookies marked on the Home card.
        dash.findViewById<View>(R.id.page_2).performClick()
        val favs = { rv(dash, R.id.favoriteRV) }
        assertTrue(waitUntil { favs()?.isShown == true && favs()!!.childCount == 1 })
        tap(favs(), "Chocolate Chip Cookies", R.id.addToCartBtn, 405f, 1)      // 450 less 45
        tap(favs(), "Chocolate Chip Cookies", R.id.plusBtn, 405f, 2)
        tap(favs(), "Chocolate Chip Cookies", R.id.minusBtn, 405f, 1)
        assertBar()                                                             // 2105: free delivery
    }

    /**
     * A second address and a cash order are created on the server directly. A pull to refresh on
     * Home must then load both addresses and show the order-in-progress button without opening the
     * address picker. That button must open the order details in orderInProgress mode.
     */
    @Test
    fun homePullToRefreshReloadsAddressesAndProductsAndShowsTheOrderInProgress() {
        val (token, addressId) = signedInWithAddress()
        val dash = bakeryDashboard()
        val orderButton = dash.findViewById<View>(R.id.orderInProcessBtn)
        assertEquals(View.GONE, orderButton.visibility)
        waitUntil(1_000) { false }
        // Closes the latest dialog left from the dashboard's start, so the check after the refresh
        // does not count it.
        ShadowDialog.getLatestDialog()?.dismiss()
        // Meanwhile, from another device: a second address and a cash order.
        addAddress(token, "Flat 2, DHA, Karachi")
        // Three units of product 1004 at 180 with no discount, delivered to the account's first
        // address.
        val order = JSONObject().put("store_id", 1).put("payment_mode", "CASH").put("order_type", "DELIVERY").put("user_address_id", addressId)
            .put("items", org.json.JSONArray().put(JSONObject().put("id", 1004).put("quantity", 3).put("item_price", 180).put("item_discount", 0)))
        // Delivery charges must be requested first, because their reply carries the order_ref_num
        // that checkout needs.
        val ref = api("POST", "user/delivery/charges", order.toString(), token).getJSONObject("data").getString("order_ref_num")
        // put changes and returns the same JSONObject, so checkout sends the order built above
        // with the reference added.
        api("POST", "user/order/checkout", order.put("order_ref_num", ref).toString(), token).getJSONObject("data")
        pullToRefresh(dash)
        assertTrue(waitUntil { DashboardActivity.mAddressList?.size == 2 })
        assertTrue(waitUntil { orderButton.visibility == View.VISIBLE })
        waitUntil(1_000) { false }
        // A refresh opens no address picker.
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing && it.findViewById<View>(R.id.addressRv) != null })
        orderButton.performClick()
        val intent = nextScreen()
        assertEquals(com.daldetro.GMart.ui.cart.screens.OrderDetailActivity::class.java.name, intent.component!!.className)
        assertEquals("orderInProgress", intent.getStringExtra("actionType"))
    }

    /**
     * With no product sync, the deep-linked code is looked up on the restaurant tap, found missing
     * with a toast, and not forwarded. The bakery tap then forwards the code unchanged to
     * Dashboard.
     */
    @Test
    fun deepLinkBeforeAnySyncFindsNoItemInRestaurantModeAndGoesOnInBakeryMode() {
        signedInWithAddress()
        val landing = landing { putExtra("deepLinkItemCode", "CAKE-1002") }
        assertTrue(waitUntil { prefs.getAddressId() != 0 })
        waitUntil(500) { false }
        ShadowDialog.getLatestDialog()?.dismiss()
        landing.findViewById<View>(R.id.cardViewRestaurant).performClick()
        val toRestaurant = nextScreen()
        // ShadowToast keeps the text of the last toast, so the missing item is confirmed without
        // looking up a view.
        assertEquals("Sorry! Item not found", org.robolectric.shadows.ShadowToast.getTextOfLatestToast())
        assertEquals(null, toRestaurant.getStringExtra("deepLinkItemCode"))
        landing.findViewById<View>(R.id.cardViewBakery).performClick()
        assertEquals("CAKE-1002", nextScreen().getStringExtra("deepLinkItemCode"))
    }

    /**
     * From product 1002's details, the similar list holds its two sub-category siblings. A
     * sibling's sheet adds, raises, lowers and favourites its own product, and a sibling with
     * sizes shows both. The screen's own add still counts from one, and a favourite made from
     * another product's sheet keeps that product's discount.
     */
    @Test
    fun similarProductOpensItsSheetWhichAddsToTheCartAndMarksAFavourite() {
        signedInWithAddress()
        val dash = bakeryDashboard()
        val redVelvet = runBlocking { dash.productDao.getAllProducts() }.first { it.id == 1002 }
        val details = Robolectric.buildActivity(ProductsDetailsActivity::class.java,
            Intent(app, ProductsDetailsActivity::class.java).putExtra("productObj", redVelvet)).setup().get()
        val similar = rv(details, R.id.similarProductsRv)
        assertTrue(waitUntil { similar.isShown && similar.childCount == 2 })   // the other cakes of its sub-category
        val card = (0 until 2).map { similar.getChildAt(it) }.single { it.findViewById<TextView>(R.id.productNameTv).text == "Sugar Free Sponge Cake" }
        card.findViewById<View>(R.id.cardView4).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        val sheet = ShadowDialog.getLatestDialog()
        assertTrue(visibleTexts(sheet).contains("Sugar Free Sponge Cake"))
        // Cart lines as (id, quantity) pairs, read afresh on each call; they are compared as a
        // list while one line exists and as a set once there are two.
        val lines = { runBlocking { dash.cartItemDao.getAllCartItems() }.map { it.cartItemId to it.cartItemQty } }
        sheet.findViewById<View>(R.id.addToCartBtn).performClick()
        assertTrue(waitUntil { lines() == listOf(1003 to 1) })
        sheet.findViewById<View>(R.id.plusBtn).performClick()
        assertTrue(waitUntil { lines() == listOf(1003 to 2) })
        sheet.findViewById<View>(R.id.minusBtn).performClick()
        assertTrue(waitUntil { lines() == listOf(1003 to 1) })
        sheet.findViewById<View>(R.id.detailsFavBtn).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.map { it.itemId } == listOf(1003) })
        sheet.dismiss()

        // A similar product with sizes shows them in its sheet; the screen's own product stays the one added.
        (0 until 2).map { similar.getChildAt(it) }.single { it.findViewById<TextView>(R.id.productNameTv).text == "Chocolate Fudge Cake" }
            .findViewById<View>(R.id.cardView4).performClick()
        // != uses equals; the wait needs a dialog other than the first sheet whose size list holds
        // two entries.
        assertTrue(waitUntil { ShadowDialog.getLatestDialog() != sheet && (ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.chooseSizeRv)?.adapter?.itemCount ?: 0) == 2 })
        ShadowDialog.getLatestDialog().dismiss()
        details.productsDetailsBinding.addToCartBtn.performClick()
        // The sheet's taps counted on their own product, so the screen's counter starts from its own.
        assertEquals("1", details.productsDetailsBinding.itemCountTv.text.toString())
        assertTrue(waitUntil { lines().toSet() == setOf(1003 to 1, 1002 to 1) })

        // A similar product is kept as a favourite with its own discount, not the open product's.
        val brownBread = runBlocking { dash.productDao.getAllProducts() }.first { it.id == 1005 }
        val bread = Robolectric.buildActivity(ProductsDetailsActivity::class.java,
            Intent(app, ProductsDetailsActivity::class.java).putExtra("productObj", brownBread)).setup().get()
        val breads = rv(bread, R.id.similarProductsRv)
        assertTrue(waitUntil { breads.isShown && breads.childCount == 2 })
        (0 until 2).map { breads.getChildAt(it) }.single { it.findViewById<TextView>(R.id.productNameTv).text == "Milky Bread" }
            .findViewById<View>(R.id.cardView4).performClick()
        assertTrue(waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true })
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.detailsFavBtn).performClick()
        assertTrue(waitUntil { runBlocking { favourites.getAllFavouriteItems(1) }.any { it.itemId == 1004 } })
        // The favourite for product 1004 must carry discount 0 exactly, since the tolerance is
        // zero.
        assertEquals(0f, runBlocking { favourites.getAllFavouriteItems(1) }.single { it.itemId == 1004 }.item_discount, 0f)
    }

    /**
     * With location and notifications denied, each of the first two Landing starts asks and raises
     * the stored permission count, first to 1 and then to 2. The third start shows the Permission
     * Required dialog, whose positive button opens the app's details settings. The logged-out
     * screen's sign-in link must start a screen tagged Landing.
     */
    @Test
    fun landingAsksForLocationTwiceAcrossStartsThenPointsToTheAppSettings() {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.POST_NOTIFICATIONS)
        // it runs 0 then 1, so the count after each start is it + 1.
        repeat(2) { landing(); assertEquals(it + 1, prefs.getPermissionCount()) }
        val third = landing()
        assertTrue(waitUntil { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true })
        assertTrue(visibleTexts(latestAlert()).contains("Permission Required"))
        latestAlert().getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // generateSequence takes started intents until one is null, and any stops at the first
        // settings intent, so intents started before it are passed over.
        assertTrue(waitUntil { generateSequence { shadowOf(app).nextStartedActivity }.any { it.action == android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS } })
        // Logged out, Landing offers to sign in.
        third.findViewById<View>(R.id.signInTv).performClick()
        assertEquals("Landing", nextScreen().getStringExtra("sourceIntent"))
    }
}
