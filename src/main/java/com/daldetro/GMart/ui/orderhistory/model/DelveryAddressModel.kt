/*
 * Carries a delivery address with its coordinates and contact fields, and turns it into a Parcel
 * and back. writeToParcel and createFromParcel must handle the fields in the same order. Each
 * nullable coordinate is preceded by an int flag: 0 for null, or 1 followed by the double.
 */
package com.daldetro.GMart.ui.orderhistory.model

import android.os.Parcel
import android.os.Parcelable

data class DelveryAddressModel(
    var latitude: Double? = 0.0,
    var longitude: Double? = 0.0,
    var map_address: String? = "",
    var user_address: String? = "",
    var user_name: String? = "",
    var mobile: String? = "",
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DelveryAddressModel> {
        override fun createFromParcel(parcel: Parcel) = DelveryAddressModel(
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, // latitude
            parcel.readInt().let { if (it == 0) null else parcel.readDouble() }, // longitude
            parcel.readString(), // map_address
            parcel.readString(), // user_address
            parcel.readString(),
            parcel.readString(),
        )

        /**
         * Creates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<DelveryAddressModel?> = arrayOfNulls(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            // A latitude of 41.0 writes 1 and then 41.0; a null latitude writes only 0, which
            // matches the reader.
            latitude?.let { writeInt(1); writeDouble(it) }
                ?: writeInt(0)

            longitude?.let { writeInt(1); writeDouble(it) }
                ?: writeInt(0)

            writeString(map_address)
            writeString(user_address)
            writeString(user_name)
            writeString(mobile)
        }
    }
}
