/*
 * Shows one row per category, each with a header showing its name and a two-column vertical grid
 * of that category's products. The grid is drawn by AllProductsAdapter. Rows are read from
 * listOfCategories, which submitCategoryList refills in place before redrawing every row. The cart
 * and favourite DAOs, the action listener and the view model are not used here; they are only
 * passed on to each nested product adapter. The diff callback treats two categories as the same
 * item when their category_id matches and as unchanged when they are equal.
 */
package com.daldetro.GMart.ui.home.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.daldetro.GMart.data.local.CartItemDao
import com.daldetro.GMart.data.local.FavouriteDao
import com.daldetro.GMart.databinding.TabsProductGroupItemBinding
import com.daldetro.GMart.ui.home.models.CategoryWiseProductsModel
import com.daldetro.GMart.ui.landing.adapter.CartItemActionListener
import com.daldetro.GMart.ui.landing.viewmodels.DashboardVM

class SubCategoriesTabsAdapter(
    private val mContext: Context,
    private val listOfCategories: ArrayList<CategoryWiseProductsModel>,
    private val cartItemDao: CartItemDao,
    private val itemFavDao: FavouriteDao,
    private val cartItemActionListener: CartItemActionListener,
    private val dashboardVM: DashboardVM
) : ListAdapter<CategoryWiseProductsModel, SubCategoriesTabsAdapter.CategoryViewHolder>(CategoryWiseProductsDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CategoryViewHolder {
        val binding = TabsProductGroupItemBinding.inflate(
            LayoutInflater.from(mContext), parent, false
        )
        return CategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CategoryViewHolder, position: Int) {
        // Reads the row from listOfCategories, not through ListAdapter's getItem, so the displayed
        // data follows whatever submitCategoryList last stored.
        holder.bind(mContext,listOfCategories[position], cartItemDao, itemFavDao, cartItemActionListener, dashboardVM)
    }

    override fun getItemCount(): Int = listOfCategories.size

    /**
     * The list is cleared before the new items are added, so the old items are not kept.
     * notifyDataSetChanged then rebinds all rows without any diffing.
     */
    fun submitCategoryList(newList: List<CategoryWiseProductsModel>) {
        listOfCategories.clear()
        listOfCategories.addAll(newList)
        notifyDataSetChanged()
    }

    class CategoryViewHolder(private val binding: TabsProductGroupItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            mContext: Context,
            category: CategoryWiseProductsModel,
            cartItemDao: CartItemDao,
            itemFavDao: FavouriteDao,
            cartItemActionListener: CartItemActionListener,
            dashboardVM: DashboardVM
        ) {


            with(binding) {
                // Always show the category header
                llHeaderParent.visibility = View.VISIBLE
                catName.text = category.category_name

                // A new layout manager and a new AllProductsAdapter are created on every bind, so
                // each time a row is rebound its product grid is rebuilt from category.products.
                rvProducts.layoutManager = GridLayoutManager(binding.root.context, 2, GridLayoutManager.VERTICAL, false)
                rvProducts.adapter = AllProductsAdapter(mContext,category.products,
                    cartItemDao, itemFavDao, cartItemActionListener,dashboardVM, false)
            }
        }
    }

    class CategoryWiseProductsDiffCallback : DiffUtil.ItemCallback<CategoryWiseProductsModel>() {
        /**
         * Identity rests only on category_id, so a category whose name or products change still
         * counts as the same item.
         */
        override fun areItemsTheSame(oldItem: CategoryWiseProductsModel, newItem: CategoryWiseProductsModel): Boolean {
            // Check if items are the same by comparing category_id.
            return oldItem.category_id == newItem.category_id
        }

        /**
         * This relies on the model's equals. For a data class that compares every constructor
         * property, including the products list.
         */
        override fun areContentsTheSame(oldItem: CategoryWiseProductsModel, newItem: CategoryWiseProductsModel): Boolean {
            // Check if the content is the same by comparing the entire object.
            return oldItem == newItem
        }
    }
}
