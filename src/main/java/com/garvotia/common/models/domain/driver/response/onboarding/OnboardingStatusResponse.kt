/*
 * Models the onboarding status payload Gson builds from JSON, joining the funnel, the stage and
 * the optional details for one courier.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

import com.google.gson.annotations.SerializedName

/**
 * The false defaults on the two flags are Kotlin constructor defaults.
 */
data class OnboardingStatusResponse(
    @SerializedName("courier_id") val courierId: String,
    val funnel: ApplicantFunnelPayload,
    @SerializedName("onboarding_details") val onboardingDetails: OnboardingDetails?,
    @SerializedName("onboarding_overall_status") val onboardingOverallStatus: String,
    val stage: FountainStage,
    @SerializedName("biometric_selfie_disabled") val isBiometricSelfieDisabled: Boolean = false,
    @SerializedName("driver_license_required") val isDriverLicenseRequired: Boolean = false
)
