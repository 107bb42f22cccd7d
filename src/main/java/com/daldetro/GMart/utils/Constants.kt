/*
 * Gathers shared string keys, request codes, a base address and status values in one singleton
 * object, so callers refer to a named constant instead of repeating the literal. Entries marked
 * const are compile-time constants; the rest are plain read-only properties that hold the same
 * kinds of values.
 */
package com.daldetro.GMart.utils

object Constants {
    const val AUTHORIZATION_TOKEN = "AuthToken"
    const val USEROBJ ="user_obj"

    const val API_VERSION ="v2"

    const val SCHEMA = "api"
    /**
     * Equal to the request code 100 that Permissions passes to startResolutionForResult, so a
     * result handler can compare against this name instead of the bare number.
     */
    const val PERMISSION_CALLBACK_CONSTANT = 100

    /**
     * Distinct from 100 so results of the notification permission request can be told apart from
     * the location settings result.
     */
    const val NOTIFICATION_PERMISSION_REQUEST_CODE = 1002

    const val LOYALTY_POINT_VISIBILITY ="loyalty_point_visibility"
    const val IS_RESTAURANT ="isRestaurant"
    const val ISLOGIN ="is_login"
    val SIGNUPOBJ ="signup_obj"


    const val DEBIT_CREDIT_CARD_PAYMENT = 2024

    val SALT_KEY ="MQ=="
    val salt_key = "salt_key"
    val mobile = "mobile"
    val password = "password"
    val is_first_time_app_run = "is_first_time"
     val BASE_URL = "https://v2devapi.grocery.example/api/"

    val GOOGLE_MAP_KEY = "GoogleMapKey"
    val DELIVERY_ADDRESS = "DeliveryAddress"
    val BASE_API_DATA = "BaseApiData"
    val ADDRESS_ID = "AddressId"
    val ORDER_ID = "OrderId"
    val PERMISSION_REQUEST_COUNT ="PermissionRequestCount"
    val CASH_ORDER_LIMIT = "CashOrderLimit"
    val ORDER_DELIVERY_LIMIT = "OrderDeliveryLimit"
    val CARD_ORDER_LIMIT = "CardOrderLimit"
    val USER_ORDER_ID = "UserOrderId"
    val ISSTORE_NAME = "isStoreName"
    val STORE_ID = "StoreId"
    val RMS_SHOP_ID = "RmsShopId"
    val ORDER_REF_ID = "OrderRefId"
    val ISSTORE_OPEN = "isStoreOpen"
    val IS_CARD_ACTIVE = "isCardActive"
    val ISSTORE_LOCATION = "isStoreLocation"
    val DEVICE_ID = "DeviceId"
    val PAYMENT_METHOD = "PaymentMethod"
    val BAKERY_SLUG = "BakerySlug"
    val RESTAURANT_SLUG = "RestaurantSlug"
    val DELIVERY_LATITUDE = "DeliveryLatitude"
    val DELIVERY_LONGITUDE = "DeliveryLongitude"
    const val GFOODS_URL = "GFoods_url"


    val SUCCESS = "success"

    /**
     * Standard HTTP success code; INTERNAL_SERVER_ERROR below is the standard HTTP server-error
     * code.
     */
    val STATUS_OK = 200

    val STATUS = true

    val INTERNAL_SERVER_ERROR = 500


}
