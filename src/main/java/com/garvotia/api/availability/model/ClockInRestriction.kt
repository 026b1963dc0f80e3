/*
 * One clock-in restriction as read from the clock_in_restrictions JSON array. Every field except
 * softRestriction is nullable, and the end time is kept as unparsed text.
 */
package com.garvotia.api.availability.model

import com.google.gson.annotations.SerializedName

data class ClockInRestriction(
    @SerializedName("num_of_violations")
    val numOfViolations: Int?,
    @SerializedName("clock_in_restriction_end")
    val clockInRestrictionEnd: String?,
    @SerializedName("restriction_type")
    val restrictionType: String?,
    @SerializedName("display_texts")
    val displayTexts: DisplayTexts?,
    @SerializedName("soft_restriction")
    val softRestriction: Boolean,
    @SerializedName("course_id")
    val courseId: String?
)
