/*
 * Shows a list of Products as selectable rows with a name and a price, and adds a struck-through
 * original price next to a discounted price when a discount applies. A single selectedPosition,
 * starting at 0, drives both the radio button and the highlight colour. Tapping a row moves the
 * selection, rebinds the old and new rows and passes the product to onVariantSelected.
 * getDefaultSelectedVariant returns the first item, matching that initial selection.
 */
package unnamed

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.VarientSizeItemViewBinding
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import javax.inject.Inject

class VariantsSizesAdapter @Inject constructor(
    private val context: Context,
    private val parentName: String,
    private var productsItems: List<Products>,
    private val onVariantSelected: (Products) -> Unit
) : RecyclerView.Adapter<VariantsSizesAdapter.VariantViewHolder>() {

    /**
     * Index of the highlighted row, so the first row shows as selected before any tap.
     */
    private  var selectedPosition = 0

    inner class VariantViewHolder(val binding: VarientSizeItemViewBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VariantViewHolder {
        val binding = VarientSizeItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return VariantViewHolder(binding)
    }

    override fun onBindViewHolder(holder: VariantViewHolder, position: Int) {
        val product = productsItems[position]
        val variants = product

        holder.binding.variantNameTv.text = variants.item_name

        if (variants.item_discount > 0.00F) {
            // The discount is subtracted as an amount, so a price of 100 with a discount of 20
            // shows the unit string followed by 80.
            val discountedPrice = getDiscountedPrice(variants)
            holder.binding.variantPriceDiscountTv.text = context.getString(R.string.payment_unit) + discountedPrice
            holder.binding.variantPriceDiscountTv.visibility = View.VISIBLE
            holder.binding.variantPriceTv.paintFlags = holder.binding.variantPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            holder.binding.variantPriceTv.setTextColor(Color.GRAY)
        } else {
            holder.binding.variantPriceDiscountTv.visibility = View.GONE
            // Clears strike-through explicitly, because a recycled view from a discounted row
            // would otherwise keep it.
            holder.binding.variantPriceTv.paintFlags = holder.binding.variantPriceTv.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
            holder.binding.variantPriceTv.setTextColor(ContextCompat.getColor(context, R.color.colorRed))
        }
        holder.binding.variantPriceTv.text = context.resources.getString(R.string.payment_unit) + variants.item_price

        holder.binding.radioButton.isChecked = position == selectedPosition

        val colorRes = if (position == selectedPosition) {
            R.color.colorRed // Selection color for variant names
        }  else {
            R.color.black // A neutral color for non-selected items
        }

        holder.binding.variantNameTv.setTextColor(ContextCompat.getColor(context, colorRes))
        // Reapplies colours after the discount branch so the selection colour wins, while a
        // discounted original price stays grey.
        if (variants.item_discount > 0.0F) {
            holder.binding.variantPriceDiscountTv.setTextColor(ContextCompat.getColor(context, colorRes))
            holder.binding.variantPriceTv.setTextColor(Color.GRAY)
        } else {
            holder.binding.variantPriceTv.setTextColor(ContextCompat.getColor(context, colorRes))
        }

        holder.binding.root.setOnClickListener {
            val previousSelectedPosition = selectedPosition
            // Reads the position at click time rather than the bound position, since the row may
            // have shifted since binding.
            selectedPosition = holder.adapterPosition
            // Rebinding both rows unchecks the old one and checks the new one.
            notifyItemChanged(previousSelectedPosition)
            notifyItemChanged(selectedPosition)
            onVariantSelected(variants)
        }
    }

    override fun getItemCount() = productsItems.size

    fun getDiscountedPrice(productItem: Products): Float? {
        // Plain difference of price and discount, with no clamping or rounding.
        return productItem.item_price - productItem.item_discount
    }
    fun getDefaultSelectedVariant(): Products? {
        // Return the first variant as the default selection
        return productsItems.getOrNull(0)
    }

}
