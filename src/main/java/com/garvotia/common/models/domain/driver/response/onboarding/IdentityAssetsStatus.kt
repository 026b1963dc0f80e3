/*
 * Enumerates ten identity asset states ending with UNKNOWN; declaration order fixes each
 * constant's ordinal.
 */
package com.garvotia.common.models.domain.driver.response.onboarding

enum class IdentityAssetsStatus {
    WAITING_FOR_DOSSIER, UNDETERMINED, DOSSIER_VERIFICATION_STARTED,
    DOSSIER_VERIFIED, EXHAUSTED_ATTEMPTS, APPROVED,
    REFUSED, ASSET_UPLOAD_REJECTED, SUPERVISE_TIMEOUT,
    UNKNOWN
}
