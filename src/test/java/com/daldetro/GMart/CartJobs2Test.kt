/*
 * Robolectric tests that drive rating, order again, a late cancel and loyalty-point redemption
 * against the test server, using the set-up helpers of CartTestBase. Each test signs in or logs
 * in, loads a store with shop and sets an address. It then places an order through the server API
 * or fills the Room cart, and moves the order through states with server.advanceOrder before
 * opening the screen under test. Results are checked on screen (started intents, toasts, dialogs,
 * view visibility) and on the server through order(id). The server, prefs and the Room database
 * are shared between the set-up calls and the screens.
 */
package com.daldetro.GMart

import android.content.DialogInterface
import android.view.View
import android.widget.RatingBar
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.cart.screens.OrderDetailActivity
import com.daldetro.GMart.ui.cart.screens.RatingActivity
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.orderhistory.screens.OrderHistoryDetail
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Rating a completed order, ordering a past order again, the cancel rule. */
@RunWith(RobolectricTestRunner::class)
class CartJobs2Test : CartTestBase() {

    @Test
    fun ratingACompletedOrderSendsWholeStarsAndTheCommentAndASecondRatingIsRefused() {
        signedIn(newAccount())
        shop("bakery")
        withAddress()
        val id = placeOrder(listOf(1004 to 3))
        // Loops until advanceOrder reports COMPLETED, because rating is tested only on a completed
        // order; the loop does not end if the server never reaches that state.
        while (server.advanceOrder(id) != "COMPLETED") Unit
        // A lambda, so the second rating screen gets exactly the same extras as the first one for
        // the refusal check.
        val rating = {   // the extras OrderHistoryDetail's rate-us button sends
            open(RatingActivity::class.java) {
                putExtra("orderId", id); putExtra("actionSource", "OrderHistory"); putExtra("orderType", "DELIVERY")
            }
        }
        val rate = rating()
        rate.findViewById<RatingBar>(R.id.storeRatingBar).rating = 3.5f   // sent as 3
        rate.findViewById<RatingBar>(R.id.riderRatingBar).rating = 0.5f   // raised to 1
        rate.type(R.id.reviewEt, "Fresh bread")
        rate.tap(R.id.submitBtn)
        // A successful submit hands off to DashboardActivity and finishes the rating screen.
        assertTrue(nextScreen().isFor(DashboardActivity::class.java))
        assertTrue(rate.isFinishing)
        val saved = order(id).getJSONObject("rating")
        assertEquals(3, saved.getInt("store_rating"))
        assertEquals(1, saved.getInt("provider_rating"))
        assertEquals("Fresh bread", saved.getString("user_comment"))

        // A second rating screen for the same order; the server refuses it, so a toast appears and
        // the screen stays open.
        val again = rating()
        again.tap(R.id.submitBtn)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "This order has already been rated." })
        assertFalse(again.isFinishing)
    }

    @Test
    fun orderAgainFromThePastInvoiceAsksToReplaceTheCartThenFillsItAndOpensTheCart() {
        signedIn(newAccount())
        shop("bakery")
        // shop does not save the category slug, so it is stored here separately.
        prefs.saveCategorySlug("bakery")
        withAddress()
        val done = placeOrder(listOf(1004 to 3, 1005 to 2))
        while (server.advanceOrder(done) != "COMPLETED") Unit
        // Rates the completed order through the API directly, so the history entry is already
        // rated before any screen opens.
        call("POST", "user/order/rating", """{"order_id":$done,"type":"USER","store_rating":4,"provider_rating":4}""", token = token())
        // Clears the open order id that placeOrder stored, so the app sees no order in progress.
        prefs.saveOrderId(0)
        addToCart(1009, 1)   // another item already in the cart

        val dashboard = open(DashboardActivity::class.java)
        // Waits the full 4000 ms, because the condition is never true; this gives the dashboard
        // time to load.
        waitUntil(4000) { false }
        // Selects the third bottom navigation tab (index 2), which holds the past orders list.
        dashboard.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
            .let { it.selectedItemId = it.menu.getItem(2).itemId }
        val list = dashboard.findViewById<RecyclerView>(R.id.pastOrdersRv)
        // Only one past order exists, because only one was placed in this test.
        assertTrue(waitUntil { list.adapter?.itemCount == 1 && list.childCount == 1 })
        list.getChildAt(0).findViewById<View>(R.id.historyOrderItemLayout).performClick()
        val past = open<OrderHistoryDetail>(nextScreen())
        assertEquals(View.VISIBLE, past.findViewById<View>(R.id.orderAgainLy).visibility)
        past.tap(R.id.orderAgainLy)

        var ask: androidx.appcompat.app.AlertDialog? = null
        // Polls the latest dialog until the replace-cart AlertDialog is showing; ask is a var
        // because the lambda assigns it.
        assertTrue(waitUntil { ask = ShadowDialog.getLatestDialog() as? androidx.appcompat.app.AlertDialog; ask?.isShowing == true })
        // Confirms replacing the cart, after which a bottom sheet lists the past order's items.
        ask!!.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        var sheet: BottomSheetDialog? = null
        assertTrue(waitUntil { sheet = ShadowDialog.getLatestDialog() as? BottomSheetDialog; sheet?.isShowing == true })
        val items = sheet!!.findViewById<RecyclerView>(R.id.rvItems)!!
        // Two rows, one for each item of the past order (1004 and 1005).
        assertTrue(waitUntil { items.childCount == 2 })
        sheet!!.findViewById<View>(R.id.btnAddToCart)!!.performClick()

        val cart = nextScreen()
        assertTrue(cart.isFor(CartActivity::class.java))
        assertEquals("PrdocutDetail", cart.getStringExtra("action"))
        // Maps the Room rows to id to quantity; equality with the past order alone shows that item
        // 1009 was removed, not kept beside them.
        val rows = runBlocking { db.cartItemDao().getAllCartItems() }.associate { it.cartItemId to it.cartItemQty }
        assertEquals(mapOf(1004 to 3, 1005 to 2), rows)
    }

    @Test
    fun cancellingAnOrderThatMovedPastReceivedIsRefusedAndTheDetailReloads() {
        signedIn(newAccount())
        shop("bakery")
        withAddress()
        val id = placeOrder(listOf(1004 to 3))
        val detail = open(OrderDetailActivity::class.java)
        assertTrue(waitUntil { detail.findViewById<View>(R.id.cancelOrderBtn).visibility == View.VISIBLE })
        waitUntil(1000) { false }    // the cancel reasons arrive after the detail
        server.advanceOrder(id)      // RECEIVED
        server.advanceOrder(id)      // PROCESSING, while the screen still offers cancel
        // The screen still offers cancel from its earlier load, though the server has already
        // moved to PROCESSING.
        detail.tap(R.id.cancelOrderBtn)
        // The latest dialog is the one the cancel tap opened, holding the reasons list.
        val reasons = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.orderCancelReasonsRv)
        assertTrue(waitUntil { reasons.childCount > 0 })
        // Choosing a reason sends the cancel request, which the server refuses for a PROCESSING
        // order.
        reasons.getChildAt(0).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "This order can no longer be cancelled." })
        assertTrue(waitUntil { detail.findViewById<View>(R.id.cancelOrderBtn).visibility == View.GONE })
        assertEquals("PROCESSING", order(id).getString("state"))
        // After the refusal the open order id stays in prefs and the detail screen stays open.
        assertEquals(id, prefs.getOrderId())
        assertFalse(detail.isFinishing)
    }

    @Test
    fun redeemingMoreLoyaltyPointsThanHeldBlocksThePlaceOrderButtonAndAnAllowedAmountIsDeducted() {
        logIn("03001234567", "Secret123")   // the seeded loyalty customer
        // Login completes asynchronously, so the test waits for the stored login flag.
        assertTrue(waitUntil { prefs.checkLoginStatus() })
        // Drops the intents started during login, so later checks of started activities see only
        // those from checkout.
        org.robolectric.Shadows.shadowOf(app).clearNextStartedActivities()
        // What the home screen stores from the loyalty reply.
        val loyalty = call("GET", "user/loyalty_points", token = token()).second
        // customerType sits two levels deep, in data.data of the loyalty reply.
        prefs.saveCustomerType(loyalty.getJSONObject("data").getJSONObject("data").getString("customerType"))
        shop("bakery")
        withAddress()
        addToCart(1009, 2)   // gourmet cookies, 810
        val checkout = open(com.daldetro.GMart.ui.cart.screens.CheckoutActivity::class.java)
        // 960.00 = 2 × 405 for the cookies, plus 150 delivery.
        assertTrue(waitUntil { checkout.text(R.id.grandTotalValueTv).contains("960.00") })
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.redeemPointsLayout).visibility)
        checkout.tap(R.id.enableLoyalityPointsSw)
        // Far more points than the account holds, which shows the warning and disables placing the
        // order.
        checkout.type(R.id.redeemPointsEt, "100000")
        assertEquals(View.VISIBLE, checkout.findViewById<View>(R.id.insufficientPointsTv).visibility)
        assertFalse(checkout.findViewById<View>(R.id.placeOrderBtn).isEnabled)
        checkout.type(R.id.redeemPointsEt, "10")
        // A fixed 300 ms wait for the screen to react to the new text.
        waitUntil(300) { false }
        assertEquals(View.GONE, checkout.findViewById<View>(R.id.insufficientPointsTv).visibility)
        assertTrue(checkout.findViewById<View>(R.id.placeOrderBtn).isEnabled)
        // The redeemed amount shown matches the allowed input of 10.
        assertEquals("10", checkout.text(R.id.redeemPointsTv))
    }
}
