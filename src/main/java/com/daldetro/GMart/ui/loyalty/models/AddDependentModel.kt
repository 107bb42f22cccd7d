/*
 * Request body that describes a dependent to add by mobile number.
 */
package com.daldetro.GMart.ui.loyalty.models

data class AddDependentModel(
    val dependent_mobile: String,
    val type: String,
    val title: String?,
    val relation: String?
)
