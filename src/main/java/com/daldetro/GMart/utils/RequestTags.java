/*
 * Lists constants named after app requests, starting with BASE: version check, sign-up and login,
 * OTP and password reset, address and dependent edits, referrals, products, delivery, checkout,
 * card payment, orders, profile, loyalty points, cancellation, ratings, logout and user deletion.
 * Reordering them changes their ordinal values.
 */
package com.daldetro.GMart.utils;

/**
 * The enum Request tags.
 */
public enum RequestTags {
    BASE,
    VERIFY_VERSION,
    SIGN_UP,
    LOGIN,
    REQUEST_OTP,
    VERIFY_OTP,
    RESET_PASSWORD,

    VERIFY_OTP_FORGET_PASSWORD,

    VERIFY_FORGET_CHANGE_PASSWORD,
    ADD_ADDRESS,
    GET_ADDRESS,
    GET_DEPENDENTS,
    ADD_DEPENDENTS,
    DELETE_DEPENDENTS,
    GET_REFERRALS,
    EDIT_ADDRESS,
    DELETE_ADDRESS,

    GET_PRODUCT_LIST,
    DELIVERY_REQUEST,
    CHECKOUT_REQUEST,
    CARD_PAYMENT_REQUEST,
    ORDER_HISTRY,
    ORDER_DETAILS,
    USER_PROFILE,
    UPDATE_PROFILE,
    LOYALITY_POINTS,
    CANCEL_ORDER_REASON,
    CANCEL_ORDER,
    GNN_SHOWS_LIST,
    RATING_REVIEWS,
    LOGOUT,
    DELETE_USER


}
