package com.jalrador.sdk2.camera

import android.view.View
import java.io.File
import kotlinx.coroutines.flow.StateFlow

/** A camera the capture screens drive: its preview view, its state, and photo and video capture. */
internal interface CameraController {
    val previewView: View
    val cameraState: StateFlow<CameraState>
    val cameraProperties: CameraProperties
    val isRecordingLocally: Boolean

    fun prepare()

    fun focus()

    fun setAnalyzerEnabled(enabled: Boolean)

    fun enableTorch(enabled: Boolean)

    suspend fun takePicture(): Result<File>

    /** Success(true) once a recording has started. */
    suspend fun startVideo(): Result<Boolean>

    suspend fun stopVideo(): Result<File>
}
