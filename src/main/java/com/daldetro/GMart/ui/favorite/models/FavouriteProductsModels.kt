/*
 * Stores a favourite product as a Room table row and lets it travel in a Parcel. writeToParcel
 * writes the fields in constructor order, and Creator reads them back in that same order, so both
 * must change together.
 */
package com.daldetro.GMart.ui.favorite.models

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Room uses itemId, not id, as the primary key, so two products with the same itemId cannot be
 * stored as separate rows.
 */
@Entity(tableName = "favourite_products")
data class FavouriteProductsModels(
    var id: Int = 0,
    var itemName: String? = "",
    @PrimaryKey
    var itemId: Int = 0,
    var store_id: Int = 0,
    var item_discount: Float = 0.0f,
    var itemImage: String? = "",
    var itemPrice: Float = 0f,
    var itemDiscountedPrice: Float = 0f,
    var itemQty: Int = 0,
    var status: Int = 0,
    var itemDescription: String? = "",
    var isFavourite: Boolean? = false
):Parcelable
{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(itemName)
        parcel.writeInt(itemId)
        parcel.writeInt(store_id)
        parcel.writeFloat(item_discount)
        parcel.writeString(itemImage)
        parcel.writeFloat(itemPrice)
        parcel.writeFloat(itemDiscountedPrice)
        parcel.writeInt(itemQty)
        parcel.writeInt(status)
        parcel.writeString(itemDescription)
        // Nullable flag: a presence marker, then the value itself
        val favourite = isFavourite
        // A null flag writes only 0, true writes 1 then 1, and false writes 1 then 0, so the
        // reader can restore all three states.
        if (favourite == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (favourite) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FavouriteProductsModels> {
        override fun createFromParcel(parcel: Parcel): FavouriteProductsModels {
            // Each value is read by position. The final argument reads the presence marker first
            // and reads the flag only when that marker is non-zero.
            return FavouriteProductsModels(
                parcel.readInt(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readFloat(),
                parcel.readString(),
                parcel.readFloat(),
                parcel.readFloat(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<FavouriteProductsModels?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FavouriteProductsModels> = Creator()
    }
}
