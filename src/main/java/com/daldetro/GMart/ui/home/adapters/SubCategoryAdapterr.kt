/*
 * Renders a list of SubCatModel entries as text items, drawing the selected one with a filled
 * primary background and white text and the rest with a gray border and black text. Selection
 * lives in each model's isSelected flag: updateList rewrites those flags and rebinds every row. A
 * tap first asks the ClearFiltersInterface to clear filters, then reports the tapped position
 * through onTabClick. The tap itself does not change selection; highlighting changes only when
 * something calls updateList.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.ItemSubcategoryBinding
import com.daldetro.GMart.ui.home.ClearFiltersInterface
import com.daldetro.GMart.ui.home.models.SubCatModel

class SubCategoryAdapterr : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    var clearFiltersInterface: ClearFiltersInterface
    private val mContext: Context
    var dataList: ArrayList<SubCatModel>
    constructor(
        clearFiltersInterface: ClearFiltersInterface,
        mContext: Context,
        dataList: ArrayList<SubCatModel>,
        onTabClick: ((position: Int) -> Unit)? = null,
    ) {
        this.clearFiltersInterface = clearFiltersInterface
        this.mContext = mContext
        this.dataList = dataList
        this.onTabClick = onTabClick
    }

    /**
     * Optional tap callback that receives the adapter position; when it is null, a tap still
     * clears filters but reports nothing.
     */
    var onTabClick: ((position: Int) -> Unit)?
    override fun getItemCount(): Int {
        return dataList.size
    }

    // Marks only the item at the given position as selected
    fun updateList(position: Int) {
        // Every model is rewritten, so at most one stays selected; a position outside 0 until
        // size, such as -1, leaves all unselected.
        for ((index, model) in dataList.withIndex()) {
            model.isSelected = position == index
        }
        // A full refresh is used because the previously selected item's position is not tracked.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view: ItemSubcategoryBinding =
            ItemSubcategoryBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return SubCategoryViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubCategoryViewHolder){
            holder.bind()
        }
    }

    inner class SubCategoryViewHolder(val binding: ItemSubcategoryBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind() {
            // layoutPosition is read here and again inside the click listener, so a tap reports
            // the item's position at tap time, not at bind time.
            val model = dataList[layoutPosition]
            model?.let {
                binding.subCategoryTv.text = it.categoryName
                if (it.isSelected) {
                    binding.subCategoryTv.background =
                        ContextCompat.getDrawable(mContext, R.drawable.round_bg_primary)
                    binding.subCategoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite))
                } else {
                    binding.subCategoryTv.background =
                        ContextCompat.getDrawable(mContext, R.drawable.border_layout_gray)
                    binding.subCategoryTv.setTextColor(ContextCompat.getColor(mContext, R.color.black))
                }
            }
            binding.root.setOnClickListener {
                clearFiltersInterface.clearFilters()
                onTabClick?.invoke(layoutPosition)
            }
        }
    }
}
