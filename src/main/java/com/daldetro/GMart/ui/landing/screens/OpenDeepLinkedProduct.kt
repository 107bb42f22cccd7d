/*
 * Opens the product details screen for a deep-linked item code. It then clears that code from the
 * reference and from this activity's intent.
 */
package com.daldetro.GMart.ui.landing.screens

import android.content.Intent

import com.daldetro.GMart.ui.home.screens.ProductsDetailsActivity

import kotlin.jvm.internal.Ref

internal fun DashboardActivity.openDeepLinkedProduct(deepLinkItemCode: Ref.ObjectRef<String?>) {
    val intent = Intent(this, ProductsDetailsActivity::class.java)
    intent.putExtra("deepLinkItemCode", deepLinkItemCode.element)
    startActivity(intent)
    deepLinkItemCode.element = null
    this.intent.removeExtra("deepLinkItemCode")
}
