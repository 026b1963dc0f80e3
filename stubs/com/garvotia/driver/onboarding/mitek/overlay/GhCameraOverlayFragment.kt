// Stand-in for the MiSnap document workflow's camera overlay screen (the app's copy,
// GhCameraOverlayFragment, is not in the tree). The workflow stand-in (GhMiSnapWorkflowActivity_UX2)
// ends before any screen shows, so this has no overlay view; CameraOverlay is the type only.
package com.garvotia.driver.onboarding.mitek.overlay

import android.content.Context
import android.widget.RelativeLayout
import androidx.fragment.app.Fragment

open class GhCameraOverlayFragment : Fragment() {

    /** The overlay view over the camera preview: none, as no preview is shown. */
    fun getCameraOverlay(): CameraOverlay? = null

    /** The overlay view, whose buttons the app hides. */
    abstract class CameraOverlay(context: Context) : RelativeLayout(context) {
        abstract fun hideButtons()
    }
}
