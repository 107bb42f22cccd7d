package com.daldetro.GMart.utils;

import android.util.Log;

/**
 * The type Gourmet logger.
 */

public final class GourmetLogger {

    /**
     * This field is private and never assigned in this class. It therefore stays false, and every
     * method below returns without logging.
     */
    private static boolean canLog;


    /**
     * Info
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void i(String t, String msg) {
        // Only this overload skips a null message. The other String overloads pass msg straight to
        // Log.
        if (canLog && msg != null) {
            Log.i(t, msg);
        }
    }

    /**
     * Info
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void i(String t, int msg) {
        if (canLog) {
            // The number is converted with String.valueOf, so 42 is logged as "42".
            Log.i(t, String.valueOf(msg));
        }
    }

    /**
     * Info
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void i(String t, double msg) {
        if (canLog) {
            // A double is converted with String.valueOf, so 2.5 is logged as "2.5".
            Log.i(t, String.valueOf(msg));
        }
    }

    /**
     * Info
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void i(String t, boolean msg) {
        if (canLog) {
            Log.i(t, String.valueOf(msg));
        }
    }

    /**
     * Error
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void e(String t, String msg) {
        if (canLog) {
            Log.e(t, msg);
        }
    }

    /**
     * Error
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void e(String t, int msg) {
        if (canLog) {
            Log.e(t, String.valueOf(msg));
        }
    }

    /**
     * Error
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void e(String t, String msg, Throwable e) {
        if (canLog) {
            // Passes the throwable along so its stack trace is logged with the message.
            Log.e(t, msg, e);
        }
    }

    /**
     * Debug
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void d(String t, String msg) {
        if (canLog) {
            Log.d(t, msg);
        }
    }

    /**
     * Debug
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void d(String t, int msg) {
        if (canLog) {
            Log.d(t, String.valueOf(msg));
        }
    }

    /**
     * Warning
     *
     * @param t   Tag
     * @param msg Message
     */
    public static void w(String t, String msg) {
        if (canLog) {
            Log.w(t, msg);
        }
    }
}
