/*
 * Lists the lines of an order as "name x quantity" with a line total. When a positive per-unit
 * discount exists, a second text shows the discounted total and the original total is struck
 * through. Each bind sets or clears both the strike-through flag and the discount view's
 * visibility, because recycled holders keep the styling of the row they showed before. A missing
 * quantity skips all the price logic.
 */
package com.daldetro.GMart.ui.cart.adapters

import android.content.Context
import android.graphics.Color
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.cart.models.OrderItemsModel

public class OrderDetailItemsAdapter(
    private val context: Context,
    private val arrayList: ArrayList<OrderItemsModel>
) : RecyclerView.Adapter<OrderDetailItemsAdapter.OrderDetailAdapterViewHolder>() {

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

        holder.itemNameTv.text = arrayListItem.item_name + " x " + arrayListItem.order_quantity
        // With no quantity, only the fallback text is set. The discount view and the
        // strike-through keep whatever state the recycled holder had.
        if (arrayListItem.order_quantity != null) {
            // A null discount is shown as a zero one.
            if (arrayListItem.item_discount != null && arrayListItem.item_discount!! > 0.0f) {
                // Show the discounted total and strike through the original one
                holder.itemOrderedQtyDiscountTv.visibility = VISIBLE
                // The discount is subtracted once per unit. For example, a price of 100, a
                // quantity of 3 and a discount of 10 give 300 struck through and 270 shown as the
                // discounted total.
                val itemPriceTimesQuantity: Float? = arrayListItem.item_price?.times(arrayListItem.order_quantity!!)
                holder.itemOrderedQtyDiscountTv.text = context.resources.getString(R.string.payment_unit) + " " + itemPriceTimesQuantity?.minus(arrayListItem.order_quantity!!.times(arrayListItem.item_discount!!))
                // OR adds the strike-through bit without changing the other paint flags.
                holder.itemOrderedQtyTv.paintFlags = holder.itemOrderedQtyTv.paintFlags or STRIKE_THRU_TEXT_FLAG
                holder.itemOrderedQtyTv.paint.strokeWidth = 5f
                holder.itemOrderedQtyTv.setTextColor(Color.BLACK);
            }else{
                holder.itemOrderedQtyDiscountTv.visibility = GONE
                // AND with the inverted bit clears only strike-through. Without this step, a
                // recycled row that once had a discount would stay crossed out.
                holder.itemOrderedQtyTv.paintFlags = holder.itemOrderedQtyTv.paintFlags and STRIKE_THRU_TEXT_FLAG.inv()
                holder.itemOrderedQtyTv.setTextColor(context.resources.getColor(R.color.black));
            }
            // The original total is set in both branches. It is struck through only when the
            // discount branch ran.
            holder.itemOrderedQtyTv.text = context.resources.getString(R.string.payment_unit) + " " + arrayListItem.item_price?.times(arrayListItem.order_quantity!!)

        } else {
            holder.itemOrderedQtyTv.text = "Rs. 0"
        }

    }

    override fun getItemCount(): Int {

        return arrayList.size
    }

    fun deleteItem(position: Int) {
        if (position >= 0 && position < arrayList.size) {
            arrayList.removeAt(position)
            notifyItemRemoved(position)
            notifyItemRangeChanged(position, arrayList.size) // Notify the range of changed items
        }
    }

    inner class OrderDetailAdapterViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        val itemNameTv = itemView.findViewById<View>(R.id.itemNameTv) as TextView
        val itemOrderedQtyTv = itemView.findViewById<View>(R.id.itemOrderedQtyTv) as TextView
        val itemOrderedQtyDiscountTv = itemView.findViewById<View>(R.id.itemOrderedQtyDiscountTv) as TextView
    }
}
