/*
 * Holds one order's details as a Parcelable value that can be passed between Android components.
 * The nested address, invoice, provider and rating objects default to empty instances rather than
 * null, so a default-constructed order already has all of them.
 */
package com.daldetro.GMart.ui.orderhistory.model

import android.annotation.SuppressLint
import android.os.Parcelable

import com.daldetro.GMart.ui.cart.models.OrderInvoiceModel
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, including its CREATOR, so the lint warning
 * about a missing creator is suppressed.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class OrderDetailDataMdl(
    var id: Int? = 0,
    var store_order_invoice_id :String? ="",
    var note : String? = null,
    var status : String? = null,
    var order_type : String = "",
    var state : String? = null,
    var created_at : String? = null,
    var createdFormatedDate : String? = null,
    var source : Int? = 0,
    var user_rated : Int? = 0,
    var is_allow_cancel : Boolean? = false,
    var delivery_address: DelveryAddressModel? = DelveryAddressModel(),
    var pickup_address: PickUpAddressModel? = PickUpAddressModel(),
    var invoice: OrderInvoiceModel = OrderInvoiceModel(),
    var provider: ProviderModel? = ProviderModel(),
    var rating: UserOrderRating? = UserOrderRating()
) : Parcelable
