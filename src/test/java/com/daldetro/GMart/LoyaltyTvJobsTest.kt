/*
 * Drives the app's loyalty, employee-discount, dependent and referral, TV, live-stream, talk-show
 * and order-push screens under Robolectric, checking each against replies from the backing server.
 * A test first gets a session from the server through api, stores it with seedSession the way the
 * app would, and only then builds an activity, because the screens read the stored session when
 * they are created. Screens that the app opens are followed by taking the next started intent and
 * building the target activity from it with next. Asynchronous results are awaited with waitUntil,
 * and its Boolean result is asserted.
 */
package com.daldetro.GMart

import android.app.Activity
import android.app.ActivityManager
import android.app.AlertDialog
import android.app.Notification
import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.daldetro.GMart.ui.cart.screens.OrderDetailActivity
import com.daldetro.GMart.ui.gnn.screens.LiveActivity
import com.daldetro.GMart.ui.gnn.screens.TalkShowsDetailScreen
import com.daldetro.GMart.ui.gnn.screens.isPIPOn
import com.daldetro.GMart.ui.landing.screens.DashboardActivity
import com.daldetro.GMart.ui.loyalty.adapters.LoyaltyHistoryAdapter
import com.daldetro.GMart.ui.loyalty.adapters.LoyaltyPointsAdapter
import com.daldetro.GMart.ui.loyalty.models.PointTransectionDetails
import com.daldetro.GMart.ui.loyalty.models.TransactionDateData
import com.daldetro.GMart.ui.loyalty.screens.AddDependentActivity
import com.daldetro.GMart.ui.loyalty.screens.EmployeeDiscountActivity
import com.daldetro.GMart.ui.loyalty.screens.LoyaltyPointsActivity
import com.daldetro.GMart.ui.loyalty.screens.ReferralFragment
import com.daldetro.GMart.utils.MyFirebaseMessagingService
import com.daldetro.GMart.utils.SharedPreferenceManager
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.google.gson.JsonParser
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import kotlin.random.Random

/**
 * The Robolectric runner supplies the Android framework, shadows and the application object that
 * every test below uses.
 */
@RunWith(RobolectricTestRunner::class)
class LoyaltyTvJobsTest {

    /**
     * This is a getter, so ApplicationProvider is asked for the application again on every access.
     */
    private val app get() = ApplicationProvider.getApplicationContext<MainApplication>()

    /**
     * Runs before each test. Every test then seeds its own session and preferences on top of
     * whatever freshProcess leaves.
     */
    @Before
    fun setUp() {
        freshProcess(app)
    }

    /** Calls the stand-in server's API directly (test setup only); returns the reply body. */
    private fun api(method: String, path: String, body: JsonObject? = null, token: String? = null): JsonObject =
        JsonParser.parseString(call(method, path, body?.toString(), token).second.toString()).asJsonObject

    /**
     * Builds a request body from pairs. Numbers stay JSON numbers, a JsonArray is nested as is,
     * and any other value becomes its toString() text. For example, "quantity" to 2 gives the
     * number 2, while a Boolean would be sent as the string "true".
     */
    private fun json(vararg pairs: Pair<String, Any>) = JsonObject().apply {
        // Values are sorted by their runtime type, so an Int and a Double both take the Number
        // branch.
        for ((k, v) in pairs) when (v) {
            is Number -> addProperty(k, v); is JsonArray -> add(k, v); else -> addProperty(k, v.toString())
        }
    }

    /**
     * Gives 11 characters: "0345" plus a random value from 1000000 to 9999999, such as
     * 03451234567. This keeps repeated runs from colliding with numbers the server already holds.
     */
    private fun freshMobile() = "0345" + Random.nextInt(1_000_000, 9_999_999)

