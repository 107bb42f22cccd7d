/*
 * Reply that lists dependents, with a status flag, a message and DependentModel entries.
 */
package com.daldetro.GMart.ui.loyalty.models

import java.util.ArrayList

data class DependentResponse(
val status: Boolean,
val message: String,
val data: ArrayList<DependentModel>
)
