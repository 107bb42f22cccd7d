/*
 * Stand-in for the image slider library (com.smarteist.autoimageslider), which no reachable
 * registry serves. Written from this app's call sites only: the page transition that
 * SliderView.setSliderTransformAnimation takes. The app uses FADETRANSFORMATION (pages stay in
 * place and cross-fade); SliderView applies it.
 */
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    FADETRANSFORMATION
}
