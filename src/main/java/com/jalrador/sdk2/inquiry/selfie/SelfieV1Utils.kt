/*
 * Builds the selfie camera rendering and picks the screen type from the input's design version.
 * For V0 it returns the older screen and passes most arguments straight through. For V1 it builds
 * the newer screen: it derives a header hint and a pose description from the pose and mode,
 * converts the old mode into the matching new mode with the same callbacks and values, and wires
 * two event sinks from the render context that feed events back into the workflow state. Subtitle
 * and asset overrides are used only by V0, while pose, message, threshold, brightness info, facing
 * mode and most trailing display flags are used only by V1.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.camera.CameraXController
import com.jalrador.sdk2.camera.camera2.Camera2ManagerFactory
import com.jalrador.sdk2.camera.selfie.SelfieBrightnessInfo
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.selfie.Selfie.Pose
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.OldCameraScreen
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.OldCameraScreen.AssetOverrides
import com.jalrador.sdk2.inquiry.shared.navigation.NavigationState

/**
 * The when over designVersion is the whole body, so the inferred return type is the common
 * supertype of the two screens. The parameters hideCaptureButton, showTimer, showRetake and
 * allowSkip default to false, false, false and true.
 */
fun createCameraScreen(
    input: SelfieWorkflow.Input,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    pose: Pose?,
    title: String?,
    subtitle: String?,
    message: String?,
    autoCapture: Boolean,
    mode: OldCameraScreen.Mode,
    assetOverrides: AssetOverrides,
    showBack: Boolean,
    navigationState: NavigationState,
    onBack: () -> Unit,
    onCancel: () -> Unit,
    onCameraError: (Throwable) -> Unit,
    onPermissionChanged: () -> Unit,
    videoCaptureMethod: VideoCaptureMethod,
    autoStart: Boolean,
    cameraXControllerFactory: CameraXController.Factory,
    camera2ManagerFactoryFactory: Camera2ManagerFactory.Factory,
    threshold: Float,
    brightnessInfo: SelfieBrightnessInfo?,
    facingMode: CameraProperties.FacingMode,
    showFaceOverlay: Boolean,
    hideCaptureButton: Boolean = false,
    showTimer: Boolean = false,
    showRetake: Boolean = false,
    allowSkip: Boolean = true
) = when (input.designVersion) {
    // Of the defaulted flags, only showRetake reaches this screen. The render context is not used
    // in this branch, so no event sinks are created.
    DesignVersion.V0 -> OldCameraScreen(
        headerTitle = title,
        headerSubtitle = subtitle,
        mode = mode,
        styles = input.styles,
        assetOverrides = assetOverrides,
        showBack = showBack,
        navigationState = navigationState,
        onBack = onBack,
        onCancel = onCancel,
        onCameraError = onCameraError,
        onPermissionChanged = onPermissionChanged,
        videoCaptureMethod = videoCaptureMethod,
        autoStart = autoStart,
        cameraXControllerFactory = cameraXControllerFactory,
        camera2ManagerFactoryFactory = camera2ManagerFactoryFactory,
        showRetake = showRetake
    )
    // Both derived texts come from input.strings. With a null pose, both are null unless the mode
    // selects the loading title for the hint.
    DesignVersion.V1 -> {
        // While the preview is unavailable or WebRTC is being set up, the loading title is shown instead of a pose hint
        val cameraHint = when {
            // This check runs before the pose, so the loading title wins even when a pose is set.
            // For example, PreviewUnavailable with Pose.Left gives the loading title as the hint
            // but still gives the look-left description.
            mode is OldCameraScreen.Mode.PreviewUnavailable -> {
                input.strings.cameraLoadingTitle
            }
            // The hint treats WebRTC setup the same way as an unavailable preview.
            mode is OldCameraScreen.Mode.WaitingOnWebRtcSetup -> {
                input.strings.cameraLoadingTitle
            }
            else -> {
                when (pose) {
                    // A centered pose uses the not-centered prompt as its hint, while its
                    // description below uses the center-face text.
                    Pose.Center -> input.strings.selfieHintPoseNotCentered
                    Pose.Left -> input.strings.selfieHintLookLeft
                    Pose.Right -> input.strings.selfieHintLookRight
                    null -> null
                }
            }
        }
        // Description of the requested pose
        val cameraDescription = when (pose) {
            // Unlike the hint, the description does not depend on the mode; only a null pose gives
            // a null description.
            Pose.Center -> input.strings.selfieHintCenterFace
            Pose.Left -> input.strings.selfieHintLookLeftDescription
            Pose.Right -> input.strings.selfieHintLookRightDescription
            null -> null
        }
        // Each old mode listed below maps to the new mode of the same name and carries over its
        // callbacks and values. The footer gets the auto-capture text only when autoCapture is
        // true, and message becomes the capture-success subtext. The two eventSink calls turn
        // CameraReady and VideoReceiptEvent events into workflow actions that run addWarning and
        // generateVideoReceipt against the current state.
        CameraScreen(
            headerTitle = title,
            headerHint = cameraHint,
            headerHintDescription = cameraDescription,
            footerText = if (autoCapture) input.strings.autoCaptureOn else null,
            captureSuccessText = input.strings.captureSuccess,
            captureSuccessSubtext = message,
            autoCapture = autoCapture,
            mode = when (mode) {
                is OldCameraScreen.Mode.AutoCapture -> CameraScreen.Mode.AutoCapture(
                    overlay = to(mode.overlay)
                )
                is OldCameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded -> CameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded(
                    overlay = to(mode.overlay),
                    countDown = mode.countDown,
                    recordLocalVideo = mode.recordLocalVideo,
                    maxRecordingLengthMs = mode.maxRecordingLengthMs,
                    onError = mode.onError
                )
                is OldCameraScreen.Mode.FinalizeLocalVideoCapture -> CameraScreen.Mode.FinalizeLocalVideoCapture(
                    overlay = to(mode.overlay),
                    finalizeVideo = mode.finalizeVideo,
                    onAnimationComplete = mode.onAnimationComplete,
                    startFinalize = mode.startFinalize
                )
                is OldCameraScreen.Mode.ManualCapture -> CameraScreen.Mode.ManualCapture(
                    overlay = to(mode.overlay),
                    processImage = mode.processImage,
                    onError = mode.onError,
                    forceCapture = mode.forceCapture
                )
                is OldCameraScreen.Mode.PlayPoseHint -> CameraScreen.Mode.PlayPoseHint(
                    overlay = to(mode.overlay),
                    poseHintComplete = mode.poseHintComplete
                )
                is OldCameraScreen.Mode.ManualCaptureWithCountDown -> CameraScreen.Mode.ManualCaptureWithCountDown(
                    overlay = to(mode.overlay),
                    onCaptureClicked = mode.onCaptureClicked
                )
                is OldCameraScreen.Mode.PreviewUnavailable -> CameraScreen.Mode.PreviewUnavailable(
                    overlay = to(mode.overlay),
                    previewReady = mode.previewReady
                )
                is OldCameraScreen.Mode.Transition -> CameraScreen.Mode.Transition(
                    overlay = to(mode.overlay),
                    onComplete = mode.onComplete,
                    imageCaptured = mode.imageCaptured
                )
                is OldCameraScreen.Mode.WaitingOnWebRtcSetup -> CameraScreen.Mode.WaitingOnWebRtcSetup(
                    overlay = to(mode.overlay),
                    maxRecordingLengthMs = mode.maxRecordingLengthMs
                )
            },
            styles = input.styles,
            showBack = showBack,
            navigationState = navigationState,
            onBack = onBack,
            onCancel = onCancel,
            onCameraError = onCameraError,
            onPermissionChanged = onPermissionChanged,
            videoCaptureMethod = videoCaptureMethod,
            autoStart = autoStart,
            cameraXControllerFactory = cameraXControllerFactory,
            camera2ManagerFactoryFactory = camera2ManagerFactoryFactory,
            addWarning = context.eventSink<CameraReady> { state.addWarning(it) },
            threshold = threshold,
            selfieBrightnessInfo = brightnessInfo,
            facingMode = facingMode,
            showFaceOverlay = showFaceOverlay,
            showPoseHintFooter = hideCaptureButton,
            generateVideoReceipt = context.eventSink<VideoReceiptEvent> { state.generateVideoReceipt(it) },
            pose = pose,
            showTimer = showTimer,
            showRetake = showRetake,
            allowSkip = allowSkip
        )
    }
}
