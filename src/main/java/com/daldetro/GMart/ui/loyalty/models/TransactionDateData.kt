/*
 * Describes one points transaction with balance, credit and debit amounts; numeric fields default
 * to zero, but transType and transactionDate must be supplied.
 */
package com.daldetro.GMart.ui.loyalty.models

data class TransactionDateData(
    val balancePoints: Double = 0.0,
    val balanceValue: Double = 0.0,
    val creditPoints: Double = 0.0,
    val creditValue: Double = 0.0,
    val debitPoints: Double = 0.0,
    val debitValue: Double = 0.0,
    val transId: Long = 0L,
    val transType: String,
    val transTypeId: Int = 0,
    val transactionDate: String
)
