/*
 * Reply to an add-dependent request, with a status flag, a message and a Data record.
 */
package com.daldetro.GMart.ui.loyalty.models

data class AddDependentResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
