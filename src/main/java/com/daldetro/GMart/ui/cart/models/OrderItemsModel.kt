/*
 * Holds one cart order line and lets Android pass it between components through a Parcel.
 * writeToParcel flattens the twelve fields in declaration order, and the CREATOR companion
 * rebuilds an instance by reading them back in exactly that order, so both sides must change
 * together. Nullable numbers travel as an int flag plus the value, while strings are written
 * directly.
 */
package com.daldetro.GMart.ui.cart.models

import android.os.Parcel
import android.os.Parcelable

data class OrderItemsModel(
    var item_name: String? = null,
    var item_price: Float? = 0.02f,
    var item_quantity: Int? = 0,
    var parent_store_item_id: Int? = 0,
    var order_quantity: Float? = 0.02f,
    var item_discount: Float? = 0.0f,
    var unit: String? = null,
    var itemImage: String? = null,
    var rms_item_id: String? = null,
    var rms_till_qunatity: String? = null,
    var non_gourmet: Int? = 0,
    var picture : String? = null,
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrderItemsModel> {
        override fun createFromParcel(parcel: Parcel): OrderItemsModel {
            // Arguments are positional and evaluated left to right, so each read consumes the
            // Parcel in the same sequence writeToParcel produced; a flag of 0 skips the value read
            // and yields null.
            return OrderItemsModel(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                if (parcel.readInt() == 0) null else parcel.readFloat(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        /**
         * Used by the framework when unparcelling arrays; slots stay null until filled.
         */
        override fun newArray(size: Int): Array<OrderItemsModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(item_name)
        // Nullable numbers are written as a presence flag followed by the value
        dest.writeInt(if (item_price == null) 0 else 1)
        // For example, a null price writes only the 0 flag, so the reader sees 0, never calls
        // readFloat, and later fields stay aligned.
        item_price?.let { dest.writeFloat(it) }
        dest.writeInt(if (item_quantity == null) 0 else 1)
        item_quantity?.let { dest.writeInt(it) }
        dest.writeInt(if (parent_store_item_id == null) 0 else 1)
        parent_store_item_id?.let { dest.writeInt(it) }
        dest.writeInt(if (order_quantity == null) 0 else 1)
        order_quantity?.let { dest.writeFloat(it) }
        dest.writeInt(if (item_discount == null) 0 else 1)
        item_discount?.let { dest.writeFloat(it) }
        dest.writeString(unit)
        dest.writeString(itemImage) // Handling itemImage as a string
        dest.writeString(rms_item_id)
        dest.writeString(rms_till_qunatity)
        dest.writeInt(if (non_gourmet == null) 0 else 1)
        non_gourmet?.let { dest.writeInt(it) }
        dest.writeString(picture)
    }
}
