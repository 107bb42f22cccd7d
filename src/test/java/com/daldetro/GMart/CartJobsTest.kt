/*
 * Robolectric tests for the cart list, checkout totals, cash and card orders, order detail
 * tracking and cancelling, history search and the Safepay page, along with CartTestBase, the
 * set-up they share. CartTestBase opens a Room database named GFoods. shop loads a store's
 * products from the server into prefs, a private product map and Room. addToCart then builds cart
 * rows from that map, and placeOrder builds server orders from it, so shop must run before either.
 * withAddress and placeOrder read the auth token and stored ids, so they need a signed-in user,
 * and placeOrder needs an address. The database is closed after each test.
 */
package com.daldetro.GMart

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import com.daldetro.GMart.data.local.GFoodsDatabase
import com.daldetro.GMart.ui.auth.screens.LoginActivity
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.cart.screens.CheckoutActivity
import com.daldetro.GMart.ui.cart.screens.OrderDetailActivity
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Cart, checkout, card payment, order detail, rating, history, order again, Safepay. */
@RunWith(RobolectricTestRunner::class)
class CartJobsTest : CartTestBase() {

    @Test
    fun cartRowsPlusMinusRemoveBannerAndTheChecksBeforeCheckout() {
        shop("bakery")
        addToCart(1005, 2)   // Brown Bread 220, 20 off
        addToCart(1004, 1)   // Milky Bread 180
        db.cartItemDao().updateCartItemsDiscount(2.5f, 1004)   // a discount with a fraction
        val cart = open(CartActivity::class.java) { putExtra("action", "Home") }
        assertTrue(waitUntil { rows(cart).childCount == 2 })
        // 42.5 = 2 × 20 off Brown Bread, plus the 2.5 set on Milky Bread; spaces are stripped on
        // both sides so only the words and the number are compared.
        assertEquals("You are saving Rs42.5 on this order".replace(" ", ""),
            cart.text(R.id.discountMessageTv).replace(" ", ""))
        val bread = row(cart, "Brown Bread")
        bread.findViewById<View>(R.id.addLayout).performClick()
        // The plus button raises the Brown Bread quantity in Room from 2 to 3; the minus button
        // then brings it back to 2.
        assertTrue(waitUntil { db.cartItemDao().getProductCount(1005) == 3 })
        bread.findViewById<View>(R.id.minusLayout).performClick()
        assertTrue(waitUntil { db.cartItemDao().getProductCount(1005) == 2 })
        row(cart, "Milky Bread").findViewById<View>(R.id.deleteIv).performClick()
        // Deleting Milky Bread leaves only the Brown Bread row.
        assertTrue(waitUntil { rows(cart).childCount == 1 })

        // Not logged in: the login dialog leads to the login screen, back to the cart afterwards.
        cart.tap(R.id.viewCartBtn)
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog)
            .getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        // With no login, confirming the dialog opens LoginActivity with sourceIntent
        // "CarActivity".
        val login = nextScreen()
        assertTrue(login.isFor(LoginActivity::class.java))
        assertEquals("CarActivity", login.getStringExtra("sourceIntent"))

