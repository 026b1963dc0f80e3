/*
 * Groups the optional workflow and identity verification sections, which Gson maps from snake_case
 * JSON keys.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

data class OnboardingDetails(
    @SerializedName("fountain_workflow") val fountainWorkflow: FountainWorkflow?,
    @SerializedName("identity_verification") val identityVerification: IdentityVerificationStatusResponse?
)
