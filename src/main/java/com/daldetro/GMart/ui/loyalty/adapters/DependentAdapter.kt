/*
 * Shows a list of dependents in a RecyclerView, with a delete button on each row and a person
 * image that opens a share sheet. The isFromDependent flag chooses one of two row styles for every
 * row. Deleting is left to the OnDeleteClickListener, which gets the item and the position it was
 * bound at. removeAt empties the whole backing list and redraws.
 */
package com.daldetro.GMart.ui.loyalty.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.loyalty.models.DependentModel

/**
 * The dependents list is the caller's own MutableList object, so removeAt clears it for the caller
 * as well. The context is used only to start the share chooser.
 */
class DependentAdapter(
    private val dependents: MutableList<DependentModel>,
    private val listener: OnDeleteClickListener,
    private val isFromDependent:Boolean,
    private val context: Context
) : RecyclerView.Adapter<DependentAdapter.DependentViewHolder>() {
    inner class DependentViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val tvMobile: TextView = itemView.findViewById(R.id.dependentMobileTv)
        val btnDelete: ImageView = itemView.findViewById(R.id.deleteDependentBtn)
        val dependentRelationTv: TextView = itemView.findViewById(R.id.dependentRelationTv)
        val dependentNameTv: TextView = itemView.findViewById(R.id.dependentNameTv)
        val personImg: ImageView = itemView.findViewById(R.id.personImg)
        val relationTitleLY: LinearLayout = itemView.findViewById(R.id.relationTitleLY)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DependentViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_dependent, parent, false)
        return DependentViewHolder(view)
    }

    override fun onBindViewHolder(holder: DependentViewHolder, position: Int) {
        val dependent = dependents[position]
        holder.tvMobile.text = dependent.dependent_mobile
        // True shows the relation and name row. False hides that row, shows the person image and
        // aligns the mobile number to the start.
        if (isFromDependent){
            holder.dependentRelationTv.text = dependent.relation
            holder.dependentNameTv.text = dependent.title
            holder.relationTitleLY.visibility =View.VISIBLE
        }else{
            holder.personImg.visibility =View.VISIBLE
            holder.relationTitleLY.visibility =View.GONE
            holder.tvMobile.textAlignment = View.TEXT_ALIGNMENT_TEXT_START
        }
        // The position is the one captured at bind time and is passed unchanged to the listener.
        holder.btnDelete.setOnClickListener {
            listener.onDeleteClick(dependent,position)
        }
        // Any tap on the person image shares the same fixed store link, whatever the row.
        holder.personImg.setOnClickListener {
            inviteFriends("https://play.google.com/store/apps/details?id=com.daldetro.GMart")
        }
    }

    override fun getItemCount(): Int = dependents.size

    /**
     * Clears every dependent, not one entry, and then redraws the full list.
     */
    fun removeAt() {
        dependents.clear()
        notifyDataSetChanged()
    }
    /**
     * Sends the link as plain text through ACTION_SEND, wrapped in a system chooser titled "Share
     * via".
     */
    private fun inviteFriends(referralLink: String) {
        val shareIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, referralLink)
        }
        val chooser = Intent.createChooser(shareIntent, "Share via")
        context.startActivity(chooser)
    }

    interface OnDeleteClickListener {
        fun onDeleteClick(dependent: DependentModel, position: Int)
    }
}
