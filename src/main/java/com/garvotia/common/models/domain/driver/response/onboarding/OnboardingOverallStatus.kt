/*
 * Enumerates onboarding steps and end states; OnboardingStatusResponse keeps its overall status as
 * a plain String rather than this enum type.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

enum class OnboardingOverallStatus {
    WAITING_LIST,
    QUESTIONNAIRE,
    SET_UP_PROFILE,
    IDENTITY_VERIFICATION,
    IDENTITY_VERIFICATION_RETRY,
    IDENTITY_VERIFICATION_IN_PROGRESS,
    IDENTITY_MANUAL_REVIEW,
    INSURANCE_UPLOAD,
    PAPER_WORK,
    CRIMINAL_BACKGROUND_CHECK,
    PARTNER_ONBOARDING,
    DIRECT_DEPOSIT,
    GEAR_ORDER,
    ON_HOLD,
    REJECTED,
    SUBMITTED,
    APPROVED,
    UNKNOWN
}
