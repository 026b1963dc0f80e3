/*
 * Sends push-notification telemetry through DeliveryTelemetryHelper, and every event carries the
 * value 1.0 and the "PushNotification" screen name. Two methods send bare events.
 * logPushNotificationReceived also builds an attribute map from whichever of the sent time,
 * category, message and extras are non-null.
 */
package com.garvotia.driver.notification

import android.os.Bundle
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import org.json.JSONException
import org.json.JSONObject

class PushNotificationTelemetryHelper(
        val deliveryTelemetryHelper: DeliveryTelemetryHelper
) {

    fun logPushNotificationPermissionPrompted() {
        deliveryTelemetryHelper.sendTelemetryEvent("push_notification_permission_prompt_displayed", 1.0, SCREEN_NAME)
    }

    fun logPushNotificationDisplayed() {
        deliveryTelemetryHelper.sendTelemetryEvent("push_notification_displayed", 1.0, SCREEN_NAME)
    }

    fun logPushNotificationReceived(timeSent: String?, category: String?, message: String?, extras: Bundle?) {
        // Each attribute maps to a one-element list, and a null argument leaves its key out.
        val telemetryAttributes = mutableMapOf<String, List<String>>()
        timeSent?.let { telemetryAttributes[CUSTOM_ATTRIBUTE_TIME_SENT] = listOf(it) }
        category?.let { telemetryAttributes[CUSTOM_ATTRIBUTE_CATEGORY] = listOf(it) }
        message?.let { telemetryAttributes[CUSTOM_ATTRIBUTE_MESSAGE] = listOf(it) }
        extras?.let {
            val json = JSONObject()
            // getString returns null for values that are not Strings, and putting null removes the
            // key, so only String extras reach the JSON.
            for (key in extras.keySet()) {
                try {
                    // put throws JSONException for a null key; that key is skipped and the loop
                    // goes on.
                    json.put(key, JSONObject.wrap(extras.getString(key)))
                } catch (e: JSONException) {
                    // keys that can't be added are skipped
                }
            }
            // The whole bundle goes in as one JSON string, and an empty bundle gives "{}".
            telemetryAttributes[CUSTOM_ATTRIBUTE_DATA] = listOf(json.toString())
        }

        deliveryTelemetryHelper.sendTelemetryEvent("push_notification_received", 1.0, SCREEN_NAME, telemetryAttributes)
    }

    companion object {
        const val CUSTOM_ATTRIBUTE_TIME_SENT = "time_sent"
        const val CUSTOM_ATTRIBUTE_CATEGORY = "category"
        const val CUSTOM_ATTRIBUTE_MESSAGE = "message"
        const val CUSTOM_ATTRIBUTE_DATA = "data"
        const val SCREEN_NAME = "PushNotification"
    }
}
