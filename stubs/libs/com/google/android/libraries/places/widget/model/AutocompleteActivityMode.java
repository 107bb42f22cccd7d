/*
 * Stand-in for the Places SDK autocomplete display mode
 * (com.google.android.libraries.places.widget.model.AutocompleteActivityMode), part of a Google
 * service that cannot run here. Only the mode the app uses, OVERLAY, is declared.
 */
package com.google.android.libraries.places.widget.model;

public enum AutocompleteActivityMode {
    OVERLAY
}
