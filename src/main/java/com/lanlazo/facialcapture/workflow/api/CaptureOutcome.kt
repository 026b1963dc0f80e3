package com.lanlazo.facialcapture.workflow.api

/**
 * How the capture screen ended: with a captured image, or cancelled by the user.
 */
enum class CaptureOutcome {
    FINISHED,
    CANCELLED,
}
