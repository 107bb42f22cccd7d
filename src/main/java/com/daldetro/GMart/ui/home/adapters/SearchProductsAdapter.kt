/*
 * Lists search results as small product cards that open a detail screen when tapped. Rows come
 * from filteredProductList, which starts as the very list given to the constructor; updateList
 * swaps it out whole and redraws every row. Each bind fills in the name, a PKR price label and an
 * image loaded by Glide, resets the favourite button to its plain look and attaches the tap
 * handlers.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products

import java.util.ArrayList

class SearchProductsAdapter(private val context: Context , private val arrayList: ArrayList<Products>) :
    RecyclerView.Adapter<SearchProductsAdapter.ItemViewHolder>() {

    /**
     * This is the same object as arrayList until updateList replaces it; getItemCount and binding
     * both read this field.
     */
    private var filteredProductList: ArrayList<Products> = arrayList
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val productName = itemView.findViewById<View>(R.id.productNameTv) as TextView
        val productImg = itemView.findViewById<View>(R.id.productImg) as ImageView
        val productRating = itemView.findViewById<View>(R.id.rating) as RatingBar
        val productPrice = itemView.findViewById<View>(R.id.productPriceTv) as TextView
        val productDescrip = itemView.findViewById<View>(R.id.productDescripTv) as TextView
        val favBtn = itemView.findViewById<View>(R.id.favBtn) as RelativeLayout
        val favCardView = itemView.findViewById<View>(R.id.favCardView) as CardView
        val favIcon = itemView.findViewById<View>(R.id.favIcon) as ImageView
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.product_item_card_small, parent, false)
        return ItemViewHolder(view)

    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {

        holder.productName.text = filteredProductList.get(position).item_name

        // Shows the raw item_price after a "PKR." prefix, so a price of 250 reads PKR.250.
        holder.productPrice.text = "PKR.${filteredProductList.get(position).item_price}"




        /****
         *
         * set product item image back ground
         */
        Glide
            .with(context)
            .load(filteredProductList.get(position).picture)
            .fitCenter()
            .error(R.drawable.gthumbnail)
            .placeholder(R.drawable.gthumbnail)
            .into(holder.productImg);


        // A recycled holder may still show an earlier row's tap, so each bind starts unfavourited.
        holder.favCardView.setCardBackgroundColor(context.resources.getColor(R.color.colorWhite))
        holder.favIcon.setImageDrawable(context.resources.getDrawable(R.drawable.unfav_icon))
        // The tap only recolours this holder's card and icon; the adapter keeps no record of it,
        // so the next bind of this holder returns it to the plain look.
        holder.favBtn.setOnClickListener {

            holder.favCardView.setCardBackgroundColor(context.resources.getColor(R.color.colorRed))
            holder.favIcon.setImageDrawable(context.resources.getDrawable(R.drawable.fav_icon_white))


        }

        holder.itemView.setOnClickListener {

            val intent = Intent(context , ProductsDetailsActivity::class.java)
            // Passes the product to the detail screen under the productObj key, using the position
            // captured when this row was bound.
            intent.putExtra("productObj" , filteredProductList.get(position))
            context.startActivity(intent)
        }

    }

    override fun getItemCount(): Int {
        return filteredProductList.size
    }

    fun updateList(newList: List<Products>) {
        // The new list must be an ArrayList at runtime, or this cast throws ClassCastException.
        filteredProductList = newList as ArrayList<Products>
        notifyDataSetChanged()
    }
}
