/*
 * Names every stage the email validation screens can be in, grouped by step;
 * EmailAddressEntryFragment.render maps each one to a UI reaction or deliberately ignores it.
 */
package com.garvotia.driver.onboarding.screens.emailvalidation.model

enum class EmailValidationStage {
    NONE,
    // Check email existence
    CHECK_EMAIL_EXISTENCE_NETWORK_ERROR,
    EXISTING_COURIER_ERROR,
    INIT_COMPLETED,
    // Validate email
    INVALID_VERIFICATION_CODE_ERROR,
    VERIFICATION_CODE_NETWORK_ERROR,
    ERROR,
    SUCCESS,
    PENDING,
    // Enter field
    VERIFICATION_CODE_FIELD_INVALID,
    VERIFICATION_CODE_FIELD_VALID,
    // Send email verification
    VERIFICATION_CODE_SENT,
    VERIFICATION_CODE_SENDING_ERROR,
    VERIFICATION_CODE_SENDING_NETWORK_ERROR,
    EXISTING_ACCOUNT,
    NEW_ACCOUNT,
    SESSION_EXPIRED
}
