/*
 * Shows each Products entry as a product card with its name, price, description and a Glide-loaded
 * picture, plus a favourite button and an add-to-cart counter. onCreateViewHolder inflates the
 * card, ItemViewHolder looks up its views once, and onBindViewHolder fills them and attaches
 * listeners tied to that position. Tapping the card opens ProductsDetailsActivity with the
 * product. The cart counter lives in the holder's totalItems and switches the card between the
 * plus button and the counter layout.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity
import com.daldetro.GMart.ui.landing.model.productmodel.Products

class SectionItemRecyclerViewAdapter( // Fields
    private val context: Context, private val arrayList: List<Products>
) : RecyclerView.Adapter<SectionItemRecyclerViewAdapter.ItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        // here we consider  all item card view are same
        val view = LayoutInflater.from(parent.context).inflate(R.layout.product_item_card_all_prods, parent, false)
        return ItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        holder.productName.text = arrayList[position].item_name
        // The price gets a "PKR." prefix with no space, so an item_price of 250 shows as
        // "PKR.250".
        holder.productPrice.text = "PKR." + arrayList[position].item_price
        holder.productDescrip.text = arrayList[position].item_description
        // gthumbnail is shown while the picture loads and also if loading fails.
        Glide.with(context).load(arrayList[position].picture).fitCenter().error(R.drawable.gthumbnail)
            .placeholder(R.drawable.gthumbnail).into(holder.productImg)
        // A recycled holder may still show an earlier row's tap, so each bind starts unfavourited.
        holder.favCardView.setCardBackgroundColor(context.resources.getColor(R.color.colorWhite))
        holder.favIcon.setImageDrawable(context.resources.getDrawable(R.drawable.unfav_icon))
        // Favouriting changes only the look here: the card turns red, the icon turns white and a
        // toast names the product. Nothing records the choice, so the next bind resets it to
        // unfavourited.
        holder.favBtn.setOnClickListener { view ->
            holder.favCardView.setCardBackgroundColor(context.resources.getColor(R.color.colorRed))
            holder.favIcon.setImageDrawable(context.resources.getDrawable(R.drawable.fav_icon_white))
            Toast.makeText(context, arrayList[position].item_name + " Added to Favorite", Toast.LENGTH_SHORT).show()
        }
        holder.itemView.setOnClickListener {
            val intent = Intent(context, ProductsDetailsActivity::class.java)
            // The whole product goes in the extra "productObj". This overload needs Products to be
            // Parcelable or Serializable.
            intent.putExtra("productObj", arrayList[position])
            context.startActivity(intent)
        }

        //MANAGING CART ADD AND REMOVE COUNTER
        holder.plusBtn.setOnClickListener{
            // The first tap on plus swaps it for the counter layout and leaves the count
            // unchanged.
            holder.plusBtn.visibility=View.GONE
            holder.addToCartLayout.visibility=View.VISIBLE
        }

        holder.incrementBtn.setOnClickListener{
            // There is no upper limit; for example, a count of 1 becomes 2 and the text shows "2".
            ++holder.totalItems
            holder.totalItemsTV.setText("${holder.totalItems}")
        }

        holder.decrementBtn.setOnClickListener{
            if(holder.totalItems>0){
                --holder.totalItems
            }

            // A count that reaches zero, for example after one tap from 1, hides the counter and
            // brings back the plus button. Otherwise the new count is shown.
            if(holder.totalItems==0){
                holder.plusBtn.visibility=View.VISIBLE
                holder.addToCartLayout.visibility=View.GONE
            }else{
                holder.totalItemsTV.setText("${holder.totalItems}")
            }
        }

        // Each bind shows the holder's current count, so a freshly created holder shows "1".
        holder.totalItemsTV.setText("${holder.totalItems}")
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // View Holder Fields
        val productName: TextView
        val productImg: ImageView
        val productRating: RatingBar
        val productPrice: TextView
        val productDescrip: TextView
        val favBtn: RelativeLayout
        val favCardView: CardView
        val favIcon: ImageView

        //ADD TO CART BTN
        val plusBtn: CardView
        val addToCartLayout: LinearLayout
        val incrementBtn: CardView
        val decrementBtn: CardView
        val totalItemsTV: TextView

        /**
         * The count belongs to the holder, not to a product. It starts at 1 and binds never reset
         * it.
         */
        var totalItems:Int=1

        // initializing ViewHolder Items

        init {
            //Item Image & Name
            productName = itemView.findViewById(R.id.productNameTv)
            productImg = itemView.findViewById(R.id.productImg)
            productRating = itemView.findViewById(R.id.rating)
            productPrice = itemView.findViewById(R.id.productPriceTv)
            productDescrip = itemView.findViewById(R.id.productDescripTv)
            //Fav Btn
            favBtn = itemView.findViewById(R.id.favBtn)
            favCardView = itemView.findViewById(R.id.favCardView)
            favIcon = itemView.findViewById(R.id.favIcon)

            //CART BTN
            plusBtn=itemView.findViewById(R.id.plusBtn)
            addToCartLayout=itemView.findViewById(R.id.addCartLayout)
            incrementBtn=itemView.findViewById(R.id.cartViewIncrementBtn)
            decrementBtn=itemView.findViewById(R.id.cartViewDecrementBtn)
            totalItemsTV=itemView.findViewById(R.id.cartViewItemsTv)


        }
    }
}
