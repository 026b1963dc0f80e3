package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieCameraBinding

/**
 * Shows the selfie camera page: back and close on the navigation bar, and the camera's preview with
 * its frames going to [selfieDirectionFeed], bound with the first rendering.
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class CameraScreenRunner(
    val binding: Pi2SelfieCameraBinding,
    val cameraPreview: CameraPreview,
    val selfieDirectionFeed: SelfieDirectionFeed,
) {
    private var cameraBound = false

    fun showRendering(rendering: CameraScreen, viewEnvironment: ViewEnvironment) {
        binding.navigationBar.setState(
            showBack = true,
            showClose = rendering.cancelButtonEnabled,
            onBack = ScreenCallbackAction(rendering, 0),
            onClose = ScreenCallbackAction(rendering, 1),
        )
        if (!cameraBound) {
            cameraBound = true
            SelfieCameraBinder(this, rendering).bind()
        }
    }
}
