/*
 * Shows one product's details in an activity and keeps its cart count and favourite state in step
 * with the local database. onCreate inflates the layout, pads it for the system bars and loads the
 * product, possibly from a deep-link item code, in a lifecycle coroutine. Variant lists feed
 * VariantsSizesAdapter. Its selection, or its default, replaces the shown product, whose favourite
 * and cart count are read from the DAOs on IO and then applied on the main thread. Related
 * products open in a bottom sheet that has its own counter, favourite button and variant list.
 * Back navigation either returns to the landing screen after a deep link or hands the current
 * variant back as the result.
 */
package com.daldetro.GMart.ui.home.screens

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.daldetro.GMart.R
import com.daldetro.GMart.StatusBarHelper
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.ActivityProductsDetailsBinding
import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.cart.screens.CartActivity
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.screens.LandingActivity
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.daldetro.GMart.utils.SharedPreferenceManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Dispatchers.IO
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.VariantsSizesAdapter

@AndroidEntryPoint(AppCompatActivity::class)
class ProductsDetailsActivity : Hilt_ProductsDetailsActivity(), CartItemActionListener {

    /**
     * Set in onCreate before any other member touches the views; every helper reads the screen
     * through this binding.
     */
    lateinit var productsDetailsBinding: ActivityProductsDetailsBinding
    internal val dashboardVM: DashboardVM by viewModels()
    /**
     * Quantity shown on the main screen's plus/minus counter. It is changed only by the click
     * handlers in cartAddDeleteOperations, and the minus handler keeps it from going below 0.
     */
    private var totalItems = 0
    internal lateinit var productsList: ArrayList<Products>
    @Inject
    lateinit var productDao : ProductsDao
    @Inject
    lateinit var cartItemDao: CartItemDao
    /**
     * Both this field and favouriteDao are injected as FavouriteDao, and only favouriteDao is read
     * in this class.
     */
    @Inject
    lateinit var cartFavDao: FavouriteDao
    @Inject
    lateinit var favouriteDao: FavouriteDao
    /**
     * Filled with every stored product when similar products load, and starts as an empty list.
     */
    internal var productsListForChild:List<Products> = ArrayList()
    lateinit var sharedPreferences: SharedPreferenceManager
    /************************ Saved Products ***************************/
    internal lateinit var productItem: Products
    /**
     * Id of the variant last chosen or defaulted in the bottom sheet's variant list.
     */
    internal var favProductId = 0
    private var favouriteObj: FavouriteProductsModels? = null
    /**
     * The product sent back as "updatedProduct" when the screen closes without a deep link, and
     * the one whose favourite state the main screen's icon reads.
     */
    internal lateinit var productItemForVarient: Products
    internal var isVariantsAvailable = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        productsDetailsBinding = ActivityProductsDetailsBinding.inflate(layoutInflater)
        setContentView(productsDetailsBinding.root)
        sharedPreferences = SharedPreferenceManager(this@ProductsDetailsActivity)
        // Pads the root by the status-bar height on top and the navigation-bar height below. The
        // insets are returned unconsumed, so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(productsDetailsBinding.mainRootll) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            val navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom
            view.setPadding(view.paddingLeft, statusBarHeight, view.paddingRight, navigationBarHeight)
            insets
        }
        StatusBarHelper.setStatusBarColor(this, ContextCompat.getColor(this, R.color.colorPrimary))
        // A null or empty code means the screen was opened from inside the app rather than from a
        // deep link. The back handlers make the same check.
        val deepLinkItemCode = intent.getStringExtra("deepLinkItemCode")
        lifecycleScope.launch{

            loadProductScreen(deepLinkItemCode)
        }
    }


    /**
     * Switches to the main thread because it builds views and is called from coroutines.
     */
    internal suspend fun makeVariantsAdapter(variantsList: List<Products>) {
        withContext(Dispatchers.Main) {
            val adapter = VariantsSizesAdapter(
                this@ProductsDetailsActivity,
                productItem.item_name ?: "",
                variantsList
            ) { selectedVariant ->
                // When a variant is selected:
                productItem = selectedVariant
                // The selected variant becomes productItem, and loadSelectedProduct then reloads
                // its favourite and cart state.
                loadSelectedProduct()
            }

            // Setup RecyclerView
            productsDetailsBinding.chooseSizeRv.apply {
                layoutManager = LinearLayoutManager(
                    this@ProductsDetailsActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                this.adapter = adapter
            }

            // Set default selected variant
            adapter.getDefaultSelectedVariant()?.let { defaultVariant ->
                productItem = defaultVariant
                loadSelectedProduct()
            }
        }
    }


    /**
     * A user selection only sets favProductId and refreshes the sheet for that variant. The
     * default variant is handled the same way.
     */
    internal suspend fun makeVariantsAdapterForRelatedProducts(variantsList: List<Products>, chooseSizeRv: RecyclerView,binding: RelatedProductsBottonSheetBinding) {
        withContext(Dispatchers.Main) {
            val adapter = VariantsSizesAdapter(
                this@ProductsDetailsActivity,
                productItem.item_name ?: "",
                variantsList
            ) { selectedVariant ->
                // When a variant is selected:
                favProductId = selectedVariant.id
                loadSelectedProductForBottomSheet(binding,selectedVariant)

            }

            // Setup RecyclerView
            chooseSizeRv.apply {
                layoutManager = LinearLayoutManager(
                    this@ProductsDetailsActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
                this.adapter = adapter
            }

            // Set default selected variant
            adapter.getDefaultSelectedVariant()?.let { defaultVariant ->
                favProductId = defaultVariant.id
                loadSelectedProductForBottomSheet(binding,defaultVariant)
            }
        }
    }


    internal fun clickListeners() {
        // The system back gesture and the on-screen back button run the same steps, so a change to
        // one should be made to the other. With a deep-link code, the code is removed from this
        // intent, the landing screen is started and the activity finishes. Otherwise the current
        // variant is put in the result intent.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                val returnIntent = Intent()
                val deepLinkItemCode = intent.getStringExtra("deepLinkItemCode")
                if (!deepLinkItemCode.isNullOrEmpty()){
                    intent.removeExtra("deepLinkItemCode")
                    val intent = Intent(this@ProductsDetailsActivity, LandingActivity::class.java)
                    startActivity(intent)
                    finish()
                }else{

                    returnIntent.putExtra("updatedProduct", productItemForVarient)
                }
                // RESULT_OK is set on both paths. After a deep link, the result intent holds no
                // extra.
                setResult(RESULT_OK, returnIntent)
                finish()
            }
        })
        productsDetailsBinding.detailsBckBtn.setOnClickListener {
            val returnIntent = Intent()
            val deepLinkItemCode = intent.getStringExtra("deepLinkItemCode")
            if (!deepLinkItemCode.isNullOrEmpty()){
                intent.removeExtra("deepLinkItemCode")
                val intent = Intent(this@ProductsDetailsActivity, LandingActivity::class.java)
                startActivity(intent)
                finish()
            }else{

                returnIntent.putExtra("updatedProduct", productItemForVarient)
            }
            setResult(RESULT_OK, returnIntent)
            finish()
        }

        // The database work runs on IO: the stored favourite state of productItemForVarient is
        // flipped, then read back to set the icon.
        productsDetailsBinding.detailsFavBtn.setOnClickListener{
            // The coroutine runs in a new scope that is not tied to the activity's lifecycle.
            CoroutineScope(Dispatchers.IO).launch {
                toggleFavourite()
                loadFavItem()
            }


        }
        productsDetailsBinding.checkOutBtn.setOnClickListener {
            val miniCartIntent = Intent(this@ProductsDetailsActivity, CartActivity::class.java)
            miniCartIntent.putExtra("action","PrdocutDetail")
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing CartActivity in the task forward and
            // clears the activities above it. This screen also finishes itself.
            miniCartIntent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(miniCartIntent)
            finish()
        }
    }

    internal fun cartAddDeleteOperations() {
        productsDetailsBinding.addToCartBtn.setOnClickListener {
            // The count is raised before the database work starts. For example, from 0 the first
            // tap shows "1" and swaps the add button for the plus/minus buttons.
            totalItems++
            productsDetailsBinding.addToCartBtn.visibility = View.GONE
            productsDetailsBinding.idllPlusMinusButtons.visibility = View.VISIBLE
            productsDetailsBinding.itemCountTv.text = totalItems.toString()
            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {
                addCartItem(cartModel)
            }

        }

        productsDetailsBinding.plusBtn.setOnClickListener {
            totalItems++
            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {

                updateCartItem(cartModel)


            }
        }

        productsDetailsBinding.minusBtn.setOnClickListener {
            // The count is clamped at 0, so with totalItems at 0 a tap leaves it at 0 and still
            // runs cartItemUpdate.
            totalItems -= if (totalItems > 0) 1 else 0

            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {
                cartItemUpdate(cartModel)
            }
        }
    }

    /**
     * Left empty, so these CartItemActionListener callbacks have no effect on this screen.
     */
    override fun checkCartItemCount(count: Int) {
    }

    override fun goToProductDetailClick(productItem: Products?) {

    }

    /**
     * The favourite check uses productItemForVarient.id, while the flag and the cart count belong
     * to productItem. A result other than 1 leaves productItem.favourite as it was. The UI is
     * updated on the main thread only after both reads finish.
     */
    internal fun loadSelectedProduct() {
        CoroutineScope(IO).launch {

            val favObj = dashboardVM.checkFavourite(productItemForVarient.id)
            if (favObj != null && favObj==1) {
                productItem.favourite=true
            }
            val cartCount = cartItemDao.getProductCount(productItem.id)
            withContext(Dispatchers.Main) {
                applyProductState(cartCount)

            }


        }
    }
    /**
     * Reads the stored favourite row for productItemForVarient on IO, then updates the icon on the
     * main thread. This is why it runs after toggleFavourite in the favourite click handler.
     */
    suspend fun loadFavItem() {
        withContext(IO){
            val cartFav = favouriteDao.getFavouriteItem(productItemForVarient.id)
            withContext(Dispatchers.Main){
                updateFavouriteButtons(cartFav)
            }
        }


    }

    internal fun loadSimiliarProducts() {
        productsList = ArrayList<Products>()
        CoroutineScope(IO).launch {
            // All stored products are kept in productsListForChild, apart from the related list
            // built below.
            productsListForChild = productDao.getAllProducts()
            // Without a category on the item, fall back to the stored product's category
            val childProducts = if (productItem.category_id > 0) productDao.getProductsBySubCategoryDetails(productItem.category_id,
                productItem.id) as ArrayList<Products> else productDao.getProductsBySubCategoryDetails(
                productDao.getProductById(productItem.id)?.category_id ?: 0, productItem.id) as ArrayList<Products>
            // Drops child variants (is_child == 1), so only standalone or parent products appear
            // among the similar products.
            val updatedChildProducts = childProducts.filter { it.is_child != 1 }

            withContext(Dispatchers.Main) {
                showSimilarProducts(updatedChildProducts)
            }


        }
    }


    internal fun removeFromFavourite() {

        productsDetailsBinding.detailsFavBtn.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        productsDetailsBinding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.unfav_icon))


    }

    internal fun addedToFavoutite() {

        productsDetailsBinding.detailsFavBtn.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        productsDetailsBinding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.fav_icon))

    }
    internal fun removeFromFavouriteForBottomSheet(binding: RelatedProductsBottonSheetBinding) {

        binding.detailsFavBtn.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        binding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.unfav_icon))


    }

    internal fun addedToFavoutiteBottomSheet(binding: RelatedProductsBottonSheetBinding) {

        binding.detailsFavBtn.setCardBackgroundColor(resources.getColor(R.color.colorWhite))
        binding.detailsFavImg.setImageDrawable(resources.getDrawable(R.drawable.fav_icon))

    }

    /**
     * The unit price minus the flat discount, for example 120.0 - 20.0 = 100.0. The result is
     * never null, even though the return type allows it.
     */
    fun getDiscountedPrice(productItem: Products): Float? {
        return productItem.item_price - productItem.item_discount
    }


    /**
     * The discount multiplied by the quantity, for example 20.0 × 3 = 60.0, which is the saving
     * for that many units.
     */
    fun getTotalDiscountedPrice(productItem: Products, cartItemQty: Int): Float? {
        return productItem.item_discount * cartItemQty.toFloat()
    }


    /**
     * Keeps only rows marked as children whose parent_id matches, so a product with no variants
     * gives an empty list.
     */
    fun getChildVariants(allProducts: List<Products>, parentId: Int): List<Products> {
        return allProducts.filter { it.is_child == 1 && it.parent_id == parentId }
    }

    /**
     * Builds and shows a fresh dialog on each call. Its buttons act on the product passed in, not
     * on productItem, except that variant rows are labelled with productItem's name.
     */
    internal fun showProductBottomSheet(productItems: Products) {

        val view = BottomSheetDialog(this@ProductsDetailsActivity)
        val productBottomSheetBinding = RelatedProductsBottonSheetBinding.inflate(layoutInflater)
        view.setContentView(productBottomSheetBinding.root)

        // Status 0 disables adding to the cart and labels the button "Out of Stock". The
        // plus/minus listeners are still attached later.
        if (productItems.status == 0) {
            productBottomSheetBinding.addToCartBtn.isEnabled = false
            productBottomSheetBinding.addToCartBtn.text = "Out of Stock"
            productBottomSheetBinding.cartItemsLayout.setBackgroundResource(R.drawable.round_bg_dim_primary)
        }

        productBottomSheetBinding.productNameTv.text = productItems.item_name
        // With a discount, the discounted price is shown as a Float, such as "100.0", and the
        // original price is struck through in grey.
        if (productItems.item_discount > 0f) {
            productBottomSheetBinding.productDiscountPriceTv.text = resources.getString(R.string.payment_unit) + " " + getDiscountedPrice(
                productItems
            )
            productBottomSheetBinding.productPriceTv.paintFlags = productBottomSheetBinding.productPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            productBottomSheetBinding.productPriceTv.paint.strokeWidth = 5f
            productBottomSheetBinding.productPriceTv.setTextColor(Color.GRAY)

        }
        // The original price is cut to an Int, so 99.5 shows as 99.
        productBottomSheetBinding.productPriceTv.text = resources.getString(R.string.payment_unit) + " " + productItems.item_price.toInt()
        productBottomSheetBinding.productDescriptionTv.text = productItems.item_description

        Glide.with(this@ProductsDetailsActivity).load(productItems.picture).fitCenter().error(R.drawable.gthumbnail).placeholder(R.drawable.gthumbnail).into(productBottomSheetBinding.productImageIv)

        view.show()
        productBottomSheetBinding.checkOutBtn.setOnClickListener {

            val miniCartIntent = Intent(this@ProductsDetailsActivity, CartActivity::class.java)
            miniCartIntent.putExtra("action","PrdocutDetail")
            miniCartIntent.flags=Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(miniCartIntent)
            finish()
        }
        productBottomSheetBinding.detailsFavBtn.setOnClickListener{
            CoroutineScope(Dispatchers.IO).launch {
                toggleProductFavourite(productItems, productBottomSheetBinding)
            }


        }

        lifecycleScope.launch(Dispatchers.IO) {
            val productsList = productDao.getAllProducts()
            // The second sort is stable, so variants end up ordered by qty, with equal qty kept in
            // price order. For example, prices 50 and 30 with qty 2 and 1 give the 30 (qty 1)
            // first.
            val childVariants = getChildVariants(productsList, productItems.id)
                .sortedBy { it.item_price }
                .sortedBy { it.qty }

            withContext(Dispatchers.Main) {
                if (childVariants.isNotEmpty()) {
                    productBottomSheetBinding.chooseSizeRv.visibility = View.VISIBLE
                    productBottomSheetBinding.chooseVariantLy.visibility = View.VISIBLE

                    // Runs on the main thread, because variant views are built only when the list
                    // is not empty.
                    makeVariantsAdapterForRelatedProducts(childVariants, productBottomSheetBinding.chooseSizeRv,productBottomSheetBinding)
                } else {
                    productBottomSheetBinding.chooseVariantLy.visibility = View.GONE
                    productBottomSheetBinding.chooseSizeRv.visibility = View.GONE



                }
            }
        }


        // Opens the sheet fully expanded. skipCollapsed with a peek height of 0 means a downward
        // drag hides it instead of leaving a collapsed strip.
        view.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)?.let {
            BottomSheetBehavior.from(it).apply {
                state = BottomSheetBehavior.STATE_EXPANDED
                skipCollapsed = true
                peekHeight = 0
            }
        }
       // Fills in the product passed in directly. A default variant from the adapter, if any, then
       // calls this again for that variant.
       loadSelectedProductForBottomSheet(productBottomSheetBinding,productItems)
    }

    /**
     * Each call replaces the add, plus and minus listeners, so after a variant change the buttons
     * act on that variant.
     */
    private fun loadSelectedProductForBottomSheet(binding: RelatedProductsBottonSheetBinding,productItems: Products) {
        // The sheet counts its own product, from that product's cart count, apart from totalItems.
        var sheetItems = 0
        CoroutineScope(IO).launch {

            val favObj = dashboardVM.checkFavourite(productItems.id)
            // Only a stored value of 1 changes the icon here. Any other value leaves the sheet's
            // icon as inflated.
            if (favObj != null && favObj==1) {
                productItems.favourite=true
                lifecycleScope.launch(Dispatchers.Main) {
                    addedToFavoutiteBottomSheet(binding)
                }
            }
            val cartCount = cartItemDao.getProductCount(productItems.id)
            withContext(Dispatchers.Main) {
                // The counter is seeded from the stored cart count. Clicks made before this read
                // finishes count up from 0.
                sheetItems = cartCount
                ProductDetailsBinder(productItems, cartCount, binding, this@ProductsDetailsActivity).run()

            }


        }
        binding.addToCartBtn.setOnClickListener {
            sheetItems++
            binding.addToCartBtn.visibility = View.GONE
            binding.idllPlusMinusButtons.visibility = View.VISIBLE
            binding.itemCountTv.text = sheetItems.toString()
            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {
                AddToCart(this@ProductsDetailsActivity, productItems, cartModel, binding).run()
            }

        }
        binding.plusBtn.setOnClickListener {
            sheetItems++
            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {

                addSelectedProductToCart(productItems, cartModel, binding)
            }
        }

        binding.minusBtn.setOnClickListener {
            // Clamped at 0 like the main screen's minus button, and the database sync still runs.
            sheetItems -= if (sheetItems > 0) 1 else 0

            val cartModel = CartViewModel()
            CoroutineScope(IO).launch {
                syncSelectedProductCart(productItems, cartModel, binding)
            }
        }
    }

    /**
     * Shows a message whose OK button sends the user to the landing screen. The heading is fixed
     * to "Product not found", and message fills the body.
     */
    internal fun showAddressExistDialog(message: String) {
        val addressExistDialog: Dialog = Dialog(this@ProductsDetailsActivity)
        var alertDialogView: View = LayoutInflater.from(this@ProductsDetailsActivity).inflate(R.layout.cart_alert_dialog, null)
        var orderExistObj = alertDialogView.findViewById<TextView>(R.id.orderExistMessageTv)
        var orderExistHeadingObj = alertDialogView.findViewById<TextView>(R.id.orderMsgHeading)
        var containerFrameLayout = FrameLayout(this@ProductsDetailsActivity)
        // Converts 12 dp to pixels for side padding. At a density of 2.75, this gives (12 ×
        // 2.75).toInt() = 33 px.
        val margin: Int = (12 * this@ProductsDetailsActivity.resources.displayMetrics.density).toInt()
        containerFrameLayout.setPadding(margin, 0, margin, 0)
        containerFrameLayout.addView(alertDialogView)
        addressExistDialog.setContentView(containerFrameLayout)
        // Back and outside taps do not close the dialog, so OK is the only way out.
        addressExistDialog.setCancelable(false)
        addressExistDialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT));
        var layoutParams = addressExistDialog.window?.attributes
        layoutParams?.width = WindowManager.LayoutParams.MATCH_PARENT
        layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
        addressExistDialog.window?.attributes = layoutParams
        orderExistHeadingObj.text = "Product not found"
        orderExistObj.text = message
        addressExistDialog.show()
        val okTv = alertDialogView.findViewById<TextView>(R.id.okTv)
        okTv.setOnClickListener {
            val intent = Intent(this@ProductsDetailsActivity, LandingActivity::class.java)
            startActivity(intent)
            // This removes the extra from the new landing intent, after it has been started, and
            // not from this activity's intent.
            intent.removeExtra("deepLinkItemCode")
            finish()
            productsDetailsBinding.mainLayout.visibility= View.VISIBLE
            addressExistDialog.dismiss()
        }

    }


}
