/*
 * Stand-in for the image slider library (com.smarteist.autoimageslider), which no reachable
 * registry serves. Written from this app's call sites only: the page-indicator animation that
 * SliderView.setIndicatorAnimation takes. The app uses DROP (the dot of the newly selected page
 * drops into place); SliderView applies it.
 */
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    DROP
}
