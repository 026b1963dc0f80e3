package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.Snapshot
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.camera.NoSuitableCameraError
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.NextStep
import com.jalrador.sdk2.inquiry.network.dto.PoseConfig
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StyleElements
import com.jalrador.sdk2.inquiry.selfie.video_capture.VideoCaptureConfig
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData

/**
 * The selfie step: its prompt page, from which the capture of the poses starts on the camera. Its
 * state tells whether the camera page is up. The captures go to the parent as the step's answer
 * ([Output.Finished]); back and cancel go up as [Output.GoBack] and [Output.Cancel]; a camera that
 * can't be opened ends the step with [Output.Error].
 */
class SelfieWorkflow : StatefulWorkflow<SelfieWorkflow.Input, Boolean, SelfieWorkflow.Output, Any>() {

    class Input(
        val sessionToken: String,
        val inquiryId: String,
        val fromComponent: String,
        val fromStep: String,
        val backStepEnabled: Boolean,
        val cancelButtonEnabled: Boolean,
        val fieldKeySelfie: String?,
        val strictModeEnabled: Boolean,
        val showBackdrop: Boolean,
        val inquiryStyles: StepStyle?,
        val strings: Strings,
        val selfieType: SelfieType,
        val orderedPoses: List<Selfie.Pose>,
        val cameraPermissionsTitle: String?,
        val cameraPermissionsPrompt: String?,
        val cameraPermissionsAllowButtonText: String?,
        val cameraPermissionsCancelButtonText: String?,
        val microphonePermissionsTitle: String?,
        val microphonePermissionsPrompt: String?,
        val microphonePermissionsBtnContinueMobile: String?,
        val microphonePermissionsBtnCancel: String?,
        val assetConfig: NextStep.Selfie.AssetConfig,
        val pendingPageTextVerticalPosition: StyleElements.PositionType?,
        val videoCaptureConfig: VideoCaptureConfig,
        val poseConfigs: List<PoseConfig>?,
        val designVersion: DesignVersion,
    ) {
        class Strings(
            val requestTitle: String,
            val requestDescription: String,
            val requestDisclaimer: String,
            val requestCapture: String,
            val captureDescription: String,
            val captureHintTakePhoto: String?,
            val captureHintCenterFace: String?,
            val captureHintFaceTooClose: String?,
            val captureHintFaceTooFar: String?,
            val captureHintMultipleFaces: String?,
            val captureHintFaceIncomplete: String?,
            val captureHintPoseNotCenter: String?,
            val captureHintLookLeft: String?,
            val captureHintLookRight: String?,
            val captureHintHoldStill: String?,
            val pendingTitle: String?,
            val pendingPageDescription: String?,
            val reviewTitle: String?,
            val reviewDescription: String?,
            val reviewLabelFront: String?,
            val reviewLabelLeft: String?,
            val reviewLabelRight: String?,
            val reviewButtonSubmit: String?,
            val reviewButtonRetake: String?,
            val captureAutoCaptureOn: String?,
            val captureSuccess: String?,
            val captureHintCenterFaceDescription: String?,
            val captureHintLookLeftDescription: String?,
            val captureHintLookRightDescription: String?,
            val captureTitle: String?,
        )
    }

    sealed class Output {
        class Finished(val transitionData: StepData) : Output()
        class GoBack(val fromStep: String) : Output()
        data object Cancel : Output()
        class Error(val cause: InternalErrorInfo) : Output()
    }

    sealed class Screen {
        /** The prompt page; onBack is null where the step may not go back. */
        class PromptScreen(
            val title: String,
            val description: String,
            val disclaimer: String,
            val captureButtonText: String,
            val poses: List<Selfie.Pose>,
            val styles: StepStyle?,
            val cancelButtonEnabled: Boolean,
            val onBack: (() -> Unit)?,
            val onCancel: () -> Unit,
            val onCapture: () -> Unit,
        ) : Screen()

        /**
         * The camera page, on the camera facing [facingMode]; back returns to the prompt page, and a
         * camera that can't be opened is reported through [onCameraError].
         */
        class CameraScreen(
            val facingMode: CameraProperties.FacingMode,
            val cancelButtonEnabled: Boolean,
            val onBack: () -> Unit,
            val onCancel: () -> Unit,
            val onCameraError: (Throwable) -> Unit,
        ) : Screen()
    }

    override fun initialState(props: Input, snapshot: Snapshot?): Boolean = false

    override fun snapshotState(state: Boolean): Snapshot? = null

    override fun render(renderProps: Input, renderState: Boolean, context: RenderContext): Any =
        if (renderState) {
            Screen.CameraScreen(
                facingMode = CameraProperties.FacingMode.Front,
                cancelButtonEnabled = renderProps.cancelButtonEnabled,
                onBack = { context.actionSink.send(action { state = false }) },
                onCancel = { context.actionSink.send(action { setOutput(Output.Cancel) }) },
                onCameraError = { error ->
                    val debugMessage = if (error is NoSuitableCameraError) {
                        "Unable to find a camera that satisfies the requirements for the selfie flow."
                    } else {
                        "Unsupported device."
                    }
                    context.actionSink.send(action { setOutput(Output.Error(InternalErrorInfo.CameraErrorInfo(debugMessage))) })
                },
            )
        } else Screen.PromptScreen(
            title = renderProps.strings.requestTitle,
            description = renderProps.strings.requestDescription,
            disclaimer = renderProps.strings.requestDisclaimer,
            captureButtonText = renderProps.strings.requestCapture,
            poses = renderProps.orderedPoses,
            styles = renderProps.inquiryStyles,
            cancelButtonEnabled = renderProps.cancelButtonEnabled,
            onBack = if (renderProps.backStepEnabled) {
                { context.actionSink.send(action { setOutput(Output.GoBack(renderProps.fromStep)) }) }
            } else {
                null
            },
            onCancel = { context.actionSink.send(action { setOutput(Output.Cancel) }) },
            onCapture = { context.actionSink.send(action { state = true }) },
        )
}
