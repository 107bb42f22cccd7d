/*
 * Shows cart entries in a RecyclerView and turns row taps into database writes through the cart
 * and product DAOs. Each bind fills a row from a CartViewModel in the shared arrayList. For
 * discounted entries it also reads the product's price and discount on the IO dispatcher, then
 * restyles the price on the main thread. The plus, minus and delete buttons read the stored
 * quantity, change the model and save it through cartItemDao. They then notify
 * cartItemActionListener and discountUpdateListener and refresh or remove the row. Within this
 * adapter, deleteItem is the only code that shrinks arrayList, and it runs on the main thread
 * after the database delete.
 */
package com.daldetro.GMart.ui.cart.adapters

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.ui.cart.DiscountUpdateListener
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.skydoves.androidribbon.ShimmerRibbonView

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Holds the caller's list itself, so removals made here also change the caller's list. context
 * supplies strings, colors and Glide loads, and starts the details screen.
 */
class CartViewAdapter(
    val context: Context,
    private val arrayList: ArrayList<CartViewModel>,
    val cartItemDao: CartItemDao,
    val productItemDao: ProductsDao,
    val cartItemActionListener: CartItemActionListener,
    val discountUpdateListener: DiscountUpdateListener
) :
    RecyclerView.Adapter<CartViewAdapter.CartViewAdapterViewHolder>() {

    /**
     * Views are looked up once per inflated row and reused whenever RecyclerView recycles the
     * holder for another position.
     */
    inner class CartViewAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cartViewItemtName: TextView = itemView.findViewById(R.id.cartViewItemNameTv)
        val cartViewItemImg: ImageView = itemView.findViewById(R.id.cartViewItemImg)
        val deleteIv: ImageView = itemView.findViewById(R.id.deleteIv)
        val cartViewItemPrice: TextView = itemView.findViewById(R.id.cartViewItemPriceTv)
        val cartViewItemsTv: TextView = itemView.findViewById(R.id.cartViewItemsTv)
        val cartViewItemPriceDiscountTv: TextView =
            itemView.findViewById(R.id.cartViewItemPriceDiscountTv)
        val quantityTv: TextView = itemView.findViewById(R.id.quantityTv)
        val quantityValueTv: TextView = itemView.findViewById(R.id.quantityValueTv)
        val addLayout: ImageView = itemView.findViewById(R.id.addLayout)
        val minusLayout: ImageView = itemView.findViewById(R.id.minusLayout)
        val discountTag: ShimmerRibbonView = itemView.findViewById(R.id.discountTag)
        /**
         * Per-holder counter that starts at 1 and is changed only by the plus and minus taps. The
         * quantity that gets saved comes from cartItemDao, not from this field, and
         * onBindViewHolder never resets it.
         */
        var cartItems: Int = 1

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CartViewAdapterViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.cart_view_item_layout, parent, false)
        return CartViewAdapterViewHolder(view)
    }

    /**
     * Each bind registers new click listeners that capture this row's cartViewModel and position,
     * replacing those of the item the holder showed before.
     */
    override fun onBindViewHolder(holder: CartViewAdapterViewHolder, position: Int) {
        val cartViewModel: CartViewModel = arrayList[position]

        holder.cartViewItemtName.text =
            cartViewModel.cartItemName

        // Discounted entries get the ribbon and a struck-through price. The styling is applied
        // later because the product's price and discount are first read from ProductsDao.
        if (cartViewModel.item_discount > 0.0f) {

            // This scope is not tied to the view, so the result can arrive after the holder has
            // been recycled. The identity check on the main thread handles that case.
            CoroutineScope(Dispatchers.IO).launch {
                val product = productItemDao.getProductById(cartViewModel.cartItemId)


                val productPrice =
                    productItemDao.getProductPriceById(cartViewModel.cartItemId)

                // Null when the price lookup returns null. For example, price 40 with quantity 3
                // gives 120, which is shown struck through.
                val subTotal = productPrice?.times(cartViewModel.cartItemQty)



                // Switch to the main thread to update UI
                withContext(Dispatchers.Main) {
                    // Skips the update when the holder now shows a different model or none, so a
                    // late result does not paint another row's prices.
                    if (arrayList.getOrNull(holder.adapterPosition) !== cartViewModel) return@withContext
                    // Percent off is the product's discount divided by its price, times 100. For
                    // example, discount 20 on price 80 gives 25.0, shown as "25% off".
                    val percentOff = product?.let {
                        (it.item_discount / product.item_price) *
                                100
                    }
                    // %.0f rounds to a whole number, so 33.3 becomes "33".
                    val formattedPercent = String.format("%.0f", percentOff)
                    holder.discountTag.visibility = View.VISIBLE
                    holder.discountTag.ribbon.text = "$formattedPercent% off"
                    holder.cartViewItemPrice.text =
                        context.getString(R.string.payment_unit) + " " + subTotal

                    // OR-ing the flag keeps the other paint flags. The else branch clears it again
                    // because a recycled holder may still carry the strike-through of a discounted
                    // item.
                    holder.cartViewItemPrice.paintFlags =
                        holder.cartViewItemPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    holder.cartViewItemPrice.paint.strokeWidth = 5f
                    holder.cartViewItemPrice.setTextColor(Color.GRAY)
                    holder.cartViewItemPriceDiscountTv.visibility = View.VISIBLE

                    // The second price uses the cart's own unit price truncated to an Int. For
                    // example, 19.9 with quantity 2 shows 38.
                    val productTotal = cartViewModel.cartItemPrice.toInt() *
                            cartViewModel.cartItemQty

                    holder.cartViewItemPriceDiscountTv.text =
                        "${context.getString(R.string.payment_unit)} $productTotal"


                }
            }

        } else {

            // Hiding these views and clearing the flag below undoes the discounted styling a
            // recycled holder may still have.
            holder.discountTag.visibility = View.GONE
            holder.cartViewItemPriceDiscountTv.visibility = View.GONE

            holder.cartViewItemPrice.paintFlags =
                holder.cartViewItemPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.cartViewItemPrice.setTextColor(context.resources.getColor(R.color.colorRed))

        }

        // Set on every bind. For discounted rows, the coroutine above later overwrites this text
        // with the product's subtotal, so this unit price times quantity shows until then.
        holder.cartViewItemPrice.text =
            context.getString(R.string.payment_unit) + " " +
                    (cartViewModel.cartItemPrice * cartViewModel.cartItemQty)

        holder.cartViewItemsTv.text = cartViewModel.cartItemQty.toString()

        // A null image loads the bundled thumbnail directly. The same drawable is also the
        // placeholder and the error image for remote loads.
        if (cartViewModel.cartItemImage != null) {
            Glide.with(context)
                .load(cartViewModel.cartItemImage)
                .fitCenter()
                .error(R.drawable.gthumbnail)
                .placeholder(R.drawable.gthumbnail)
                .into(holder.cartViewItemImg)
        } else {
            Glide.with(context)
                .load(R.drawable.gthumbnail)
                .fitCenter()
                .error(R.drawable.gthumbnail)
                .placeholder(R.drawable.gthumbnail)
                .into(holder.cartViewItemImg)

        }

        // Bumping the counter gives instant feedback; the text is replaced once the stored
        // quantity has been read and saved.
        holder.addLayout.setOnClickListener {
            holder.cartItems++

            if (holder.cartItems != 0) {
                holder.cartViewItemsTv.text = holder.cartItems.toString()
            }

            CoroutineScope(Dispatchers.IO).launch {
                val productCount = cartItemDao.getProductCount(cartViewModel.cartItemId)
                // The new quantity is one more than the count stored in the database, not
                // holder.cartItems, so the saved value follows the database rather than the row
                // counter.
                cartViewModel.cartItemQty = productCount + 1

                // Scale the per-unit discount to the new quantity
                val isDiscountOn = cartViewModel.item_discount > 0.0f
                if (isDiscountOn) {
                    val discountedPrice = getDiscountedPrice(cartViewModel)
                    // item_discount becomes the total for the new quantity: the per-unit discount
                    // from ProductsDao times the quantity, for example 5 × 3 = 15. A null product
                    // discount sets it to 0, and later taps then skip this branch because it only
                    // runs while the value is above 0.
                    cartViewModel.item_discount =
                        getTotalDiscountedPrice(discountedPrice, cartViewModel.cartItemQty) ?: 0.0f
                }

                // The model is saved first, and discountUpdateListener is told afterwards, still
                // on the IO thread.
                cartItemDao.updateCartItem(cartViewModel)
                discountUpdateListener.onDiscountUpdate()

                withContext(Dispatchers.Main) {
                    cartItemActionListener.checkCartItemCount(cartViewModel.cartItemQty)

                    holder.cartViewItemsTv.text = cartViewModel.cartItemQty.toString()

                    // Rebinding the captured position runs the discount styling again with the new
                    // quantity.
                    notifyItemChanged(position)
                }
            }
        }

        // Minus works like plus, but a stored count of 0 leaves the model unchanged, and a
        // quantity that reaches 0 deletes the entry.
        holder.minusLayout.setOnClickListener {
            if (holder.cartItems > 0)
                holder.cartItems--

            CoroutineScope(Dispatchers.IO).launch {
                val productCount = cartItemDao.getProductCount(cartViewModel.cartItemId)
                // For example, a stored 1 becomes 0, which is saved, with any discount scaled to
                // 0, before the delete below.
                if (productCount > 0) {
                    cartViewModel.cartItemQty = productCount - 1

                    // Scale the per-unit discount to the new quantity
                    val isDiscountOn = cartViewModel.item_discount > 0.0f
                    if (isDiscountOn) {
                        val discountedPrice = getDiscountedPrice(cartViewModel)
                        cartViewModel.item_discount =
                            getTotalDiscountedPrice(discountedPrice, cartViewModel.cartItemQty)
                                ?: 0.0f
                    }

                    cartItemDao.updateCartItem(cartViewModel)
                    discountUpdateListener.onDiscountUpdate()
                }

                withContext(Dispatchers.Main) {
                    // Quantity 0 also covers a model that was already at 0 when the tap came in.
                    if (cartViewModel.cartItemQty <= 0) {

                        // The delete runs on a new IO coroutine, and the row leaves arrayList only
                        // after the database delete returns.
                        CoroutineScope(Dispatchers.IO).launch {
                            cartItemDao.deleteItem(cartViewModel.cartItemId)

                            withContext(Dispatchers.Main) {
                                cartItemActionListener.checkCartItemCount(cartViewModel.cartItemQty)
                                // Finds the model by identity rather than by the bound position,
                                // since earlier removals may have shifted it. A result of -1 is
                                // ignored by deleteItem.
                                deleteItem(arrayList.indexOfFirst { it === cartViewModel })
                            }
                        }


                    } else {

                        cartItemActionListener.checkCartItemCount(cartViewModel.cartItemQty)

                        holder.cartViewItemsTv.text = cartViewModel.cartItemQty.toString()

                        notifyItemChanged(position)
                    }
                }
            }
        }

        holder.deleteIv.setOnClickListener {

            CoroutineScope(Dispatchers.IO).launch {

                // Quantity is set to 0 before the delete so that checkCartItemCount receives 0.
                cartViewModel.cartItemQty = 0
                cartItemDao.deleteItem(cartViewModel.cartItemId)

                withContext(Dispatchers.Main) {

                    cartItemActionListener.checkCartItemCount(cartViewModel.cartItemQty)
                    discountUpdateListener.onDiscountUpdate()
                    deleteItem(arrayList.indexOfFirst { it === cartViewModel })
                }

            }

        }

        // Opens the details screen with the stored product, carrying over the cart quantity and
        // the favourite flag.
        holder.itemView.setOnClickListener {

            val intent = Intent(context, ProductsDetailsActivity::class.java)
            // Built from the cart fields but replaced by the database product before use. When
            // getProductById returns null, no screen opens.
            var productDetails = Products()

            productDetails.also {
                it.id = cartViewModel.cartItemId
                it.item_name = cartViewModel.cartItemName
                it.item_description = cartViewModel.cartItemDescription
                it.item_price = cartViewModel.cartItemPrice
                it.favourite = cartViewModel.isFavAdded
                it.cartQuantity = cartViewModel.cartItemQty
                it.picture = cartViewModel.cartItemImage
                it.store_id = cartViewModel.store_id

            }

            // GlobalScope is not tied to the adapter, the row or any screen lifecycle.
            GlobalScope.launch(Dispatchers.IO) {
                val product = productItemDao.getProductById(cartViewModel.cartItemId)

                if (product != null) {
                    // Switch to the main thread to update UI
                    withContext(Dispatchers.Main) {
                        product.also {
                            it.cartQuantity = cartViewModel.cartItemQty
                            it.favourite = cartViewModel.isFavAdded
                        }

                        productDetails = product
                        intent.putExtra("productObj", productDetails)
                        context.startActivity(intent)
                    }
                }
            }

        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Every caller runs this on the main thread, since it changes the list that RecyclerView
     * reads.
     */
    private fun deleteItem(position: Int) {
        // The range check makes an index of -1, from a model that is already gone, do nothing.
        if (position in 0 until arrayList.size) {

            arrayList.removeAt(position)

            notifyItemRemoved(position)

            // Rebinding the rows from position onwards refreshes the positions captured by their
            // click listeners.
            notifyItemRangeChanged(position, arrayList.size)

        }
    }

    /**
     * Returns null when no per-unit discount is known, and both callers turn that into 0. For
     * example, 2.5 with quantity 4 gives 10.0.
     */
    fun getTotalDiscountedPrice(
        discount: Float?,
        cartItemQty: Int,
    ): Float? {
        // Total discount for the given quantity
        if (discount != null) {
            return discount * cartItemQty
        }

        return null
    }

    /**
     * Reads the product's per-unit discount by the cart item id. It is called from the IO
     * coroutines of the plus and minus handlers.
     */
    suspend fun getDiscountedPrice(
        productItem: CartViewModel
    ): Float? {
        val productDiscount = productItemDao.getProductDiscountById(productItem.cartItemId)
        return productDiscount
    }

}
