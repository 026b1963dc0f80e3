package com.jalrador.sdk2.inquiry.internal

import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.types.collected_data.ErrorCode

/** The error code an inquiry that failed for [cause] ends with. */
fun toErrorCode(cause: InternalErrorInfo): ErrorCode = when (cause) {
    is InternalErrorInfo.CameraErrorInfo -> ErrorCode.CAMERA_ERROR
    is InternalErrorInfo.IntegrationErrorInfo -> ErrorCode.INTEGRATION_ERROR
    is InternalErrorInfo.NetworkErrorInfo -> ErrorCode.NETWORK_ERROR
    is InternalErrorInfo.PermissionErrorInfo -> ErrorCode.PERMISSION_ERROR
    is InternalErrorInfo.ConfigurationErrorInfo -> ErrorCode.CONFIGURATION_ERROR
    is InternalErrorInfo.NoDiskSpaceErrorInfo -> ErrorCode.NO_DISK_SPACE
    is InternalErrorInfo.WebRtcIntegrationErrorInfo -> ErrorCode.WEBRTC_INTEGRATION_ERROR
    is InternalErrorInfo.InvalidOneTimeLinkCode -> ErrorCode.INVALID_ONE_TIME_LINK_CODE
    is InternalErrorInfo.UnknownErrorInfo -> ErrorCode.UNKNOWN_ERROR
}
