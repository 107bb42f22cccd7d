/*
 * Shows a searchable, category-grouped list of locally stored products with a bottom-sheet filter
 * and sort panel and a floating cart summary bar. onCreate loads every product on the IO
 * dispatcher, keeps a full copy and a working copy, then hands control to setUpSearchProducts on
 * the main thread. Typing in the search box narrows activeFilteredProducts by item name, while the
 * filter sheet rebuilds that working set from originalGroupedMap, so a search after Apply only
 * looks inside the filtered products. Filter choices live in activity fields, so they survive
 * between sheet openings until Clear resets them. Cart totals and cart items are refreshed from
 * the DAOs on resume and after returning from a product detail screen.
 */
package com.daldetro.GMart.ui.home.screens

import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.Brands
import com.daldetro.GMart.data.BrandsAdapter
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductViewModel
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityProductsSearchBinding
import com.daldetro.GMart.databinding.GoToCartLayoutBinding
import com.daldetro.GMart.databinding.HeaderLayoutWithTitleBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.utils.PriceRange
import com.daldetro.GMart.utils.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(androidx.appcompat.app.AppCompatActivity::class)
class ProductsSearchActivity : Hilt_ProductsSearchActivity(),
    CartItemActionListener {

    /**
     * Assigned in onCreate before setContentView; every view access in this class goes through it.
     */
    internal lateinit var productsSearchBinding: ActivityProductsSearchBinding
    /**
     * Created with an empty list in onCreate; its data arrives later through updateList, so calls
     * before the products load see no rows.
     */
    internal lateinit var searchProductsAdapter: AllProductsAdapter
    internal lateinit var sharedPreferenceManager: SharedPreferenceManager

    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var cartFavDao: FavouriteDao

    private lateinit var viewModel: ProductViewModel
    /**
     * Independent copy of the loaded products, passed as the second argument on every updateList
     * call.
     */
    internal var productsList:ArrayList<Products> = arrayListOf()
    private var productsListFiltered:ArrayList<Products> = arrayListOf()
    /**
     * Full product set from the DAO; activeFilteredProducts initially points at this same list
     * instance, and Clear filter points it back here.
     */
    internal var displayProductsList:ArrayList<Products> = arrayListOf()
    private val brandsList : ArrayList<Brands> = arrayListOf()

    /**
     * Either "LOW_TO_HIGH", "HIGH_TO_LOW" or null for no sorting; the same literals are matched in
     * makeBrandsData and updatePriceSortSelection.
     */
    private var selectedSortOption: String? = null

    private var selectedBrand : String? = null
    /**
     * null or PriceRange.NONE both mean no price filter; Clear sets NONE and Apply turns NONE into
     * null.
     */
    private  var selectedPriceRange: PriceRange? = null
    private var inStockCheck : Boolean = false
    internal val dashboardVM: DashboardVM by viewModels()
    /**
     * 0 stands for no brand selected; Apply converts 0 to null before filtering.
     */
    private var selectedBrandId : Int? = 0

    private var sugarFreeCheck = false
    private var popularCheck = false
    private var newArrivalsCheck = false
    /**
     * Base list that the search box filters; replaced by the flattened result of Apply so searches
     * stay inside the active filters.
     */
    private var activeFilteredProducts: List<Products> = emptyList()
    private lateinit var headerLayoutWithTitleBinding: HeaderLayoutWithTitleBinding
    /**
     * Category name to products map used as the unfiltered source for every filter run and
     * restored by Clear filter.
     */
    internal var originalGroupedMap: Map<String, List<Products>> = mapOf()
    internal lateinit var goToCartLayoutBinding: GoToCartLayoutBinding
    @Inject
    lateinit var productDao: ProductsDao
    /**
     * Registered at construction time, as the Activity Result API requires registration before the
     * activity is started.
     */
    private val productDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK) {
            // API 33 added the typed getParcelableExtra overload; older releases only have the
            // untyped one, hence the version branch.
            val updatedProduct = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("updatedProduct", Products::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra<Products>("updatedProduct")
            }

            updatedProduct?.let {
                // Replacing one product keeps the rest of the list, its scroll position and
                // grouping untouched.
                searchProductsAdapter.updateProduct(it) // update only changed item
            }
            // Cart contents may have changed on the detail screen, so the adapter's cart item list
            // is refreshed as well.
            updateCart()
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productsSearchBinding = ActivityProductsSearchBinding.inflate(layoutInflater)
        productsSearchBinding.apply {
            // The header and cart bar are included layouts, cached here so later code can use the
            // shorter bindings.
            headerLayoutWithTitleBinding = searchProductsHeader
            goToCartLayoutBinding = cartLayout
        }
        setContentView(productsSearchBinding.root)
        // Pads the root by the status bar height at the top and the navigation bar height at the
        // bottom so content stays clear of both system bars.
        ViewCompat.setOnApplyWindowInsetsListener(productsSearchBinding.mainRootll) { view, insets ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            val navigationBarInsets = insets.getInsets(WindowInsetsCompat.Type.navigationBars())

            // Apply padding to the view for both top and bottom insets (status bar and nav bar)
            view.setPadding(
                view.paddingLeft,
                statusBarInsets.top, // padding for status bar
                view.paddingRight,
                navigationBarInsets.bottom // padding for navigation bar
            )
            // Returning the insets unconsumed lets child views still receive them.
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        sharedPreferenceManager = SharedPreferenceManager(this)

        headerLayoutWithTitleBinding.headerTitle.setText(R.string.search_products)
        headerLayoutWithTitleBinding.searchBtn.visibility = View.GONE
        headerLayoutWithTitleBinding.backBtn.visibility = View.VISIBLE
        headerLayoutWithTitleBinding.backBtn.setOnClickListener {
            finish()
        }
        // Scoped to this activity, so the same ProductViewModel instance survives configuration
        // changes.
        viewModel = ViewModelProvider(this)[ProductViewModel::class.java]

        // The trailing true and the shared dashboardVM are passed into the adapter; the second
        // this is the listener that receives cart and detail callbacks.
        searchProductsAdapter = AllProductsAdapter(this, emptyList(), cartItemDao, cartFavDao, this, dashboardVM, true)
        // Worked example: with a minimum delivery limit of 1000 and a total of 250, leftLimit is
        // 750 and the progress bar shows 25; at 1200 the free-delivery message appears and
        // progress is 120. A total of zero or less hides the bar entirely.
        dashboardVM.cartTotalAmount.observe(this) { totalAmount ->
            if (totalAmount > 0.00f) {
                val minLimit = sharedPreferenceManager.getMinimumDeliveryLimit()
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.VISIBLE
                goToCartLayoutBinding.idtvCartSum.text = totalAmount.toString()
                val leftLimit = minLimit.toFloat() - totalAmount
                if (totalAmount < minLimit.toFloat()) {
                    goToCartLayoutBinding.idtvAwayFromFreeDel.text = "you are Rs. " + leftLimit + " away from free delivery."
                } else {
                    goToCartLayoutBinding.idtvAwayFromFreeDel.text = "Congratulation! you are eligible for free delivery."
                }
                val progress_percentage = (totalAmount / minLimit.toFloat()) * 100
                goToCartLayoutBinding.idpbAwayFromFreeDel.progress = progress_percentage.toInt()
            } else {
                goToCartLayoutBinding.idllGotoCartMain.visibility = View.GONE
            }
        }
        // Runs the DAO read off the main thread; the result is cast to ArrayList, so the DAO must
        // return that concrete type.
        CoroutineScope(Dispatchers.IO).launch {
            displayProductsList = productDao.getAllProducts() as ArrayList<Products>
            activeFilteredProducts = displayProductsList
            // Copied so later changes to displayProductsList do not alter the list handed to the
            // adapter.
            productsList = ArrayList(displayProductsList)

            // Launches its own coroutine, so cart items load in parallel with the UI setup below.
            updateCart()
            withContext(Dispatchers.Main) {
                // The load can finish after the user has left, so the UI is only built while the
                // activity is still alive.
                if(!this@ProductsSearchActivity.isFinishing && !this@ProductsSearchActivity.isDestroyed) {
                    setUpSearchProducts()
                }
            }
        }
        goToCartLayoutBinding.idllGoToCart.setOnClickListener {
            val intent = Intent(this@ProductsSearchActivity, CartActivity::class.java)
            // Clears activities above an existing CartActivity in the task instead of stacking a
            // second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("action", "Search")
            startActivity(intent)
        }
        productsSearchBinding.searchET.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            // Filters on every edit using the trimmed text, so leading or trailing spaces alone
            // act like an empty query.
            override fun afterTextChanged(s: Editable?) {
                val query = s.toString().trim()
                filterList(query)
            }
        })
        // For restaurant accounts the filter entry point is hidden; its click listener is still
        // attached below but cannot be reached.
        if (sharedPreferenceManager.IsRestaurant()){
            productsSearchBinding.sortingLy.visibility = View.GONE
        }
        productsSearchBinding.sortingLy.setOnClickListener {
            showAllFiltersBottomSheet()
        }
    }
    /**
     * Runs every time the screen becomes visible, so cart totals, cart items and brands reflect
     * changes made on other screens.
     */
    override fun onResume() {
        super.onResume()
        // Both launches use lifecycleScope, so they are cancelled when the activity is destroyed.
        lifecycleScope.launch {
            dashboardVM.getCartTotalAmount_2()
            val items = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>
            searchProductsAdapter.updateCartItems(items)
        }
        lifecycleScope.launch {
            processBrands()
        }
    }
    /**
     * Empty working set means products are not loaded yet or nothing is active, so typing is
     * ignored until then.
     */
    private fun filterList(query: String){
        if (activeFilteredProducts.isEmpty()) return
        // An empty query shows the whole working set grouped by category; products without a
        // category fall under "Others".
        if(query.isEmpty()) {
            productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE
            productsSearchBinding.searchProductsRV.visibility = View.VISIBLE
            val groupedResults = activeFilteredProducts.groupBy { it.category_name ?: "Others" }
            searchProductsAdapter.updateList(groupedResults, productsList)
            return
        }
        // Case-insensitive substring match on the item name, for example "mil" matches "Milk";
        // products with a null name never match.
        val filteredSearchList = activeFilteredProducts.filter {
            it.item_name?.contains(query, ignoreCase = true) == true
        }
        if (filteredSearchList.isNotEmpty()) {
            productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE
            productsSearchBinding.searchProductsRV.visibility = View.VISIBLE
            val groupedSearchList = filteredSearchList.groupBy { it.category_name ?: "Others" }
            searchProductsAdapter.updateList(groupedSearchList, productsList)
        } else {
            // No match swaps the list for the empty-state layout with its own message and a blank
            // description.
            productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
            productsSearchBinding.searchProductsRV.visibility = View.GONE
            productsSearchBinding.idEmptyCart.txtNoOrderHistory.text = "No product found."
            productsSearchBinding.idEmptyCart.txtNoOrderHistoryDescription.text = ""
        }
    }
    /**
     * The count argument is ignored; the total is always recomputed from the database through
     * dashboardVM.
     */
    override fun checkCartItemCount(count: Int){
        dashboardVM.updateCartFromDb()
    }
    override fun goToProductDetailClick(productItem: Products?) {
        val intent = Intent(this@ProductsSearchActivity, ProductsDetailsActivity::class.java)
        // The chosen product is passed as a parcelable extra; any edited copy comes back through
        // productDetailLauncher.
        intent.putExtra("productObj", productItem)
        productDetailLauncher.launch(intent)
    }
    /**
     * Reads cart items on IO and applies them on the main thread, skipping the update when the
     * activity is closing.
     */
    private fun updateCart(){
        CoroutineScope(Dispatchers.IO).launch {
            val items = cartItemDao.getAllCartItems() as ArrayList<CartViewModel>

            withContext(Dispatchers.Main) {
                if(!this@ProductsSearchActivity.isFinishing && !this@ProductsSearchActivity.isDestroyed){
                    searchProductsAdapter.updateCartItems(items)
                }
            }
        }
    }
    /**
     * Marks the filter button as active after Apply: highlighted background and a white icon tint.
     */
    private fun makeHiLightedBackground(){
        productsSearchBinding.sortingLy.setBackgroundResource(R.drawable.hilighted_background)
        productsSearchBinding.sortingIcon.setColorFilter(PorterDuffColorFilter( ContextCompat.getColor(this, R.color.colorWhite), PorterDuff.Mode.SRC_IN))
    }
    /**
     * Also clears the brand selection, so calling it resets both the button look and
     * selectedBrandId.
     */
    private fun removeHiLightedBackground(){
        productsSearchBinding.sortingLy.setBackgroundResource(R.drawable.grey_round_border)
        productsSearchBinding.sortingIcon.setColorFilter(PorterDuffColorFilter( ContextCompat.getColor(this, R.color.black), PorterDuff.Mode.SRC_IN))
        selectedBrandId = 0
    }
    /**
     * Builds a new dialog on each call; all choices are read from and written back to activity
     * fields, so reopening the sheet shows the previous state.
     */
    private fun showAllFiltersBottomSheet(){
        val bottomSheetDialog = BottomSheetDialog(this)
        val bottomSheetView = LayoutInflater.from(this).inflate(R.layout.all_filters_dialog_layout, null)
        bottomSheetDialog.setContentView(bottomSheetView)

        // ++++++++++++++++++++BOTTOM SHEET VIEWS+++++++++++++++++++++++++++++
        val brandsRv = bottomSheetView.findViewById<RecyclerView>(R.id.brandsRv)
        val btnApply = bottomSheetView.findViewById<TextView>(R.id.btnApply)
        val clearFilter = bottomSheetView.findViewById<TextView>(R.id.clearFilter)
        val rbUnder500 = bottomSheetView.findViewById<RadioButton>(R.id.rbUnder500)
        val rb500to1000 = bottomSheetView.findViewById<RadioButton>(R.id.rb500to1000)
        val rb1000to1500 = bottomSheetView.findViewById<RadioButton>(R.id.rb1000to1500)
        val rbAbove1500 = bottomSheetView.findViewById<RadioButton>(R.id.rbAbove1500)
        val inStockCB = bottomSheetView.findViewById<CheckBox>(R.id.inStockCB)
        val sugarFreeCB = bottomSheetView.findViewById<CheckBox>(R.id.sugarFreeCB)
        val popularCB = bottomSheetView.findViewById<CheckBox>(R.id.popularCB)
        val newArrivalsCB = bottomSheetView.findViewById<CheckBox>(R.id.newArrivalsCB)
        val brandsRVLY = bottomSheetView.findViewById<LinearLayout>(R.id.brandsRVLY)
        val rbLowToHigh = bottomSheetView.findViewById<RadioButton>(R.id.rbLowToHigh)
        val rbHighToLow = bottomSheetView.findViewById<RadioButton>(R.id.rbHighToLow)
        val sugarFreeLy = bottomSheetView.findViewById<LinearLayout>(R.id.sugarFreeLy)
        val popularLy = bottomSheetView.findViewById<LinearLayout>(R.id.popularLy)
        val newArrivalLy = bottomSheetView.findViewById<LinearLayout>(R.id.newArrivalLy)

        // +++++++++++++++++++++++ Get No. of Filters Data ++++++++++++++++++++++++++++
        lifecycleScope.launch(Dispatchers.IO){
            val sugarFreeCount = productDao.getAllSugarFreeProducts()
            val popularCount = productDao.getAllPopularProducts()
            val newArrivalCount = productDao.getAllNewArrivalsProducts()
            lifecycleScope.launch(Dispatchers.Main) {
                sugarFreeLy.visibility = if (sugarFreeCount > 0) View.VISIBLE else View.GONE
                popularLy.visibility = if (popularCount > 0) View.VISIBLE else View.GONE
                newArrivalLy.visibility = if (newArrivalCount > 0) View.VISIBLE else View.GONE
            }
        }
        // +++++++++++++++++++++++++ END No. of Filters Data +++++++++++++++++++++++++
        inStockCB.isChecked = inStockCheck
        // Initial states are set before the listeners are attached, so restoring them does not
        // trigger a field write.
        sugarFreeCB.isChecked = sugarFreeCheck
        popularCB.isChecked = popularCheck
        newArrivalsCB.isChecked = newArrivalsCheck

        // Check changes are stored immediately, not on Apply; closing the sheet without Apply
        // keeps them for the next opening but leaves the list unfiltered.
        inStockCB.setOnCheckedChangeListener { _, isChecked ->
            inStockCheck = isChecked
        }
        sugarFreeCB.setOnCheckedChangeListener { _, isChecked ->
            sugarFreeCheck = isChecked
        }
        popularCB.setOnCheckedChangeListener { _, isChecked ->
            popularCheck = isChecked
        }
        newArrivalsCB.setOnCheckedChangeListener { _, isChecked ->
            newArrivalsCheck = isChecked
        }
        // ++++++++++++++++++++END BOTTOM SHEET VIEWS++++++++++++++++++++++++++++++++

        updatePriceRangeSelection(selectedPriceRange, rbUnder500, rb500to1000, rb1000to1500, rbAbove1500)

        rbUnder500.setOnClickListener{
            // Clicking the already selected range clears it to null, so each radio button works as
            // a toggle rather than a normal radio group.
            selectedPriceRange = if (selectedPriceRange == PriceRange.UNDER_500) null else PriceRange.UNDER_500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rb500to1000, rb1000to1500, rbAbove1500)
        }
        rb500to1000.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.FROM_500_TO_1000) null else PriceRange.FROM_500_TO_1000
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rb500to1000, rb1000to1500, rbAbove1500)
        }
        rb1000to1500.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.FROM_1000_TO_1500) null else PriceRange.FROM_1000_TO_1500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rb500to1000, rb1000to1500, rbAbove1500)
        }
        rbAbove1500.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.ABOVE_1500) null else PriceRange.ABOVE_1500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rb500to1000, rb1000to1500, rbAbove1500)
        }

        // Restores the highlight for the sort option kept from the previous opening.
        updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSortOption)

        rbLowToHigh.setOnClickListener {
            // Same toggle rule as the price ranges: a second click on the active option removes
            // sorting.
            selectedSortOption = if (selectedSortOption == "LOW_TO_HIGH") null else "LOW_TO_HIGH"
            updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSortOption)
        }
        rbHighToLow.setOnClickListener {
            selectedSortOption = if (selectedSortOption == "HIGH_TO_LOW") null else "HIGH_TO_LOW"
            updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSortOption)
        }

        // Resets every filter field, restores the full list from originalGroupedMap and marks the
        // filter button as inactive; search text is not reapplied.
        clearFilter.setOnClickListener {
            removeHiLightedBackground()
            // NONE rather than null, but both leave the range buttons unhighlighted and both mean
            // no price filter on Apply.
            selectedPriceRange = PriceRange.NONE
            selectedBrandId = 0
            inStockCheck = false
            sugarFreeCheck = false
            popularCheck = false
            newArrivalsCheck = false
            selectedSortOption = null
            activeFilteredProducts = displayProductsList
            productsSearchBinding.searchProductsRV.visibility = View.VISIBLE
            productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE
            searchProductsAdapter.updateList(originalGroupedMap, productsList)
            bottomSheetDialog.dismiss()
        }
        // Wires the brand list and the Apply button, which needs the brand selection made in that
        // list.
        makeBrandsData(brandsRv, btnApply, bottomSheetDialog, brandsRVLY)

        bottomSheetDialog.show()
    }
    /**
     * Builds the brand picker from brandsList and attaches the Apply handler, which combines all
     * filter fields, sorts each category and pushes the result to the adapter.
     */
    private fun makeBrandsData(brandsRv:RecyclerView, btnApply: TextView, bottomSheetDialog: BottomSheetDialog, brandsRVLY : LinearLayout){
        // The callback only records the brand; filtering waits for Apply. A null selection sets
        // selectedBrandId to null, which Apply also treats as no brand.
        val brandAdapter = BrandsAdapter(brandsList,selectedBrandId ) { brands ->
            selectedBrand = brands?.brandName
            selectedBrandId = brands?.brandId
        }
        // Show/hide RecyclerView based on data
        brandsRVLY.visibility = if (brandsList.isEmpty()) View.GONE else View.VISIBLE
        // Passes the stored selection so a brand chosen earlier stays marked when the sheet
        // reopens.
        brandAdapter.updateSelectedBrand(selectedBrandId)
        btnApply.setOnClickListener {
            // For example, selectedBrandId 0 becomes null and skips the brand check, while 7 keeps
            // only products with brand_id 7.
            val availableBrandId = if (selectedBrandId == 0) null else selectedBrandId // Default to null if no brand selected
            val availablePriceRange = if (selectedPriceRange == PriceRange.NONE) null else selectedPriceRange

            // Always filters from originalGroupedMap, so the current search text is not applied to
            // the result.
            val filteredGroupedProducts = getCombinedFilteredGroupedMap(
                brandId = availableBrandId,
                priceRange = availablePriceRange,
                inStock = inStockCheck,
                sugarFree = sugarFreeCheck,
                popular = popularCheck,
                newArrival = newArrivalsCheck
            )
            // Insertion-ordered map, so the alphabetical category order from
            // getCombinedFilteredGroupedMap is kept after sorting.
            val compareGroupedProducts = mutableMapOf<String, List<Products>>()
            // Sorting is by item_price inside each category only; categories are never reordered
            // by price.
            filteredGroupedProducts.forEach { (key, value) ->
                val sortedProducts = when (selectedSortOption) {
                    "LOW_TO_HIGH" -> value.sortedBy { it.item_price }
                    "HIGH_TO_LOW" -> value.sortedByDescending { it.item_price }
                    else -> value // No sorting if null
                }
                compareGroupedProducts[key] = sortedProducts
            }
            // Every category was emptied by the filters, so the empty-state message replaces the
            // list.
            if (compareGroupedProducts.isEmpty()) {
                productsSearchBinding.searchProductsRV.visibility = View.GONE
                productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.VISIBLE
                productsSearchBinding.idEmptyCart.txtNoOrderHistory.text = "No product found."
                productsSearchBinding.idEmptyCart.txtNoOrderHistoryDescription.text = ""
            } else {
                productsSearchBinding.searchProductsRV.visibility = View.VISIBLE
                productsSearchBinding.idEmptyCart.idllNoOrderHistory.visibility = View.GONE
                // Flattened so later searches match only within the filtered and sorted products.
                activeFilteredProducts = compareGroupedProducts.values.flatten()
                searchProductsAdapter.updateList(compareGroupedProducts, productsList)
            }
            // The filter button is highlighted even when the result is empty, showing that filters
            // are still active.
            makeHiLightedBackground()
            bottomSheetDialog.dismiss()
        }
        // A span count of 1 makes the brand list a single column.
        brandsRv.layoutManager = GridLayoutManager(this, 1)
        brandsRv.adapter = brandAdapter
    }
    /**
     * Resets both buttons to the default look, then highlights at most the one matching
     * selectedOption; any other value leaves both default.
     */
    private fun updatePriceSortSelection(
        rbLowToHigh: RadioButton,
        rbHighToLow: RadioButton,
        selectedOption: String?
    ) {
        val defaultBackground = R.drawable.round_corner_price_range_bg
        val selectedBackground = R.drawable.price_range_selected_background
        val selectedTextColor = resources.getColor(R.color.colorWhite)
        val defaultTextColor = resources.getColor(R.color.black)

        rbLowToHigh.setBackgroundResource(defaultBackground)
        rbHighToLow.setBackgroundResource(defaultBackground)
        rbLowToHigh.setTextColor(defaultTextColor)
        rbHighToLow.setTextColor(defaultTextColor)

        when (selectedOption) {
            "LOW_TO_HIGH" -> {
                rbLowToHigh.setBackgroundResource(selectedBackground)
                rbLowToHigh.setTextColor(selectedTextColor)
            }
            "HIGH_TO_LOW" -> {
                rbHighToLow.setBackgroundResource(selectedBackground)
                rbHighToLow.setTextColor(selectedTextColor)
            }
        }
    }
    /**
     * Keeps a product only if every active condition holds; a default or false argument turns its
     * condition off.
     */
    private fun getCombinedFilteredGroupedMap(
        brandId: Int? = null,
        priceRange: PriceRange? = null,
        inStock: Boolean = false,
        sugarFree: Boolean = false,
        popular: Boolean = false,
        newArrival: Boolean = false
    ): Map<String, List<Products>> {
        // Category keys are kept and each product list is filtered in place of the map.
        return originalGroupedMap.mapValues { entry ->
            entry.value.filter { product ->
                (brandId == null || product.brand_id == brandId) &&
                        when (priceRange) {
                            // Ranges are inclusive: a price of 500.0 is in FROM_500_TO_1000, not
                            // UNDER_500, and 1000.0 passes both FROM_500_TO_1000 and
                            // FROM_1000_TO_1500.
                            PriceRange.UNDER_500 -> product.item_price < 500
                            PriceRange.FROM_500_TO_1000 -> product.item_price in 500.0..1000.0
                            PriceRange.FROM_1000_TO_1500 -> product.item_price in 1000.0..1500.0
                            // Prices strictly above 1500 only; exactly 1500 belongs to
                            // FROM_1000_TO_1500.
                            PriceRange.ABOVE_1500 -> product.item_price > 1500
                            else -> true
                        } &&
                        (!inStock || product.status == 1) &&
                        (!sugarFree || product.is_sugar_free == 1) &&
                        (!popular || product.is_popular == 1) &&
                        (!newArrival || product.is_new_arrival == 1)
            }
        }.filterValues { it.isNotEmpty() }.toSortedMap() // Sort by category name
    }
    /**
     * Resets all four range buttons, then highlights the one matching selectedRange; null and NONE
     * leave all four in the default look.
     */
    private fun updatePriceRangeSelection(
        selectedRange: PriceRange?,
        rbUnder500: RadioButton,
        rb500to1000: RadioButton,
        rb1000to1500: RadioButton,
        rbAbove1500: RadioButton
    ) {
        val defaultBackground = R.drawable.round_corner_price_range_bg
        val selectedBackground = R.drawable.price_range_selected_background
        val selectedTextColor = resources.getColor(R.color.colorWhite)
        val defaultTextColor = resources.getColor(R.color.black)

        // **Step 1: Reset All Radio Buttons**
        rbUnder500.setBackgroundResource(defaultBackground)
        rb500to1000.setBackgroundResource(defaultBackground)
        rb1000to1500.setBackgroundResource(defaultBackground)
        rbAbove1500.setBackgroundResource(defaultBackground)

        // **Reset all text colors to default**
        rbUnder500.setTextColor(defaultTextColor)
        rb500to1000.setTextColor(defaultTextColor)
        rb1000to1500.setTextColor(defaultTextColor)
        rbAbove1500.setTextColor(defaultTextColor)

        // **Step 2: Apply UI Toggle for Current Selection**
        when (selectedRange) {
            PriceRange.UNDER_500 -> {
                rbUnder500.setBackgroundResource(selectedBackground)
                rbUnder500.setTextColor(selectedTextColor)
            }
            PriceRange.FROM_500_TO_1000 -> {
                rb500to1000.setBackgroundResource(selectedBackground)
                rb500to1000.setTextColor(selectedTextColor)
            }
            PriceRange.FROM_1000_TO_1500 -> {
                rb1000to1500.setBackgroundResource(selectedBackground)
                rb1000to1500.setTextColor(selectedTextColor)
            }
            PriceRange.ABOVE_1500 -> {
                rbAbove1500.setBackgroundResource(selectedBackground)
                rbAbove1500.setTextColor(selectedTextColor)
            }
            else -> {
                // **No selection: Keep all default**
            }
        }
    }
    /**
     * Derives the brand picker list from all stored products; products without a brand id or with
     * a null or empty brand name are skipped.
     */
    private suspend fun processBrands() {
        // Reads the DAO again instead of reusing displayProductsList, so the brands follow the
        // current database contents.
        val allProducts = productDao.getAllProducts() // This is already a list

        val brandList = allProducts
            .filter { it.brand_id != null && !it.item_brand.isNullOrEmpty() }
            .map { Brands(it.brand_id, it.item_brand) }
            .distinctBy { it.brandName }

        // Rebuilt on every resume, so drop the previous entries first
        brandsList.clear()
        // distinctBy keeps the first product per brand name, so two brand ids sharing one name
        // appear once with the first id found, for example (3, "X") and (7, "X") give only (3,
        // "X").
        brandsList.addAll(brandList)
    }


}
