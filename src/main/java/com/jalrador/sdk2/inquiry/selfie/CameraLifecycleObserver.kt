/*
 * Ties the camera to the screen's lifecycle: each resume posts a PostedCameraAction with id 1, so
 * it runs after the current resume callback returns.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

import com.jalrador.sdk2.camera.CameraController

internal class CameraLifecycleObserver(
    private val runner: CameraScreenRunner,
    private val cameraController: CameraController,
) : DefaultLifecycleObserver {
    override fun onResume(owner: LifecycleOwner) {
        // Defers the camera action to the root view's message queue.
        runner.binding.rootView_.post(PostedCameraAction(1, runner, cameraController))
    }
}
