/*
 * Gson model of one toggle entry, with toggle_name mapped to toggleName and optional free-form
 * JSON metadata.
 */
package com.garvotia.api.toggles.models.response

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class ToggleResponse(
    @SerializedName("toggle_name") var toggleName: String,
    var key: String,
    var tag: String,
    var metadata: JsonObject?
)
