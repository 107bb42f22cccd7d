package com.daldetro.GMart.utils

import android.content.Context
import android.graphics.Bitmap
import com.google.i18n.phonenumbers.NumberParseException
import com.google.i18n.phonenumbers.PhoneNumberUtil
import com.google.i18n.phonenumbers.Phonenumber
import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ConstantFunctions {

    // Function to validate mobile number using regex
    fun isMobileNumberValid(number: String): Boolean {
        // E.164 shape: '+', a non-zero first digit, 2 to 15 digits in total. "+12" passes; "+0123"
        // and "0123" fail.
        val regex = "^\\+[1-9]\\d{1,14}$".toRegex()
        return number.matches(regex)
    }

    // this method will claim the phone number is valid or NOT
    fun isPhoneNumberValid(phoneNumber: String?, countryCode: String?): Boolean {
        //NOTE: this should probably be a member variable to avoid
        //unnecessary recreations.
        val phoneUtil : PhoneNumberUtil = PhoneNumberUtil.getInstance();
        try {
            // countryCode is a region code used when the number has no leading '+'; a parse
            // failure returns false.
            val numberProto : Phonenumber.PhoneNumber = phoneUtil.parse(phoneNumber, countryCode);
            return phoneUtil.isValidNumber(numberProto);
        } catch (e : NumberParseException) {
            System.err.println("NumberParseException was thrown: " + e.toString());
        }
        return false;
    }

    fun bitmapToFile(bitmap: Bitmap, fileName: String, context: Context): File {
        val file = File(context.filesDir, fileName)
        try {
            val fos = FileOutputStream(file)
            // Overwrites any file of that name in filesDir; on IOException the File is still
            // returned, possibly empty or partly written.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)
            fos.flush()
            fos.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return file
    }


}
