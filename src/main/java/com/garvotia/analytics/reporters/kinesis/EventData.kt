/*
 * Holds one analytics event record for kotlinx.serialization, combining session, app, device, ID,
 * location and motion-activity fields; SerialName maps most properties to snake_case keys, while
 * platform, locale, carrier, latitude, longitude, bearing, altitude and speed keep their Kotlin
 * names.
 */
package com.garvotia.analytics.reporters.kinesis

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * No property has a default, so kotlinx.serialization requires every key when decoding, including
 * the nullable IDs and coordinates. Only those six may hold null. Any payload in event_data is
 * carried as a single string.
 */
@Serializable
data class EventData(
    @SerialName("session_id") val sessionId: String,
    @SerialName("client_datetime") val clientDateTime: Long,
    @SerialName("client_timezone") val clientTimeZone: String,
    @SerialName("event_type") val eventType: String,
    @SerialName("event_data") val eventData: String,
    val platform: String,
    @SerialName("app_version") val appVersion: String,
    @SerialName("os_version") val osVersion: String,
    val locale: String,
    @SerialName("device_id") val deviceId: String,
    @SerialName("device_manufacturer") val manufacturer: String,
    @SerialName("device_model") val model: String,
    val carrier: String,
    @SerialName("applicant_id") val applicantId: String?,
    @SerialName("courier_id") val courierId: String?,
    @SerialName("delivery_id") val deliveryId: String?,
    @SerialName("offer_id") val offerId: String?,
    val latitude: Double?,
    val longitude: Double?,
    val bearing: Float,
    val altitude: Double,
    val speed: Float,
    @SerialName("horizontal_accuracy") val horizontalAccuracy: Float,
    @SerialName("vertical_accuracy") val verticalAccuracy: Float,
    @SerialName("motion_activity_type") val activityType: String,
    @SerialName("motion_activity_confidence") val activityConfidence: Int
)
