/*
 * Starts video recording. When the start succeeds with true, it arms one background timer on the
 * runner's lifecycle scope. Once the mode's maximum length elapses, the timer stops and discards
 * the recording and raises RecordingTooLongError, unless the camera has closed. A start failure
 * goes to the mode's onError instead.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraState
import com.jalrador.sdk2.camera.RecordingTooLongError
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private suspend fun startRecordingWithLimit(
    controller: CameraController,
    runner: CameraScreenRunner,
    mode: SelfieWorkflow.Screen.CameraScreen.Mode
) {
    controller.startVideo()
        .onSuccess { success ->
            if (success) {
                // Cancels any earlier timer so that each runner has at most one pending limit job.
                runner.maxRecordingLimitJob?.cancel()
                runner.maxRecordingLimitJob = runner.lifecycleScope.launch(Dispatchers.IO) {
                    val maxRecordingLengthMs =
                        (mode as SelfieWorkflow.Screen.CameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded)
                            .maxRecordingLengthMs
                    delay(maxRecordingLengthMs)
                    // Leaves only this coroutine, skipping both the stop and the error.
                    if (controller.cameraState.value is CameraState.Closed) return@launch

                    controller.stopVideo().onSuccess { videoFile ->
                        videoFile.delete()
                    }

                    runner.currentErrorHandler?.invoke(RecordingTooLongError())
                }
            }
        }
        .onFailure {
            (mode as SelfieWorkflow.Screen.CameraScreen.Mode.CountDownAndStartLocalRecordingIfNeeded).onError(
                it
            )
        }
}
