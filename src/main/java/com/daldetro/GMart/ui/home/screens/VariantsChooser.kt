/*
 * Shows or hides the variant chooser in the related-products sheet depending on whether the
 * variants list holds items, and fills its size list through the activity's adapter builder.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View

import com.daldetro.GMart.databinding.RelatedProductsBottonSheetBinding
import com.daldetro.GMart.ui.landing.model.productmodel.Products

import kotlin.jvm.internal.Ref

internal suspend fun showVariantsChooser(
    variantsList: Ref.ObjectRef<List<Products>>,
    binding: RelatedProductsBottonSheetBinding,
    activity: ProductsDetailsActivity
) {
    // Null and empty lists both hide the chooser, so the !! below never sees null.
    if (!variantsList.element.isNullOrEmpty()) {
        binding.chooseVariantLy.visibility = View.VISIBLE
        activity.apply {
            makeVariantsAdapterForRelatedProducts(
                variantsList.element!!,
                binding.chooseSizeRv,
                binding
            )
        }
    } else {
        binding.chooseVariantLy.visibility = View.GONE
    }
}
