/*
 * Builds the view for a camera screen rendering by inflating the camera layout and binding the
 * camera at once through a GovernmentIdCameraBinder built from the first rendering. The root view
 * is then registered so the workflow runtime can show later renderings on it.
 */
package com.jalrador.sdk2.inquiry.governmentid

import android.view.LayoutInflater
import com.squareup.workflow1.ui.BuilderViewFactory
import com.squareup.workflow1.ui.ViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.bindShowRendering
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.GovernmentIdFeed
import com.jalrador.sdk2.inquiry.governmentid.databinding.Pi2GovernmentidCameraBinding

/**
 * The update callback given to bindShowRendering is empty, so only the first rendering's error
 * callback reaches the camera, and later renderings shown on the same view change nothing.
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class GovernmentIdCameraScreenViewFactory(
    governmentIdFeed: GovernmentIdFeed,
    cameraPreview: CameraPreview,
) : ViewFactory<Screen.CameraScreen> by BuilderViewFactory(
    Screen.CameraScreen::class,
    { initialRendering, initialViewEnvironment, contextForNewView, container ->
        Pi2GovernmentidCameraBinding.inflate(LayoutInflater.from(contextForNewView), container, false)
            .apply { GovernmentIdCameraBinder(this, initialRendering, cameraPreview, governmentIdFeed).also { it.bind() } }
            .root
            .apply { bindShowRendering(initialRendering, initialViewEnvironment) { _, _ -> } }
    }
)
