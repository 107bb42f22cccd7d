/*
 * Groups entries under an optional date; the defaults allow building it with no arguments.
 */
package com.daldetro.GMart.ui.loyalty.models

data class PointTransectionDetails(
    val transactionDate: String? = null ,
    val transactionDateData: ArrayList<TransactionDateData> = ArrayList()
)
