package com.jalrador.sdk2.inquiry.types.collected_data

/** The error an inquiry ends with, one for each kind of failure inside the SDK. */
enum class ErrorCode {
    CAMERA_ERROR,
    INTEGRATION_ERROR,
    NETWORK_ERROR,
    PERMISSION_ERROR,
    CONFIGURATION_ERROR,
    NO_DISK_SPACE,
    WEBRTC_INTEGRATION_ERROR,
    INVALID_ONE_TIME_LINK_CODE,
    MISSING_REQUIRED_FEATURE,
    UNKNOWN_ERROR,
}
