/*
 * Holds a user's rating of an order: its id, request and user ids, provider and store scores, and
 * an optional comment. It flattens these into a Parcel so they can be passed between Android
 * components, and reading them back depends on the same positional field order.
 */
package com.daldetro.GMart.ui.orderhistory.model

import android.os.Parcel
import android.os.Parcelable

data class UserOrderRating(
    var id : Long = 0,
    var request_id : Long = 0,
    var user_id : Long = 0,
    var provider_rating : Long = 0,
    var store_rating : Long = 0,
    var user_comment : String? = null
):Parcelable{

    /**
     * Five Longs come before the comment string, and createFromParcel reads them back in this
     * order, so adding or moving a field means changing both methods together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(request_id)
        parcel.writeLong(user_id)
        parcel.writeLong(provider_rating)
        parcel.writeLong(store_rating)
        parcel.writeString(user_comment)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserOrderRating> {
        override fun createFromParcel(parcel: Parcel): UserOrderRating {
            // user_comment is nullable, so readString is passed through without a non-null
            // assertion.
            return UserOrderRating(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<UserOrderRating?> {
            return arrayOfNulls(size)
        }
    }

}
