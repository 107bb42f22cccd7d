/*
 * Picks the product for the details screen, from the intent's "productObj" extra or, given a
 * deep-link code, from a database lookup on the IO dispatcher. It then loads the product's child
 * variants and sets up the rest of the screen. It writes activity state (productItem,
 * productItemForVarient, isVariantsAvailable, favProductId) that the later calls read, so they run
 * only after a product is set. If no product is found, it finishes or shows a dialog and returns
 * early.
 */
package com.daldetro.GMart.ui.home.screens

import android.view.View
import com.daldetro.GMart.ui.landing.model.productmodel.Products
import com.daldetro.GMart.utils.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

suspend fun ProductsDetailsActivity.loadProductScreen(deepLinkObj: String?) {
    if (deepLinkObj.isNullOrEmpty()) {
        val tempProduct = intent.getParcelableExtra<Products>("productObj")
        if (tempProduct == null) {
            finish()
            return
        }
        productItem = tempProduct
        productItemForVarient = productItem
    } else {
        val product = withContext(Dispatchers.IO) {
            productDao.getProductByDeeplinkCode(deepLinkObj)
        }
        if (product == null) {
            // The "== true" test means a null address gets the not-available message; only a
            // stored empty address gets the add-address prompt.
            if (sharedPreferences.getDeliveryAddress()?.isEmpty() == true) {
                productsDetailsBinding.mainLayout.visibility = View.GONE
                showAddressExistDialog("Please add your delivery address to view nearby products")
            } else {
                productsDetailsBinding.mainLayout.visibility = View.GONE
                showAddressExistDialog("This product is not available at your current location.")
            }
            return
        }
        productItem = product
        productItemForVarient = product
    }

    // load the product's child variants, sorted by price
    withContext(Dispatchers.IO) {
        val variants = productDao.getAllProducts()
        val childVariants = getChildVariants(allProducts = variants, parentId = productItem.id).sortedBy { it.item_price }
        isVariantsAvailable = childVariants.isNotEmpty()
        // When there are no variants, favProductId is left as it was.
        if (isVariantsAvailable) favProductId = productItem.id
        withContext(Dispatchers.Main) {
            if (childVariants.isEmpty()) {
                productsDetailsBinding.chooseVariantLy.visibility = View.GONE
                loadSelectedProduct()
            } else {
                productsDetailsBinding.chooseVariantLy.visibility = View.VISIBLE
                makeVariantsAdapter(childVariants)
            }
        }
    }
    // The loading dialog is shown and held one second only for deep links, but the dismiss below
    // runs on both paths.
    if (!deepLinkObj.isNullOrEmpty()){
        AppUtils.showCustomLoadingDialog(this@loadProductScreen)
        delay(1000)
    }

    AppUtils.dismissCustomProgressDialog()
    loadSimiliarProducts()
    loadFavItem()
    clickListeners()
    cartAddDeleteOperations()
}
