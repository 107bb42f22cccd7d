/*
 * Shows loyalty point history with one row per transaction date, and each row holds its own nested
 * list of point entries. An optional footer row shows paging progress or an error. Callers grow
 * the list with add or addAll, and wrap each page load with addLoadingFooter and
 * removeLoadingFooter. showRetry switches the footer between the spinner and the error text.
 * getItemCount and getItemViewType both read isLoadingAdded and the list size, so while the flag
 * is set the footer sits at the index equal to the list size.
 */
package com.daldetro.GMart.ui.loyalty.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.ui.loyalty.models.PointTransectionDetails

/**
 * pointTransectionList is the caller's ArrayList and is changed in place by clearList, add and
 * remove.
 */
class LoyaltyHistoryAdapter(
    val context: Context,
    val pointTransectionList: ArrayList<PointTransectionDetails>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Tells whether the extra footer row is currently counted in getItemCount.
     */
    private var isLoadingAdded = false
    /**
     * Follows the current list size, so later add, remove and clear calls are reflected.
     */
    private val itemListSize get() = pointTransectionList.size
    /**
     * When true, the footer shows the error layout instead of the progress bar.
     */
    private var retryPageLoad = false
    private var errorMesg: String? = null

    /**
     * View type codes returned by getItemViewType and matched in onCreateViewHolder.
     */
    private var ITEMS = 0
    private val LOADING = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder?
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            ITEMS -> {
                val v1 = inflater.inflate(R.layout.transaction_history_loyalty_item, parent, false)
                viewHolder = PointsViewHolder(v1)
            }
            LOADING -> {
                val v2 = inflater.inflate(R.layout.item_progress, parent, false)
                viewHolder = LoadingVH(v2)
            }
            else -> {
                // getItemViewType returns only ITEMS or LOADING, so this adapter never reaches
                // this branch.
                viewHolder = null
            }
        }
        return viewHolder!!
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer is an extra row after the last real item, so an entry is read only for ITEMS.
        val viewType = getItemViewType(position)
        when (viewType) {
            ITEMS -> {
                val pointDetailinfo = pointTransectionList[position]
                val pointsViewHolder = holder as PointsViewHolder
                // Inside ITEMS the list is never empty, so only a null transactionDate hides the
                // date header.
                if (itemListSize > 0 && pointDetailinfo.transactionDate != null) {
                    pointsViewHolder.dateLayout.visibility= View.VISIBLE
                } else {
                    pointsViewHolder.dateLayout.visibility= View.GONE
                }
                pointsViewHolder.itemTitle.text = pointDetailinfo.transactionDate
                // Each bind builds a fresh nested adapter in a single-column grid from that date's
                // entries.
                val pointsAdapter = LoyaltyPointsAdapter(context, pointDetailinfo.transactionDateData)
                pointsViewHolder.recycler_view_list.layoutManager = GridLayoutManager(
                    context,
                    1
                )
                pointsViewHolder.recycler_view_list.adapter = pointsAdapter
            }
            LOADING -> {
                val loadingVH = holder as LoadingVH
                if (retryPageLoad) {
                    loadingVH.mErrorLayout.visibility = View.VISIBLE
                    loadingVH.mProgressBar.visibility = View.GONE
                    // Falls back to the generic unknown-error string when no message has ever been
                    // stored.
                    loadingVH.mErrorTxt.text =
                        if (errorMesg != null)
                            errorMesg
                        else
                            context.getString(R.string.error_msg_unknown)
                } else {
                    loadingVH.mErrorLayout.visibility = View.GONE
                    loadingVH.mProgressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun getItemCount(): Int {
        // For example, 5 items with the footer shown gives 6 rows. With the footer hidden it gives
        // 5.
        return pointTransectionList.size + if (isLoadingAdded) 1 else 0
    }


    override fun getItemViewType(position: Int): Int {
        // With 5 items and the footer flag on, position 5 is LOADING and positions 0 to 4 are
        // ITEMS.
        return if (position == pointTransectionList.size && isLoadingAdded) LOADING else ITEMS
    }

    fun showRetry(show: Boolean, errorMsg: String?) {
        retryPageLoad = show
        // Redraws only the footer row. A null errorMsg keeps the previously stored message.
        notifyItemChanged(pointTransectionList.size)
        if (errorMsg != null) errorMesg = errorMsg
    }

    class PointsViewHolder internal constructor(view: View) : RecyclerView.ViewHolder(view) {
        var itemTitle: TextView = view.findViewById(R.id.loyaltyDate)
        var dateLayout: LinearLayout = view.findViewById(R.id.dateLayout)
        var recycler_view_list: RecyclerView = view.findViewById(R.id.loyaltyPointsRV)
    }

    fun clearList() {
        pointTransectionList.clear()
        notifyDataSetChanged()
    }

    /**
     * A null argument throws at the non-null assertion. Both branches notify the new last index,
     * because with a size of 1 that index is 0.
     */
    fun add(r: PointTransectionDetails?) {
        pointTransectionList.add(r!!)
        if (pointTransectionList.size == 1) {
            notifyItemInserted(0)

        } else {
            notifyItemInserted(pointTransectionList.size - 1)

        }
    }

    /**
     * Each element is added and notified one by one. A null element throws after the earlier
     * elements have already been inserted.
     */
    fun addAll(pointTransection: List<PointTransectionDetails?>) {
        for (order in pointTransection) {
            add(order)
        }
    }

    fun remove(r: PointTransectionDetails?) {
        // Finds the first element equal to r. If there is none, nothing changes.
        val position = pointTransectionList.indexOf(r)
        if (position > -1) {
            pointTransectionList.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    fun addLoadingFooter() {
        // Sets the flag and appends the footer as an extra row after the last item.
        if (isLoadingAdded) return
        isLoadingAdded = true
        notifyItemInserted(pointTransectionList.size)
    }

    fun removeLoadingFooter() {
        // The guard stops a second removal notice when no footer is shown.
        if (!isLoadingAdded) return
        isLoadingAdded = false
        // Removes the extra footer row that followed the last item.
        notifyItemRemoved(pointTransectionList.size)
    }

    fun getItem(position: Int): PointTransectionDetails {
        return pointTransectionList[position]
    }

    class LoadingVH(view: View) :
        RecyclerView.ViewHolder(view) {
        var mProgressBar: ProgressBar = itemView.findViewById(R.id.loadmore_progress)
        var mRetryBtn: ImageButton = itemView.findViewById(R.id.loadmore_retry)
        var mErrorTxt: TextView = itemView.findViewById(R.id.loadmore_errortxt)
        var mErrorLayout: LinearLayout = itemView.findViewById(R.id.loadmore_errorlayout)

    }
}
