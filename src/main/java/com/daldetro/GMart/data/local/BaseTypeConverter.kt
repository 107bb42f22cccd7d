/*
 * Lets Room store a Data value in a single column by converting it to and from JSON with Gson.
 */
package com.daldetro.GMart.data.local

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.daldetro.GMart.ui.onbording.models.Data

class BaseTypeConverter {

  @TypeConverter
  fun dataToString(user : Data): String {
    return Gson().toJson(user)
  }

  @TypeConverter
  fun stringToData(value: String): Data {
    return Gson().fromJson(value, Data::class.java)
  }
}
