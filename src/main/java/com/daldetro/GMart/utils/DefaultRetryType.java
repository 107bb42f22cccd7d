/*
 * Defines three constants, DEFAULT, PICTURE and AUTH, that select a retry type.
 */
package com.daldetro.GMart.utils;

public enum DefaultRetryType {
        DEFAULT,
        PICTURE,
        AUTH

}
