/*
 * Shows the user's favourite products in a RecyclerView list and lets each card remove the
 * favourite, open product details, or add and remove cart units. Binding fills the text and image
 * straight away. Two IO coroutines then read ProductsDao for parent or child pricing and
 * CartItemDao for the cart count, and switch to the main thread to update the card. The card is
 * updated only if it still shows the same model object. Click handlers copy the captured favourite
 * into a new CartViewModel, write it through CartItemDao on IO, and then call
 * dashboardVM.getCartTotalAmount_2() and cartItemActionListener.checkCartItemCount. The adapter
 * shares arrayList with its caller, removes entries from it in place, and updates each model's
 * itemQty from background threads.
 */
package com.daldetro.GMart.ui.favorite.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.data.local.ProductsDao
import com.daldetro.GMart.ui.cart.models.CartViewModel
import com.daldetro.GMart.ui.favorite.models.FavouriteProductsModels
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM
import com.skydoves.androidribbon.ShimmerRibbonView

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The adapter removes entries from arrayList itself, so the list passed in is the one it changes.
 * The DAOs are called only from IO coroutines or suspend helpers, never straight from a click or
 * bind on the main thread.
 */
@SuppressLint("SetTextI18n")
class FavoriteAdapter(
    val context: Context,
    private val arrayList: ArrayList<FavouriteProductsModels>,
    val favouriteDao: FavouriteDao,
    val cartItemDao: CartItemDao,
    val dashboardVM: DashboardVM,
    val cartItemActionListener: CartItemActionListener,
    private val productsDao: ProductsDao,

    ) : RecyclerView.Adapter<FavoriteAdapter.FavoriteAdapterViewHolder>() {


    @SuppressLint("InflateParams")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAdapterViewHolder {
        // Passing parent with attachToRoot false gives the card its layout params, and
        // RecyclerView adds the view to itself.
        val mView =
            LayoutInflater.from(parent.context).inflate(R.layout.fav_item_card, parent, false)
        return FavoriteAdapterViewHolder(mView)
    }

    /**
     * Each bind launches coroutines that are not tied to the holder and are not cancelled when it
     * is rebound. The identity checks after each switch to the main thread keep late results off a
     * card that now shows another product.
     */
    override fun onBindViewHolder(holder: FavoriteAdapterViewHolder, position: Int) {

        // The click handlers below capture this model object, not the position, so they keep
        // acting on the same product even after rows shift.
        val models: FavouriteProductsModels = arrayList[position]

        holder.favProductName.text = arrayList[position].itemName
        CoroutineScope(Dispatchers.IO).launch {

            // This row is used only for the discount percentage of a single product.
            val products: Products? = productsDao.getProductById(models.itemId);
            var displayPrice = models.itemPrice
            var isParent = false

            val products2 = productsDao.getProductById(models.itemId)

            // A product with is_parent == 1 is priced from its children. For example, child prices
            // 120, 95 and 150 give 95, and no children gives the parent's own item_price.
            if (products2 != null && products2.is_parent == 1) {
                isParent = true
                val children = productsDao.getChildProductsForFav(models.itemId)

                // ✅ Lowest child price, falling back to the parent's own price
                displayPrice = children.minOfOrNull { it.item_price }
                    ?: products2.item_price
            }
            withContext(Dispatchers.Main) {
                // adapterPosition is NO_POSITION (-1) once the row is removed, so getOrNull
                // returns null and the update is skipped. A holder rebound to another item fails
                // the reference check the same way.
                if (arrayList.getOrNull(holder.adapterPosition) !== models) return@withContext
                // Recycled cards may still carry strike-through, grey text or a visible ribbon
                // from a discounted product, so each branch resets those views explicitly.
                if (isParent) {
                    // ✅ Parent product
                    holder.favPriceTvDiscount.visibility = View.GONE
                    holder.discountTag.visibility = View.GONE
                    // The "and inv()" clears only the strike-through bit and leaves the other
                    // paint flags as they were.
                    holder.favProductPrice.paintFlags = holder.favProductPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                    holder.favProductPrice.setTextColor(context.resources.getColor(R.color.colorRed))
                    // toInt() truncates, so a lowest price of 95.7 shows as "from 95".
                    holder.favProductPrice.text =
                        context.getString(R.string.payment_unit) + " from " + displayPrice.toInt()

                } else {
                    // ✅ Single product
                    if(models.item_discount > 0){
                        // This is the price minus the discount. For example, 250.0 - 37.5 is
                        // shown as 212.5.
                        var discountedPrice = getDiscountedPrice(models);
                        // item_discount is an amount taken off the price, not a percentage.
                        holder.favPriceTvDiscount.text =
                            context.getString(R.string.payment_unit) + " " + discountedPrice
                        // The full price stays visible but struck through, next to the discounted
                        // price.
                        holder.favProductPrice.paintFlags = holder.favProductPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        // Set the desired line thickness (in pixels)
                        holder.favProductPrice.paint.strokeWidth = 5f // Adjust the thickness as needed
                        holder.favProductPrice.setTextColor(Color.GRAY)
                        // The percentage comes from the ProductsDao row, not the favourite model.
                        // For example, a discount of 37.5 on a price of 250 gives 0.15 × 100 = 15,
                        // shown as "15% off".
                        val percentage = products?.item_discount?.div(products!!.item_price)
                            ?.times(100)
                        val formattedPercentage = String.format(
                            "%.0f",
                            percentage
                        ) // Format with no decimal places

                        holder.discountTag.visibility = View.VISIBLE

                        // Set the text of the TextView
                        holder.discountTag.ribbon.text = "$formattedPercentage% off"

                        holder.favPriceTvDiscount.visibility = View.VISIBLE
                    }
                    else{
                        // With no discount, only the plain full price is shown.
                        holder.favPriceTvDiscount.visibility = View.GONE
                        holder.discountTag.visibility = View.GONE

                        // Remove strikethrough text flag
                        holder.favProductPrice.paintFlags = holder.favProductPrice.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()

                        holder.favProductPrice.setTextColor(context.resources.getColor(R.color.colorRed))
                        holder.favProductPrice.text =
                            context.getString(R.string.payment_unit) + " " + displayPrice.toInt()
                    }
                    // This runs for both single-product cases, so favProductPrice always ends up
                    // showing the model's full itemPrice. For example, 250.0 shows as 250, struck
                    // through when a discount applies.
                    holder.favProductPrice.text =
                        context.getString(R.string.payment_unit) + " " + displayPrice.toInt()
                }
            }
        }
        // Description and image are set synchronously, so they appear before the coroutine
        // results.
        holder.favProductDescription.text = arrayList[position].itemDescription



        // gthumbnail is shown while the image loads and also when the load fails.
        Glide
            .with(context)
            .load(arrayList[position].itemImage)
            .fitCenter()
            .placeholder(R.drawable.gthumbnail)
            .error(R.drawable.gthumbnail)
            .into(holder.favProductImg)

        //for initialize and checking the cart items
        CoroutineScope(Dispatchers.IO).launch {

            // This value is written on the IO thread before the UI switch. Later handlers read
            // itemQty from the model, for example when opening details.
            models.itemQty = getProductCount(models.itemId)

            withContext(Dispatchers.Main){
                if (arrayList.getOrNull(holder.adapterPosition) !== models) return@withContext
                // Status 1 shows either the quantity stepper or an enabled "Add to Cart" button.
                // Any other status shows a disabled "Out of Stock" button on a dimmed background.
                if(models.status ==1){
                    // A count above zero swaps the add button for the quantity layout and shows
                    // the count.
                    if (models.itemQty > 0) {
                        holder.addToCartBtn.visibility = View.GONE
                        holder.cartItemsLayout.visibility = View.VISIBLE
                        holder.cartViewItemsTv.text = models.itemQty.toString()
                    } else {
                        holder.addToCartBtn.visibility = View.VISIBLE
                        holder.cartItemsLayout.visibility = View.GONE
                        holder.addToCartBtn.text = "Add to Cart"
                        holder.addToCartBtn.isEnabled = true
                    }

                    holder.addToCartLl.setBackgroundResource(R.drawable.round_bg_primary)


                }
                else{
                    holder.addToCartBtn.visibility = View.VISIBLE
                    holder.cartItemsLayout.visibility = View.GONE
                    holder.addToCartBtn.text = "Out of Stock"
                    holder.addToCartBtn.isEnabled = false
                    holder.addToCartLl.setBackgroundResource(R.drawable.round_bg_dim_primary)

                }
            }




        }



            // Removing a favourite updates the list and the UI first. It then deletes the row from
            // FavouriteDao on IO, using the captured itemId because the position no longer points
            // to this product.
            holder.favCardView.setOnClickListener {
                val currentPosition = holder.adapterPosition
                if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
                deleteFavouriteItem(currentPosition)

                CoroutineScope(Dispatchers.IO).launch {


                    favouriteDao.deleteItem(models.itemId)


                  // This refreshes the cart total after the favourite is deleted, on the same IO
                  // coroutine.
                  dashboardVM.getCartTotalAmount_2()

                }

                // This check runs on the main thread right after removeAt, before the coroutine
                // finishes, so emptying the list reports 0 at once.
                if (arrayList.size == 0) {
                    cartItemActionListener.checkCartItemCount(0)
                }

            }


            // The details screen receives a Products object rebuilt from the favourite's fields
            // under the "productObj" extra, including the quantity last read from the cart.
            holder.itemViewCard.setOnClickListener {
                val intent = Intent(context, ProductsDetailsActivity::class.java)
                val products = Products()
                products.id = models.itemId
                products.item_name = models.itemName
                products.item_description = models.itemDescription
                products.item_price = models.itemPrice
                products.item_discount = models.item_discount

                products.favourite = models.isFavourite == true
                products.cartQuantity = models.itemQty
                products.picture = models.itemImage
                products.status = models.status
                products.store_id = models.store_id
                intent.putExtra("productObj", products)
                context.startActivity(intent)
            }



            // The unit price stored in the cart is the discounted price when a discount exists,
            // for example 250 - 37.5 = 212.5, and the full itemPrice otherwise.
            holder.plusBtn.setOnClickListener {
            val model = CartViewModel()
            model.cartItemName = models.itemName
            model.cartItemImage = models.itemImage

                if(models.item_discount > 0){
                    val discountedPrice = getDiscountedPrice(models);
                    model.cartItemPrice = discountedPrice?.toFloat() ?: 0.0f;
                }
            else{
                model.cartItemPrice = models.itemPrice
            }
            model.cartItemDescription = models.itemDescription
            model.cartItemId = models.itemId
            model.store_id = models.store_id

            //updating the qty
            CoroutineScope(Dispatchers.IO).launch {
                // The new quantity is the stored cart count plus one. This path always updates an
                // existing cart row and never inserts one.
                model.cartItemQty = getProductCount(model.cartItemId) + 1
                if(models.item_discount > 0){
                    // item_discount in the cart row holds the discount for the whole quantity. For
                    // example, 37.5 × 3 gives 112.5.
                    val totalDiscountedPrice = getTotalDiscountedPrice(models, model.cartItemQty);
                    // Calculate the total discounted
                    model.item_discount =  totalDiscountedPrice ?: 0.0f
                }

                cartItemDao.updateCartItem(model)

                models.itemQty = model.cartItemQty

                val totalCartItems = cartItemDao.getTotalCartItemQuantity()

                dashboardVM.getCartTotalAmount_2()
                withContext(Dispatchers.Main){
                    // The count text is set from the value just written, not read back from the
                    // database.
                    cartItemActionListener.checkCartItemCount(1)
                    holder.cartViewItemsTv.text = model.cartItemQty.toString()

                }
            }

        }
            holder.addToCartBtn.setOnClickListener {

                // A product priced at 0 is not added to the cart; the details screen opens
                // instead. This Products copy omits item_price and item_discount, which the card
                // click sets.
                if(models.itemPrice == 0f){
                    val intent = Intent(context, ProductsDetailsActivity::class.java)
                    val products = Products()
                    products.id = models.itemId
                    products.item_name = models.itemName
                    products.item_description = models.itemDescription

                    products.favourite = models.isFavourite == true
                    products.cartQuantity = models.itemQty
                    products.picture = models.itemImage
                    products.status = models.status
                    products.store_id = models.store_id
                    intent.putExtra("productObj", products)
                    context.startActivity(intent)
                }
                else{
                    val model = CartViewModel()
            model.cartItemName = models.itemName
            model.cartItemImage = models.itemImage

                if(models.item_discount > 0) {
                          val discountedPrice = getDiscountedPrice(models);
                model.cartItemPrice = discountedPrice?.toFloat() ?: 0.0f;
            }else{
                    model.cartItemPrice = models.itemPrice
                }
            model.cartItemDescription = models.itemDescription
            model.cartItemId = models.itemId
            model.store_id = models.store_id

            CoroutineScope(Dispatchers.IO).launch {
                //if already in the cart
                if(getProductCount(model.cartItemId) > 0){
                    model.cartItemQty = getProductCount(model.cartItemId) + 1
                    if(models.item_discount > 0){
                        val totalDiscountedPrice = getTotalDiscountedPrice(models, model.cartItemQty);
                        // Calculate the total discounted
                        model.item_discount =  totalDiscountedPrice ?: 0.0f
                    }
                    models.itemQty =model.cartItemQty

                    cartItemDao.updateCartItem(model)
                }
                else{

                    model.cartItemQty = 1
                    models.itemQty = 1


                    if(models.item_discount > 0){
                        val totalDiscountedPrice = getTotalDiscountedPrice(models, model.cartItemQty);
                        // Calculate the total discounted
                        model.item_discount =  totalDiscountedPrice ?: 0.0f
                    }
                    // This is the only path in the adapter that inserts a cart row.
                    addToCartItem(model)


                }


                dashboardVM.getCartTotalAmount_2()


                val totalCartItems = cartItemDao.getTotalCartItemQuantity()

                // After either path, the card switches from the add button to the quantity stepper
                // showing the new count.
                withContext(Dispatchers.Main){
                    cartItemActionListener.checkCartItemCount(1)
                    holder.addToCartBtn.visibility = View.GONE
                    holder.cartItemsLayout.visibility = View.VISIBLE
                    holder.cartViewItemsTv.text = model.cartItemQty.toString()

                }
            }
        }
        }





        //Minus to Cart Elements
        holder.minusBtn.setOnClickListener {

            // The cart row is built the same way as for plus, so the update keeps the same unit
            // price and recomputes the total discount.
            val model = CartViewModel()
            model.cartItemName = models.itemName
            model.cartItemImage = models.itemImage

            if(models.item_discount > 0){
                val discountedPrice = getDiscountedPrice(models);
                model.cartItemPrice = discountedPrice?.toFloat() ?: 0.0f;
            }
            else{
                model.cartItemPrice = models.itemPrice

            }
            model.cartItemDescription = models.itemDescription
            model.cartItemId = models.itemId
            model.store_id = models.store_id
        //updating the qty
            CoroutineScope(Dispatchers.IO).launch {
                val count = getProductCount(model.cartItemId)
                // If there is nothing in the cart, the handler stops before touching the database
                // or the UI.
                if (count <= 0) {
                    return@launch
                } else {
                    // For example, a count of 1 becomes 0. The row is first updated with quantity
                    // 0, and the main-thread block below then deletes it and shows the add button
                    // again.
                    model.cartItemQty = count - 1
                    if(models.item_discount > 0){
                        val totalDiscountedPrice = getTotalDiscountedPrice(models, model.cartItemQty);
                        // Calculate the total discounted
                        model.item_discount =  totalDiscountedPrice ?: 0.0f
                    }

                    models.itemQty = model.cartItemQty
                    cartItemDao.updateCartItem(model)
                    val totalCartItems = cartItemDao.getTotalCartItemQuantity()
                }

                withContext(Dispatchers.Main) {
                    cartItemActionListener.checkCartItemCount(1)

                // A quantity of zero only happens when the count was exactly 1, because counts of
                // 0 or less returned early.
                if (model.cartItemQty <= 0) {
                    holder.addToCartBtn.visibility = View.VISIBLE
                    holder.cartItemsLayout.visibility = View.GONE
                    CoroutineScope(Dispatchers.IO).launch {
                        deleteItem(models.itemId)
                    }
                }
                    holder.cartViewItemsTv.text = model.cartItemQty.toString()
                    // Unlike the other handlers, this one asks for the cart total from the main
                    // thread, after the UI update.
                    dashboardVM.getCartTotalAmount_2()
            }

            }


        }


    }

     /**
      * This is a blocking DAO call, not a suspend function. In this adapter it is only called
      * inside IO coroutines.
      */
     fun getProductCount(productId: Int): Int {
        return cartItemDao.getProductCount(productId)
    }

    /**
     * This inserts a new cart row. It is used only when the stored count is zero.
     */
    suspend fun addToCartItem(cartItem: CartViewModel) {
        cartItemDao.insertItems(cartItem)
    }


    /**
     * This deletes the cart row by product id. It is called once the minus button brings the
     * quantity to zero.
     */
    suspend fun deleteItem(productId: Int) {
        cartItemDao.deleteItem(productId)
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * The range count is the list size after removal. For example, removing index 1 from 5 items
     * rebinds from index 1 with a count of 4, so later cards refresh their bound positions.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun deleteFavouriteItem(position: Int) {

        arrayList.removeAt(position)
        notifyItemRemoved(position)
        notifyItemRangeChanged(position, arrayList.size)

    }

    /**
     * Price less the discount amount. For example, 99.9 - 10.0 returns 89.9.
     */
    fun getDiscountedPrice(productItem: FavouriteProductsModels): Float? {
        // Nothing is clamped, so a discount larger than the price gives a negative result, for
        // example 10 - 15 = -5.
        return (productItem.itemPrice - productItem.item_discount)
    }

    /**
     * For example, a discount of 37.5 with quantity 3 gives 112.5. Quantity 0 gives 0, which the
     * minus handler stores just before deleting the row.
     */
    fun getTotalDiscountedPrice(productItem: FavouriteProductsModels, cartItemQty: Int): Float? {
        // Calculate the total discounted by multiplying productItem.item_discount with cartItemQty
        return productItem.item_discount * cartItemQty.toFloat()
    }

    /**
     * Each view is looked up once, when the card is inflated, and reused on every rebind of this
     * holder.
     */
    inner class FavoriteAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        var cartItems: Int = 0
        val favProductName: TextView = itemView.findViewById(R.id.favNameTv)
        val favProductImg: ImageView = itemView.findViewById(R.id.favImg)
        val favProductPrice: TextView = itemView.findViewById(R.id.favPriceTv)
        val favPriceTvDiscount: TextView = itemView.findViewById(R.id.favPriceTvDiscount)
        val favProductDescription: TextView = itemView.findViewById(R.id.favDescriptionTv)
        val favCardView: CardView = itemView.findViewById(R.id.favCardView)
        val favIcon: ImageView = itemView.findViewById(R.id.favIcon)


        //Bindings with the views of product cart CardList

        val cartViewItemsTv: TextView = itemView.findViewById(R.id.cartViewItemsTv)
        val plusBtn: LinearLayout = itemView.findViewById(R.id.plusBtn)
        val minusBtn: LinearLayout = itemView.findViewById(R.id.minusBtn)
        val addToCartBtn: TextView = itemView.findViewById(R.id.addToCartBtn)
        val cartItemsLayout: LinearLayout = itemView.findViewById(R.id.cartItemsLayout)
        val addToCartLl: LinearLayout = itemView.findViewById(R.id.addToCartLl)
        val itemViewCard: CardView = itemView.findViewById(R.id.itemView)
        /**
         * The ribbon's inner text view carries the "N% off" label. It is hidden for parent
         * products and undiscounted products.
         */
        val discountTag: ShimmerRibbonView = itemView.findViewById(R.id.discountTag)
    }
}
