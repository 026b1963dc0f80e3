/*
 * Describes a pause returned by PauseApi, keeping its times, state and type as raw strings read
 * from snake_case keys.
 */
package com.garvotia.api.pause.models

import com.google.gson.annotations.SerializedName

data class Pause(
    @SerializedName("effective_time")
    val effectiveTime: String,
    @SerializedName("expiry_time")
    val expiryTime: String,
    @SerializedName("pause_state")
    val pauseState: String,
    @SerializedName("pause_type")
    val pauseType: String
)
