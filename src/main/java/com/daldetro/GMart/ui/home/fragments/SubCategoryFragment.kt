/*
 * Shows one category's products as sub-category sections in a two-column grid, with a horizontal
 * tab strip kept in step with the scroll position and a bottom sheet that filters and sorts the
 * grid. loadData reads sub-categories and their products from the DAOs off the main thread, then
 * builds the tab strip and the grid; setupProductsRecyclerView groups the products into sections
 * and keeps that grouping in originalGroupedMap as the base for every later filter pass. The
 * bottom sheet stores brand, price range, checkbox and sort choices in fields, and Apply sends
 * them through getCombinedFilteredGroupedMap before sorting inside each section. The isTabClick
 * flag is shared between tab clicks and the grid's scroll listener so the two don't fight, and
 * onResume reloads cart items and brands and resets every filter.
 */
package com.daldetro.GMart.ui.home.fragments

import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TextView

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.data.Brands
import com.daldetro.GMart.data.BrandsAdapter
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.SubCategoryFragmentBinding
import com.daldetro.GMart.ui.home.ClearFiltersInterface
import com.daldetro.GMart.ui.home.adapters.AllProductsAdapter
import com.daldetro.GMart.ui.home.adapters.SubCategoryAdapterr
import com.daldetro.GMart.ui.home.models.SubCatModel
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.utils.PriceRange
import com.daldetro.GMart.utils.SharedPreferenceManager

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint(Fragment::class)
class SubCategoryFragment @Inject constructor() : Hilt_SubCategoryFragment(), CartItemActionListener, ClearFiltersInterface {
    /**
     * Scoped to the host activity, so the same instance is shared with the products adapter and
     * with other fragments of that activity.
     */
    private val dashboardVM : DashboardVM by activityViewModels()
    lateinit var binding : SubCategoryFragmentBinding
    @Inject
    lateinit var productDao: ProductsDao

    @Inject
    lateinit var cartItemDao: CartItemDao

    @Inject
    lateinit var cartFavDao: FavouriteDao
    private lateinit var subCatAdapter: SubCategoryAdapterr

    private lateinit var allProductsAdapter: AllProductsAdapter
    private var isTabClick = false  // Suppresses scroll-driven tab updates while a tab click scrolls the list

    private val productsList = ArrayList<Products>()
    private val subCatList = ArrayList<SubCatModel>()


    /**
     * Tab index currently highlighted; the grid scroll listener compares against it so the tab
     * strip is only updated when the visible section really changes.
     */
    private var selectedSubCatPosition: Int = 0
    // Store original data for filtering
    private var originalGroupedMap: Map<String, List<Products>> = emptyMap()

    private var brandsList = ArrayList<Brands>()
    /**
     * 0 means no brand is chosen; Apply turns 0 into a null brand filter.
     */
    private var selectedBrandId: Int? = 0
    private var selectedBrand: String? = null
    /**
     * Either null or NONE means no price filter. The price buttons write this field as soon as
     * they are tapped, so a choice stays even if the sheet is closed without Apply.
     */
    private var selectedPriceRange: PriceRange? = null
    private var isInStockChecked: Boolean = false
    private var isSugarFreeChecked: Boolean = false
    private var isPopularChecked: Boolean = false
    private var isNewArrivalsChecked: Boolean = false
    private var categoryId: Int = 0

    /**
     * Last sort that was applied, as "LOW_TO_HIGH", "HIGH_TO_LOW" or null. It is only written on
     * Apply and none of the clear paths reset it, so it is shown again the next time the sheet
     * opens.
     */
    private var previousSortSelection: String? = null

