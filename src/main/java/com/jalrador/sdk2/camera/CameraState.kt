package com.jalrador.sdk2.camera

/** Where the camera session stands; the capture screens wait for it to be connected and opened. */
sealed class CameraState {
    open val isConnectedAndOpened: Boolean
        get() = false

    object Error : CameraState()

    data class Closed(val wasRecordingInterrupted: Boolean) : CameraState()
}
