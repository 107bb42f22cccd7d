/*
 * One dependent entry; every field is nullable, so callers must handle missing values.
 */
package com.daldetro.GMart.ui.loyalty.models

data class DependentModel(
val id: Int?,
val dependent_id: Int?,
val dependent_mobile: String?,
val relation: String?,
val title: String?,
val employee_id: Int?,
val created_at: String?,
val updated_at: String?
)
