package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraState

import kotlinx.coroutines.flow.transformWhile

internal suspend fun CameraScreenRunner.observeCameraState(cameraController: CameraController) {
    cameraController
        .cameraState
        // Passes camera states on until the transform ends the flow.
        .transformWhile { value ->
            emit(value)
            // The Closed state is still emitted before the flow ends, so the collector can report
            // an interrupted recording.
            value !is CameraState.Closed
        }
        .collect(HintAndStateCollector(this, 1))
}
