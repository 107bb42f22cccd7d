/*
 * Shows a horizontal-style list of product cards in which at most one position, held in
 * hiddenPosition, is collapsed to zero size and skipped during binding. It starts with productId
 * as that position. Clicking a card makes it the hidden one, redraws the card that was hidden
 * before, and then calls onProductClick. For a parent product, bind shows the lowest price among
 * its children in productsListForChild. For a discounted plain product it shows the reduced price
 * next to the struck-through original. Favourite and add-to-cart taps go straight to the matching
 * callbacks.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.landing.model.productmodel.Products

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SimilarProductsAdapter(
    private val context: Context,
    private val products: List<Products>, // List of all products
    private val productId: Int, // Initially hidden position
    val onProductClick: (Products) -> Unit, // Handle product click
    private val onAddToCartClick: (Products) -> Unit, // Handle add to cart
    private val onFavClick: (Products) -> Unit,
    private val productsListForChild: List<Products> // List of products for child item processing
) : RecyclerView.Adapter<SimilarProductsAdapter.ProductViewHolder>() {

    /**
     * A null value means no row is hidden, so every position binds normally.
     */
    var hiddenPosition: Int? = productId // Position of the currently hidden product

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.similar_products_item, parent, false)
        return ProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        return products.size
    }

    override fun onBindViewHolder(holder: ProductViewHolder, position: Int) {
        val product = products[position]
        // Only the row whose index equals hiddenPosition gets isHidden set to true.
        holder.bind(product, hiddenPosition == position)
    }

    inner class ProductViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productImg: ImageView = itemView.findViewById(R.id.productImg)
        val productNameTv: TextView = itemView.findViewById(R.id.productNameTv)
        val productPriceTv: TextView = itemView.findViewById(R.id.productPriceTv)
        val productPriceDiscountTv: TextView = itemView.findViewById(R.id.productDiscountPriceTv)
        val addToCartBtn: TextView = itemView.findViewById(R.id.addToCartBtn)
        val favIcon: ImageView = itemView.findViewById(R.id.favIcon)
        val favBtn = itemView.findViewById<View>(R.id.favBtn)
        val plusBtn: View = itemView.findViewById(R.id.plusBtn)
        val minusBtn: View = itemView.findViewById(R.id.minusBtn)
        val itemCountTv: TextView = itemView.findViewById(R.id.itemCountTv)
        val rootCard: CardView = itemView.findViewById(R.id.cardView4)
        /**
         * These are read once, when the holder is created, so that bind can undo the grey
         * strikethrough style when a recycled holder next shows an undiscounted product.
         */
        private val defaultPriceColors = productPriceTv.textColors
        private val defaultPriceStrokeWidth = productPriceTv.paint.strokeWidth

        fun bind(product: Products, isHidden: Boolean) {
            // Manage visibility of the product
            itemView.visibility = if (isHidden) View.GONE else View.VISIBLE
            // Setting visibility to GONE alone would not free the row's space, so the hidden row
            // also gets 0 by 0 layout params. A visible row gets WRAP_CONTENT in both directions
            // again.
            itemView.layoutParams = if (isHidden) RecyclerView.LayoutParams(0, 0) else RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

            if (isHidden) return // Skip binding hidden products

            // Bind product data
            productNameTv.text = product.item_name
            // Start from the plain price look, since the holder may have shown a discount before.
            productPriceDiscountTv.visibility = View.GONE
            productPriceTv.paintFlags = productPriceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            productPriceTv.paint.strokeWidth = defaultPriceStrokeWidth
            productPriceTv.setTextColor(defaultPriceColors)
            // A parent shows the lowest price among the products whose is_child is 1 and whose
            // parent_id equals its id. If children cost 5.0 and 3.5 it shows "from <unit> 3.5".
            // With no matching children it shows 0.0.
            if (product.is_parent == 1) {
                // Filter and calculate the minimum price for child products
                val childItemsMinPrice = productsListForChild
                    .filter { it.is_child == 1 && it.parent_id == product.id }
                    .map { it.item_price }
                    .minOrNull() ?: 0.0

                productPriceTv.text =
                    "from ${context.getString(R.string.payment_unit)} $childItemsMinPrice"
            } else {
                // For non-parent products
                if (product.item_discount > 0) {
                    // Show discounted price
                    productPriceDiscountTv.visibility = View.VISIBLE
                    // Example: item_price 100 with item_discount 20 shows "<unit> 80" here, while
                    // the original "<unit> 100" is struck through and greyed below.
                    val discountedPrice = getDiscountedPrice(product)
                    productPriceDiscountTv.text = "${context.getString(R.string.payment_unit)} $discountedPrice"

                    // Apply strikethrough to original price
                    productPriceTv.paintFlags =
                        productPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                    productPriceTv.paint.strokeWidth = 5f
                    productPriceTv.setTextColor(Color.GRAY)
                } else {
                    productPriceDiscountTv.visibility = View.GONE
                }

                // Always set the original price
                productPriceTv.text = "${context.getString(R.string.payment_unit)} ${product.item_price}"
            }
            Glide.with(context).load(product.picture).placeholder(R.drawable.gthumbnail)
                .into(productImg)


            // Handle product card click
            rootCard.setOnClickListener {
                // adapterPosition is NO_POSITION while the holder is being removed or laid out
                // again, and such clicks are ignored.
                val clickedPosition = adapterPosition
                if (clickedPosition != RecyclerView.NO_POSITION) {
                    rootCard.isEnabled = false // Disable further clicks temporarily

                    // The card is re-enabled only after the 500 ms delay further down, so repeated
                    // taps during that time do nothing.
                    CoroutineScope(Dispatchers.Main).launch {
                        // Toggle visibility
                        val previousHiddenPosition = hiddenPosition
                        // The clicked row becomes the hidden one. Clearing to null happens only if
                        // the clicked row was already the hidden one.
                        hiddenPosition =
                            if (hiddenPosition == clickedPosition) null else clickedPosition

                        // Update the adapter for changes
                        notifyItemChanged(clickedPosition)
                        // Redrawing the previously hidden row brings it back to full size with its
                        // data bound.
                        previousHiddenPosition?.let { notifyItemChanged(it) }

                        onProductClick(product) // Trigger the click callback

                        delay(500) // Prevent rapid clicks
                        rootCard.isEnabled = true
                    }
                }
            }
            // Handle favorite button click
            favBtn.setOnClickListener { onFavClick(product) }
            // Handle add-to-cart button click
            addToCartBtn.setOnClickListener { onAddToCartClick(product) }
            // Plus and minus buttons have no action here
            plusBtn.setOnClickListener { }
            minusBtn.setOnClickListener { }
        }
    }

    /**
     * Subtracts the discount amount from the price; it does not treat the discount as a
     * percentage.
     */
    fun getDiscountedPrice(productItem: Products): Float? {
        return productItem.item_price - productItem.item_discount
    }
}