        signedIn(newAccount())
        // Below the cash minimum (500): 2 × 200 = 400.
        cart.tap(R.id.viewCartBtn)
        assertEquals("Cart total should be equal or greater than 500", ShadowToast.getTextOfLatestToast())
        // An order in progress blocks a new one.
        addToCart(1004, 1)
        // A non-zero saved order id counts as an order in progress, so the cart shows a dialog
        // instead of opening checkout.
        prefs.saveOrderId(77)
        // A fresh cart screen, which loads both rows from Room, including the Milky Bread just
        // added.
        val again = open(CartActivity::class.java) { putExtra("action", "Home") }
        // Two rows: Brown Bread 2 × 200 plus Milky Bread 180 = 580, above the 500 minimum.
        assertTrue(waitUntil { rows(again).childCount == 2 })
        again.tap(R.id.viewCartBtn)
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing == true)
        // With the id cleared to 0 and 580 in the cart, the next tap opens checkout.
        prefs.saveOrderId(0)
        again.tap(R.id.viewCartBtn)
        assertTrue(shadowOf(app).nextStartedActivity.isFor(CheckoutActivity::class.java))
    }

    @Test
    fun checkoutShowsServerChargesAndPlacesACashOrderThenOpensOrderDetail() {
        signedIn(newAccount())
        shop("bakery")
        withAddress()
        addToCart(1009, 2)   // cookies 450 - 45 = 405 each, 810
        addToCart(1012, 1)   // 19 L water 300, special delivery 50
        val checkout = open(CheckoutActivity::class.java)
        // 1,310.00 = 810 cookies + 300 water + 150 delivery + 50 special delivery.
        assertTrue(waitUntil { checkout.text(R.id.grandTotalValueTv).contains("1,310.00") })
        assertEquals("150.0", checkout.text(R.id.deliveryChargesValueTv))
        assertEquals("19L Bottle Delivery Charges x 1", checkout.text(R.id.specialDeliverychargeTV))
        assertEquals("810.00", checkout.text(R.id.gourmetTotalTv))
        // For this store, takeaway is hidden and card payment is offered.
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.takeAwayMethodLayout).visibility)
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.cardMethodLayout).visibility)
        checkout.type(R.id.et_notes, "Ring twice")
        checkout.tap(R.id.placeOrderBtn)
        val detail = nextScreen()
        assertTrue(detail.isFor(OrderDetailActivity::class.java))
        // Placing the order stores the new order id in prefs; order() then reads the server's copy
        // of that order.
        val orderId = prefs.getOrderId()
        val order = order(orderId)
        assertEquals("Ring twice", order.getString("note"))
        assertEquals("CASH", order.getString("payment_mode"))
        // The cart in Room is emptied after the order is placed.
        assertTrue(waitUntil { runBlocking { db.cartItemDao().getAllCartItems().isEmpty() } })
        val screen = open<OrderDetailActivity>(detail)
        assertTrue(waitUntil { screen.findViewById<View>(R.id.cancelOrderBtn).visibility == View.VISIBLE })
    }

    @Test
    fun orderDetailTracksStatesByBroadcastAndRefreshAndCancelsWithAReason() {
        signedIn(newAccount())
        shop("bakery")
        withAddress()
        val first = placeOrder(listOf(1004 to 3))
        val detail = open(OrderDetailActivity::class.java) { putExtra("actionType", "checkout") }
        assertTrue(waitUntil { detail.text(R.id.orderStatusTv) == "Order placed. Waiting for shop acceptance." })
        server.advanceOrder(first)   // RECEIVED, told by the order_update push
        // The broadcast carries no extras, so the new status comes from the screen fetching the
        // order again.
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(app)
            .sendBroadcast(android.content.Intent("order_update"))
        assertTrue(waitUntil { detail.text(R.id.orderStatusTv) == "Preparing" })
        server.advanceOrder(first)   // PROCESSING: too late to cancel, seen on pull-to-refresh
        pullToRefresh(detail)
        assertTrue(waitUntil { detail.text(R.id.orderStatusTv) == "PROCESSING" })
        assertEquals(View.GONE, detail.findViewById<View>(R.id.cancelOrderBtn).visibility)
        while (server.advanceOrder(first) != "COMPLETED") Unit
        pullToRefresh(detail)
        assertTrue(waitUntil { detail.text(R.id.orderStatusTv) == "COMPLETED" })
        // A completed order shows placeOrderLayout.
        assertEquals(View.VISIBLE, detail.findViewById<View>(R.id.placeOrderLayout).visibility)

        // A second order for the cancel path, opened in a new detail screen without extras.
        val second = placeOrder(listOf(1004 to 3))
        val open = open(OrderDetailActivity::class.java)
        assertTrue(waitUntil { open.findViewById<View>(R.id.cancelOrderBtn).visibility == View.VISIBLE })
        waitUntil(1000) { false }    // the cancel reasons arrive after the detail
        open.tap(R.id.cancelOrderBtn)
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.orderCancelReasonsRv)
        assertTrue(waitUntil { reasons.childCount > 0 })
        reasons.getChildAt(0).performClick()
        // A successful cancel sets the server state to CANCELLED, and the app clears the open
        // order id to 0.
        assertTrue(waitUntil { order(second).getString("state") == "CANCELLED" })
        assertTrue(waitUntil { prefs.getOrderId() == 0 })
    }

    @Test
    fun historyListsOrdersSearchesByInvoiceOpensThePastInvoiceAndRatesFromIt() {
        signedIn(newAccount())
        shop("bakery")
        prefs.saveCategorySlug("bakery")
        withAddress()
        val done = placeOrder(listOf(1004 to 3))
        while (server.advanceOrder(done) != "COMPLETED") Unit
        // A second, still open order, so the history lists two entries.
        placeOrder(listOf(1010 to 2))
        // The completed order's invoice id, used below as the search text.
        val invoice = order(done).getString("store_order_invoice_id")

        val dashboard = open(com.daldetro.GMart.ui.landing.screens.DashboardActivity::class.java)
        // A fixed 4000 ms wait, because the condition is never true.
        waitUntil(4000) { false }
        dashboard.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView)
            .let { it.selectedItemId = it.menu.getItem(2).itemId }
        val list = dashboard.findViewById<RecyclerView>(R.id.pastOrdersRv)
        assertTrue(waitUntil { list.adapter?.itemCount == 2 })
        dashboard.type(R.id.searchET, invoice)
        // Searching by the invoice id narrows the list to the completed order.
        assertTrue(waitUntil { list.adapter?.itemCount == 1 })
        // A fixed 200 ms wait before clicking the first visible row.
        waitUntil(200) { false }
        list.getChildAt(0).findViewById<View>(R.id.historyOrderItemLayout).performClick()
        val detailIntent = nextScreen()
        assertEquals(done, detailIntent.getIntExtra("orderId", 0))
        val past = open<com.daldetro.GMart.ui.orderhistory.screens.OrderHistoryDetail>(detailIntent)
        assertEquals(invoice, past.text(R.id.orderNumber))
        assertTrue(past.text(R.id.grandTotalValue), past.text(R.id.grandTotalValue).startsWith("Rs 690"))   // 3 × 180 + 150 delivery
        // Rate us opens RatingActivity with actionSource "OrderHistory".
        past.tap(R.id.rateUsLayout)
        val rate = nextScreen()
        assertTrue(rate.isFor(com.daldetro.GMart.ui.cart.screens.RatingActivity::class.java))
        assertEquals("OrderHistory", rate.getStringExtra("actionSource"))
    }

    @Test
    fun cardPaymentReturnsOkOnlyWhenTheGatewayReportsPaidAndThenPlacesTheCardOrder() {
        signedIn(newAccount())
        shop("bakery")
        withAddress()
        addToCart(1002, 1)   // 2000, above the card minimum 1000
        val checkout = open(CheckoutActivity::class.java)
        assertTrue(waitUntil { checkout.text(R.id.grandTotalValueTv).contains("2,000.00") })
        checkout.tap(R.id.cardMethodLayout)
        assertTrue(waitUntil { checkout.text(R.id.grandTotalValueTv).contains("2,040.00") })   // 2 % card fee, free delivery
        checkout.tap(R.id.placeOrderBtn)
        // With card chosen, placing the order first opens the card payment screen rather than
        // creating the order.
        val payIntent = nextScreen()
        assertTrue(payIntent.isFor(com.daldetro.GMart.ui.cart.fragments.DebitCreditCardPayments::class.java))
        val pay = open<com.daldetro.GMart.ui.cart.fragments.DebitCreditCardPayments>(payIntent)
        val web = shadowOf(pay.findViewById<android.webkit.WebView>(R.id.webView))
        // Fetches the URL the WebView loaded, so the gateway's X-Payment-Id header can be read.
        val page = java.net.URL(web.lastLoadedUrl).openConnection() as java.net.HttpURLConnection
        assertEquals(200, page.responseCode)   // the gateway page the WebView shows
        val paymentId = page.getHeaderField("X-Payment-Id")
        val check = server.baseUrl() + "/gateway/status/" + paymentId
        // Hands the status URL to the screen's WebViewClient as if the page had navigated there;
        // while the payment is unpaid, a toast shows and the screen stays open.
        web.webViewClient.shouldOverrideUrlLoading(pay.findViewById(R.id.webView), check)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Payment has not been received yet." })
        assertTrue(!pay.isFinishing)
        // Once the server marks the payment paid, the same status URL finishes the screen with
        // RESULT_OK.
        server.markPaid(paymentId)
        web.webViewClient.shouldOverrideUrlLoading(pay.findViewById(R.id.webView), check)
        assertTrue(waitUntil { pay.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(pay).resultCode)
        // Delivers the payment result to checkout by hand; checkout then places the CARD order and
        // opens the order detail.
        shadowOf(checkout).receiveResult(payIntent, Activity.RESULT_OK, null)
        assertTrue(nextScreen().isFor(OrderDetailActivity::class.java))
        assertEquals("CARD", order(prefs.getOrderId()).getString("payment_mode"))
    }

    @Test
    fun safepayPageOpensItsBundledBillingPageWhichReportsUnpaid() {
        val pay = open(com.daldetro.GMart.ui.savepay.PaymentActivity::class.java)
        val web = shadowOf(pay.findViewById<android.webkit.WebView>(R.id.webView))
        // The screen loads a page bundled in the app's assets.
        assertEquals("file:///android_asset/safepay_payment.html", web.lastLoadedUrl)
        val page = app.assets.open("safepay_payment.html").bufferedReader().readText()
        assertTrue(page.contains("AndroidBridge.onPaymentFailed(\"unpaid\")"))
        // What the page's script does on load, through the bridge the screen registered.
        val bridge = web.getJavascriptInterface("AndroidBridge") as com.daldetro.GMart.ui.savepay.PaymentActivity.JSBridge
        bridge.onPaymentFailed("unpaid")
        // The toast text is "Payment Failed: " followed by the reason passed to the bridge.
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Payment Failed: unpaid" })
    }

    // ---- helpers ----

    private fun rows(cart: Activity) = cart.findViewById<RecyclerView>(R.id.cartViewRV)

    /**
     * Scans only the list's current child views for a matching item name; if no row matches, it
     * throws AssertionError, which fails the test.
     */
    private fun row(cart: Activity, name: String): View {
        val list = rows(cart)
        for (i in 0 until list.childCount) {
            val v = list.getChildAt(i)
            if (v.findViewById<TextView>(R.id.cartViewItemNameTv).text.toString() == name) return v
        }
        throw AssertionError("no row $name")
    }
}

