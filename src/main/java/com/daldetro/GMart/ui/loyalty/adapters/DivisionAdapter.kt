/*
 * Shows each division's name with an "Up to N%" percentage label. The adapter keeps its own list,
 * and submitList replaces that list wholesale.
 */
package com.daldetro.GMart.ui.loyalty.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.loyalty.models.DivisionsDetail

class DivisionAdapter : RecyclerView.Adapter<DivisionAdapter.DivisionViewHolder>() {

    /**
     * This list is internal, so only submitList changes what is shown.
     */
    private val items = mutableListOf<DivisionsDetail>()

    inner class DivisionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val tvDivisionName: TextView = itemView.findViewById(R.id.tvDivisionName)
        private val tvEmployeePercentage: TextView = itemView.findViewById(R.id.tvEmployeePercentage)

        fun bind(item: DivisionsDetail) {
            tvDivisionName.text = item.divisionName
            // For example, a percentage of 15 shows as "Up to 15%".
            tvEmployeePercentage.text = "Up to ${item.percentage}%"
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DivisionViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_division, parent, false)
        return DivisionViewHolder(view)
    }

    override fun onBindViewHolder(holder: DivisionViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int = items.size

    /**
     * Copies the new items into the internal list, so later changes to the caller's list do not
     * show. It then redraws every row.
     */
    fun submitList(newItems: List<DivisionsDetail>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }
}
