/*
 * Gson model carrying a goal's optional progress text.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class GoalTexts(
    @SerializedName("progress_text")
    val progress: String?
)
