/*
 * Holds a delete-account reply: an empty Data payload, a message and a status flag.
 */
package com.daldetro.GMart.ui.auth.models.delete

data class DeleteAccountResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
