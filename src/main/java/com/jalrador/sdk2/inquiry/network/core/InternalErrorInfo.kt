package com.jalrador.sdk2.inquiry.network.core

/**
 * Why a step of the inquiry failed inside the SDK. InquiryWorkflow.setErrorOutput gives each
 * subtype its readable message and error code.
 */
sealed class InternalErrorInfo {
    abstract val debugMessage: String

    class CameraErrorInfo(override val debugMessage: String) : InternalErrorInfo()

    class IntegrationErrorInfo(override val debugMessage: String) : InternalErrorInfo()

    /** A failed request: the HTTP code (0 when no response came back) and the server's error, if any. */
    class NetworkErrorInfo(
        val code: Int,
        override val debugMessage: String,
        val isRecoverable: Boolean,
        val responseError: ErrorResponse.Error? = null,
    ) : InternalErrorInfo()

    class PermissionErrorInfo(override val debugMessage: String) : InternalErrorInfo()

    class ConfigurationErrorInfo(override val debugMessage: String) : InternalErrorInfo()

    class NoDiskSpaceErrorInfo : InternalErrorInfo() {
        override val debugMessage: String = "No disk space."
    }

    class WebRtcIntegrationErrorInfo(override val debugMessage: String) : InternalErrorInfo()

    object InvalidOneTimeLinkCode : InternalErrorInfo() {
        override val debugMessage: String = "Invalid one time link code."
    }

    class UnknownErrorInfo(override val debugMessage: String) : InternalErrorInfo()
}
