/*
 * Serializes any object to a JSON string using a fresh Gson instance.
 */
package com.daldetro.GMart.utils

import com.google.gson.Gson

object GsonConverter {

  fun convertObjToString(myModel: Any): String {
    val gson = Gson()
    return gson.toJson(myModel)
  }
}
