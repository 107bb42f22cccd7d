package com.daldetro.GMart.ui.orderhistory.screens

import androidx.appcompat.app.AppCompatActivity

/**
 * Common base of the order-history screens that extend it (OrderHistoryDetail). It adds nothing
 * to AppCompatActivity: each screen sets its own content, status bar colour and insets.
 */
abstract class BaseClass : AppCompatActivity()
