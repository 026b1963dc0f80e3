package com.jalrador.sdk2.camera

/** Binds a capture screen's preview to the camera through [CameraPreview]. */
internal interface CameraXBinder {
    fun bind()
}
