/*
 * Lists categories, and each row holds the category name, a show-all link and a nested horizontal
 * RecyclerView of that category's products. Every bind builds a fresh LinearLayoutManager and a
 * new SectionItemRecyclerViewAdapter over the category's products, so a row's inner list is
 * rebuilt each time the row is bound.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.R
import com.daldetro.GMart.ui.home.models.CategoriesModel
import com.daldetro.GMart.ui.home.screens.ProductsSearchActivity

class SectionRecyclerViewAdapter constructor( // Fields
    private val context: Context, private val sectionModelArrayList: List<CategoriesModel>
) : RecyclerView.Adapter<SectionRecyclerViewAdapter.SectionViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.section_custom_row_layout, parent, false)
        return SectionViewHolder(view)
    }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val sectionModel = sectionModelArrayList[position]
        holder.sectionLabel.text = sectionModel.name
        // The inner list's size can change between binds because each bind swaps in a different
        // adapter.
        holder.itemRecyclerView.setHasFixedSize(false)
        // With nested scrolling off, the horizontal inner list does not pass its scrolling on to
        // the outer scrolling parent. The holder's init sets this too.
        holder.itemRecyclerView.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        holder.itemRecyclerView.setLayoutManager(layoutManager)
        val adapter =
            SectionItemRecyclerViewAdapter(context, sectionModel.products!!)
        holder.itemRecyclerView.adapter = adapter
        // Show-all opens ProductsSearchActivity with no extras, so every section opens the same
        // screen.
        holder.showAllButton.setOnClickListener {
            val intent = Intent(context, ProductsSearchActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun getItemCount(): Int {
        return sectionModelArrayList.size
    }

    // View holder class for initializing the View Items
    inner class SectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val sectionLabel: TextView
        val showAllButton: TextView
        val itemRecyclerView: RecyclerView

        init {
            sectionLabel = itemView.findViewById(R.id.section_label)
            showAllButton = itemView.findViewById(R.id.section_show_all_button)
            itemRecyclerView = itemView.findViewById(R.id.item_recycler_view)
            itemRecyclerView.setNestedScrollingEnabled(false)
        }
    }
}
