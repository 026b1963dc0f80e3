/*
 * Stops the current recording and finishes the finalize step: on success the video file goes to
 * finalizeVideo, and onAnimationComplete runs on success and on any failure other than
 * NoActiveRecordingError.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.NoActiveRecordingError

internal suspend fun CameraController.stopVideoAndFinalize(
    mode: SelfieWorkflow.Screen.CameraScreen.Mode,
    rendering: SelfieWorkflow.Screen.CameraScreen
) {
    val stopVideoResult = stopVideo()
    stopVideoResult.onSuccess { videoFile ->
        val capture = mode as SelfieWorkflow.Screen.CameraScreen.Mode.FinalizeLocalVideoCapture
        capture.finalizeVideo.invoke(videoFile)
        capture.onAnimationComplete.invoke()
    }
    // Skipping NoActiveRecordingError also skips onAnimationComplete.
    stopVideoResult.onFailure { throwable ->
        when (throwable) {
            is NoActiveRecordingError -> {
                // No active recording; nothing to report.
            }
            else -> {
                rendering.onCameraError.invoke(throwable)
                (mode as SelfieWorkflow.Screen.CameraScreen.Mode.FinalizeLocalVideoCapture).onAnimationComplete.invoke()
            }
        }
    }
}
