/*
 * Lists the stages of the ID verification flow; `IdVerificationState` holds one, and `Init`
 * carries one in.
 */
package com.garvotia.driver.onboarding.screens.idverification.model

enum class IdVerificationStage {
    ID_VERIFICATION_CONSENT_APPROVED,
    ID_VERIFICATION_CONSENT_NOT_APPROVED,
    IDENTITY_DOCUMENT_OVERVIEW,
    SELFIE_OVERVIEW,
    ID_BACK_SCAN_BARCODE_ERROR,
    AUTO_FOCUS_NOT_AVAILABLE_ERROR,
    NO_CAMERA_ERROR,
    SHOW_IDENTIFICATION_MODE_SELECTION,
    IDENTIFICATION_ERROR,
    SCAN_NEXT_DOC;
}
