/*
 * Gson response holding an access session id, read from a snake_case key, and a status.
 */
package com.garvotia.api.amazonKey.models

import com.google.gson.annotations.SerializedName

data class AmazonKeyUnlockResponse(
    @SerializedName("access_session_id")
    val accessSessionId: String,
    val status: AmazonKeyStatus
)
