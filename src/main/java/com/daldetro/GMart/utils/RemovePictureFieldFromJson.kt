package com.daldetro.GMart.utils

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.daldetro.GMart.ui.auth.models.signupmodel.SignupModel

fun removePictureFieldFromJson(signupModel: SignupModel): JsonObject {
    val gson = Gson()
    // Gson already omits null fields, so this removal mainly drops an empty "picture" string.
    val modelJson = gson.toJsonTree(signupModel) as JsonObject

    // Remove the 'picture' key if it's null or empty
    if (signupModel.picture.isNullOrEmpty()) {
        modelJson.remove("picture")
    }
    return modelJson
}
