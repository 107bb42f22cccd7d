/*
 * Matches clickAddFavouriteA, passing this click on to the activity's addedToFavoutite.
 */
package com.daldetro.GMart.ui.home.screens

fun ProductsDetailsActivity.clickAddFavouriteB() {
    // add favourite
    addedToFavoutite()
}
