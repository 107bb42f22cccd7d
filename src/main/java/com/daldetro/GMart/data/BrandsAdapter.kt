/*
 * Shows brands as a single-choice list of radio buttons, with the checked row tracked in
 * selectedPosition. The first choice comes from selectedBrandId at construction, and later ones
 * come from updateSelectedBrand or from taps. Each change re-binds only the old and new rows and
 * reports the chosen brand through onBrandSelected, or null on deselection.
 */
package com.daldetro.GMart.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.daldetro.GMart.databinding.BrandsItemViewBinding

class BrandsAdapter(
  private val brands: List<Brands>,
  val selectedBrandId:Int?,
  private val onBrandSelected: (Brands?) -> Unit // Callback for brand selection
) : RecyclerView.Adapter<BrandsAdapter.BrandViewHolder>() {

  /**
   * A value of -1 means no row is checked, and indexOfFirst also yields -1 when no brand matches
   * the id.
   */
  private var selectedPosition = -1

  inner class BrandViewHolder(val binding: BrandsItemViewBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(brand: Brands, position: Int) {
      binding.rbBrand.text = brand.brandName
      // Checked state is set on every bind because holders are recycled and would otherwise keep a
      // stale check from another row.
      binding.rbBrand.isChecked = position == selectedPosition

      binding.rbBrand.setOnClickListener {
        val previousPosition = selectedPosition

        if (selectedPosition == position) {
          // Acting as a deselect if the same brand is clicked again
          selectedPosition = -1
          notifyItemChanged(previousPosition)
          onBrandSelected(null)
        } else {
          // Select the new brand
          selectedPosition = position
          notifyItemChanged(previousPosition)
          notifyItemChanged(selectedPosition)
          onBrandSelected(brand)
        }
      }
    }
  }

  init {
    setSelectedPositionFromBrandId()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
    val binding = BrandsItemViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return BrandViewHolder(binding)
  }

  override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
    holder.bind(brands[position], position)
  }

  override fun getItemCount() = brands.size

  fun updateSelectedBrand(brandId: Int?) {
    val previouslySelectedPosition = selectedPosition
    // A null brandId matches the first brand whose brandId is also null, if there is one.
    selectedPosition = brands.indexOfFirst { it.brandId == brandId }
    //notify changes
    notifyItemChanged(previouslySelectedPosition)
    if (selectedPosition != -1) {
      notifyItemChanged(selectedPosition)
    }
  }

  private fun setSelectedPositionFromBrandId() {
    selectedPosition = brands.indexOfFirst { it.brandId == selectedBrandId }
  }
}
