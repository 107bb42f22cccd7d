/*
 * Wraps a VerifyVersion result with a message and a status flag; data may be null.
 */
package com.daldetro.GMart.ui.onbording.models

data class VerifyVersionRes(
    val message: String,
    val status: Boolean,
    val data: VerifyVersion?,
)
