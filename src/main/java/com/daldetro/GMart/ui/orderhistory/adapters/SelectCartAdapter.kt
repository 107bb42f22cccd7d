/*
 * Shows a checkable list of products with their line totals and keeps the chosen ones in
 * selectedItems. Every item starts out selected, and toggling a row adds it to or removes it from
 * the set. Each bind fills in the text and price, sets the checkbox from the set and only then
 * attaches listeners. Tapping the card flips the checkbox, which goes through the same listener.
 */
package com.daldetro.GMart.ui.orderhistory.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.R
import com.daldetro.GMart.databinding.ItemSelectCartBinding
import com.daldetro.GMart.ui.landing.model.productmodel.Products

class SelectCartAdapter(private val items: List<Products>?, private val context: Context?) :
    RecyclerView.Adapter<SelectCartAdapter.ViewHolder>() {

    /**
     * Entries are matched through Products equality, so items that compare equal share one entry.
     */
    val selectedItems = mutableSetOf<Products>()

    init {
        // Tüm ürünler başlangıçta seçili.
        // Kullanıcı checkbox ile kaldırabilir veya ekleyebilir.
        items?.let { selectedItems.addAll(it) }
    }

    inner class ViewHolder(val binding: ItemSelectCartBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemSelectCartBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    /**
     * A null list shows zero rows.
     */
    override fun getItemCount(): Int = items?.size ?: 0

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items?.get(position)

        holder.binding.apply {

            tvItemName.text = "${item?.item_name} x ${item?.quantity}"

            item?.let {
                if (it.item_discount > 0.0f) {
                    // The discount is taken off each unit before multiplying: price 10, discount 2
                    // and quantity 3 give (10 - 2) * 3 = 24.
                    val discountPrice = (it.item_price - it.item_discount) * it.quantity
                    tvItemPrice.text = "${context?.resources?.getString(R.string.payment_unit)} $discountPrice"
                } else {
                    tvItemPrice.text = "${context?.resources?.getString(R.string.payment_unit)} ${it.item_price * it.quantity}"
                }
            }

            // Önceki listener'ı temizleyip başlangıç durumunu ayarla
            checkBox.setOnCheckedChangeListener(null)
            // Rows are recycled, so the state is read from selectedItems and not kept in the view;
            // a null item shows unchecked.
            checkBox.isChecked = item != null && selectedItems.contains(item)

            checkBox.setOnCheckedChangeListener { _, isChecked ->
                if (isChecked) {
                    item?.let { selectedItems.add(it) }
                } else {
                    item?.let { selectedItems.remove(it) }
                }
            }

            // Kart tıklandığında da checkbox tetiklenmesi
            root.setOnClickListener {
                // Changing isChecked fires the listener above, so card taps update selectedItems
                // the same way checkbox taps do.
                checkBox.isChecked = !checkBox.isChecked
            }
        }
    }
}
