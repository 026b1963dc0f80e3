/*
 * Implements CameraController with no working camera. Its state always reads Error and its setup
 * and control calls do nothing. Starting video succeeds with false, while taking a picture or
 * stopping video fails with NoSuitableCameraError.
 */
package com.jalrador.sdk2.camera

import android.view.View

import java.io.File

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * A no-op [CameraController].
 */
internal class NoOpCameraController(
    override val previewView: View,
) : CameraController {
    /**
     * Each read builds a new flow, so there is no shared state to update.
     */
    override val cameraState: StateFlow<CameraState>
        get() = MutableStateFlow(CameraState.Error)
    override val cameraProperties: CameraProperties
        get() = CameraProperties()
    override val isRecordingLocally: Boolean = false

    override fun prepare() {
    }

    override fun focus() {
    }

    override fun setAnalyzerEnabled(enabled: Boolean) {
    }

    override fun enableTorch(enabled: Boolean) {
    }

    override suspend fun takePicture(): Result<File> {
        return Result.failure(NoSuitableCameraError())
    }

    override suspend fun startVideo(): Result<Boolean> {
        // Success carries false, so callers must check the value and not only the result.
        return Result.success(false)
    }

    override suspend fun stopVideo(): Result<File> {
        return Result.failure(NoSuitableCameraError())
    }
}
