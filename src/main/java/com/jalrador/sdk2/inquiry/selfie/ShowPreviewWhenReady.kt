/*
 * Suspends until the camera state first reports connected and opened. Then, on the main thread, it
 * stops video, deletes the resulting file and tells the PreviewUnavailable mode that the preview
 * is ready, passing the camera properties.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.jalrador.sdk2.camera.CameraController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.takeWhile

private suspend fun showPreviewWhenReady(
    controller: CameraController,
    mode: SelfieWorkflow.Screen.CameraScreen.Mode
) {
    // Suspend until the camera session reports that it is connected and opened.
    controller.cameraState.takeWhile { !it.isConnectedAndOpened }.collect()
    withContext(Dispatchers.Main) {
        // A file is deleted only when the stop succeeds, and a failed stop is ignored.
        controller.stopVideo().onSuccess { it.delete() }
        (mode as SelfieWorkflow.Screen.CameraScreen.Mode.PreviewUnavailable)
            .previewReady(controller.cameraProperties)
    }
}
