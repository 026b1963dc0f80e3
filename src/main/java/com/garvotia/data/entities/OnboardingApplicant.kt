package com.garvotia.data.entities

/**
 *  Onboarding Applicant entity class
 */
data class OnboardingApplicant(
    val id: Long,
    val applicantUUID: String?,
    val funnelId: String?,
    val funnelTitle: String?,
    val legalFirstName: String?,
    val legalLastName: String?,
    val chosenName: String?,
    val email: String?,
    val phoneNumber: String?,
    val hasSecurityAccount: Boolean? = false,
    val hasApplicantClaim: Boolean? = false,
    val hasVerifiedEmail: Boolean? = false,
    val hasVerifiedPhoneNumber: Boolean? = false,
    val utmDataQuery: String?,
    val hasApplicantV2Claim: Boolean? = false,
    val dateModified: Long = System.currentTimeMillis()
) {

    /**
     * Each flag is nullable and can be passed null explicitly. These accessors turn null into
     * false, so callers always get a plain Boolean.
     */
    fun isApplicantClaim() = hasApplicantClaim ?: false

    fun isSecurityAccountCreated() = hasSecurityAccount ?: false

    fun isV2Applicant() = hasApplicantV2Claim ?: false

    fun isVerifiedEmail() = hasVerifiedEmail ?: false

    fun isVerifiedPhoneNumber() = hasVerifiedPhoneNumber ?: false

}
