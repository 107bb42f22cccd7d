/*
 * Shows a list of loyalty point transactions as RecyclerView rows, one row per list element.
 * onCreateViewHolder inflates the row layout, and PointsViewHolder looks up its child views once.
 * onBindViewHolder then fills those views from the element at the bound position. It picks an
 * earned style or a spent style depending on which point amount is positive.
 */
package com.daldetro.GMart.ui.loyalty.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.loyalty.models.TransactionDateData

import java.util.ArrayList

/**
 * The adapter keeps the caller's list itself, so the item count and the bound rows follow later
 * changes to that list.
 */
class LoyaltyPointsAdapter(val context: Context, val transactionDateData: ArrayList<TransactionDateData>) :
RecyclerView.Adapter<LoyaltyPointsAdapter.PointsViewHolder>() {
override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder {
    val v: View = LayoutInflater.from(parent.context).inflate(R.layout.loyalty_point_child, null)
    return PointsViewHolder(v)
}

override fun onBindViewHolder(holder: PointsViewHolder, position: Int) {
    val transactionDate = transactionDateData[position]
    // Credit is checked first, so a transaction with both amounts positive is shown as points
    // earned.
    if (transactionDate.creditPoints > 0.0) {
        holder.pointsStatusImg.setBackgroundResource(R.drawable.ic_down_icon)
        // toInt truncates toward zero, so 12.7 credit points are shown as "12".
        holder.pointEarnedTv.text = transactionDate.creditPoints.toInt().toString()
        holder.pointEarnedTv.setTextColor(context.resources.getColor(R.color.green))
        holder.pointEarnedTypeTv.text = transactionDate.transType
        holder.pointStatusTv.text = "Points Earned"
    } else if (transactionDate.debitPoints > 0.0) {
        holder.pointsStatusImg.setBackgroundResource(R.drawable.ic_up_cion)
        holder.pointEarnedTv.text = transactionDate.debitPoints.toInt().toString()
        holder.pointEarnedTv.setTextColor(context.resources.getColor(R.color.colorRed))
        holder.pointEarnedTypeTv.text = transactionDate.transType
        // This is an exact, case-sensitive match: only "Return" gets the return label, and
        // "return" or any other type is shown as redeemed.
        if (transactionDate.transType.equals("Return")) {
            holder.pointStatusTv.text = "Points Return"
        } else {
            holder.pointStatusTv.text = "Points Redeemed"
        }
    }
}

override fun getItemCount(): Int {
    return transactionDateData.size
}

/**
 * Each child view is looked up once per holder, so binding a row does not repeat findViewById
 * calls.
 */
class PointsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var pointsStatusImg: ImageView = itemView.findViewById(R.id.pointsStatusImg)
    var pointEarnedTv: TextView = itemView.findViewById(R.id.pointEarnedTv)
    var pointEarnedTypeTv: TextView = itemView.findViewById(R.id.pointEarnedTypeTv)
    var pointStatusTv: TextView = itemView.findViewById(R.id.pointStatusTv)
    var pointsLayout: ConstraintLayout = itemView.findViewById(R.id.pointsLayout)

}
}
