/*
 * Version-check result with update, forced-update and transfer flags, plus the transfer message
 * and link.
 */
package com.daldetro.GMart.ui.onbording.models

data class VerifyVersion(
    val is_updated: Boolean,
    val is_forcefully: Boolean,
    val is_transfer_required: Boolean,
    val transfer_message: String,
    val transfer_link: String,
)
