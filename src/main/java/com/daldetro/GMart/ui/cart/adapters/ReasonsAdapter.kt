/*
 * Lists order-cancellation reasons as clickable text rows and reports the tapped row's index
 * through a callback given to the constructor. The caller maps that index back to its own list.
 */
package com.daldetro.GMart.ui.cart.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.cart.models.CancelOrderReasonList

class ReasonsAdapter(private val reasons: ArrayList<CancelOrderReasonList>, private val onReasonSelected: OrderCancelReasonSelection) : RecyclerView.Adapter<ReasonsAdapter.ReasonViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReasonViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.cancel_order_reasons_item_layout, parent, false)
        return ReasonViewHolder(view)
    }

    override fun onBindViewHolder(holder: ReasonViewHolder, position: Int) {
        holder.bind(reasons[position].reason,position)
    }

    override fun getItemCount(): Int {
        return reasons.size
    }

    /**
     * Receives only the index of the tapped row, not the reason text.
     */
    interface OrderCancelReasonSelection{
        fun onReasonSelection(position:Int)
    }
    inner class ReasonViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val reasonText: TextView = itemView.findViewById(R.id.orderCancelReasonsTv)

        fun bind(reason: String,position: Int) {
            reasonText.text = reason
            // The click listener is replaced on every bind, so a recycled view reports the
            // position it was last bound to.
            itemView.setOnClickListener {
                onReasonSelected.onReasonSelection(position)
            }
        }
    }
}
