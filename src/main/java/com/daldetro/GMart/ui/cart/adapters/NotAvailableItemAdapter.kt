/*
 * Shows cart items as read-only rows with a name and a line total built from unit price times
 * quantity. The adapter holds the caller's list itself, so removals made through deleteItem change
 * that list as well. Rows reuse the order item layout.
 */
package com.daldetro.GMart.ui.cart.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.cart.models.CartItem

public class NotAvailableItemAdapter(
    private val context: Context,
    private val arrayList: ArrayList<CartItem>
) : RecyclerView.Adapter<NotAvailableItemAdapter.OrderDetailAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderDetailAdapterViewHolder {
        return OrderDetailAdapterViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.order_item_layout,
                parent, false
            )
        )
    }

    override fun onBindViewHolder(holder: OrderDetailAdapterViewHolder, position: Int) {
        val arrayListItem = arrayList[position]

        holder.itemNameTv.text = arrayListItem.item_name
        // The total is computed on every bind. For example, an item_price of 50 and a quantity of
        // 3 show "Rs. 150".
        holder.itemOrderedQtyTv.text = "Rs. " + (arrayListItem.item_price * arrayListItem.quantity)
    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    /**
     * Positions outside the list are ignored. After the removal, every later item moves up by one,
     * so the range from the removed position onward is rebound to refresh anything that reads the
     * position.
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
        val itemNameTv = itemView.findViewById<View>(R.id.itemNameTv) as TextView
        val itemOrderedQtyTv = itemView.findViewById<View>(R.id.itemOrderedQtyTv) as TextView
    }
}
