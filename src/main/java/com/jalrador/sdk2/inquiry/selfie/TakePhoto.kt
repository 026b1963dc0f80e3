/*
 * Takes a manual photo for the ManualCapture mode and hands its path to processImage, or hands the
 * error to onError. The runner is flagged as taking a manual capture for the whole call, and the
 * flash is lit around the shot when the screen enables it.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import kotlinx.coroutines.delay

private suspend fun takePhoto(
    runner: CameraScreenRunner,
    screen: SelfieWorkflow.Screen.CameraScreen,
    controller: CameraController,
    mode: SelfieWorkflow.Screen.CameraScreen.Mode
) {
    runner.takingManualCapture = true
    if (screen.isFlashEnabled) {
        runner.setFlash(true)
        // The flash stays on for one second before the picture is taken.
        delay(1000L)
    }
    controller.takePicture()
        .onSuccess { photo ->
            (mode as SelfieWorkflow.Screen.CameraScreen.Mode.ManualCapture).processImage(
                photo.absolutePath
            )
        }
        .onFailure { error ->
            (mode as SelfieWorkflow.Screen.CameraScreen.Mode.ManualCapture).onError(error)
        }
    // Runs after either outcome of the picture result.
    if (screen.isFlashEnabled) {
        runner.setFlash(false)
    }

    runner.takingManualCapture = false
}