    /** Stores the session as LoginActivity does with a login (or sign-up) reply, and LandingActivity's bakery choice. */
    private fun seedSession(data: JsonObject): String {
        // The same token is returned so the caller can hit the API as this user without reading it
        // back from preferences.
        val token = data.get("access_token").asString
        SharedPreferenceManager(app).apply {
            saveLoginStatus(true)
            // The key "AuthToken" is also the key that
            // dependentNumberChecksStopBadEntriesBeforeAnyRequest uses to read the token back.
            saveAuthorizationToken("AuthToken", token)
            saveUserObj("user_obj", data.getAsJsonObject("user").toString())
            // The bakery slug and the non-restaurant choice let the dashboard open straight into
            // its home content.
            saveCategorySlug("bakery")
            setRestaurantSelection(false)
        }
        return token
    }

    private fun login(mobile: String, password: String): String {
        // seedBaseUrl runs before the login request is sent.
        seedBaseUrl()
        // Only the reply's "data" object is stored, and seedSession expects access_token and user
        // inside it.
        return seedSession(api("POST", "user/login", json("mobile" to mobile, "password" to password)).getAsJsonObject("data"))
    }

    /**
     * setup() takes the dashboard through create, start and resume, so its home card exists before
     * the test looks it up.
     */
    private fun dashboard(): DashboardActivity =
        Robolectric.buildActivity(DashboardActivity::class.java, Intent(app, DashboardActivity::class.java)).setup().get()

