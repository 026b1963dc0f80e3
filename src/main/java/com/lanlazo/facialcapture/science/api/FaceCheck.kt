package com.lanlazo.facialcapture.science.api

/**
 * The checks the face analyser passes for a frame; FaceAnalyzerResult.Processed lists those passed.
 */
enum class FaceCheck {
    IS_FACE_FOUND,
    IS_MULTI_FACE_DETECTED,
    IS_FACE_WITHIN_MIN_FILL,
    IS_FACE_WITHIN_MIN_PADDING,
    IS_FACE_WITHIN_MAX_TILT,
    IS_WITH_EYES_OPEN,
    IS_SMILING,
}
