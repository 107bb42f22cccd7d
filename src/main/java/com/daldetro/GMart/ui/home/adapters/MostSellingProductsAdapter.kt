/*
 * Binds a list of products to cards showing image, name, description, price, and cart and
 * favourite controls, and turns taps into writes on the local cart and favourite tables.
 * onBindViewHolder fills the text and image right away, then starts two background coroutines. One
 * works out the shown price: a discount ribbon for single products, or the lowest child price for
 * parent products. The other reads the cart count and favourite state and sets the buttons. Both
 * switch to the main thread and check boundProduct before touching views, and cart taps write the
 * new row before asking DashboardVM to reload the cart and its total.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.databinding.PopularItemsViewBinding
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Reads items by position on every bind and writes cartQuantity back onto those same Products
 * objects. Replacing items only changes what later binds see, unless the adapter is also notified.
 */
class MostSellingProductsAdapter @Inject constructor(
    private val context: Context,
    var items: List<Products>,
    private val cartItemDao: CartItemDao,
    private val itemFavDao:FavouriteDao,
    private val dashboardVM:DashboardVM,
    private val cartItemActionListener: CartItemActionListener,
    private val productDao: ProductsDao
) :
    RecyclerView.Adapter<MostSellingProductsAdapter.ProductViewHolder>() {

    class ProductViewHolder(val binding: PopularItemsViewBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Holds the product this holder was last bound to. Background work compares it by identity
         * (!==) with the product it started for. If the holder has since been rebound, that work
         * skips its view updates.
         */
        var boundProduct: Products? = null
    }


    /**
     * Each card inflates its own binding. The view type is ignored because the list has one row
     * layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MostSellingProductsAdapter.ProductViewHolder {

        val view =
            PopularItemsViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ProductViewHolder(view)
    }


    override fun getItemCount(): Int {

        return items.size

    }

    /**
     * Everything set here is set on both branches of each condition, such as visibility, paint
     * flags and enabled state. This matters because a recycled holder still carries the last
     * product's view state.
     */
    override fun onBindViewHolder(
        holder: MostSellingProductsAdapter.ProductViewHolder,
        position: Int
    ) {

        val products = items[position]
        holder.boundProduct = products

        Glide.with(context)
            .load(products.picture)
            .placeholder(R.drawable.gthumbnail)
            .error(R.drawable.gthumbnail)
            .fitCenter()
            .into(holder.binding.productImg)



        holder.binding.productDescription.text = products.item_description
        holder.binding.productNameTv.text = products.item_name

        // Decides the price text off the main thread, because the parent branch may need a
        // database read for child products.
        CoroutineScope(Dispatchers.IO).launch {

            var newPriceValue = products.item_price
            var isParent = products.is_parent
            if (isParent != 1) {
                withContext(Dispatchers.Main) {
                    // Leaves the views alone when the holder now shows another product, since the
                    // user scrolled before this ran.
                    if (holder.boundProduct !== products) return@withContext
                    // Here is a worked example of the ribbon. A discount of 30 on a price of 120
                    // gives 30 / 120 * 100 = 25, shown as "25% off". The "%.0f" format rounds, so
                    // 50 off 199.5 (25.06) also shows "25".
                    if (products.item_discount > 0) {
                        //calculate percentage
                        val percentage =
                            String.format(
                                "%.0f",
                                products.item_discount / products.item_price * 100
                            )
                        holder.binding.discountTag.visibility = View.VISIBLE
                        holder.binding.discountTag.ribbon.text = "$percentage% off"

                        holder.binding.productPriceDiscountTv.visibility = View.VISIBLE
                        // The unit price less the discount, e.g. 199.5 less 50 shows "149.5".
                        val discountedPrice = getDiscountedPrice(products)?.toFloat() ?: 0f
                        holder.binding.productPriceDiscountTv.text =
                            context.getString(R.string.payment_unit) + " $discountedPrice"
                        // Strikes through the full price and greys it, so the discounted figure
                        // above reads as the current price.
                        holder.binding.productPriceTv.setPaintFlags(holder.binding.productPriceTv.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                        holder.binding.productPriceTv.paint.strokeWidth = 5f
                        holder.binding.productPriceTv.setTextColor(Color.GRAY)

                    } else {
                        holder.binding.discountTag.visibility = View.GONE
                        holder.binding.productPriceDiscountTv.visibility = View.GONE
                        // Clears only the strike-through bit and keeps any other paint flags.
                        // Without this, a view recycled from a discounted product would stay
                        // crossed out.
                        holder.binding.productPriceTv.setPaintFlags(holder.binding.productPriceTv.getPaintFlags() and (Paint.STRIKE_THRU_TEXT_FLAG.inv()))
                        holder.binding.productPriceTv.setTextColor(context.resources.getColor(R.color.colorRed))
                    }

                    // Sets this text on both branches: the full, undiscounted item_price.
                    holder.binding.productPriceTv.text =
                        context.getString(R.string.payment_unit) + " $newPriceValue"

                }
            } else {
                // Parent products show the lowest price among their child products
                var newProductList =
                    items.filter { it.is_child == 1 && it.parent_id == products.id }
                // Uses child rows already in the list when there are any, and reads them from
                // ProductsDao only when none are loaded.
                if (newProductList.isEmpty()) {
                    newProductList = withContext(Dispatchers.IO) {
                        productDao.getChildProducts(products.id) as List<Products>
                    }
                }
                // Picks the child with the lowest item_price. When there are no children, the next
                // line falls back to the parent's own price.
                var finalProduct = newProductList?.minByOrNull { it.item_price }
                var newPriceValue = finalProduct?.item_price
                    ?: products.item_price
                withContext(Dispatchers.Main) {
                    if (holder.boundProduct !== products) return@withContext
                    holder.binding.discountTag.visibility = View.GONE
                    holder.binding.productPriceDiscountTv.visibility = View.GONE
                    holder.binding.productPriceTv.setPaintFlags(holder.binding.productPriceTv.getPaintFlags() and (Paint.STRIKE_THRU_TEXT_FLAG.inv()))

                    holder.binding.productPriceTv.text =
                        context.getString(R.string.payment_unit) + " from ${newPriceValue.toInt()}"

                }
            }


        }


        // Reads the cart quantity and favourite flag on the IO dispatcher, then sets the buttons
        // on the main thread.
        CoroutineScope(Dispatchers.IO).launch {

            var pCount = getProductCount(products.id)

            // Writes the count onto the shared product object, so later reads of cartQuantity see
            // the database value.
            products.cartQuantity = pCount

            var isFavourite = itemFavDao.isFavouriteItem(products.id)

            withContext(Dispatchers.Main) {

                if (holder.boundProduct !== products) return@withContext
                holder.binding.idllPlusMinusButtons.visibility = View.VISIBLE

                // Only status 1 gets the add and quantity controls. Any other value shows a
                // disabled "Out of Stock" button.
                if (products.status == 1) {

                    holder.binding.constraintLayout6.setBackgroundResource(R.drawable.round_bg_primary)

                    if (products.cartQuantity > 0) {

                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.plusBtn.visibility = View.VISIBLE
                        holder.binding.minusBtn.visibility = View.VISIBLE
                        holder.binding.itemCountTv.visibility = View.VISIBLE
                        holder.binding.itemCountTv.text = products.cartQuantity.toString()

                        var newPriceValue = getDiscountedPrice(products)?.toFloat() ?: 0f

                        // For an item already in the cart, passes its current unit price
                        // (discount applied) to the view model.
                        dashboardVM.updateCartItemPrice(products.id, newPriceValue)


                    } else {
                        // Re-enables the button and resets its text, because this view may have
                        // been recycled from an out-of-stock card.
                        holder.binding.addToCartBtn.isEnabled = true
                        holder.binding.addToCartBtn.text = "Add to Cart"
                        holder.binding.addToCartBtn.visibility = View.VISIBLE
                        holder.binding.plusBtn.visibility = View.GONE
                        holder.binding.minusBtn.visibility = View.GONE
                        holder.binding.itemCountTv.visibility = View.GONE
                    }


                } else {
                    holder.binding.constraintLayout6.setBackgroundResource(R.drawable.round_bg_dim_primary)

                    holder.binding.addToCartBtn.visibility = View.VISIBLE
                    holder.binding.addToCartBtn.text = "Out of Stock"
                    holder.binding.addToCartBtn.isEnabled = false
                    holder.binding.plusBtn.visibility = View.GONE
                    holder.binding.minusBtn.visibility = View.GONE
                    holder.binding.itemCountTv.visibility = View.GONE


                }


                val favIcon = holder.binding.favIcon
                // Only the value 1 counts as a favourite. Any other value shows the empty icon.
                val resourceId = if (isFavourite == 1) {
                    R.drawable.fav_icon
                } else {
                    R.drawable.unfav_icon
                }
                favIcon.setImageResource(resourceId)


            }


        }

        // Toggles the favourite by reading the current state from FavouriteDao at tap time, not
        // from the value read during bind.
        holder.binding.favBtn.setOnClickListener {

            CoroutineScope(Dispatchers.IO).launch {

                val isFavorite = itemFavDao.isFavouriteItem(products.id)
                if (isFavorite==1){
                    itemFavDao.deleteItem(products.id)
                    withContext(Dispatchers.Main){

                        holder.binding.favCardView.setCardBackgroundColor(    context.getColor(R.color.colorWhite))
                        holder.binding.favIcon.setImageResource(R.drawable.unfav_icon)

                    }
                }
                else{
                    // Builds the row from the product's current fields, storing the full
                    // item_price.
                    val favItem= FavouriteProductsModels(
                        id = 0,
                        itemName = products.item_name,
                        itemId = products.id,
                        store_id = products.store_id,
                        item_discount = products.item_discount,
                        itemImage = products.picture,
                        itemPrice = products.item_price,
                        itemDiscountedPrice = 0f,
                        itemQty = products.quantity,
                        status = products.status,
                        itemDescription = products.item_description,
                        isFavourite = true
                    )

                    itemFavDao.insertItem(favItem)
                    withContext(Dispatchers.Main){
                        holder.binding.favCardView.setCardBackgroundColor(    context.getColor(R.color.colorWhite))
                        holder.binding.favIcon.setImageResource(R.drawable.fav_icon)
                    }
                }




            }



        }


        // Parent products open the detail screen instead of adding to the cart directly.
        holder.binding.addToCartBtn.setOnClickListener {

            // The cart price is fixed when the tap happens. For a single product it is the unit
            // price less item_discount, or item_price when there is no discount.
            if(products.is_parent!=1){
                val cartItems = CartViewModel().apply {
                    cartItemName = products.item_name
                    cartItemImage = products.picture
                    if (products.item_discount > 0) {
                        // The stored unit price has the discount already applied.
                        cartItemPrice = getDiscountedPrice(products)?.toFloat() ?: 0f
                    }else{
                        cartItemPrice = products.item_price
                    }
                    cartItemDescription = products.item_description
                    cartItemId = products.id
                    store_id = products.store_id
                }

                CoroutineScope(Dispatchers.IO).launch {

                    // Derives the new quantity from the stored count. For example, 0 in the cart
                    // gives quantity 1 and an insert, while 2 in the cart gives 3 and an update.
                    val pCount = getProductCount(cartItems.cartItemId)
                    cartItems.cartItemQty = if (pCount > 0) {
                        pCount + 1
                    } else {
                        1
                    }
                    products.cartQuantity = cartItems.cartItemQty

                    // Stores the total discount for the whole quantity. For example, a discount of
                    // 50 with quantity 3 stores 150.
                    if (products.item_discount > 0) {
                        cartItems.item_discount =
                            getTotalDiscountedPrice(products, cartItems.cartItemQty) ?: 0f
                    }

                    if (pCount > 0) {

                        cartItemDao.updateCartItem(cartItems)

                    } else {
                        cartItemDao.insertItems(cartItems)
                    }

                    val totalQuantityFromDatabase = cartItemDao.getTotalCartItemQuantity()


                    withContext(Dispatchers.Main) {
                        // Reloads the cart in the view model, then swaps the add button for the
                        // plus, minus and count controls.
                        dashboardVM.updateCartFromDb()
                        holder.binding.addToCartBtn.visibility = View.GONE
                        holder.binding.plusBtn.visibility = View.VISIBLE
                        holder.binding.minusBtn.visibility = View.VISIBLE
                        holder.binding.itemCountTv.visibility = View.VISIBLE
                        holder.binding.itemCountTv.text = cartItems.cartItemQty.toString()
                    }

                    // Runs after the database write, so the total it works out includes this tap.
                    dashboardVM.getCartTotalAmount_2()


                }
            }
            else{
                cartItemActionListener.goToProductDetailClick(products)

            }





        }

        // Plus only updates the existing row and never inserts one. It is shown only once the
        // stored count is above zero.
        holder.binding.plusBtn.setOnClickListener {

            CoroutineScope(Dispatchers.IO).launch {

                var pCount = getProductCount(products.id)
                // Adds one to the stored count, not to the number on screen. Two quick taps each
                // read the database separately.
                pCount += 1
                val cartItems = CartViewModel().apply {
                    cartItemName = products.item_name
                    cartItemImage = products.picture
                    if (products.item_discount > 0) {
                        cartItemPrice = getDiscountedPrice(products)?.toFloat() ?: 0f
                    }else{
                        cartItemPrice = products.item_price
                    }
                    cartItemDescription = products.item_description
                    cartItemId = products.id
                    cartItemQty = pCount
                    if (products.item_discount > 0) {
                        // Recomputes the total discount for the new quantity, so it stays equal to
                        // item_discount × quantity.
                        item_discount = getTotalDiscountedPrice(products, pCount) ?: 0f
                    }
                    store_id = products.store_id
                }

                cartItemDao.updateCartItem(cartItems)
                products.cartQuantity = pCount

                val totalQuantityFromDatabase = cartItemDao.getTotalCartItemQuantity()


                withContext(Dispatchers.Main) {
                    dashboardVM.updateCartFromDb()
                    holder.binding.itemCountTv.text = pCount.toString()
                }
                dashboardVM.getCartTotalAmount_2()


            }


        }

        // Minus lowers the count by one and deletes the cart row when it reaches zero.
        holder.binding.minusBtn.setOnClickListener {

            CoroutineScope(Dispatchers.IO).launch {

                var pCount = getProductCount(products.id)
                // Keeps the count from going below zero. A stored count of 0 stays 0 and falls
                // into the delete branch.
                if (pCount > 0) pCount -= 1
                val cartItems = CartViewModel().apply {
                    cartItemName = products.item_name
                    cartItemImage = products.picture
                    if (products.item_discount > 0) {
                        cartItemPrice = getDiscountedPrice(products)?.toFloat() ?: 0f
                    }else{
                        cartItemPrice = products.item_price
                    }
                    cartItemDescription = products.item_description
                    cartItemId = products.id
                    cartItemQty = pCount
                    if (products.item_discount > 0) {
                        item_discount = getTotalDiscountedPrice(products, pCount) ?: 0f
                    }
                    store_id = products.store_id
                }
                // A count of 1 becomes 0 here, which removes the row instead of storing a zero
                // quantity.
                if (pCount == 0) {
                    deleteItem(products.id)
                } else {
                    cartItemDao.updateCartItem(cartItems)
                }

                products.cartQuantity = pCount

                val totalQuantityFromDatabase = cartItemDao.getTotalCartItemQuantity()

                withContext(Dispatchers.Main) {
                    dashboardVM.updateCartFromDb()
                    // When the cart is empty, the add button comes back in place of the quantity
                    // controls.
                    if (pCount <= 0) {
                        holder.binding.plusBtn.visibility = View.GONE
                        holder.binding.minusBtn.visibility = View.GONE
                        holder.binding.itemCountTv.visibility = View.GONE
                        holder.binding.addToCartBtn.visibility = View.VISIBLE
                    }
                    holder.binding.itemCountTv.text = pCount.toString()
                }

                dashboardVM.getCartTotalAmount_2()


            }


        }

        // Tapping anywhere else on the card opens the product detail screen.
        holder.itemView.setOnClickListener {
            cartItemActionListener.goToProductDetailClick(products)
        }

    }

    /**
     * This is a blocking DAO read, so it is only called from coroutines on the IO dispatcher.
     */
    private fun getProductCount(productId: Int): Int {
        return cartItemDao.getProductCount(productId)
    }

    /**
     * Removes the product's cart row. It is used by minus when the count reaches zero.
     */
    private fun deleteItem(productId: Int){
        cartItemDao.deleteItem(productId)
    }

    /**
     * Price less the discount amount, e.g. price 199.5 and discount 50 give 149.5. It never returns
     * null, so callers' `?: 0f` fallbacks are never used.
     */
    fun getDiscountedPrice(productItem: Products): Float? {

        val discountedPrice = productItem.item_price - productItem.item_discount
        return discountedPrice
    }

    /**
     * Returns the discount amount times the quantity, not a price. For example, 50 × 2 gives 100.
     */
    fun getTotalDiscountedPrice(productItem: Products, cartItemQty: Int): Float? {
        return productItem.item_discount * cartItemQty
    }


}
