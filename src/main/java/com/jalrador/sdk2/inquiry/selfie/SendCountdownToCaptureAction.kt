/*
 * Advances a countdown to capture. After one second it sends an action that either lowers the
 * counter by one or, once the counter has run out, replaces the state with Capturing.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun sendCountdownToCaptureAction(
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    workflow: SelfieWorkflow,
    renderState: SelfieState.CountdownToCapture,
    renderProps: SelfieWorkflow.Input
) {
    delay(1000L)

    context.actionSink.send(
        workflow.action {
            // The test reads renderState, the state passed in at render time, not the action's
            // current state. A counter of 2 becomes 1, then 0, and the call after that switches to
            // capturing; a negative counter switches as well.
            if (renderState.counter <= 0) {
                // Carries the capture settings over from the countdown state, resets cameraView to
                // null and sets the update flag.
                state = SelfieState.Capturing(
                    hasCustomSelfieUi = renderState.hasCustomSelfieUi,
                    isShowingManualCaptureButton = renderState.isShowingManualCaptureButton,
                    hideInstructionToast = renderState.hideInstructionToast,
                    showSelfieCaptureHint = renderState.showSelfieCaptureHint,
                    isShowingTriangleOverlayForSelfie = renderState.isShowingTriangleOverlayForSelfie,
                    selfieTrackingReferenceImage = renderState.selfieTrackingReferenceImage,
                    selfieCaptureSession = renderState.selfieCaptureSession,
                    startIntegrityCheckResult = renderState.startIntegrityCheckResult,
                    cameraView = null,
                    hasUpdatedForCurrentRender = true,
                    shouldBlockCapture = renderState.shouldBlockCapture,
                    emitAutoCaptureBlockedTelemetry = renderState.emitAutoCaptureBlockedTelemetry
                )
            } else {
                // Because this copies renderState rather than state, any change made to state
                // since that render is overwritten.
                state = renderState.copy(
                    hasUpdatedForCurrentRender = true,
                    counter = renderState.counter - 1
                )
            }
        }
    )
}
