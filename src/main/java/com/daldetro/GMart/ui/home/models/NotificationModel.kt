/*
 * Immutable notification record whose defaults let it be built with no arguments as an unread
 * entry.
 */
package com.daldetro.GMart.ui.home.models

data class NotificationModel(
    val id: Int = 0,
    val notificationTitle: String ="",
    val notificationDescription: String ="",
    val notificationImage: String ="",
    val notificationIsRead: Boolean = false,
)
