/*
 * Record nested in AddDependentResponse; dependent_id is typed Any, so it accepts any value.
 */
package com.daldetro.GMart.ui.loyalty.models

data class Data(
    val created_at: String,
    val dependent_id: Any,
    val dependent_mobile: String,
    val employee_id: Int,
    val id: Int,
    val type: String,
    val updated_at: String
)
