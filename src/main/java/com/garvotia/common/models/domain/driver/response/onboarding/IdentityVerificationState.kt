/*
 * Declares the same ten constants in the same order as IdentityAssetsStatus, as a separate type,
 * so values line up by name.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

enum class IdentityVerificationState {
    WAITING_FOR_DOSSIER, UNDETERMINED, DOSSIER_VERIFICATION_STARTED,
    DOSSIER_VERIFIED, EXHAUSTED_ATTEMPTS, APPROVED,
    REFUSED, ASSET_UPLOAD_REJECTED, SUPERVISE_TIMEOUT,
    UNKNOWN
}
