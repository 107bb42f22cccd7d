/*
 * Stand-in for the Places SDK place model (com.google.android.libraries.places.api.model.Place),
 * part of a Google service that cannot run here. Members are those the app calls: the field names
 * Place.Field.ID / NAME / LAT_LNG passed to the autocomplete intent, and getLatLng() / getName()
 * read from a chosen place. A place holds exactly the values it was built with; either may be null.
 */
package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

public final class Place {

    /** The kinds of place data a caller asks the autocomplete screen to return. */
    public enum Field {
        ID,
        NAME,
        LAT_LNG
    }

    private final String name;
    private final LatLng latLng;

    public Place(String name, LatLng latLng) {
        this.name = name;
        this.latLng = latLng;
    }

    public String getName() {
        return name;
    }

    public LatLng getLatLng() {
        return latLng;
    }
}
