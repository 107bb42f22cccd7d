/*
 * Feeds a RecyclerView with a flat list of section-title rows and product cards, built from a map
 * of products grouped by key. updateList rebuilds the mixed displayList and the
 * section-to-position map, and every later lookup reads that same list: view type, binding,
 * section jumps, and in-place product or cart refreshes. Nothing shows until updateList runs.
 * Binding sets name, price, discount ribbon and image on the main thread, while cart and favourite
 * work is launched on IO coroutines through the DAOs and helper calls. Parent products are priced
 * from their children in masterProductsList, and their cart button opens the detail screen instead
 * of adding to the cart.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.skydoves.androidribbon.ShimmerRibbonView
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AllProductsAdapter @Inject constructor(internal val context: Context, private var items: List<Any>,
    internal val cartItemDao: CartItemDao,
    internal val itemFavDao: FavouriteDao,
    internal val cartItemActionListener: CartItemActionListener,
    internal val dashboardVM: DashboardVM,
    private val showHeader: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Holds header titles as String and product rows as Products in display order; the element
     * class alone decides the view type and the cast in onBindViewHolder.
     */
    private val displayList = mutableListOf<Any>()

    // KEY = section index (0,1,2…), VALUE = adapter position
    private val sectionToPosition = mutableMapOf<Int, Int>()
    /**
     * Full product list including child products, which are left out of displayList but needed to
     * price parent rows.
     */
    private var masterProductsList: List<Products> = emptyList()

    /**
     * View type codes returned by getItemViewType and checked in onCreateViewHolder.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    /**
     * Rebuilds all rows from scratch. For example, {"A": [p1, p2 child], "B": [p3]} with headers
     * on gives ["A", p1, "B", p3] and sectionToPosition {0→0, 1→2}; with headers off it gives [p1,
     * p3] and an empty map.
     */
    fun updateList(
        groupedMap: Map<String, List<Products>>,
        masterProducts: List<Products>
    ) {
        // Both structures are cleared so positions from an earlier call never mix with the new
        // ones.
        displayList.clear()
        sectionToPosition.clear()
        var letterIndex = 0        // counts sections
        var position = 0     // real adapter position

        // The section index advances for every key, even one whose products are all children, so
        // indexes follow the map's iteration order.
        groupedMap.forEach { (letter, products) ->
            if (showHeader) {
                displayList.add(letter)              // header row
                sectionToPosition[letterIndex] = position
                position++                             // move past header
            }
            // Only rows with is_child == 0 are shown, and each is tagged with its section index
            // through the mutable index field.
            products.forEach {
                if (it.is_child == 0) {
                        it.index = letterIndex
                        displayList.add(it)
                        position++
                    }
                }
            letterIndex++
        }

        this.masterProductsList = masterProducts
        // Full refresh, because both the row count and the positions may change.
        notifyDataSetChanged()
    }
    /**
     * Any String row is a header and everything else is treated as a product.
     */
    override fun getItemViewType(position: Int): Int {
        val item: Any? = displayList[position]
        return if (item is String) TYPE_HEADER else TYPE_ITEM

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_HEADER) {
            val headerView = LayoutInflater.from(context).inflate(R.layout.category_title_item, parent, false)
            HeaderViewHolder(headerView)
        } else {
            val productView = LayoutInflater.from(context).inflate(R.layout.product_item_card_small, parent, false)
            ProductViewHolder(productView)
        }
    }

    /**
     * Views are recycled, so every branch below sets or clears each flag, visibility and colour it
     * touches; otherwise a card would keep the previous product's strike-through or ribbon.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is HeaderViewHolder -> {
                holder.title.text = displayList[position] as String
            }

            is ProductViewHolder -> {
                val product = displayList[position] as Products
                // Records which product the holder shows now, before the background state load
                // starts.
                holder.boundProduct = product
                CoroutineScope(Dispatchers.IO).launch {
                    bindProductState(product, this@AllProductsAdapter, holder)
                }
                holder.productName.text = product.item_name
                // Non-parent rows show their own price. Price 200 with discount 50 gives a ribbon
                // of "25% off", a discounted price of 150 and the struck-through grey original of
                // 200.
                if (product.is_parent != 1) {
                    if (product.item_discount > 0) {
                        val price =
                            product.item_price - product.item_discount
                        // The discount is a fixed amount, so the percentage is discount divided by
                        // price times 100, rounded to whole digits by "%.0f".
                        val discountPercentage =
                            String.format(
                                "%.0f",
                                ((product.item_discount / product.item_price) * 100)
                            )
                        holder.discountTag.visibility = View.VISIBLE
                        holder.discountTag.ribbon.text = "$discountPercentage% off"
                        holder.productDiscountPriceTv.visibility = View.VISIBLE
                        holder.productDiscountPriceTv.text =
                            context.getString(R.string.payment_unit) + price
                        holder.productPrice.paintFlags =
                            holder.productPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        holder.productPrice.paint.strokeWidth = 5.0f
                        holder.productPrice.setTextColor(Color.GRAY)

                    } else {
                        holder.productDiscountPriceTv.visibility = View.GONE
                        holder.discountTag.visibility = View.GONE
                        holder.productPrice.paintFlags =
                            holder.productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                        holder.productPrice.setTextColor(context.resources.getColor(R.color.colorRed))
                    }
                    holder.productPrice.text =
                        context.getString(R.string.payment_unit) + product.item_price

                } else {
                    holder.productDiscountPriceTv.visibility = View.GONE
                    holder.discountTag.visibility = View.GONE
                    holder.productPrice.paintFlags =
                        holder.productPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.productPrice.setTextColor(context.resources.getColor(R.color.colorRed))
                    // Parent product: show the lowest price among its children
                    val childProducts = masterProductsList.filter {
                        it.is_child == 1 && it.parent_id == product.id
                    }

                    // Takes the lowest child item_price, ignoring child discounts, and falls back
                    // to the parent's own price when it has no children in the master list. toInt
                    // then drops the fraction, so 49.9 shows as 49.
                    val startingPrice = childProducts.minOfOrNull { it.item_price } ?: product.item_price

                    holder.productPrice.text = "from ${context.getString(R.string.payment_unit)} ${startingPrice.toInt()}"
                }

                Glide.with(context)
                    .load(product.picture)
                    .placeholder(R.drawable.gthumbnail)
                    .error(R.drawable.gthumbnail)
                    .fitCenter()
                    .into(holder.productImg)

                // Click listeners are set again on every bind so they capture this row's product
                // rather than one from a recycled binding.
                holder.favBtn.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        toggleFavourite(this@AllProductsAdapter, product, holder)
                    }
                }

                holder.addToCartBtn.setOnClickListener {

                    // Parents have no single price, so the add button sends the user to the detail
                    // screen instead of adding to the cart.
                    if (product.is_parent == 1) {
                        // Parent product: open its details instead
                        cartItemActionListener.goToProductDetailClick(product)
                    } else {
                        // Normal product logic
                        val cartItemModel = CartViewModel()
                        cartItemModel.cartItemName = product.item_name
                        cartItemModel.cartItemImage = product.picture
                        // Falls back to 0 if the discounted price comes back null.
                        var finalPrice: Float? = 0.0F
                        if (product.item_discount > 0) {
                            // The discounted unit price, e.g. 99.5 minus 10 stores 89.5.
                            finalPrice = getDiscountedPrice(product)?.toFloat()
                            cartItemModel.cartItemPrice = finalPrice ?: 0.0F
                        } else {
                            cartItemModel.cartItemPrice = product.item_price
                        }
                        cartItemModel.cartItemDescription = product.item_description
                        cartItemModel.cartItemId = product.id
                        cartItemModel.store_id = product.store_id
                        // The cart write runs on an IO coroutine, off the main thread.
                        CoroutineScope(Dispatchers.IO).launch {
                            addToCart(cartItemModel, product, holder)
                        }

                    }
                }

                holder.plusBtn.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        addNewCartItem(product, holder)
                    }
                }
                holder.minusBtn.setOnClickListener {
                    CoroutineScope(Dispatchers.IO).launch {
                        ProductCartUpdater(this@AllProductsAdapter, product, holder).update()
                    }
                }

                holder.itemView.setOnClickListener {
                    cartItemActionListener.goToProductDetailClick(product)
                }
            }
        }

    }

    // Reads the cart quantity of the product and shows it on the card
    private suspend fun loadProductData(product: Products, adapter: AllProductsAdapter, holder: ProductViewHolder) {
        val count = adapter.getProductCount(product.id)
        withContext(Dispatchers.Main) {
            showCartQuantity(holder, count)
        }
    }

    // Switches between the add button and the plus/minus buttons
    private fun showCartQuantity(holder: ProductViewHolder, count: Int) {
        holder.cartItems = count
        holder.itemCountTv.text = count.toString()
        if (count > 0) {
            holder.addToCartBtn.visibility = View.GONE
            holder.idllPlusMinusButtons.visibility = View.VISIBLE
        } else {
            holder.addToCartBtn.visibility = View.VISIBLE
            holder.idllPlusMinusButtons.visibility = View.GONE
        }
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val addToCartLl = itemView.findViewById<LinearLayout>(R.id.constraintLayout6)
        val productName = itemView.findViewById<TextView>(R.id.productNameTv)
        val itemCountTv = itemView.findViewById<TextView>(R.id.itemCountTv)
        val productImg = itemView.findViewById<ImageView>(R.id.productImg)
        val productRating = itemView.findViewById<RatingBar>(R.id.rating)
        val productPrice = itemView.findViewById<TextView>(R.id.productPriceTv)
        val productDiscountPriceTv = itemView.findViewById<TextView>(R.id.productDiscountPriceTv)
        val favBtn = itemView.findViewById<RelativeLayout>(R.id.favBtn)
        val favCardView = itemView.findViewById<CardView>(R.id.favCardView)
        val favIcon = itemView.findViewById<ImageView>(R.id.favIcon)
        val plusBtn = itemView.findViewById<LinearLayout>(R.id.plusBtn)
        val minusBtn = itemView.findViewById<LinearLayout>(R.id.minusBtn)
        val addToCartBtn = itemView.findViewById<TextView>(R.id.addToCartBtn)
        val idllPlusMinusButtons = itemView.findViewById<LinearLayout>(R.id.idllPlusMinusButtons)
        val discountTag = itemView.findViewById<ShimmerRibbonView>(R.id.discountTag)

        var cartItems = 0
        var boundProduct: Products? = null

    }

    inner class HeaderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView = view.findViewById(R.id.categoryTitleTv)
    }

    /**
     * Runs the DAO query on the caller's thread, so callers here invoke it from IO coroutines.
     */
    internal fun getProductCount(productId: Int): Int {
        return cartItemDao.getProductCount(productId)
    }

    internal fun deleteItem(productId: Int) {
        cartItemDao.deleteItem(productId)
    }

    /**
     * Counts headers and products together.
     */
    override fun getItemCount(): Int = displayList.size

    // Adapter position of a section's header
    fun getPositionForSection(letterIndex: Int): Int {
        return sectionToPosition[letterIndex] ?: 0
    }

    // Section index of the given adapter position
    fun getSectionIndexForPosition(position: Int): Int {
        var sectionIndex = -1
        for (i in 0..position) {
            if (displayList[i] is String) {
                sectionIndex++
            }
        }
        return sectionIndex
    }

    // Function to find and update a single product in the adapter
    fun updateProduct(updatedProduct: Products) {
        val index = displayList.indexOfFirst { it is Products && it.id == updatedProduct.id }
        if (index != -1) {
            displayList[index] = updatedProduct
            notifyItemChanged(index)
        }
    }

    /**
     * Each displayed product gets its quantity from the cart list matched by id, or 0 when it is
     * absent from the cart. With duplicate ids, associateBy keeps the last entry.
     */
    fun updateCartItems(cartItems: List<CartViewModel>) {
        val cartItemsMap = cartItems.associateBy { it.cartItemId }
        displayList.forEachIndexed { position, item ->
            if (item is Products) {
                val cartQuantity = cartItemsMap[item.id]?.cartItemQty ?: 0
                // Only rows whose quantity actually changed are replaced with a copy and redrawn,
                // which avoids a full refresh.
                if (item.cartQuantity != cartQuantity) {
                    displayList[position] = item.copy(cartQuantity = cartQuantity)
                    notifyItemChanged(position)
                }
            }
        }
    }

    /**
     * Used by the add-to-cart click to set the stored unit price.
     */
    fun getDiscountedPrice(productItem: Products): Float? {
        // Unit price less the discount amount, e.g. 59.9 minus 5 gives 54.9.
        return  (productItem.item_price - productItem.item_discount)
    }

    /**
     * Discount amount times quantity, for example discount 5 with quantity 3 gives 15.
     */
    fun getTotalDiscountedPrice(productItem: Products, cartItemQty: Int): Float? {
        return (productItem.item_discount * cartItemQty)
    }

}
