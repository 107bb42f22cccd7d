package com.daldetro.GMart.ui.auth.models.signupmodel

import android.os.Parcel
import android.os.Parcelable

/**
 * The sign-up form, sent as JSON (field names are the server's) first to user/send-otp with type
 * "signup" and then, with otp and city_id filled in, to user/signup. SignUpActivity builds it
 * empty and fills it in; it travels to OTPActivity as the "signUpData" extra.
 *
 * picture is a web URL after a social login, or a base64 data string when picture_type is
 * "base64". login_by is "MANUAL", "GOOGLE" or "FACEBOOK"; the social_unique_* fields are set only
 * for the social logins. dob_year 0 means no year was given.
 */
data class SignupModel(
    var first_name: String? = "",
    var last_name: String? = "",
    var email: String? = "",
    var mobile: String? = "",
    var password: String? = "",
    var picture: String? = "",
    var picture_type: String = "",
    var gender: String = "",
    var dob_day: Int = 0,
    var dob_month: Int = 0,
    var dob_year: Int = 0,
    var referral_code: String = "",
    var device_type: String = "",
    var device_id: String = "",
    var device_token: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var login_by: String = "",
    var social_unique_id: String = "",
    var social_unique_token: String = "",
    var type: String = "",
    var otp: Int = 0,
    var city_id: Int = 0
) : Parcelable {

    // The write order is the read order in the Creator; Parcel keeps no field names.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(first_name)
        parcel.writeString(last_name)
        parcel.writeString(email)
        parcel.writeString(mobile)
        parcel.writeString(password)
        parcel.writeString(picture)
        parcel.writeString(picture_type)
        parcel.writeString(gender)
        parcel.writeInt(dob_day)
        parcel.writeInt(dob_month)
        parcel.writeInt(dob_year)
        parcel.writeString(referral_code)
        parcel.writeString(device_type)
        parcel.writeString(device_id)
        parcel.writeString(device_token)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        parcel.writeString(login_by)
        parcel.writeString(social_unique_id)
        parcel.writeString(social_unique_token)
        parcel.writeString(type)
        parcel.writeInt(otp)
        parcel.writeInt(city_id)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SignupModel> {
        override fun createFromParcel(parcel: Parcel): SignupModel {
            // The non-null strings can still come back null when a Java caller set them to null
            // before writing; they are read back as "".
            return SignupModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readDouble(),
                parcel.readDouble(),
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readString() ?: "",
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SignupModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SignupModel> = Creator()
    }
}
