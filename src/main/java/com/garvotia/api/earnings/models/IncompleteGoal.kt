/*
 * Gson model pairing a goal's progress text with its numeric progress value.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class IncompleteGoal(
    @SerializedName("progress_text") val text: String,
    val progress: Double
)
