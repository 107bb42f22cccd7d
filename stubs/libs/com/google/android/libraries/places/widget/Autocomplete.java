/*
 * Stand-in for the Places SDK autocomplete widget (com.google.android.libraries.places.widget.
 * Autocomplete), a Google service that cannot run here. Members are those the app calls:
 * new IntentBuilder(mode, fields).build(context) and getPlaceFromIntent(intent).
 *
 * build() returns a plain Intent with the action "com.google.android.libraries.places.widget.
 * AUTOCOMPLETE" that carries the mode (extra "places/mode", the enum name) and the requested fields
 * (extra "places/fields", their names). No activity of this build answers it, so a caller that
 * launches it for a result gets nothing back unless something (for example a test) returns one.
 * getPlaceFromIntent reads the chosen place back from a result intent's extras: "places/name" (a
 * string) and "places/lat" / "places/lng" (doubles; the place has no LatLng unless both are there).
 */
package com.google.android.libraries.places.widget;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.google.android.libraries.places.widget.model.AutocompleteActivityMode;

import java.util.ArrayList;
import java.util.List;

public final class Autocomplete {

    private static final String ACTION_AUTOCOMPLETE =
            "com.google.android.libraries.places.widget.AUTOCOMPLETE";
    private static final String EXTRA_MODE = "places/mode";
    private static final String EXTRA_FIELDS = "places/fields";
    private static final String EXTRA_NAME = "places/name";
    private static final String EXTRA_LAT = "places/lat";
    private static final String EXTRA_LNG = "places/lng";

    private Autocomplete() {
    }

    /** Reads the place a result intent carries; values missing from the extras stay null. */
    public static Place getPlaceFromIntent(Intent intent) {
        LatLng latLng = null;
        if (intent.hasExtra(EXTRA_LAT) && intent.hasExtra(EXTRA_LNG)) {
            latLng = new LatLng(intent.getDoubleExtra(EXTRA_LAT, 0.0),
                    intent.getDoubleExtra(EXTRA_LNG, 0.0));
        }
        return new Place(intent.getStringExtra(EXTRA_NAME), latLng);
    }

    /** Builds the intent that asks for a place, carrying the display mode and wanted fields. */
    public static final class IntentBuilder {

        private final AutocompleteActivityMode mode;
        private final List<Place.Field> fields;

        public IntentBuilder(AutocompleteActivityMode mode, List<Place.Field> fields) {
            this.mode = mode;
            this.fields = new ArrayList<>(fields);
        }

        public Intent build(Context context) {
            ArrayList<String> fieldNames = new ArrayList<>();
            for (Place.Field field : fields) {
                fieldNames.add(field.name());
            }
            Intent intent = new Intent(ACTION_AUTOCOMPLETE);
            intent.putExtra(EXTRA_MODE, mode.name());
            intent.putStringArrayListExtra(EXTRA_FIELDS, fieldNames);
            return intent;
        }
    }
}