    /** The activity the app just started, created from the intent it sent. */
    private fun <T : Activity> next(cls: Class<T>): T {
        // nextStartedActivity removes the intent from the queue, so a second call sees the
        // activity started after it.
        val intent = shadowOf(app).nextStartedActivity
        // Failing here means the tap opened a different screen from the one the test expects.
        assertEquals(cls.name, intent.component!!.className)
        // Building from the captured intent keeps its extras, so the new screen sees exactly what
        // the caller sent.
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun RecyclerView.row(i: Int): View {
        // A row has a view holder only once it is laid out, so this polls until one exists. If the
        // wait gives up, the !! below throws.
        waitUntil { adapter != null && findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun chooserText(intent: Intent): String {
        // Share actions are wrapped in a chooser. The shared text sits in the wrapped intent, not
        // in the chooser itself.
        assertEquals(Intent.ACTION_CHOOSER, intent.action)
        return intent.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!
    }

    // ---- Loyalty points ----

    @Test
    fun loyaltyCustomerOpensPointsFromHomeCardAndSharesInvite() {
        // This account is one the server marks as a loyalty customer. The home card is only
        // clicked once the stored customer type says so.
        val token = login("03001234567", "Secret123")
        val dash = dashboard()
        val card = dash.findViewById<View>(R.id.loyaltyPointsLayout)
        // The same card id is used for both customer types, and the stored type decides which
        // screen it opens. This is why both conditions are awaited.
        assertTrue(waitUntil { card.isShown && SharedPreferenceManager(app).customerType == "Loyalty Customer" })
        card.performClick()

        val points = next(LoyaltyPointsActivity::class.java)
        // The server's own reply is the expected data. Its points sit one level down, under
        // data.data.
        val server = api("GET", "user/loyalty_points", token = token).getAsJsonObject("data")
        val b = points.loyaltyPointsBinding
        assertTrue(waitUntil { b.referralCodeValueTv.text.toString() == "GMAYESHA" })
        // The total is compared as text, so the screen must show the server's totalPoint string
        // unchanged.
        assertEquals(server.getAsJsonObject("data").get("totalPoint").asString, b.totalPointsTv.text.toString())
        // The cast fails unless the screen has drawn a bitmap for the barcode.
        assertNotNull((b.barCodeIv.drawable as BitmapDrawable).bitmap)

        // Copying the code must put the same code on the system clipboard.
        b.idtvCopyReferralCode.performClick()
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        assertEquals("GMAYESHA", clip.getItemAt(0).text.toString())

        b.invitationll.performClick()
        // The invite text must carry both the referral code and the server's deeplink.
        val share = chooserText(shadowOf(points).nextStartedActivity)
        assertTrue(share.contains("GMAYESHA") && share.contains(server.get("deeplink_url").asString))

        // History: one row per date, as the server groups it, each with its transactions.
        val days = server.getAsJsonObject("data").getAsJsonArray("pointTransectionDetails")
        // The outer list has one row per date group, not one row per transaction.
        assertEquals(days.size(), b.transactionHistoryRV.adapter!!.itemCount)
        val first = b.transactionHistoryRV.row(0)
        assertEquals(days[0].asJsonObject.get("transactionDate").asString, first.findViewById<TextView>(R.id.loyaltyDate).text)
        // Each date row has its own nested list, sized by that day's transactions.
        assertEquals(days[0].asJsonObject.getAsJsonArray("transactionDateData").size(),
            first.findViewById<RecyclerView>(R.id.loyaltyPointsRV).adapter!!.itemCount)
    }

    @Test
    fun historyRowsGroupByDateAndLabelEachTransaction() {
        // A bare activity is enough here, because the adapters only need a context to inflate
        // their rows.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        // The label comes from transType and the amount from credit or debit. transactionDate is
        // left empty because each group supplies its own date.
        fun txn(credit: Double, debit: Double, type: String) =
            TransactionDateData(creditPoints = credit, debitPoints = debit, transType = type, transactionDate = "")
        // The first group mixes types to show the labels. The second group has a null date to test
        // the hidden header.
        val days = arrayListOf(
            PointTransectionDetails("2025-03-01", arrayListOf(txn(40.9, 0.0, "Purchase"), txn(0.0, 10.0, "Return"), txn(5.0, 7.0, "Purchase"))),
            PointTransectionDetails(null, arrayListOf(txn(0.0, 25.0, "Redeemed"))),
        )
        val history = LoyaltyHistoryAdapter(activity, days)
        assertEquals(2, history.itemCount)
        val parent = FrameLayout(activity)
        // Each day is inflated and bound by hand, without layout, and its visibility, title and
        // nested labels are recorded.
        val labels = (0 until 2).map { day ->
            val holder = history.createViewHolder(parent, history.getItemViewType(day)) as LoyaltyHistoryAdapter.PointsViewHolder
            history.bindViewHolder(holder, day)
            val rows = holder.recycler_view_list.adapter as LoyaltyPointsAdapter
            Triple(holder.dateLayout.visibility, holder.itemTitle.text.toString(), (0 until rows.itemCount).map { i ->
                val row = rows.createViewHolder(parent, 0).also { rows.bindViewHolder(it, i) }
                row.pointStatusTv.text.toString() + " " + row.pointEarnedTv.text
            })
        }
        // The amounts are cut to whole numbers: credit 40.9 shows as 40. "Purchase" shows as
        // Earned with its credit, so credit 5 with debit 7 shows "Earned 5". "Return" shows its
        // debit, 10.
        assertEquals(Triple(View.VISIBLE, "2025-03-01", listOf("Points Earned 40", "Points Return 10", "Points Earned 5")), labels[0])
        assertEquals(View.GONE, labels[1].first) // a group without a date shows no date header
        // A "Redeemed" entry shows its debit of 25 under the Redeemed label.
        assertEquals(listOf("Points Redeemed 25"), labels[1].third)
    }

    // ---- Employee discount ----

    @Test
    fun employeeOpensDiscountsFromHomeCardThenDependents() {
        // This account is one the server marks as an employee, so the same home card leads to the
        // discount screen.
        login("03007654321", "Staff1234")
        val dash = dashboard()
        val card = dash.findViewById<View>(R.id.loyaltyPointsLayout)
        assertTrue(waitUntil { card.isShown && SharedPreferenceManager(app).customerType == "Employee Discount" })
        card.performClick()

        val discounts = next(EmployeeDiscountActivity::class.java)
        val b = discounts.employeeDiscountBinding
        // The server lists four divisions, so an item count of 4 means the reply has arrived and
        // been bound.
        assertTrue(waitUntil { b.discountsRv.adapter?.itemCount == 4 })
        val bakery = b.discountsRv.row(0)
        assertEquals("Bakery", bakery.findViewById<TextView>(R.id.tvDivisionName).text)
        // Only the start of the text is checked, so any wording after the percentage can change.
        assertTrue(bakery.findViewById<TextView>(R.id.tvEmployeePercentage).text.startsWith("Up to 20"))
        assertNotNull((b.barCodeIv.drawable as BitmapDrawable).bitmap)

        assertTrue(b.viewDependentBtn.isShown)
        b.viewDependentBtn.performClick()
        // The intent is taken from the discount activity's own shadow, because that activity is
        // the one that started it.
        assertEquals(AddDependentActivity::class.java.name, shadowOf(discounts).nextStartedActivity.component!!.className)
    }

    // ---- Dependents and referrals ----

    private fun addDependentScreen(): AddDependentActivity {
        // This is the employee login, so the dependent screen shows employee data.
        login("03007654321", "Staff1234")
        // The screen reads the stored customer type. That type is normally saved by the home flow,
        // which these tests skip.
        SharedPreferenceManager(app).saveCustomerType("Employee Discount") // as HomeFragment saved it
        return Robolectric.buildActivity(AddDependentActivity::class.java, Intent(app, AddDependentActivity::class.java)).setup().get()
    }

    /**
     * Fills the latest alert dialog and presses Save. A null name leaves the name field empty. The
     * spinner lookup is null-safe because the referral dialog has no relation field. The dialog is
     * returned so callers can check whether it stayed open.
     */
    private fun fillDialog(mobile: String, name: String? = null, relation: Int = 0): AlertDialog {
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        dialog.findViewById<EditText>(R.id.etMobileNumber).setText(mobile)
        if (name != null) dialog.findViewById<EditText>(R.id.etUserName).setText(name)
        // Index 0 counts as no relation chosen, and the validation table below rejects it with
        // "Relation Required".
        dialog.findViewById<Spinner>(R.id.relationSpinner)?.setSelection(relation)
        dialog.findViewById<View>(R.id.btnSave).performClick()
        return dialog
    }

    /** Every row's text of [id], all read at one moment, so a reply that replaces the list can't land between two rows. */
    private fun rowTexts(rv: RecyclerView, id: Int): List<String> {
        // The lambda is evaluated again on each call, so the row count and view holders are read
        // fresh.
        val holders = { (0 until (rv.adapter?.itemCount ?: 0)).map { rv.findViewHolderForAdapterPosition(it) } }
        // This waits until every current position has a laid-out holder, so the !! below does not
        // fail on a row that is off-screen or still pending.
        waitUntil { holders().none { it == null } }
        return holders().map { it!!.itemView.findViewById<TextView>(id).text.toString() }
    }

    @Test
    fun employeeAddsAndDeletesDependentAndAddsReferral() {
        // Every call logs in again and builds a new screen, so each test gets its own screen.
        val screen = addDependentScreen()
        val tabs = screen.findViewById<TabLayout>(R.id.loyaltyTabLayout)
        // The tabs are checked by their visible titles, in order.
        assertEquals(listOf("Dependents", "Referrals"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        val dependents = screen.findViewById<RecyclerView>(R.id.dependentsListRV)
        assertTrue(waitUntil { dependents.adapter != null })

        val mobile = freshMobile()
        screen.findViewById<View>(R.id.addDependentBtn).performClick()
        // Relation index 2 is the one the row later shows as "Family".
        fillDialog(mobile, "Omar Test", relation = 2)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Dependent added successfully." })
        // The new number must appear in the list once the server's updated list has been bound.
        assertTrue(waitUntil { rowTexts(dependents, R.id.dependentMobileTv).contains(mobile) })
        // A number the server refuses keeps the form open with the entry in it.
        screen.findViewById<View>(R.id.addDependentBtn).performClick()
        // Adding the same number again is refused by the server.
        val refused = fillDialog(mobile, "Omar Test", relation = 2)
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "This mobile number has already been added." })
        // On refusal the dialog is not dismissed, so the user's entry stays in the form.
        assertTrue(refused.isShowing)
        refused.dismiss()
        // The row is found by its number and not by position, because earlier runs may leave other
        // dependents in the list.
        val row = rowTexts(dependents, R.id.dependentMobileTv).indexOf(mobile)
        assertEquals("Omar Test", dependents.row(row).findViewById<TextView>(R.id.dependentNameTv).text)
        assertEquals("Family", dependents.row(row).findViewById<TextView>(R.id.dependentRelationTv).text)

        dependents.row(row).findViewById<View>(R.id.deleteDependentBtn).performClick()
        // Deleting needs confirmation, and only the positive button sends the request.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "Deleted successfully." })
        assertTrue(waitUntil { !rowTexts(dependents, R.id.dependentMobileTv).contains(mobile) })

        // Referrals tab: add a number, then the share-app dialog hands the store link to a chooser.
        tabs.getTabAt(1)!!.select()
        // The referral list is only created after its tab is selected, so the lookup is null-safe
        // until then.
        assertTrue(waitUntil { screen.findViewById<RecyclerView>(R.id.referralListRV)?.adapter != null })
        val referrals = screen.findViewById<RecyclerView>(R.id.referralListRV)
        // 03222222222 is already in the server's referral list, and the refusal check below reuses
        // it.
        assertTrue(rowTexts(referrals, R.id.dependentMobileTv).contains("03222222222"))
        val referral = freshMobile()
        // Both tabs use the id addDependentBtn, so the button is looked up inside the
        // ReferralFragment's view. A lookup on the whole activity could return the dependents
        // tab's button.
        val addReferral = screen.supportFragmentManager.fragments.first { it is ReferralFragment }
            .requireView().findViewById<View>(R.id.addDependentBtn)
        addReferral.performClick()
        val taken = fillDialog("03222222222")
        assertTrue(waitUntil { ShadowToast.getTextOfLatestToast() == "This mobile number has already been added." })
        assertTrue(taken.isShowing)
        taken.dismiss()
        addReferral.performClick()
        fillDialog(referral)
        assertTrue(waitUntil { rowTexts(referrals, R.id.dependentMobileTv).contains(referral) })
        // A successful referral is followed by the share dialog, which is the latest dialog shown.
        val share = ShadowDialog.getLatestDialog()
        assertEquals("Share App Link", share.findViewById<TextView>(R.id.orderMsgHeading).text)
        share.findViewById<View>(R.id.okTv).performClick()
        // Pressing OK passes the store listing link to a chooser.
        assertEquals("https://play.google.com/store/apps/details?id=com.daldetro.GMart",
            chooserText(shadowOf(screen).nextStartedActivity))
    }

    @Test
    fun dependentNumberChecksStopBadEntriesBeforeAnyRequest() {
        // Each case below opens a new dialog on the same screen.
        val screen = addDependentScreen()
        val add = screen.findViewById<View>(R.id.addDependentBtn)
        val valid = freshMobile()
        // Each case is mobile, name and relation index, with the toast it should raise. Checks run
        // in a fixed order: a missing mobile first, then its form, then name, then relation. The
        // first failure is the one reported.
        for ((entry, message) in listOf(
            Triple("", null, 0) to "Mobile number required",
            Triple("0345123456", "A", 1) to "Invalid mobile number",   // 10 digits
            Triple(valid, null, 1) to "Name Required",
            Triple(valid, "A", 0) to "Relation Required",
            Triple("01234567890", "A", 1) to "Invalid mobile number",  // 11 digits, not a PK number
            Triple("-----------", "A", 1) to "Invalid mobile number",  // 11 characters, no number
        )) {
            // Every entry gets a new dialog, because the previous one is dismissed at the end of
            // the loop.
            add.performClick()
            val dialog = fillDialog(entry.first, entry.second, entry.third)
            // The entry's mobile is the assertion message, so a failure names the case that broke.
            assertEquals(entry.first, message, ShadowToast.getTextOfLatestToast())
            // A rejected entry leaves the dialog open, just as a server refusal does.
            assertTrue(dialog.isShowing)
            dialog.dismiss()
        }
        // The condition never becomes true, so this call only lets time pass, up to 500, giving
        // any request that was wrongly sent a chance to reach the server.
        waitUntil(500) { false }
        val token = SharedPreferenceManager(app).getAuthorizationToken("AuthToken")
        // The valid number was used only in the cases rejected for name or relation. If it shows
        // up in the server's dependent list, a request was sent despite the failed check.
        assertFalse(api("GET", "dependents/?type=dependent", token = token).toString().contains(valid))
    }

    // ---- TV tab and live screen ----

    @Test
    fun tvTabListsShowsOpensTalkShowAndLiveWithPictureInPicture() {
        login("03001234567", "Secret123")
        // The TV tab reads its show list from this stored address, here pointed at the test
        // server's shows endpoint.
        SharedPreferenceManager(app).setShowsUrl(TestServer.server.baseUrl() + "/api/shows")
        val dash = dashboard()
        // The bottom-bar item may not be shown yet right after setup, so the test waits for it
        // before clicking.
        waitUntil { dash.findViewById<View>(R.id.page_5)?.isShown == true }
        dash.findViewById<View>(R.id.page_5).performClick()
        val grid = dash.findViewById<RecyclerView>(R.id.gnnVideosRV)
        // The shows endpoint returns three items.
        assertTrue(waitUntil { grid.adapter?.itemCount == 3 })

        grid.row(0).performClick()
        val talk = shadowOf(app).nextStartedActivity
        assertEquals(TalkShowsDetailScreen::class.java.name, talk.component!!.className)
        // A show row opens the talk-show screen with that show's page address in the "url" extra.
        assertEquals("https://tv.example/shows/morning-kitchen", talk.getStringExtra("url"))

        val liveButton = dash.findViewById<View>(R.id.gnnLive)
        liveButton.performClick()
        val liveIntent = shadowOf(app).nextStartedActivity
        // The Live button passes the stream key from the shows reply in the same "url" extra.
        assertEquals("stubLive001", liveIntent.getStringExtra("url"))
        // The PiP feature is turned on before LiveActivity is built, so the screen can see the
        // device supports it.
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val controller = Robolectric.buildActivity(LiveActivity::class.java, liveIntent).setup()
        val live = controller.get()
        val pip = live.findViewById<ImageView>(R.id.pip_icon)
        pip.performClick()
        // Entering picture-in-picture sets the isPIPOn() flag and hides the PiP icon.
        assertTrue(live.isInPictureInPictureMode && isPIPOn() && !pip.isShown)

        // While the stream plays in its small window, the tab does not open a second one.
        liveButton.performClick()
        assertEquals("Live streaming already in progress.", ShadowToast.getTextOfLatestToast())
        assertEquals(null, shadowOf(app).nextStartedActivity)

        // Closing the PiP window stops the screen and ends PiP: the screen finishes.
        controller.pause().stop()
        live.onPictureInPictureModeChanged(false)
        assertFalse(isPIPOn())
        assertTrue(live.isFinishing)
    }

    @Test
    fun liveScreenWithoutStreamKeyStillLeavesPictureInPicture() {
        // The tab sends no key when Live is tapped before the shows list has answered.
        val intent = Intent(app, LiveActivity::class.java).putExtra("url", null as String?)
        // This screen is built before the PiP feature is enabled on the device.
        val plain = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        plain.onBackPressed() // without picture-in-picture on the device, back leaves the screen
        assertTrue(plain.isFinishing && !plain.isInPictureInPictureMode)
        shadowOf(app.packageManager).setSystemFeature(PackageManager.FEATURE_PICTURE_IN_PICTURE, true)
        val live = Robolectric.buildActivity(LiveActivity::class.java, intent).setup().get()
        // A missing key is reported with a toast, but the screen stays open.
        assertEquals("Please try again later.", ShadowToast.getTextOfLatestToast())
        live.onBackPressed() // Back shrinks the screen into picture-in-picture
        assertTrue(live.isInPictureInPictureMode)
        live.onPictureInPictureModeChanged(false) // the user expands it again
        // Leaving PiP while the screen has not been stopped brings back the icon, clears the flag
        // and does not finish the screen.
        assertTrue(live.findViewById<View>(R.id.pip_icon).isShown && !isPIPOn() && !live.isFinishing)
    }

    // ---- Talk shows page ----

    @Test
    fun talkShowPageLoadsShowAndHandsOutsideLinksToOtherApps() {
        val url = "https://tv.example/shows/baking-basics"
        val page = Robolectric.buildActivity(TalkShowsDetailScreen::class.java,
            Intent(app, TalkShowsDetailScreen::class.java).putExtra("url", url)).setup().get()
        val web = page.findViewById<WebView>(R.id.webViewDetail)
        // The page loads the address it was given as soon as it is created.
        assertEquals(url, shadowOf(web).lastLoadedUrl)

        // For each link, the client must handle it itself (true) and load it in the web view. The
        // helper then returns whatever outside app it started, if any.
        fun follow(link: String): Intent? {
            assertTrue(web.webViewClient.shouldOverrideUrlLoading(web, link))
            assertEquals(link, shadowOf(web).lastLoadedUrl)
            return shadowOf(page).nextStartedActivity
        }
        // A social post link is passed on unchanged to an outside viewer.
        assertEquals("https://twitter.com/gmart/status/1", follow("https://twitter.com/gmart/status/1")!!.dataString)
        // Non-web schemes are passed on too.
        assertEquals("whatsapp://send/?text=hi", follow("whatsapp://send/?text=hi")!!.dataString)
        // Without the Facebook app the fixed page opens instead.
        assertEquals("https://www.facebook.com/examplepage", follow("https://www.facebook.com/gmart")!!.dataString)
        // A link back into the same show site stays in the web view, so no activity is started.
        assertEquals(null, follow("https://tv.example/shows/next"))
    }

    // ---- Order-update push ----

    @Test
    fun orderUpdatePushRefreshesOpenOrderOrPostsNotificationOpeningIt() {
        seedBaseUrl()
        val mobile = freshMobile()
        // A sign-up OTP has to be requested first, so that lastOtp can return it for the signup
        // call.
        api("POST", "user/send-otp", json("mobile" to mobile, "type" to "signup"))
        val signup = api("POST", "user/signup", json("mobile" to mobile, "first_name" to "Push", "last_name" to "Test",
            "password" to "Secret123", "otp" to TestServer.server.lastOtp(mobile))).getAsJsonObject("data")
        val token = seedSession(signup)
        // One item: id 2001, quantity 2, price 650, no discount.
        val items = JsonArray().apply { add(json("id" to 2001, "quantity" to 2, "item_price" to 650, "item_discount" to 0)) }
        val order = json("store_id" to 2, "order_type" to "TAKEAWAY", "payment_mode" to "CASH", "items" to items)
        // Checkout needs the order_ref_num from the delivery-charges reply, so the same body is
        // sent to charges first and then reused.
        order.addProperty("order_ref_num", api("POST", "user/delivery/charges", order, token).getAsJsonObject("data").get("order_ref_num").asString)
        val orderId = api("POST", "user/order/checkout", order, token).getAsJsonObject("data").get("id").asInt
        // The detail screen reads the stored order id, so the test builds it without extras.
        SharedPreferenceManager(app).saveOrderId(orderId) // as CheckoutActivity stores it

        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, Intent(app, OrderDetailActivity::class.java)).setup().get()
        val status = detail.findViewById<TextView>(R.id.orderStatusTv)
        // A new order starts with a status beginning "Order placed".
        assertTrue(waitUntil { status.text.startsWith("Order placed") })

        // The order moves forward on the server first, so a refresh triggered by the push shows
        // the next status.
        TestServer.server.advanceOrder(orderId)
        val push = RemoteMessage.Builder("gmart@fcm").addData("type", "order_update").addData("message", "Your order is being prepared").build()
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(push) // app in the foreground: the open screen refreshes
        // While the app is in the foreground, the push only makes the open screen fetch the order
        // again, which then shows "Preparing".
        assertTrue(waitUntil { status.text == "Preparing" })

        // With an empty process list, the service finds no running app process and takes the
        // background path.
        shadowOf(app.getSystemService(ActivityManager::class.java)).setProcesses(emptyList())
        service.onMessageReceived(push) // in the background: a notification that opens the order
        // The last posted notification is the one from this push, and its text is the push's
        // "message".
        val note = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.last()
        assertEquals("Your order is being prepared", note.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        val opens = shadowOf(note.contentIntent).savedIntent
        assertEquals(OrderDetailActivity::class.java.name, opens.component!!.className)
        // The tap intent opens the order screen and marks that it came from a notification.
        assertTrue(opens.getBooleanExtra("isNotificationReceived", false))
    }
}
