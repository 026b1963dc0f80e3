/*
 * Waits the maximum recording length taken from the WebRTC-setup mode, then reports a
 * RecordingTooLongError to the runner's current error handler, if one is set.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraState
import com.jalrador.sdk2.camera.RecordingTooLongError
import kotlinx.coroutines.delay

private suspend fun recordingTimeout(
    mode: SelfieWorkflow.Screen.CameraScreen.Mode,
    controller: CameraController,
    runner: CameraScreenRunner
) {
    // The cast throws if mode is any other kind of mode.
    val maxRecordingLengthMs =
        (mode as SelfieWorkflow.Screen.CameraScreen.Mode.WaitingOnWebRtcSetup)
            .maxRecordingLengthMs
    delay(maxRecordingLengthMs)

    // No error is raised when the camera has closed during the wait.
    if (controller.cameraState.value is CameraState.Closed) return

    runner.currentErrorHandler?.invoke(RecordingTooLongError())
}
