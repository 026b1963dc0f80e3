package com.lanlazo.facialcapture.controller.api

/**
 * What starts the automatic capture: the image-quality checks alone, or a smile after them. Read by
 * name from the "FacialCaptureAutoCaptureTrigger" parameter.
 */
enum class AutoCaptureTrigger {
    IQA_ONLY,
    SMILE,
}
