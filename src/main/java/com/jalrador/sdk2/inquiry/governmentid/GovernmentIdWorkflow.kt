package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.camera.NoSuitableCameraError
import com.jalrador.sdk2.inquiry.governmentid.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.governmentid.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.network.dto.AutoClassificationConfig
import com.jalrador.sdk2.inquiry.network.dto.LocalizationOverride
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.ReviewCaptureButtonsAxis
import com.jalrador.sdk2.inquiry.network.dto.government_id.CaptureOptionNativeMobile
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData

/**
 * The government-id step: the list of id classes to choose from, from which the capture of the
 * chosen id's sides starts on the camera. Its state is the chosen id class (null while choosing).
 * The captures go to the parent as the step's answer ([Output.Finished]). A step none of whose id
 * classes this SDK can capture ends with [Output.MissingRequiredFeature]; a camera that can't be
 * opened ends it with [Output.Error].
 */
class GovernmentIdWorkflow : StatefulWorkflow<GovernmentIdWorkflow.Input, IdConfig?, GovernmentIdWorkflow.Output, Any>() {

    class Input(
        val sessionToken: String,
        val countryCode: String?,
        val inquiryId: String,
        val fromStep: String,
        val fromComponent: String,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val allowedDocumentCaptureOptions: List<CaptureOptionNativeMobile>,
        val inquiryStyles: StepStyle?,
        val strings: Strings,
        val imageCaptureCount: Int,
        val fieldKeyDocument: String?,
        val fieldKeyIdClass: String?,
        val manualCaptureButtonDelayMs: Long,
        val shouldSkipReviewScreen: Boolean,
        val videoCaptureConfig: VideoCaptureConfig,
        val assetConfig: NextStep.GovernmentId.AssetConfig,
        val isOneStepEnabled: Boolean,
        val idClasses: List<IdConfig>,
        val autoClassificationConfig: AutoClassificationConfig?,
        val reviewCaptureButtonsAxis: ReviewCaptureButtonsAxis?,
        val pendingPageTextVerticalPosition: StyleElements.PositionType?,
    ) {
        class Strings(
            val requestTitle: String,
            val requestDescription: String,
            val requestSelectIdType: String,
            val requestDisclaimer: String,
            val captureTitle: Map<IdConfig.Side, String>,
            val captureDescription: Map<IdConfig.Side, String?>,
            val requestVideoDisclaimer: String,
            val reviewTitle: Map<IdConfig.Side, String>,
            val reviewDescription: String,
            val reviewButtonSubmit: String,
            val reviewButtonRetake: String,
            val titleConfirmCapture: Map<IdConfig.Side, String>,
            val pendingTitle: String?,
            val pendingDescription: String?,
            val selectPage: Map<String, String>,
            val requestPage: Map<IdConfig.Side, String?>,
            val requestAdditionalInstructions: Map<IdConfig.Side, String?>,
            val requestLiveUploadButtonText: String?,
            val requestChoosePhotoButtonText: String?,
            val reviewUploadTitle: Map<IdConfig.Side, String?>,
            val reviewUploadDescription: Map<IdConfig.Side, String?>,
            val reviewUploadConfirm: String?,
            val reviewUploadChooseAnother: String?,
            val cameraPermissionsTitle: String?,
            val cameraPermissionsPrompt: String?,
            val cameraPermissionsAllowButtonText: String?,
            val cameraPermissionsCancelButtonText: String?,
            val microphonePermissionsTitle: String?,
            val microphonePermissionsPrompt: String?,
            val microphonePermissionsBtnContinueMobile: String?,
            val microphonePermissionsBtnCancel: String?,
            val capturePageHintHoldStill: String?,
            val capturePageHintLowLight: String?,
            val capturePageBtnHelp: String?,
            val captureBarcodeHelpModalTitle: String?,
            val captureBarcodeHelpModalPrompt: String?,
            val captureBarcodeHelpModalHints: List<String>?,
            val captureBarcodeHelpModalContinueBtn: String?,
            val captureIdFrontHelpModalTitle: String?,
            val captureIdFrontHelpModalPrompt: String?,
            val captureIdFrontHelpModalHints: List<String>?,
            val captureIdFrontHelpModalContinueBtn: String?,
            val captureIdBackHelpModalTitle: String?,
            val captureIdBackHelpModalPrompt: String?,
            val captureIdBackHelpModalHints: List<String>?,
            val captureIdBackHelpModalContinueBtn: String?,
            val autoClassificationPageUnableToClassifyDocumentTitle: String?,
            val autoClassificationPageUnableToClassifyDocumentContinueButtonText: String?,
            val autoClassificationPageIdClassRejectedTitle: String?,
            val autoClassificationPageIdClassRejectedContinueButtonText: String?,
            val autoClassificationPageCountryInputTitle: String?,
            val autoClassificationPageIdClassInputTitle: String?,
            val autoClassificationPageManualClassificationTitle: String?,
            val autoClassificationPageManualClassificationContinueButtonText: String?,
            val autoClassificationPageCaptureTipText: String?,
            val localizationOverrides: List<LocalizationOverride>?,
        )
    }

    sealed class Output {
        class MissingRequiredFeature(val fromStep: String) : Output()
        class Finished(val transitionData: StepData) : Output()
        class GoBack(val fromStep: String) : Output()
        data object Cancel : Output()
        class Error(val cause: InternalErrorInfo) : Output()
    }

    sealed class Screen {
        /** The id classes to choose from, each with its name on the select page. */
        class ChooseIdScreen(
            val title: String,
            val description: String,
            val chooseText: String,
            val disclaimer: String,
            val idClasses: List<Pair<IdConfig, String>>,
            val styles: StepStyle?,
            val cancelButtonEnabled: Boolean,
            val onBack: (() -> Unit)?,
            val onCancel: () -> Unit,
            val onSelect: (IdConfig) -> Unit,
        ) : Screen()
    }

    override fun initialState(props: Input, snapshot: Snapshot?): IdConfig? = null

    override fun snapshotState(state: IdConfig?): Snapshot? = null

    override fun render(renderProps: Input, renderState: IdConfig?, context: RenderContext): Any {
        if (renderProps.idClasses.isEmpty()) {
            context.runningSideEffect("missing_required_feature") {
                context.actionSink.send(action { setOutput(Output.MissingRequiredFeature(renderProps.fromStep)) })
            }
        }
        if (renderState != null) {
            return CameraScreen(
                onCameraError = { error ->
                    val debugMessage = if (error is NoSuitableCameraError) {
                        "Unable to find a camera that satisfies the requirements for the selfie flow."
                    } else {
                        "Unsupported device."
                    }
                    context.actionSink.send(action { setOutput(Output.Error(InternalErrorInfo.CameraErrorInfo(debugMessage))) })
                },
            )
        }
        val strings = renderProps.strings
        return Screen.ChooseIdScreen(
            title = strings.requestTitle,
            description = strings.requestDescription,
            chooseText = strings.requestSelectIdType,
            disclaimer = strings.requestDisclaimer,
            idClasses = renderProps.idClasses.map { it to (strings.selectPage[it.idClassKey] ?: it.idClassKey) },
            styles = renderProps.inquiryStyles,
            cancelButtonEnabled = renderProps.cancelButtonEnabled,
            onBack = if (renderProps.backStepEnabled) {
                { context.actionSink.send(action { setOutput(Output.GoBack(renderProps.fromStep)) }) }
            } else {
                null
            },
            onCancel = { context.actionSink.send(action { setOutput(Output.Cancel) }) },
            onSelect = { idConfig -> context.actionSink.send(action { state = idConfig }) },
        )
    }
}
