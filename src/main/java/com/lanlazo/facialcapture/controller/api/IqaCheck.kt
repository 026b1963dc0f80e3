package com.lanlazo.facialcapture.controller.api

/**
 * The image-quality checks a captured selfie is reported to have passed.
 */
enum class IqaCheck {
    FACE_PRESENT,
    SINGLE_FACE,
    STRAIGHT_FACE,
    FACE_CLOSE_ENOUGH,
    FACE_WITHIN_BOUNDS,
}
