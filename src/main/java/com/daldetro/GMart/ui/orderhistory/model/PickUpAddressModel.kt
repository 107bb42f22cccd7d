/*
 * Holds a store's pickup contact number, name, location text and coordinates, and flattens them
 * into a Parcel for passing between Android components. writeToParcel and CREATOR.createFromParcel
 * must keep the same field order, because a Parcel stores values by position, not by name.
 */
package com.daldetro.GMart.ui.orderhistory.model

import android.os.Parcel
import android.os.Parcelable

data class PickUpAddressModel(
    var contact_number :String = "",
    var store_name : String = "",
    var store_location : String = "",
    var latitude : Double = 0.00,
    var longitude : Double = 0.00
):Parcelable{

    /**
     * Writes three strings and then two doubles; reordering any line here without doing the same
     * in createFromParcel would read values into the wrong fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contact_number)
        parcel.writeString(store_name)
        parcel.writeString(store_location)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PickUpAddressModel> {
        override fun createFromParcel(parcel: Parcel): PickUpAddressModel {
            // The non-null assertions hold because writeToParcel always writes the three
            // non-nullable String fields.
            return PickUpAddressModel(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readDouble(),
                parcel.readDouble()
            )
        }

        override fun newArray(size: Int): Array<PickUpAddressModel?> {
            return arrayOfNulls(size)
        }
    }

}
