/*
 * Bundles five read-only notification channel identifier strings, one per notification kind,
 * supplied together at construction.
 */
package com.garvotia.common.notifications

class NotificationChannels(
    val tripOfferNotificationChannel: String,
    val tripOfferSilentNotificationChannel: String,
    val foregroundNotificationChannel: String,
    val informationNotificationChannel: String,
    val bonusNotificationChannel: String
)
