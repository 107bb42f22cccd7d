/*
 * Holds a provider's id, name parts, mobile number and picture, and flattens them into a Parcel
 * for passing between Android components. The write and read methods must agree on field order,
 * and the nullable id is written with a leading presence flag.
 */
package com.daldetro.GMart.ui.orderhistory.model

import android.os.Parcel
import android.os.Parcelable

data class ProviderModel(
    var id: Int? = 0,
    var first_name : String? = null,
    var last_name : String? = null,
    var mobile : String?= null,
    var picture : String? = null
):Parcelable{

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading flag marks whether the nullable id follows
        val id = this.id
        if (id == null) {
            // A null id writes only the 0 flag, so the stream has one Int fewer than when an id is
            // present.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(mobile)
        parcel.writeString(picture)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProviderModel> {
        override fun createFromParcel(parcel: Parcel): ProviderModel {
            // The flag is read first, and the id is read only when the flag is nonzero. For
            // example, id 7 is written as 1 then 7 and read back as 7, while a null id is written
            // as 0 alone and read back as null. The four strings may be null either way.
            return ProviderModel(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ProviderModel?> {
            return arrayOfNulls(size)
        }
    }


}
