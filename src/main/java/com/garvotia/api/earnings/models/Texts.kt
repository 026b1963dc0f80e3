/*
 * Holds an earnings entry's display texts, which Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.garvotia.api.earnings.models

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable, so a key absent from the JSON leaves its text null.
 */
data class Texts(
        @SerializedName("reward_title")
        val rewardTitle: String?,
        @SerializedName("task_title")
        val taskTitle: String?,
        @SerializedName("timing_text")
        val timing: String?,
        @SerializedName("terms_and_conditions_text")
        val terms: String?,
        @SerializedName("duration_text")
        val durationText: String?,
        @SerializedName("repeatability_text")
        val repeatabilityText: String?
)
