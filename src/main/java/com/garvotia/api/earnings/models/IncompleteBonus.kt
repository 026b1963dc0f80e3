/*
 * Gson model of a bonus with its title, goals and effective and expiry dates; Kotlin callers that
 * omit goals get an empty list.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

data class IncompleteBonus(
    @SerializedName("title_text") val title: String,
    val goals: List<IncompleteGoal> = emptyList(),
    @SerializedName("effective_date") val effectiveDate: String,
    @SerializedName("expiry_date") val expiryDate: String
)
