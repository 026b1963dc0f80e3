/*
 * Holds the messaging device record returned by ComsMessagingApi, with SerializedName mapping each
 * snake_case JSON key to a property.
 */
package com.garvotia.api.comsMessaging.model

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and the timestamps stay raw strings, so no date parsing or presence
 * check happens here.
 */
data class MessagingDevice(
        @SerializedName("sns_endpoint") val snsEndpoint: String?,
        @SerializedName("disabled_at") val disabledAt: String?,
        @SerializedName("created_at") val createdAt: String?,
        @SerializedName("phone_type") val phoneType: String?,
        @SerializedName("device_token") val deviceToken: String?,
        @SerializedName("courier_id") val courierId: String?
)
