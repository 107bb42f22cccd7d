/*
 * Lists the items of one order, one row per entry in arrayList. Each row shows the item name with
 * its quantity and a line total prefixed by the currency string. Rows are read by position and are
 * not filtered.
 */
package com.daldetro.GMart.ui.orderhistory.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.cart.models.OrderItemsModel

import java.util.ArrayList

class OrderHistoryDetailAdapter(private val context: Context, private val arrayList: ArrayList<OrderItemsModel>) : RecyclerView.Adapter<OrderHistoryDetailAdapter.OrderHistoryDetailAdapterViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderHistoryDetailAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.order_history_detail_item,parent,false)
        return OrderHistoryDetailAdapterViewHolder(view)
    }

    override fun onBindViewHolder(holder: OrderHistoryDetailAdapterViewHolder, position: Int) {
        try {
            val item = arrayList[position]
            holder.cartViewItemtName.text = item.item_name + " x " + item.order_quantity
            // The line total is price times quantity, so a quantity of 3 at a price of 40 shows
            // the currency string followed by " 120". If the price is missing, the total shows 0.
            holder.itemTotalTv.text = context.resources.getString(R.string.payment_unit)+" "+ (item.order_quantity?.let { quantity -> item.item_price?.let { it * quantity } ?: 0 })
        }catch (exception:Exception){
            exception.printStackTrace()
        }

    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    inner class OrderHistoryDetailAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val cartViewItemtName: TextView = itemView.findViewById<TextView>(R.id.cartViewItemNameTv)
        val itemTotalTv: TextView = itemView.findViewById<TextView>(R.id.itemTotalTv)
        /**
         * The item image is looked up here, but binding does not set it.
         */
        val cartViewItemImg: ImageView = itemView.findViewById<ImageView>(R.id.cartViewItemImg)
    }
}
