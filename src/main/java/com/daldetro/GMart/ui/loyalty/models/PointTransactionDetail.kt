/*
 * Groups transaction entries under one date string; both fields must be supplied.
 */
package com.daldetro.GMart.ui.loyalty.models

data class PointTransactionDetail(
    val transactionDate: String,
    val transactionDateData: ArrayList<TransactionDateData>,
)
