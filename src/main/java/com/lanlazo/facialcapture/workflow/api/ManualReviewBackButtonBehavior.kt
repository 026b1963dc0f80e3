package com.lanlazo.facialcapture.workflow.api

/**
 * What back does on the manual review screen; read by name from the
 * "FacialCaptureManualReviewBackButtonBehavior" parameter.
 */
enum class ManualReviewBackButtonBehavior {
    RETRY_SESSION,
    CANCEL_SESSION,
}
