/*
 * Carries a funnel's id, title and custom_id, as nested inside an application payload.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class ApplicantFunnelPayload(
    @SerializedName("custom_id")
    val customId: String,
    val id: String,
    val title: String
)
