package com.jalrador.sdk2.inquiry.internal.network

import com.squareup.moshi.JsonClass
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.shared.inquiry_session.InquirySessionConfig

/**
 * The inquiry as the server answers a transition or a check: its id, its status and the step it
 * stands at now.
 */
@JsonClass(generateAdapter = true)
class CheckInquiryResponse(
    val data: Data
) {
    @JsonClass(generateAdapter = true)
    class Data(val id: String, val attributes: Attributes)

    @JsonClass(generateAdapter = true)
    class Attributes(val status: String?, val nextStep: NextStep)

    /** The state that runs the step the server named, or Complete when none is left. */
    fun toNextState(sessionToken: String, inquirySessionConfig: InquirySessionConfig): InquiryState {
        val inquiryId = data.id
        return when (val step = data.attributes.nextStep) {
            is NextStep.Ui -> InquiryState.UiStepRunning(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                stepName = step.name,
                components = step.config.components.orEmpty(),
                styles = null,
                inquirySessionConfig = inquirySessionConfig,
            )
            is NextStep.GovernmentId -> InquiryState.GovernmentIdStepRunning(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                fromStep = step.name,
                countryCode = step.config.countryCode,
                enabledIdClasses = step.config.enabledIdClasses.orEmpty(),
                localizations = step.config.localizations,
                fieldKeyDocument = step.config.fieldKeyDocument,
                fieldKeyIdClass = step.config.fieldKeyIdClass,
                backStepEnabled = step.config.backStepEnabled ?: false,
                cancelButtonEnabled = step.config.cancelButtonEnabled ?: true,
                enabledCaptureFileTypes = step.config.enabledCaptureFileTypes.orEmpty(),
                assetConfig = step.config.assetConfig,
                styles = null,
                inquirySessionConfig = inquirySessionConfig,
            )
            is NextStep.Selfie -> InquiryState.SelfieStepRunning(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                fromStep = step.name,
                selfieType = step.config.selfieType ?: NextStep.Selfie.CaptureMethod.ONLY_CENTER,
                orderedPoses = step.config.orderedPoses,
                localizations = step.config.localizations,
                fieldKeySelfie = step.config.fieldKeySelfie,
                requireStrictSelfieCapture = step.config.requireStrictSelfieCapture ?: false,
                skipPromptPage = step.config.skipPromptPage ?: false,
                backStepEnabled = step.config.backStepEnabled ?: false,
                cancelButtonEnabled = step.config.cancelButtonEnabled ?: true,
                enabledCaptureFileTypes = step.config.enabledCaptureFileTypes.orEmpty(),
                assetConfig = step.config.assetConfig,
                styles = null,
                inquirySessionConfig = inquirySessionConfig,
            )
            is NextStep.Document -> InquiryState.DocumentStepRunning(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                fromStep = step.name,
                documentStep = step,
                assetConfig = step.config.assetConfig,
                styles = null,
                inquirySessionConfig = inquirySessionConfig,
            )
            is NextStep.Complete -> InquiryState.Complete(
                sessionToken = sessionToken,
                inquiryId = inquiryId,
                status = data.attributes.status,
            )
        }
    }
}
