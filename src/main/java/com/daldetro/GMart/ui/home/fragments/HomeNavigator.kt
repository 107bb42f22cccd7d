/*
 * Declares a single callback for loading the home page transaction.
 */
package com.daldetro.GMart.ui.home.fragments

interface HomeNavigator {
    fun loadHomePageTransaction()
}
