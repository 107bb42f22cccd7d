/*
 * Feeds a RecyclerView one category row per entry in dataList, inflating ItemCatBinding for each
 * holder and filling it through the holder's own bind method, which finds its entry by layout
 * position.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.databinding.ItemCatBinding
import com.daldetro.GMart.ui.home.models.CatModel

import java.util.ArrayList

class CategoryAdapterr(
    private var mContext: Context,
    var dataList: ArrayList<CatModel>
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class CategoryViewHolder(private val binding: ItemCatBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Looks up the entry at layoutPosition instead of taking a position argument, then writes
         * a fixed label into tvCatTextISF.
         */
        fun bind() {

            val itemModelObj = dataList[layoutPosition]
            if (itemModelObj != null) {

                binding.tvCatTextISF.text = "testing"


            }


        }
    }


    override fun getItemCount(): Int {
        return dataList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val categoryShape =
            ItemCatBinding.inflate(LayoutInflater.from(mContext), parent, false)
        return CategoryViewHolder(categoryShape)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder only returns CategoryViewHolder, so this check always passes.
        if (holder is CategoryViewHolder) {
            holder.bind()
        }
    }
}
