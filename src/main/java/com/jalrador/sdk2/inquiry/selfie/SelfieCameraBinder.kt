/*
 * CameraXBinder that rebinds the runner's camera preview to the selfie preview view, passing the
 * runner's direction feed and the rendering's camera-error callback.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraPreview.CameraDirection
import com.jalrador.sdk2.camera.CameraProperties.FacingMode
import com.jalrador.sdk2.camera.CameraXBinder

internal class SelfieCameraBinder(
    private val runner: CameraScreenRunner,
    private val rendering: SelfieWorkflow.Screen.CameraScreen,
) : CameraXBinder {
    override fun bind() {
        runner.cameraPreview.rebind(
            runner.binding.previewviewSelfieCamera,
            when (rendering.facingMode) {
                FacingMode.Front -> CameraDirection.FRONT
                FacingMode.Back -> CameraDirection.BACK
            },
            runner.selfieDirectionFeed,
            rendering.onCameraError
        )
    }
}
