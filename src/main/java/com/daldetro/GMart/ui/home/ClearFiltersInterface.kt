/*
 * Declares a one-method contract that implementing classes fulfil to reset their filters.
 */
package com.daldetro.GMart.ui.home

interface ClearFiltersInterface {
    fun clearFilters()
}
