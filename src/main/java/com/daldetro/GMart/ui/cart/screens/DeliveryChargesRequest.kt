/*
 * Serializes the activity's deliveryModel to JSON through Gson and sends it to the
 * "user/delivery/charges" endpoint, passing the activity and the DELIVERY_REQUEST tag so the reply
 * can be matched.
 */
package com.daldetro.GMart.ui.cart.screens

import com.daldetro.GMart.network.VolleyManager
import com.daldetro.GMart.utils.GsonConverter
import com.daldetro.GMart.utils.RequestTags

import org.json.JSONObject

internal class DeliveryChargesRequest(
    private val activity: CheckoutActivity
) {
    fun update() {
        // Method 1 is a POST request
        VolleyManager.getInstance(activity).sendApiCall(
            JSONObject(
                GsonConverter.convertObjToString(
                    activity.deliveryModel
                )
            ),
            "user/delivery/charges", 1, activity, RequestTags.DELIVERY_REQUEST
        )
    }
}
