/*
 * Shows past orders as cards with date, invoice id, rating, total, item count, address and a
 * coloured status badge. orderList is the full source and is never changed here; filterList
 * rebuilds filteredList from it, and that filtered copy is what the RecyclerView counts and binds.
 * Tapping a card starts OrderHistoryDetail with the order and its invoice as extras. The "order
 * again" button appears only for cancelled or completed orders and passes the invoice and order to
 * the supplied listener.
 */
package com.daldetro.GMart.ui.orderhistory.adapters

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

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.orderhistory.OrderAgainClickListener
import com.daldetro.GMart.ui.orderhistory.model.OrderDetailDataMdl
import com.daldetro.GMart.ui.orderhistory.screens.OrderHistoryDetail
import com.daldetro.GMart.utils.AppUtils

import java.util.Locale

class OrderHistoryAdapter(private val context: Context, private val orderList: List<OrderDetailDataMdl>, private val orderAgainClickListener: OrderAgainClickListener) : RecyclerView.Adapter<OrderHistoryAdapter.ItemViewHolder>() {

    /**
     * Starts as a copy of every order, so the list is unfiltered until filterList is called with a
     * non-blank query.
     */
    private var filteredList: MutableList<OrderDetailDataMdl> = orderList.toMutableList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val itemView = LayoutInflater.from(parent.context).inflate(R.layout.current_oder_itemlist, parent, false)
        return ItemViewHolder(itemView)
    }

    override fun getItemCount(): Int {
        return filteredList.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val orderDetailDataMdl: OrderDetailDataMdl = filteredList.get(position)
        try {
                // If the date cannot be parsed, the raw created_at value is stored in
                // createdFormatedDate so the field is still filled.
                var date = AppUtils.parseAndFormatDate(orderDetailDataMdl.created_at.toString())
                if (date != null) {
                        filteredList[position].createdFormatedDate = date
                        filteredList[position].createdFormatedDate = date
                }else{
                    filteredList[position].createdFormatedDate = orderDetailDataMdl.created_at
                    filteredList[position].createdFormatedDate = orderDetailDataMdl.created_at
                }
                holder.orderDateTv.setText(date)
            holder.orderIdValueTv.setText(orderDetailDataMdl.store_order_invoice_id)
            // The rating row is hidden when user_rated equals 0. It is shown when user_rated
            // equals 1 and a rating object exists. Any other combination leaves the row's
            // visibility as the recycled view already had it.
            if(orderDetailDataMdl.user_rated!=null&& orderDetailDataMdl.user_rated?.equals(0)!!){
                holder.ratingll.visibility= View.GONE
            }else if(orderDetailDataMdl.user_rated?.equals(1) == true&&orderDetailDataMdl.rating!=null){
                holder.ratingll.visibility=View.VISIBLE
                // A missing store_rating shows zero stars instead of failing.
                holder.orderRatingTv.rating= orderDetailDataMdl.rating?.store_rating?.toFloat() ?: 0.0f
            }

            holder.orderTotalAmountTv.setText(context.resources.getString(R.string.payment_unit)+" "+orderDetailDataMdl.invoice.total_amount)
            holder.itemQtyTv.setText("Item Quantity: "+orderDetailDataMdl.invoice.items.size)
            holder.userAddressTv.setText(orderDetailDataMdl.delivery_address?.user_address)

            // The click listener is attached only where the button is made visible, so hidden
            // buttons keep no new handler for this order.
            if(orderDetailDataMdl?.state == "CANCELLED" || orderDetailDataMdl?.state == "COMPLETED"){
                holder.orderAgainBtn.visibility = View.VISIBLE
                holder.orderAgainBtn.setOnClickListener {
                    orderAgainClickListener.orderAgainOnClick(orderDetailDataMdl.invoice,orderDetailDataMdl)

                }
            } else {
                holder.orderAgainBtn.visibility = View.GONE
            }

            // Each group of states picks a text colour, icon and background. For example,
            // "PICKEDUP" shows "Pickedup" in gold with the in-progress icon. States not listed
            // here leave the badge as the recycled view had it.
            when (orderDetailDataMdl.state) {
                "ORDERED", "COMPLETED", "DELIVERED" -> {
                    holder.orderStatusTv.text = lowercaseExceptFirst(orderDetailDataMdl.state.toString())
                    holder.orderStatusTv.setTextColor(context.getColor(R.color.green_text))
                    holder.orderStatusIv.setImageResource(R.drawable.ic_green_tick)
                    holder.orderStatusLayout.setBackgroundResource(R.drawable.bg_light_green_rounded)
                }

                "CANCELLED" -> {
                    holder.orderStatusTv.text = lowercaseExceptFirst(orderDetailDataMdl.state.toString())
                    holder.orderStatusTv.setTextColor(context.getColor(R.color.colorRed))
                    holder.orderStatusIv.setImageResource(R.drawable.ic_close)
                    holder.orderStatusLayout.setBackgroundResource(R.drawable.bg_light_red_rounded)
                }

                "ACCEPTED", "RECEIVED", "PICKEDUP" -> {
                    holder.orderStatusTv.text = lowercaseExceptFirst(orderDetailDataMdl.state.toString())
                    holder.orderStatusTv.setTextColor(context.getColor(R.color.golden_inprogress))
                    holder.orderStatusIv.setImageResource(R.drawable.ic_inprogress)
                    holder.orderStatusLayout.setBackgroundResource(R.drawable.bg_golden_rounded)
                }
            }

            holder.historyOrderItemLayout.setOnClickListener {
                // The order and its invoice are passed whole, so both types must be Serializable
                // or Parcelable for putExtra to accept them.
                val intent = Intent(context, OrderHistoryDetail::class.java)
                intent.putExtra("action","OrderHistory")
                intent.putExtra("orderId", orderDetailDataMdl.id)
                intent.putExtra("orderStatus", lowercaseExceptFirst(orderDetailDataMdl.state.toString()))
                intent.putExtra("order_detail", orderDetailDataMdl)
                intent.putExtra("invoice_data", orderDetailDataMdl.invoice)
                context.startActivity(intent)
            }
        }catch (exception:Exception){
            exception.printStackTrace()
        }
    }

    /**
     * Only the characters after the first are lowercased, and the first is kept as it is. For
     * example, "CANCELLED" becomes "Cancelled", while "cancelled" stays "cancelled".
     */
    private fun lowercaseExceptFirst(input: String): String {
        if (input.isEmpty()) {
            return input
        }
        val firstChar = input[0]
        val restOfString = input.substring(1).lowercase(Locale.ROOT)
        return "$firstChar$restOfString"
    }

    /**
     * Matches the trimmed, lowercased query as a substring of each order's formatted date or
     * invoice id. For example, " 1023 " matches any order whose id contains "1023". A blank query
     * restores every order. For a non-blank query, an order drops out when its date does not parse
     * and its id is null. The whole list is then redrawn.
     */
    fun filterList(query: String) {
        val searchQuery = query.trim().lowercase(Locale.getDefault())
        filteredList = if (searchQuery.isEmpty()) {
            orderList.toMutableList()
        } else {
            orderList.filter {
                val date = AppUtils.parseAndFormatDate(it.created_at.toString())?.lowercase(Locale.getDefault())
                val id = it.store_order_invoice_id?.lowercase(Locale.getDefault())
                date?.contains(searchQuery) == true || id?.contains(searchQuery) == true
            }.toMutableList()
        }
        notifyDataSetChanged()
    }

    /**
     * Looks up each view of the order card once, so binding does no repeated findViewById calls.
     */
    inner class ItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var historyOrderItemLayout: CardView = itemView.findViewById<CardView>(R.id.historyOrderItemLayout)
        var orderIdValueTv: TextView = itemView.findViewById(R.id.orderIdValueTv)
        var orderStatusIv: ImageView = itemView.findViewById(R.id.orderStatusIv)
        var orderDateTv: TextView = itemView.findViewById(R.id.orderDateTv)
        var orderStatusTv: TextView = itemView.findViewById(R.id.orderStatusTv)
        var itemQtyTv: TextView = itemView.findViewById(R.id.itemQtyTv)
        var userAddressTv: TextView = itemView.findViewById(R.id.userAddressTv)

        var orderRatingTv: RatingBar = itemView.findViewById(R.id.orderRatingTv)
        var orderTotalAmountTv: TextView = itemView.findViewById(R.id.orderTotalAmountTv)
        var orderStatusLayout: LinearLayout = itemView.findViewById<LinearLayout>(R.id.orderStatusLayout)
        var orderAgainBtn: LinearLayout = itemView.findViewById<LinearLayout>(R.id.orderAgainBtn)
        var ratingll: RelativeLayout = itemView.findViewById(R.id.ratingll)
        var cartItems:Int = 0
    }
}
