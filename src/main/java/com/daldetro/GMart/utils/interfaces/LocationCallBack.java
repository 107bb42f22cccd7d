package com.daldetro.GMart.utils.interfaces;

import android.location.Location;

/**
 * Callbacks of the location helpers in LocationUtils.
 */
public interface LocationCallBack {

    /**
     * Result of a last-known-location lookup. Exactly one method is called per lookup.
     */
    interface LastKnownLocation {
        /** A last known location exists. */
        void onSuccess(Location location);

        /** The lookup worked but no location is cached yet. */
        void onTaskFailed();

        /** The lookup failed; error is the exception text. */
        void onFailure(String error);
    }
}
