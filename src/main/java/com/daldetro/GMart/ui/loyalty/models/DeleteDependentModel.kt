/*
 * Request body that carries only the id of a dependent to delete; the id may be null.
 */
package com.daldetro.GMart.ui.loyalty.models

data class DeleteDependentModel (val id:Int?)