/** Store, address, cart and order set-up shared by the cart job tests. */
abstract class CartTestBase : AuthTestBase() {
    /**
     * Built lazily on first use; allowMainThreadQueries lets tests call DAO methods directly on
     * the test thread.
     */
    protected val db: GFoodsDatabase by lazy {
        Room.databaseBuilder(app, GFoodsDatabase::class.java, "GFoods").allowMainThreadQueries().build()
    }
    /**
     * Product id to Products, filled by shop and read by addToCart and placeOrder.
     */
    private val products = mutableMapOf<Int, Products>()

    /**
     * Touching db here builds the database even if the test never used it, then closes it.
     */
    @After
    fun closeDb() = db.close()

    /** What DashboardActivity stores from the store's product list, and the products it keeps in Room. */
    protected fun shop(slug: String) {
        // Called without a token; the reply's data holds the store and the open order id.
        val (_, reply) = call("GET", "user/store/products/list?store_type_slug=$slug")
        val store = reply.getJSONObject("data").getJSONObject("store")
        prefs.saveStoreId(store.getInt("id"))
        prefs.saveRmsShopId(store.getInt("rms_shop_id"))
        prefs.setCashOrderLimit(store.getInt("offer_min_amount"))
        prefs.setCardOrderLimit(store.getInt("card_min_amount"))
        prefs.saveCardStatus(store.getInt("is_card"))
        prefs.setRestaurantSelection(slug == "restaurant")
        // Stores the server's user_order_id as the open order, so any order the reply reports
        // carries into the app's prefs.
        prefs.saveOrderId(reply.getJSONObject("data").getInt("user_order_id"))
        val list = store.getJSONArray("products")
        val parsed = (0 until list.length()).map {
            // Each product is parsed with Gson and given the store's id, which addToCart copies
            // into the cart row.
            Gson().fromJson(list.getJSONObject(it).toString(), Products::class.java).apply { store_id = store.getInt("id") }
        }
        // A later shop call replaces entries that have the same product id.
        parsed.forEach { products[it.id] = it }
        runBlocking { db.productDao().insertProducts(parsed) }
    }

