package com.daldetro.GMart.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's key-value store: session, selected address, base data from the BASE call, the
 * selected store and its limits, and a few one-shot flags. Every instance reads and writes the
 * same preferences file, so a value saved through one instance is seen at once by every other.
 *
 * Each value lives under exactly one key. Where a getter takes the key as an argument, callers
 * pass the same constant that the matching setter writes under (for example
 * Constants.BAKERY_SLUG for the category slug). Unset strings read as "" and unset
 * numbers as 0, except where a method says otherwise.
 *
 * Written in Java on purpose: Kotlin callers use both the getter form ({@code getStoreId()}) and
 * the property form ({@code storeId}, {@code orderPlaced = true}) of the same value.
 */
public class SharedPreferenceManager {

    private static final String PREFERENCES_FILE = "GFoodsPreferences";

    // Keys that have no constant in Constants.
    private static final String KEY_FCM_TOKEN = Constants.INSTANCE.getDEVICE_ID();
    private static final String KEY_IS_OPEN_STATUS = "isOpenStatus";
    private static final String KEY_REFERRER_CODE = "ReferrerCode";
    private static final String KEY_REFERRER_USED = "ReferrerUsed";
    private static final String KEY_ORDER_PLACED = "isOrderPlaced";
    private static final String KEY_LAST_ACTIVE_FRAGMENT = "LastActiveFragment";
    private static final String KEY_CUSTOMER_TYPE = "CustomerType";
    private static final String KEY_SHOWS_URL = "ShowsUrl";

    private final SharedPreferences preferences;

    public SharedPreferenceManager(Context context) {
        // The application context is kept, not the caller's, so a long-lived holder such as
        // VolleyManager does not keep an Activity alive.
        Context appContext = context.getApplicationContext();
        preferences = (appContext != null ? appContext : context)
                .getSharedPreferences(PREFERENCES_FILE, Context.MODE_PRIVATE);
    }

    // ---------------------------------------------------------------- login and user

    public void saveLoginStatus(boolean isLoggedIn) {
        preferences.edit().putBoolean(Constants.ISLOGIN, isLoggedIn).apply();
    }

    public boolean checkLoginStatus() {
        return preferences.getBoolean(Constants.ISLOGIN, false);
    }

    /**
     * Stores the signed-in user as JSON under {@code key} ("user_obj").
     */
    public void saveUserObj(String key, String userJson) {
        preferences.edit().putString(key, userJson).apply();
    }

    /**
     * The signed-in user as JSON, or null when no user is stored.
     */
    public String getUserObj() {
        return preferences.getString(Constants.USEROBJ, null);
    }

