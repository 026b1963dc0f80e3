/*
 * Request body for the FCM token PATCH: device token and phone type.
 */
package com.garvotia.api.notifications.model

class FCMUpdatePayload(
    val deviceToken: String,
    val phoneType: String
)
