/*
 * The two steps of the OTP flow, parcelled by name in OtpUiState.
 */
package com.garvotia.driver.onboarding.screens.security

enum class OtpStage {
    Email,
    Verify;
}
