/*
 * Attaches the government ID camera layout to the camera: binding hands the layout's preview view,
 * the rear camera direction, the ID feed and the screen's error callback to the shared camera
 * preview.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.CameraXBinder
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidCameraBinding

internal class GovernmentIdCameraBinder(
    private val binding: Pi2GovernmentidCameraBinding,
    private val screen: Screen.CameraScreen,
    private val cameraPreview: CameraPreview,
    private val governmentIdFeed: GovernmentIdFeed,
) : CameraXBinder {
    /**
     * The view factory calls this right after inflating the layout; the binder keeps no state of
     * its own beyond its constructor values.
     */
    override fun bind() {
        with(binding) {
            cameraPreview.rebind(
                previewView,
                CameraPreview.CameraDirection.BACK,
                governmentIdFeed,
                screen.onCameraError
            )
        }
    }
}
