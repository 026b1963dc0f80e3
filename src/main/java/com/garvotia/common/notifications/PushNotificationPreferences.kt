/*
 * Gson container for the preference list, which may be null rather than empty.
 */
package com.garvotia.common.notifications

import com.google.gson.annotations.SerializedName

class PushNotificationPreferences(
        @SerializedName("preferences")
        val preferences: List<PushNotificationPreference>? = null
)
