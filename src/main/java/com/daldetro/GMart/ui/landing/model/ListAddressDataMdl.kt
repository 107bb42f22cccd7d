package com.daldetro.GMart.ui.landing.model

import android.os.Parcel
import android.os.Parcelable

/**
 * One saved delivery address of the user, as user/addresses and user/address/add return it.
 * address_type is "Home", "Work" or "Other"; map_address is the geocoded text of the map pin and
 * user_address the text the user confirmed. It is Parcelable so a list can go to
 * DashboardActivity ("address_list") and one address to AddAddressActivity ("Address").
 */
data class ListAddressDataMdl(
    var id: Int = 0,
    var user_address: String = "",
    var address_type: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var map_address: String? = "",
    var title: String? = ""
) : Parcelable {

    // The write order is the read order in the Creator; Parcel keeps no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(user_address)
        parcel.writeString(address_type)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(map_address)
        parcel.writeString(title)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ListAddressDataMdl> {
        override fun createFromParcel(parcel: Parcel): ListAddressDataMdl {
            return ListAddressDataMdl(
                parcel.readInt(),
                // Gson can leave user_address null when the server sends null; it comes back "".
                parcel.readString() ?: "",
                parcel.readString(),
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ListAddressDataMdl?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListAddressDataMdl> = Creator()
    }
}