    public void deleteUserObj(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Stores the bearer token under {@code key} ("AuthToken"); "" clears it.
     */
    public void saveAuthorizationToken(String key, String token) {
        preferences.edit().putString(key, token).apply();
    }

    public String getAuthorizationToken(String key) {
        return preferences.getString(key, "");
    }

    /**
     * Removes every stored value, as after account deletion.
     */
    public void clearAllAppData() {
        preferences.edit().clear().apply();
    }

    // ---------------------------------------------------------------- address and location

    public void saveDeliveryAddress(String address) {
        preferences.edit().putString(Constants.INSTANCE.getDELIVERY_ADDRESS(), address).apply();
    }

    /**
     * The selected delivery address text, or "" when none is selected.
     */
    public String getDeliveryAddress() {
        String address = preferences.getString(Constants.INSTANCE.getDELIVERY_ADDRESS(), "");
        return address != null ? address : "";
    }

    public void saveAddressId(int addressId) {
        preferences.edit().putInt(Constants.INSTANCE.getADDRESS_ID(), addressId).apply();
    }

    public int getAddressId() {
        return preferences.getInt(Constants.INSTANCE.getADDRESS_ID(), 0);
    }

    public void saveDeliveryLatitude(float latitude) {
        preferences.edit().putFloat(Constants.INSTANCE.getDELIVERY_LATITUDE(), latitude).apply();
    }

    /**
     * @param key Constants.DELIVERY_LATITUDE, the key saveDeliveryLatitude writes under
     * @return the stored latitude, 0f when none is stored
     */
    public float getDeliveryLatitude(String key) {
        return preferences.getFloat(key, 0f);
    }

    public void saveDeliveryLongitude(float longitude) {
        preferences.edit().putFloat(Constants.INSTANCE.getDELIVERY_LONGITUDE(), longitude).apply();
    }

    /**
     * @param key Constants.DELIVERY_LONGITUDE, the key saveDeliveryLongitude writes under
     * @return the stored longitude, 0f when none is stored
     */
    public float getDeliveryLongitude(String key) {
        return preferences.getFloat(key, 0f);
    }

    // ---------------------------------------------------------------- base data and app config

    public void saveFCMToken(String token) {
        preferences.edit().putString(KEY_FCM_TOKEN, token).apply();
    }

    /**
     * The Firebase messaging token, or "" before one has been received.
     */
    public String getFCMToken() {
        return preferences.getString(KEY_FCM_TOKEN, "");
    }

    /**
     * Stores the API host of the selected store type, without a trailing slash and without
     * "/api" (Config appends "/api/v2/").
     */
    public void setBaseUrl(String baseUrl) {
        preferences.edit().putString(Constants.GFOODS_URL, baseUrl).apply();
    }

    /**
     * The stored API host, or "" when none is stored (Config then uses its fixed host).
     */
    public String getBaseUrl() {
        String baseUrl = preferences.getString(Constants.GFOODS_URL, "");
        return baseUrl != null ? baseUrl : "";
    }

    /**
     * The address of the TV tab's shows list; its fixed address when none is stored.
     */
    public String getShowsUrl() {
        return preferences.getString(KEY_SHOWS_URL, "https://shows.example/api/shows");
    }

    public void setShowsUrl(String showsUrl) {
        preferences.edit().putString(KEY_SHOWS_URL, showsUrl).apply();
    }

    /**
     * Stores the slug of the selected store type; getCategorySlug(Constants.BAKERY_SLUG) reads it.
     */
    public void saveCategorySlug(String categorySlug) {
        preferences.edit().putString(Constants.INSTANCE.getBAKERY_SLUG(), categorySlug).apply();
    }

    public String getCategorySlug(String key) {
        return preferences.getString(key, "");
    }

    public void saveRestaurantSlug(String key, String restaurantSlug) {
        preferences.edit().putString(key, restaurantSlug).apply();
    }

    public void saveGoogleMapKey(String googleMapKey) {
        preferences.edit().putString(Constants.INSTANCE.getGOOGLE_MAP_KEY(), googleMapKey).apply();
    }

    /**
     * Stores the data object of the BASE reply as JSON.
     */
    public void saveBakeryRestaurantObj(String baseDataJson) {
        preferences.edit().putString(Constants.INSTANCE.getBASE_API_DATA(), baseDataJson).apply();
    }

    /**
     * The data object of the last BASE reply as JSON, or "" when none is stored.
     */
    public String getBakeryRestaurantObj() {
        String baseData = preferences.getString(Constants.INSTANCE.getBASE_API_DATA(), "");
        return baseData != null ? baseData : "";
    }

    /**
     * Marks that the app was opened through a deep link.
     */
    public void saveIsOpenStatus(boolean isOpen) {
        preferences.edit().putBoolean(KEY_IS_OPEN_STATUS, isOpen).apply();
    }

    /**
     * True until saveFirstTimeAppRunStatus(key, false) has been called.
     */
    public Boolean isFirstTimeAppRun(String key) {
        return preferences.getBoolean(key, true);
    }

    public void saveFirstTimeAppRunStatus(String key, boolean isFirstTime) {
        preferences.edit().putBoolean(key, isFirstTime).apply();
    }

    // ---------------------------------------------------------------- install referrer

    /**
     * Stores the item code that came with the install referrer.
     */
    public void savedReferrerCode(String referrerCode) {
        preferences.edit().putString(KEY_REFERRER_CODE, referrerCode).apply();
    }

    /**
     * The stored referrer item code, or null when none was ever stored.
     */
    public String getSavedReferrerCode() {
        return preferences.getString(KEY_REFERRER_CODE, null);
    }

    public void markReferrerUsed(boolean isUsed) {
        preferences.edit().putBoolean(KEY_REFERRER_USED, isUsed).apply();
    }

    public boolean isReferrerUsed() {
        return preferences.getBoolean(KEY_REFERRER_USED, false);
    }

    // ---------------------------------------------------------------- store mode and store data

    public void setRestaurantSelection(boolean isRestaurantSelected) {
        preferences.edit().putBoolean(Constants.IS_RESTAURANT, isRestaurantSelected).apply();
    }

    /**
     * True when the restaurant is the selected store type, false for the bakery (the default).
     */
    public boolean IsRestaurant() {
        return preferences.getBoolean(Constants.IS_RESTAURANT, false);
    }

    /**
     * Stores the cart total from which delivery is free.
     */
    public void setMinimumOrderDeliveryLimit(int limit) {
        preferences.edit().putInt(Constants.INSTANCE.getORDER_DELIVERY_LIMIT(), limit).apply();
    }

    public int getMinimumDeliveryLimit() {
        return preferences.getInt(Constants.INSTANCE.getORDER_DELIVERY_LIMIT(), 0);
    }

    /**
     * Stores the smallest cart total accepted for a cash order.
     */
    public void setCashOrderLimit(int limit) {
        preferences.edit().putInt(Constants.INSTANCE.getCASH_ORDER_LIMIT(), limit).apply();
    }

    public int getCashOrderLimit() {
        return preferences.getInt(Constants.INSTANCE.getCASH_ORDER_LIMIT(), 0);
    }

    /**
     * Stores the smallest total accepted for a card payment.
     */
    public void setCardOrderLimit(int limit) {
        preferences.edit().putInt(Constants.INSTANCE.getCARD_ORDER_LIMIT(), limit).apply();
    }

    public int getCardOrderLimit() {
        return preferences.getInt(Constants.INSTANCE.getCARD_ORDER_LIMIT(), 0);
    }

    /**
     * Stores the store's is_card value: 1 when card payment is offered.
     */
    public void saveCardStatus(int isCard) {
        preferences.edit().putInt(Constants.INSTANCE.getIS_CARD_ACTIVE(), isCard).apply();
    }

    /**
     * 1 when the store takes card payments, 0 otherwise.
     */
    public int isCardActive() {
        return preferences.getInt(Constants.INSTANCE.getIS_CARD_ACTIVE(), 0);
    }

    public void saveOrderId(int orderId) {
        preferences.edit().putInt(Constants.INSTANCE.getORDER_ID(), orderId).apply();
    }

    public int getOrderId() {
        return preferences.getInt(Constants.INSTANCE.getORDER_ID(), 0);
    }

    /**
     * Stores the id of the order in progress, 0 when there is none.
     */
    public void saveOrderInProgressId(int orderId) {
        preferences.edit().putInt(Constants.INSTANCE.getUSER_ORDER_ID(), orderId).apply();
    }

    public void saveStoreName(String key, String storeName) {
        preferences.edit().putString(key, storeName).apply();
    }

    public void saveStoreLocation(String key, String storeLocation) {
        preferences.edit().putString(key, storeLocation).apply();
    }

    public void saveStoreId(int storeId) {
        preferences.edit().putInt(Constants.INSTANCE.getSTORE_ID(), storeId).apply();
    }

    /**
     * The id of the store the products were last loaded from, 0 when none.
     */
    public int getStoreId() {
        return preferences.getInt(Constants.INSTANCE.getSTORE_ID(), 0);
    }

    public void saveRmsShopId(int rmsShopId) {
        preferences.edit().putInt(Constants.INSTANCE.getRMS_SHOP_ID(), rmsShopId).apply();
    }

    public int getRmsShopId() {
        return preferences.getInt(Constants.INSTANCE.getRMS_SHOP_ID(), 0);
    }

    public void saveStoreOpen(boolean isOpen) {
        preferences.edit().putBoolean(Constants.INSTANCE.getISSTORE_OPEN(), isOpen).apply();
    }

    // ---------------------------------------------------------------- orders

    /**
     * One-shot flag set when an order has been placed; the dashboard clears it and reloads.
     */
    public void setOrderPlaced(boolean isOrderPlaced) {
        preferences.edit().putBoolean(KEY_ORDER_PLACED, isOrderPlaced).apply();
    }

    /**
     * Getter of the Kotlin property {@code orderPlaced}; same value as IsOrderPlaced().
     */
    public boolean getOrderPlaced() {
        return preferences.getBoolean(KEY_ORDER_PLACED, false);
    }

    public boolean IsOrderPlaced() {
        return getOrderPlaced();
    }

    public void saveOrderRefId(String orderRefId) {
        preferences.edit().putString(Constants.INSTANCE.getORDER_REF_ID(), orderRefId).apply();
    }

    // ---------------------------------------------------------------- UI state

    /**
     * Stores how many times the location permission was denied.
     */
    public void savePermissionCount(int count) {
        preferences.edit().putInt(Constants.INSTANCE.getPERMISSION_REQUEST_COUNT(), count).apply();
    }

    public int getPermissionCount() {
        return preferences.getInt(Constants.INSTANCE.getPERMISSION_REQUEST_COUNT(), 0);
    }

    public void saveLastActiveFragment(String fragmentTag) {
        preferences.edit().putString(KEY_LAST_ACTIVE_FRAGMENT, fragmentTag).apply();
    }

    /**
     * Stores the loyalty customer type ("Loyalty Customer", "Employee Discount", ...).
     */
    public void saveCustomerType(String customerType) {
        preferences.edit().putString(KEY_CUSTOMER_TYPE, customerType).apply();
    }

    /**
     * The loyalty customer type, or "" before the loyalty data has been loaded.
     */
    public String getCustomerType() {
        return preferences.getString(KEY_CUSTOMER_TYPE, "");
    }
}
