/*
 * Enumerates the retake-photos stages: idle, pending submission, success, and the distinct
 * submission, camera and upload failures.
 */
package com.garvotia.driver.onboarding.screens.retakephotos.model

enum class RetakePhotosStage {
    NONE,
    SUBMISSION_IS_PENDING,
    SUCCESS,
    SUBMISSION_FAILED_LOCAL_ERROR,
    SUBMISSION_FAILED,
    ID_BACK_SCAN_BARCODE_ERROR,
    ASSETS_UPLOAD_NETWORK_ERROR,
    AUTO_FOCUS_NOT_AVAILABLE_ERROR,
    NO_CAMERA_ERROR,
    DUPLICATE_IMAGES_UPLOAD_ERROR,
}
