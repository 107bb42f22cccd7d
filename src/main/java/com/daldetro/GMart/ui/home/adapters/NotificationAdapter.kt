/*
 * Shows notifications in a RecyclerView, one notification_item_layout row per NotificationModel,
 * with each row showing only the model's title text.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.home.models.NotificationModel

import java.util.ArrayList

class NotificationAdapter(
    private val context: Context,
    private val arrayList: ArrayList<NotificationModel>
) :
    RecyclerView.Adapter<NotificationAdapter.FavoriteAdapterViewHolder>() {

    inner class FavoriteAdapterViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        /**
         * The view is found once per holder, so binding only sets text; the cast fails at creation
         * if the id is missing or is not a TextView.
         */
        val notificationTitle = itemView.findViewById<View>(R.id.notificationTitleTv) as TextView

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAdapterViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.notification_item_layout, parent, false
        )

        return FavoriteAdapterViewHolder(view)

    }

    /**
     * position must be below arrayList.size, which getItemCount reports.
     */
    override fun onBindViewHolder(holder: FavoriteAdapterViewHolder, position: Int) {

        holder.notificationTitle.text = arrayList.get(position).notificationTitle


    }

    override fun getItemCount(): Int {
        return arrayList.size
    }
}