    private lateinit var sharedPreferenceManager: SharedPreferenceManager

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {

        binding = SubCategoryFragmentBinding.inflate(inflater, container, false)
        
        // Get category ID from arguments
        categoryId = arguments?.getInt("categoryId") ?: 0
        binding.progressBar.visibility = View.VISIBLE
        // The adapter has to exist before loadData, because loadData's main-thread block and the
        // clear path run from onResume both use it.
        allProductsAdapter =
            AllProductsAdapter(
                requireContext(),
                emptyList(),
                cartItemDao,
                cartFavDao, cartItemActionListener = this,
                dashboardVM = dashboardVM, true
            )

        loadData()

        sharedPreferenceManager = SharedPreferenceManager(requireActivity())
        // In restaurant mode the filter and sort button is hidden, so the bottom sheet can't be
        // opened.
        if(sharedPreferenceManager.IsRestaurant()){
            binding.sortingLy.visibility = View.GONE
        }

        binding.sortingLy.setOnClickListener {
            showAllFiltersBottomSheet()
        }

        return binding.root
    }

    private fun loadData() {
        // Both lists are built on the IO thread and copied into the shared lists on Main, where
        // the views are touched.
        lifecycleScope.launch(Dispatchers.IO) {
            // Sub-categories come back in DAO order, and that order sets both the tab order and
            // the order of the products in productsList.
            val subCategories = productDao.getSubCategories(categoryId)
            val loadedProducts = ArrayList<Products>()
            val loadedSubCats = ArrayList<SubCatModel>()

            // The position of the sub-category in the tab strip; every product of that
            // sub-category is tagged with the same value. For example, the products of the third
            // sub-category get index 2.
            var index = 0
            for (subCat in subCategories) {
                val subCatModel = SubCatModel(
                    categoryName = subCat.category_name,
                    isSelected = (index == 0),  // First tab selected by default
                    scrollPosition = index
                )
                loadedSubCats.add(subCatModel)

                val products = productDao.getProductsBySubCategory(subCat.category_id)
                products.forEach { product ->
                    product.index = index  // Set index for click reference
                }
                loadedProducts.addAll(products)
                index++
            }

            // Tabs are built before the grid so subCatAdapter is initialized before the grid's
            // scroll listener can call it.
            withContext(Dispatchers.Main) {
                productsList.clear()
                productsList.addAll(loadedProducts)
                subCatList.clear()
                subCatList.addAll(loadedSubCats)
                setupSubCategoryTabs()
                setupProductsRecyclerView()
                binding.progressBar.visibility = View.GONE
            }
        }
    }

    /**
     * Builds the brand list for the filter sheet from every product the DAO returns, not only
     * those of this category. Products without a brand id or with a null or empty brand name are
     * skipped. distinctBy keeps the first entry for each name, so if two products carry the same
     * brand name with ids 4 and 9, only the entry with id 4 is listed.
     */
    private suspend fun processBrands() {
        val productsList = productDao.getAllProducts()
        val brandsList = productsList
            .filter { it.brand_id != null && !it.item_brand.isNullOrEmpty() }
            .map {
                Brands(
                    brandId = it.brand_id,
                    brandName = it.item_brand
                )
            }

        // Remove duplicate brands
        this.brandsList.apply {
            clear()
            addAll(brandsList.distinctBy { it.brandName })
        }
    }

    /**
     * Builds the tab strip. A tap highlights the tab, finds the adapter position of that section's
     * header and scrolls it to the top of the grid. isTabClick stays true for 300 ms so the grid's
     * scroll listener ignores the scroll it causes and doesn't jump the highlight to the sections
     * passed on the way.
     */
    private fun setupSubCategoryTabs() {
        binding.itemsTabsRv.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        subCatAdapter = SubCategoryAdapterr(this, requireContext(), subCatList,
            onTabClick = { clickedPosition ->
                isTabClick = true
                selectedSubCatPosition = clickedPosition
                subCatAdapter.updateList(clickedPosition)

                // Get correct scroll position for the section
                val scrollPos = allProductsAdapter.getPositionForSection(clickedPosition)

                // Scroll to the section
                val layoutManager = binding.productsRV.layoutManager as? GridLayoutManager
                layoutManager?.scrollToPositionWithOffset(scrollPos, 0)

                // Re-enable scroll listener after a delay to allow smooth scrolling
                binding.productsRV.postDelayed({
                    isTabClick = false
                }, 300)
            })
        binding.itemsTabsRv.adapter = subCatAdapter
        
        // Set initial selection to first tab (position 0)
        subCatAdapter.updateList(0)
    }