    /** A cart row as the product screens add it (discounted unit price, discount for the quantity). */
    protected fun addToCart(id: Int, qty: Int) {
        // getValue throws if shop did not load this id.
        val p = products.getValue(id)
        runBlocking {
            // For example, cookies 1009 at 450 with 45 off and qty 2 give cartItemPrice 405 and
            // item_discount 90.
            db.cartItemDao().insertItems(CartViewModel(cartItemName = p.item_name, cartItemId = p.id,
                cartItemPrice = p.item_price - p.item_discount, cartItemQty = qty, store_id = p.store_id,
                item_discount = p.item_discount * qty))
        }
    }

    /** A delivery address of the signed-in user, chosen as the app's address screen does. */
    protected fun withAddress() {
        // Posts the address with the user's token; the id in the reply becomes the chosen address.
        val (_, reply) = call("POST", "user/address/add", """{"address_type":"Home","user_address":"12 Canal View, Lahore",
            "latitude":31.52,"longitude":74.35}""", token = token())
        prefs.saveAddressId(reply.getJSONObject("data").getInt("id"))
        prefs.saveDeliveryAddress("12 Canal View, Lahore")
    }

    /** An order placed the way checkout does it (delivery charges, then checkout with the quote); kept as the open order. */
    protected fun placeOrder(items: List<Pair<Int, Int>>, mode: String = "CASH"): Int {
        // The same body is sent for the delivery quote and for checkout; quantities, prices and
        // discounts are taken from the product map.
        val body = JSONObject().put("store_id", prefs.getStoreId()).put("payment_mode", mode).put("order_type", "DELIVERY")
            .put("user_address_id", prefs.getAddressId()).put("source", "android").put("app_version", 131)
            .put("items", org.json.JSONArray(items.map { (id, qty) ->
                val p = products.getValue(id)
                JSONObject().put("id", id).put("quantity", qty).put("item_price", p.item_price).put("item_discount", p.item_discount)
            }))
        val quote = call("POST", "user/delivery/charges", body.toString(), token = token()).second.getJSONObject("data")
        // put changes body in place, adding the quote's order_ref_num before the checkout call.
        val (code, reply) = call("POST", "user/order/checkout", body.put("order_ref_num", quote.getString("order_ref_num")).toString(), token = token())
        // The reply is the failure message, so a refused checkout shows the server's answer.
        assertEquals(reply.toString(), 200, code)
        val id = reply.getJSONObject("data").getInt("id")
        // Stored as the open order, which makes the cart screen block a new checkout.
        prefs.saveOrderId(id)
        return id
    }

    /**
     * The token is read from prefs under the key "AuthToken".
     */
    protected fun token(): String = prefs.getAuthorizationToken("AuthToken")

    /**
     * Returns the data object of the server's order detail, used to check state, note and payment
     * mode.
     */
    protected fun order(id: Int): JSONObject = call("GET", "user/order/detail/$id", token = token()).second.getJSONObject("data")
}
