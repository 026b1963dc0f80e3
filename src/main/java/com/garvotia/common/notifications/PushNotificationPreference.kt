/*
 * Models one named push notification setting, with an optional description and a toggleable
 * enabled flag, mapped to JSON by Gson.
 */
package com.garvotia.common.notifications

import com.google.gson.annotations.SerializedName

class PushNotificationPreference(
        @SerializedName("name")
        val name: String,
        @SerializedName("description")
        val description: String? = null,
        @SerializedName("enabled")
        var isEnabled: Boolean
) {
    override fun toString(): String =
            "PushNotificationPreference(name=$name, description=$description, isEnabled=$isEnabled)"
}
