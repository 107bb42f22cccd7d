/*
 * Shows the items of a placed order with a name, a unit price, a quantity and an image, reusing
 * the cart row layout. Each holder hides that layout's delete and plus/minus controls once, when
 * it is created. Binding reads the list by position and loads images with Glide. deleteItem
 * removes an entry from the shared list and notifies the RecyclerView.
 */
package com.daldetro.GMart.ui.cart.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.cart.models.OrderItemsModel

public class OrderDetailAdapter(
    private val context: Context,
    private val arrayList: ArrayList<OrderItemsModel>
) : RecyclerView.Adapter<OrderDetailAdapter.OrderDetailAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailAdapterViewHolder {
        return OrderDetailAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.cart_view_item_layout,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderDetailAdapterViewHolder, position: Int) {
        // Any exception while binding is only printed. The row then keeps whatever was set before
        // the failure, which can include values from a recycled item.
        try {
            val arrayListItem = arrayList[position]

            holder.cartViewItemtName.text = arrayListItem.item_name

            // This shows the unit price, not price times quantity. For example, item_price 120 and
            // order_quantity 2 show "PKR.120" with "2" beside it.
            holder.cartViewItemPrice.text = "PKR." + arrayListItem.item_price

            holder.cartViewItemsTv.text = arrayListItem.order_quantity.toString()


            // The thumbnail is shown while the image loads and again if loading fails. This
            // replaces any image left over from a recycled row.
            Glide.with(context)
                .load(arrayListItem.picture)
                .fitCenter()
                .error(R.drawable.gthumbnail)
                .placeholder(R.drawable.gthumbnail)
                .into(holder.cartViewItemImg)

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Out-of-range positions do nothing. Later rows are rebound because each one's position drops
     * by one.
     */
    fun deleteItem(position: Int) {
        if (position >= 0 && position < arrayList.size) {
            arrayList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, arrayList.size) // Notify the range of changed items
        }
    }

    inner class OrderDetailAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        var cartItems = 1
        val cartViewItemtName = itemView.findViewById<View>(R.id.cartViewItemNameTv) as TextView
        val cartViewItemImg = itemView.findViewById<View>(R.id.cartViewItemImg) as ImageView
        val deleteIv = itemView.findViewById<View>(R.id.deleteIv) as ImageView
        val cartViewItemPrice = itemView.findViewById<View>(R.id.cartViewItemPriceTv) as TextView
        val cartViewItemsTv = itemView.findViewById<View>(R.id.cartViewItemsTv) as TextView
        val addLayout = itemView.findViewById<View>(R.id.addLayout) as ImageView
        val minusLayout = itemView.findViewById<View>(R.id.minusLayout) as ImageView

        init {
            // Order details are read-only, so the cart editing controls are hidden
            deleteIv.visibility = GONE
            addLayout.visibility = GONE
            minusLayout.visibility = GONE
        }
    }
}
