/*
 * Supplies the view factory for the selfie camera screen through a BuilderViewFactory registered
 * for CameraScreen. For each view it inflates the layout, looks up the required views and gives
 * the binding, camera preview and direction feed to a CameraScreenRunner. No camera controller is
 * chosen here; the runner receives the preview directly. The runner's showRendering is bound to
 * the root, so renderings for that view are passed to it.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Space
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import com.squareup.workflow1.ui.bindShowRendering
import androidx.viewbinding.ViewBindings
import com.google.android.material.progressindicator.CircularProgressIndicator
import com.garvotia.driver.R
import com.squareup.workflow1.ui.BuilderViewFactory
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.ViewFactory
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.camera.camera2.Camera2PreviewView
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.CameraScreen
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2SelfieCameraBinding
import com.jalrador.sdk2.inquiry.selfie.view.SelfieOverlayView
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar

/**
 * Opts in to the experimental workflow UI API that these factory types belong to.
 */
@OptIn(WorkflowUiExperimentalApi::class)
internal class SelfieCameraScreenViewFactory(
    cameraPreview: CameraPreview,
    selfieDirectionFeed: SelfieDirectionFeed
) : ViewFactory<CameraScreen> by BuilderViewFactory(CameraScreen::class, { initialRendering, initialViewEnvironment, contextForNewView, container ->

    val root = LayoutInflater.from(container?.context ?: contextForNewView).cloneInContext(contextForNewView)
        .inflate(R.layout.pi2_selfie_camera, null, false)
    /**
     * Any missing required view makes this throw before a runner is created.
     */
    val binding = bindSelfieCamera(root)

    val rendering = initialRendering

    /**
     * Each runner gets the same preview and feed instances passed to the factory, so all views
     * built by one factory share them.
     */
    val runner = CameraScreenRunner(
        binding,
        cameraPreview,
        selfieDirectionFeed,
    )

    /**
     * Registers runner::showRendering on this root with the initial rendering and environment, so
     * later renderings for this view reach the same runner.
     */
    binding.root.bindShowRendering(rendering, initialViewEnvironment, runner::showRendering)

    /**
     * Returns from the builder lambda, not from an enclosing function.
     */
    return@BuilderViewFactory binding.root

})

// Looks up every view the selfie camera layout requires, failing on the first one that is missing.
private fun bindSelfieCamera(root: View): Pi2SelfieCameraBinding {
    val autoCaptureDisclaimer = root.requireChild<TextView>(R.id.auto_capture_disclaimer)
    val autoCaptureProgressBar = root.requireChild<CircularProgressIndicator>(R.id.auto_capture_progress_bar)
    val button = root.requireChild<ImageView>(R.id.button)
    val camera2Preview = root.requireChild<Camera2PreviewView>(R.id.camera2_preview)
    val cameraCover = root.requireChild<View>(R.id.camera_cover)
    val captureSuccess = root.requireChild<TextView>(R.id.capture_success)
    val countdown = root.requireChild<TextView>(R.id.countdown)
    val cover = root.requireChild<View>(R.id.cover)
    val finalizingCover = root.requireChild<FrameLayout>(R.id.finalizing_cover)
    val hintMessageBody = root.requireChild<TextView>(R.id.hint_message_body)
    val hintMessageTitle = root.requireChild<TextView>(R.id.hint_message_title)
    val initializingProgressBar = root.requireChild<ProgressBar>(R.id.initializing_progress_bar)
    val navigationBar = root.requireChild<Pi2NavigationBar>(R.id.navigation_bar)
    val nextCamera = root.requireChild<ImageView>(R.id.next_camera)
    // The barrier, preview container, progress bar and title top space are looked up only so that
    // a layout without them fails here; the binding does not keep them.
    root.requireChild<Barrier>(R.id.preview_bottom_barrier)
    root.requireChild<FrameLayout>(R.id.preview_container)
    val previewviewSelfieCamera = root.requireChild<PreviewView>(R.id.previewview_selfie_camera)
    root.requireChild<CircularProgressIndicator>(R.id.progress_bar)
    val realTimeHint = root.requireChild<TextView>(R.id.real_time_hint)
    // The root is cast before the remaining lookups, and one that is not a ConstraintLayout throws
    // ClassCastException.
    val rootLayout = root as ConstraintLayout
    val selfieFlash = root.requireChild<View>(R.id.selfie_flash)
    val selfieOverlay = root.requireChild<SelfieOverlayView>(R.id.selfie_overlay)
    // The title ID comes from the com.alvotia resource class, unlike the other IDs.
    val title = root.requireChild<TextView>(com.alvotia.R.id.title)
    root.requireChild<Space>(R.id.title_top_space)
    val toggleFlash = root.requireChild<ImageView>(R.id.toggle_flash)
    return Pi2SelfieCameraBinding(
        rootLayout,
        autoCaptureDisclaimer,
        autoCaptureProgressBar,
        button,
        camera2Preview,
        cameraCover,
        captureSuccess,
        countdown,
        cover,
        finalizingCover,
        hintMessageBody,
        hintMessageTitle,
        initializingProgressBar,
        navigationBar,
        nextCamera,
        previewviewSelfieCamera,
        realTimeHint,
        selfieFlash,
        selfieOverlay,
        title,
        toggleFlash,
    )
}

/**
 * Same lookup rule as the old camera builder's helper. Being private to its file, each file keeps
 * its own copy.
 */
private inline fun <reified T : View> View.requireChild(id: Int): T {
    val child: View? = ViewBindings.findChildViewById(this, id)
    return (child ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))) as T
}
