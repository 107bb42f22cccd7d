/*
 * Callback contract the order history list uses to report an "order again" tap.
 */
package com.daldetro.GMart.ui.orderhistory

import com.daldetro.GMart.ui.cart.models.OrderInvoiceModel
import com.daldetro.GMart.ui.orderhistory.model.OrderDetailDataMdl

interface OrderAgainClickListener {
    fun orderAgainOnClick(invoice: OrderInvoiceModel, orderItem: OrderDetailDataMdl)
}