    /**
     * Groups productsList into sections and attaches the grid. groupBy keeps the order in which
     * each category name is first seen, and products with a null category name go into an "Other"
     * section. The grouping is saved in originalGroupedMap, so each filter pass starts from the
     * full, unfiltered data.
     */
    private fun setupProductsRecyclerView() {
        // Group by category name
        val groupedMap = productsList.groupBy { it.category_name ?: "Other" }
        
        // Store original data for filtering
        originalGroupedMap = groupedMap

        // Set up GridLayoutManager with span size lookup
        val gridLayoutManager = GridLayoutManager(requireContext(), 2)
        
        // With a span count of 2, a header (view type 0) fills a whole row while products sit two
        // to a row. For example, a header at position 0 takes row one and products at 1 and 2
        // share row two.
        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // Check if this position is a header
                val viewType = allProductsAdapter.getItemViewType(position)
                // Headers take full width (2 spans), products take 1 span each
                return if (viewType == 0) 2 else 1  // 0 = HEADER
            }
        }

        binding.productsRV.layoutManager = gridLayoutManager
        binding.productsRV.adapter = allProductsAdapter

        // Submit current grouped items
        allProductsAdapter.updateList(groupedMap, productsList)
        // Maps the first visible adapter position to its section index and moves the tab highlight
        // there, scrolling the tab strip so that tab comes into view.
        binding.productsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Skipped while a tab tap is still moving the grid, so the tab the user picked
                // stays highlighted.
                if (isTabClick) return

                val layoutManager = recyclerView.layoutManager as? GridLayoutManager ?: return
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

                if (firstVisibleItemPosition != RecyclerView.NO_POSITION) {
                    val sectionIndex =
                        allProductsAdapter.getSectionIndexForPosition(firstVisibleItemPosition)

                    if (selectedSubCatPosition != sectionIndex) {
                        selectedSubCatPosition = sectionIndex
                        subCatAdapter.updateList(sectionIndex)
                        binding.itemsTabsRv.smoothScrollToPosition(sectionIndex)
                    }
                }
            }
        })
        // While the tab strip is being dragged sideways, the enclosing ViewPager2 is blocked from
        // taking the swipe, and input is given back once the strip is idle. The SETTLING state
        // changes nothing, so the pager stays blocked until IDLE arrives.
        binding.itemsTabsRv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val viewPager = getParentViewPager()

                when (newState) {
                    RecyclerView.SCROLL_STATE_IDLE -> {
                        viewPager?.isUserInputEnabled = true
                        viewPager?.isEnabled = true
                        Log.e("itemsTabsRv scroll=", "true")
                    }

                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        // Tabs are being touched
                        viewPager?.isUserInputEnabled = false
                        viewPager?.isEnabled = false
                        Log.e("itemsTabsRv scroll=", "false")
                    }
                }
            }
        })

    }

    /**
     * The count passed in is not used; the shared view model reloads the cart from the database.
     */
    override fun checkCartItemCount(count: Int) {
        dashboardVM.updateCartFromDb()
    }


    /**
     * Registered as a property initializer, so the registration happens while the fragment is
     * being created, before it is started, as the Activity Result API requires.
     */
    private val productDetailLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            // API 33 and later use the typed getParcelableExtra; older versions fall back to the
            // untyped call.
            val updatedProduct: Products? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.data?.getParcelableExtra("updatedProduct", Products::class.java)
            } else {
                @Suppress("DEPRECATION")
                result.data?.getParcelableExtra("updatedProduct")
            }

            // A missing extra or a cancelled result leaves the list as it is; otherwise only the
            // returned product is replaced in the adapter.
            updatedProduct?.let { product ->
                allProductsAdapter.updateProduct(product)
            }
        }
    }

    /**
     * The product is passed under "productObj" even when it is null, and the result comes back
     * through productDetailLauncher.
     */
    override fun goToProductDetailClick(productItem: Products?) {
        // Launch product detail screen and wait for updated product
        val intent = Intent(context, ProductsDetailsActivity::class.java)
        intent.putExtra("productObj", productItem)

        productDetailLauncher.launch(intent)
    }


    /**
     * Runs on every return to the foreground, including after the detail screen closes: the cart
     * state is refreshed so the cards show current quantities, brands are reloaded, and all
     * filters are reset. The two coroutines are launched independently, so neither waits for the
     * other.
     */
    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            val latestCartItems = cartItemDao.getAllCartItems()
            allProductsAdapter.updateCartItems(latestCartItems)
        }
        lifecycleScope.launch { processBrands() }
        clearAllFilter()
    }

    /**
     * Walk up the view hierarchy to find an enclosing ViewPager2
     */
    private fun getParentViewPager(): ViewPager2? {
        // Starts at the parent of the fragment's root view and climbs while parents are Views. A
        // parent that is not a View ends the walk, so the result is null when there is no
        // ViewPager2 above.
        var parent = requireView().parent
        while (parent != null) {
            if (parent is ViewPager2) {
                return parent
            }
            parent = when (parent) {
                is View -> parent.parent
                else -> null
            }
        }
        return null
    }

    /**
     * Marks the filter button as active after Apply: highlighted background and white icon.
     */
    private fun makeHiLightedBackground(){
        binding.sortingLy.setBackgroundResource(R.drawable.hilighted_background)
        binding.sortingIcon.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.colorWhite),
                PorterDuff.Mode.SRC_IN
            )
        )
    }

    /**
     * Besides restoring the plain look of the button, it clears the brand choice, brings back the
     * grid in place of the empty-result text and rebuilds the sections from the unfiltered
     * productsList. Every clear path goes through here.
     */
    private fun removeHiLightedBackground(){
        binding.sortingLy.setBackgroundResource(R.drawable.grey_round_border)
        binding.sortingIcon.setColorFilter(
            PorterDuffColorFilter(
                ContextCompat.getColor(requireContext(), R.color.black),
                PorterDuff.Mode.SRC_IN
            )
        )
        binding.productsRV.visibility = View.VISIBLE
        binding.noItemFoundTv.visibility = View.GONE

        selectedBrandId = 0
        setupProductsRecyclerView()
    }

    /**
     * Builds a new bottom sheet each time it is opened. Price buttons work as toggles on
     * selectedPriceRange, and makeBrandsData wires the brand list, the checkboxes, the sort
     * buttons and Apply.
     */
    private fun showAllFiltersBottomSheet() {
        val bottomSheetDialog = BottomSheetDialog(requireContext())
        val bottomSheetView = LayoutInflater.from(requireContext())
            .inflate(R.layout.all_filters_dialog_layout, null)
        bottomSheetDialog.setContentView(bottomSheetView)
        
        val brandsRv = bottomSheetView.findViewById<RecyclerView>(R.id.brandsRv)
        val applyBtn = bottomSheetView.findViewById<TextView>(R.id.btnApply)
        val clearBtn = bottomSheetView.findViewById<TextView>(R.id.clearFilter)
        
        // Price range radio buttons
        val rbUnder500 = bottomSheetView.findViewById<RadioButton>(R.id.rbUnder500)
        val rbFrom500To1000 = bottomSheetView.findViewById<RadioButton>(R.id.rb500to1000)
        val rbFrom1000To1500 = bottomSheetView.findViewById<RadioButton>(R.id.rb1000to1500)
        val rbAbove1500 = bottomSheetView.findViewById<RadioButton>(R.id.rbAbove1500)
        
        val brandsRVLY = bottomSheetView.findViewById<LinearLayout>(R.id.brandsRVLY)

        // Initialize radio buttons based on current selection
        updatePriceRangeSelection(selectedPriceRange, rbUnder500, rbFrom500To1000, rbFrom1000To1500, rbAbove1500)
        
        // Radio button click listeners with toggle behavior
        rbUnder500.setOnClickListener {
            // Tapping the range that is already chosen clears it: with UNDER_500 chosen, a tap on
            // it sets null and every price button shows as unselected.
            selectedPriceRange = if (selectedPriceRange == PriceRange.UNDER_500) null else PriceRange.UNDER_500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rbFrom500To1000, rbFrom1000To1500, rbAbove1500)
        }
        
        rbFrom500To1000.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.FROM_500_TO_1000) null else PriceRange.FROM_500_TO_1000
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rbFrom500To1000, rbFrom1000To1500, rbAbove1500)
        }
        
        rbFrom1000To1500.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.FROM_1000_TO_1500) null else PriceRange.FROM_1000_TO_1500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rbFrom500To1000, rbFrom1000To1500, rbAbove1500)
        }
        
        rbAbove1500.setOnClickListener {
            selectedPriceRange = if (selectedPriceRange == PriceRange.ABOVE_1500) null else PriceRange.ABOVE_1500
            updatePriceRangeSelection(selectedPriceRange, rbUnder500, rbFrom500To1000, rbFrom1000To1500, rbAbove1500)
        }
        
        // Clearing resets the grid and the filter fields right away and closes the sheet without
        // Apply.
        clearBtn.setOnClickListener {
            removeHiLightedBackground()
            selectedPriceRange = PriceRange.NONE
            isInStockChecked = false
            isSugarFreeChecked = false
            isPopularChecked = false
            isNewArrivalsChecked = false
            bottomSheetDialog.dismiss()
        }

        makeBrandsData(brandsRv, applyBtn, bottomSheetDialog, bottomSheetView, brandsRVLY)
        bottomSheetDialog.show()
    }

    /**
     * Same reset as the Clear button and clearFilters; onResume calls it.
     */
    fun clearAllFilter(){
        removeHiLightedBackground()
        selectedPriceRange = PriceRange.NONE
        isInStockChecked = false
        isSugarFreeChecked = false
        isPopularChecked = false
        isNewArrivalsChecked = false
    }

    /**
     * Fills the sheet from the current filter state and sets up Apply. Brand taps update
     * selectedBrand and selectedBrandId at once; a null brand from the adapter means deselection
     * and sets the id back to 0.
     */
    private fun makeBrandsData(brandsRv: RecyclerView, applyBtn: TextView, bottomSheetDialog: BottomSheetDialog, bottomSheetView: View, brandsRVLY: LinearLayout) {
        val brandsAdapter = BrandsAdapter(brandsList, selectedBrandId) { brand ->
            if (brand != null) {
                selectedBrand = brand.brandName
                selectedBrandId = brand.brandId
            } else {
                selectedBrand = null
                selectedBrandId = 0
            }
        }

        // The brand section is hidden when brandsList is empty, for example when processBrands
        // found no branded products.
        if (brandsList.isNotEmpty()) {
            brandsRVLY.visibility = View.VISIBLE
        } else {
            brandsRVLY.visibility = View.GONE
        }

        brandsAdapter.updateSelectedBrand(selectedBrandId)

        val inStockCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.inStockCB)
        val sugarFreeCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.sugarFreeCB)
        val popularCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.popularCB)
        val newArrivalsCheckBox = bottomSheetView.findViewById<CheckBox>(R.id.newArrivalsCB)
        
        // Price sorting radio buttons
        val rbLowToHigh = bottomSheetView.findViewById<RadioButton>(R.id.rbLowToHigh)
        val rbHighToLow = bottomSheetView.findViewById<RadioButton>(R.id.rbHighToLow)

        // Sections hidden when no products match them
        val sugarFreeLy = bottomSheetView.findViewById<LinearLayout>(R.id.sugarFreeLy)
        val popularLy = bottomSheetView.findViewById<LinearLayout>(R.id.popularLy)
        val newArrivalLy = bottomSheetView.findViewById<LinearLayout>(R.id.newArrivalLy)

        // Checkboxes show the last applied values; checking them does nothing until Apply copies
        // them back.
        inStockCheckBox.isChecked = isInStockChecked
        sugarFreeCheckBox.isChecked = isSugarFreeChecked
        popularCheckBox.isChecked = isPopularChecked
        newArrivalsCheckBox.isChecked = isNewArrivalsChecked

        // Initialize price sorting selection from the last applied sort
        var selectedSort: String? = previousSortSelection
        updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSort)

        // Each section is hidden when its DAO value is zero or less. Since a new sheet is built on
        // every open, a hidden section is checked again next time.
        lifecycleScope.launch(Dispatchers.IO) {
            val sugarFreeCount = productDao.getAllSugarFreeProducts()
            val popularCount = productDao.getAllPopularProducts()
            val newArrivalsCount = productDao.getAllNewArrivalsProducts()
            withContext(Dispatchers.Main) {
                if (sugarFreeCount <= 0) sugarFreeLy.visibility = View.GONE
                if (popularCount <= 0) popularLy.visibility = View.GONE
                if (newArrivalsCount <= 0) newArrivalLy.visibility = View.GONE
            }
        }

        // Setup price sorting radio button listeners
        rbLowToHigh.setOnClickListener {
            // Toggle: tapping the chosen sort again clears it, so the sections keep their original
            // order.
            selectedSort = if (selectedSort == "LOW_TO_HIGH") null else "LOW_TO_HIGH"
            updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSort)
        }
        rbHighToLow.setOnClickListener {
            selectedSort = if (selectedSort == "HIGH_TO_LOW") null else "HIGH_TO_LOW"
            updatePriceSortSelection(rbLowToHigh, rbHighToLow, selectedSort)
        }



        // Saves the checkbox and sort choices, turns the "no choice" values into nulls, filters,
        // sorts within each section and shows either the grid or the empty-result text.
        applyBtn.setOnClickListener {
            isInStockChecked = inStockCheckBox.isChecked
            isSugarFreeChecked = sugarFreeCheckBox.isChecked
            isPopularChecked = popularCheckBox.isChecked
            isNewArrivalsChecked = newArrivalsCheckBox.isChecked
            previousSortSelection = selectedSort

            // A brand id of 0 turns into null here, and a null brand filter lets every product
            // through.
            val filterBrandId = if (selectedBrandId != 0) selectedBrandId else null
            val filterPriceRange = if (selectedPriceRange != PriceRange.NONE) selectedPriceRange else null
            val filterInStock = if (inStockCheckBox.isChecked) true else false
            val filterSugarFree = if (sugarFreeCheckBox.isChecked) true else false
            val filterPopular = if (popularCheckBox.isChecked) true else false
            val filterNewArrival = if (newArrivalsCheckBox.isChecked) true else false
            val filteredGroupedMap = getCombinedFilteredGroupedMap(
                brandId = filterBrandId,
                priceRange = filterPriceRange,
                inStock = filterInStock,
                sugarFree = filterSugarFree,
                popular = filterPopular,
                newArrival = filterNewArrival
            )

            // Sorting happens inside each section only. Section order still follows the keys
            // from getCombinedFilteredGroupedMap.
            val sortedForDisplay = filteredGroupedMap.mapValues { (_, products) ->
                when (selectedSort) {
                    "LOW_TO_HIGH" -> products.sortedBy { it.item_price }
                    "HIGH_TO_LOW" -> products.sortedByDescending { it.item_price }
                    else -> products
                }
            }
            // When every section is empty, the grid is hidden and the adapter is not updated, so
            // it keeps its previous content out of sight.
            if (sortedForDisplay.values.all { it.isEmpty() }) {
                binding.productsRV.visibility = View.GONE
                binding.noItemFoundTv.visibility = View.VISIBLE
            } else {
                binding.productsRV.visibility = View.VISIBLE
                binding.noItemFoundTv.visibility = View.GONE
                allProductsAdapter.updateList(sortedForDisplay, productsList)
            }
            // The filter button is highlighted after any Apply, even when every filter is off.
            makeHiLightedBackground()
            bottomSheetDialog.dismiss()
        }

        // A one-column grid, so brands are listed one per row.
        brandsRv.layoutManager = GridLayoutManager(requireContext(),1)
        brandsRv.adapter = brandsAdapter
    }



    /**
     * Resets all four price buttons to the plain look, then highlights only the one that matches;
     * null or NONE leaves all of them plain.
     */
    private fun updatePriceRangeSelection(selectedRange: PriceRange?, rbUnder500: RadioButton, rbFrom500To1000: RadioButton, rbFrom1000To1500: RadioButton, rbAbove1500: RadioButton) {
        // Reset all to unselected
        val unselectedBg = R.drawable.round_corner_price_range_bg
        val selectedBg = R.drawable.price_range_selected_background
        val selectedColor = resources.getColor(R.color.colorWhite)
        val unselectedColor = resources.getColor(R.color.black)
        
        rbUnder500.setBackgroundResource(unselectedBg)
        rbFrom500To1000.setBackgroundResource(unselectedBg)
        rbFrom1000To1500.setBackgroundResource(unselectedBg)
        rbAbove1500.setBackgroundResource(unselectedBg)
        
        rbUnder500.setTextColor(unselectedColor)
        rbFrom500To1000.setTextColor(unselectedColor)
        rbFrom1000To1500.setTextColor(unselectedColor)
        rbAbove1500.setTextColor(unselectedColor)

        // Apply selection based on current state
        when (selectedRange) {
            PriceRange.UNDER_500 -> {
                rbUnder500.setBackgroundResource(selectedBg)
                rbUnder500.setTextColor(selectedColor)
            }
            PriceRange.FROM_500_TO_1000 -> {
                rbFrom500To1000.setBackgroundResource(selectedBg)
                rbFrom500To1000.setTextColor(selectedColor)
            }
            PriceRange.FROM_1000_TO_1500 -> {
                rbFrom1000To1500.setBackgroundResource(selectedBg)
                rbFrom1000To1500.setTextColor(selectedColor)
            }
            PriceRange.ABOVE_1500 -> {
                rbAbove1500.setBackgroundResource(selectedBg)
                rbAbove1500.setTextColor(selectedColor)
            }
            else -> {
                // No selection - all remain unselected
            }
        }
    }

    /**
     * Same reset-then-highlight pattern for the two sort buttons; any string other than the two
     * known values leaves both plain.
     */
    private fun updatePriceSortSelection(rbLowToHigh: RadioButton, rbHighToLow: RadioButton, selectedOption: String?) {
        // Reset all to unselected
        val unselectedBg = R.drawable.round_corner_price_range_bg
        val selectedBg = R.drawable.price_range_selected_background
        val selectedColor = resources.getColor(R.color.colorWhite)
        val unselectedColor = resources.getColor(R.color.black)
        
        rbLowToHigh.setBackgroundResource(unselectedBg)
        rbHighToLow.setBackgroundResource(unselectedBg)
        
        rbLowToHigh.setTextColor(unselectedColor)
        rbHighToLow.setTextColor(unselectedColor)

        // Apply selection based on current state
        when (selectedOption) {
            "LOW_TO_HIGH" -> {
                rbLowToHigh.setBackgroundResource(selectedBg)
                rbLowToHigh.setTextColor(selectedColor)
            }
            "HIGH_TO_LOW" -> {
                rbHighToLow.setBackgroundResource(selectedBg)
                rbHighToLow.setTextColor(selectedColor)
            }
            else -> {
                // No selection - all remain unselected
            }
        }
    }

    /**
     * Get filtered grouped map with parent-child relationship consideration
     */
    private fun getCombinedFilteredGroupedMap(
        brandId: Int? = null,
        priceRange: PriceRange? = null,
        inStock: Boolean = false,
        sugarFree: Boolean = false,
        popular: Boolean = false,
        newArrival: Boolean = false
    ): Map<String, List<Products>> {
        // Filled in the order of originalGroupedMap's entries, so the sections keep the order of
        // the unfiltered grid.
        val filteredMap = mutableMapOf<String, List<Products>>()

        // Each section is filtered on its own; a product passes only when every active test
        // passes, and a test that is off counts as a match.
        originalGroupedMap.forEach { (categoryName, products) ->
            val filteredProducts = products.filter { product ->
                val brandMatch = brandId?.let { product.brand_id == it } ?: true
                // Both middle ranges include their ends, while the outer two are strict. A price
                // of 1000 matches both FROM_500_TO_1000 and FROM_1000_TO_1500, a price of 500
                // matches only FROM_500_TO_1000, and 1500 matches only FROM_1000_TO_1500.
                val priceMatch = when (priceRange) {
                    PriceRange.UNDER_500 -> product.item_price < 500.0f
                    PriceRange.FROM_500_TO_1000 -> product.item_price in 500.0..1000.0
                    PriceRange.FROM_1000_TO_1500 -> product.item_price in 1000.0..1500.0
                    PriceRange.ABOVE_1500 -> product.item_price > 1500.0
                    else -> true // NONE or null - no price filtering
                }
                // With the in-stock filter on, only products whose status is 1 are kept.
                val stockMatch = if (inStock) product.status == 1 else true
                val sugarFreeMatch = if (sugarFree) product.is_sugar_free == 1 else true
                val popularMatch = if (popular) product.is_popular == 1 else true
                val newArrivalMatch = if (newArrival) product.is_new_arrival == 1 else true

                brandMatch && priceMatch && stockMatch && sugarFreeMatch && popularMatch && newArrivalMatch
            }

            // Handle parent-child filtering
            val finalProductsList = filteredProducts.toMutableList()

            // Group products by parent-child relationship
            val parentProducts = products.filter { it.is_parent == 1 }
            // Parents are taken from the unfiltered section, and their children are searched in
            // the full productsList. A parent that passed the filters is dropped when none of its
            // children's prices fall in the chosen range, whatever the parent's own price. For
            // example, with UNDER_500, a parent priced 400 whose children cost 600 and 700 is
            // removed. With no price range, every parent that passed is kept.
            parentProducts.forEach { parent ->
                val children = productsList.filter { child ->
                    child.is_child == 1 && child.parent_id == parent.id
                }

                // Check if any child matches the price filter
                val hasMatchingChild = when (priceRange) {
                    PriceRange.UNDER_500 -> children.any { child -> child.item_price < 500.0f }
                    PriceRange.FROM_500_TO_1000 -> children.any { child -> child.item_price in 500.0..1000.0 }
                    PriceRange.FROM_1000_TO_1500 -> children.any { child -> child.item_price in 1000.0..1500.0 }
                    PriceRange.ABOVE_1500 -> children.any { child -> child.item_price > 1500.0 }
                    else -> true
                }

                // If parent matches but no children match, exclude parent
                if (finalProductsList.contains(parent) && !hasMatchingChild) {
                    // contains and remove compare by equals, so the first product equal to the
                    // parent is removed.
                    finalProductsList.remove(parent)
                }
            }

            // Empty lists are stored as well, so a section with no matches still has its entry.
            filteredMap[categoryName] = finalProductsList
        }

        // Every section stays, empty ones too, in the first-seen order that groupBy gives
        // originalGroupedMap, so section indexes keep matching the tab strip.
        return filteredMap
    }

    /**
     * Called through ClearFiltersInterface; resets the same state as clearAllFilter but leaves the
     * last applied sort as it is.
     */
    override fun clearFilters() {
        // Reset all filter states
        removeHiLightedBackground()
        selectedPriceRange = PriceRange.NONE
        isInStockChecked = false
        isSugarFreeChecked = false
        isPopularChecked = false
        isNewArrivalsChecked = false
    }

}
