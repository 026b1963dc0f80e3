/*
 * Builds the view for the old selfie camera screen. It inflates the layout, looks up its required
 * views and picks a camera controller from the rendering's video capture method. It then hands the
 * views, controller and direction feed to an OldCameraScreenRunner, whose showRendering is bound
 * to the root so renderings for this view reach it. VideoCaptureMethod.None uses the CameraX
 * factory with the PreviewView. Any other method goes through Camera2 on the front camera, or
 * through a no-op controller when no front camera choice is found.
 */
package com.jalrador.sdk2.inquiry.selfie

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.camera.view.PreviewView
import androidx.constraintlayout.widget.Barrier
import androidx.constraintlayout.widget.ConstraintLayout
import coil3.util.DrawableUtils
import com.squareup.workflow1.ui.bindShowRendering
import androidx.viewbinding.ViewBindings
import com.garvotia.driver.R
import com.squareup.workflow1.ui.ViewEnvironment
import com.jalrador.sdk2.camera.CameraController
import com.jalrador.sdk2.camera.CameraPreview
import com.jalrador.sdk2.camera.NoOpCameraController
import com.jalrador.sdk2.camera.NoSuitableCameraError
import com.jalrador.sdk2.camera.SelfieDirectionFeed
import com.jalrador.sdk2.camera.camera2.Camera2Controller
import com.jalrador.sdk2.camera.camera2.Camera2PreviewView
import com.jalrador.sdk2.camera.camera2.CameraDirection
import com.jalrador.sdk2.camera.video.VideoCaptureMethod
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow.Screen.OldCameraScreen
import com.jalrador.sdk2.inquiry.selfie.databinding.Pi2OldSelfieCameraBinding
import com.jalrador.sdk2.inquiry.selfie.view.OldSelfieOverlayView
import com.jalrador.sdk2.inquiry.shared.ui.Pi2NavigationBar
import kotlin.jvm.functions.Function4

/**
 * Works as a plain view-building function, so every view it builds shares the same feed and
 * preview instances.
 */
internal class OldCameraScreenViewBuilder(
    private val feed: SelfieDirectionFeed,
    private val preview: CameraPreview
) : Function4<OldCameraScreen, ViewEnvironment, Context, ViewGroup?, View> {
    override fun invoke(
        rendering: OldCameraScreen,
        environment: ViewEnvironment,
        context: Context,
        container: ViewGroup?
    ): View {
        // The inflater comes from the container's context when there is one and is cloned onto the
        // given context. Inflating with no parent and attachToRoot false leaves attaching the root
        // to the caller.
        val root = LayoutInflater.from(container?.context ?: context).cloneInContext(context)
            .inflate(R.layout.pi2_old_selfie_camera, null, false)
        val binding = bindOldSelfieCamera(root)
        // The controller is chosen once, while the view is built, from the first rendering's
        // capture method.
        val cameraController: CameraController = when (rendering.videoCaptureMethod) {
            VideoCaptureMethod.None -> {
                val cameraXControllerFactory = rendering.cameraXControllerFactory
                cameraXControllerFactory.create(
                    preview,
                    binding.previewviewSelfieCamera,
                    OldCameraControllerListener(binding, preview, feed, rendering)
                )
            }
            else -> {
                val applicationContext = context.applicationContext
                val bestCameraChoices = DrawableUtils.getBestCameraChoices(applicationContext, CameraDirection.FRONT)
                if (bestCameraChoices == null) {
                    // The error is reported during view construction, yet a view is still
                    // returned. It is backed by a controller that does nothing on the Camera2
                    // preview, so the runner gets a controller on every branch.
                    rendering.onCameraError(NoSuitableCameraError())
                    NoOpCameraController(binding.camera2Preview)
                } else {
                    val camera2ManagerFactoryFactory = rendering.camera2ManagerFactoryFactory
                    // The capture method is passed on as the constant whose name matches the
                    // rendering's method text, together with whether audio is required.
                    val camera2ManagerFactory = camera2ManagerFactoryFactory.create(
                        bestCameraChoices,
                        binding.camera2Preview,
                        feed,
                        VideoCaptureMethod.valueOf(rendering.videoCaptureMethod.toString()),
                        rendering.isAudioRequired
                    )
                    Camera2Controller(camera2ManagerFactory)
                }
            }
        }
        val runner = OldCameraScreenRunner(binding, cameraController, feed)
        // Registers runner::showRendering on this root together with the first rendering and
        // environment, so rendering updates for this view are routed to the runner.
        binding.root.bindShowRendering(rendering, environment, runner::showRendering)
        return binding.root
    }

    // Looks up every view the old selfie camera layout requires, failing on the first one that is missing.
    private fun bindOldSelfieCamera(root: View): Pi2OldSelfieCameraBinding {
        val button = root.requireChild<Button>(R.id.button)
        val camera2Preview = root.requireChild<Camera2PreviewView>(R.id.camera2_preview)
        val cameraCover = root.requireChild<View>(R.id.camera_cover)
        val countdown = root.requireChild<TextView>(R.id.countdown)
        val hintMessage = root.requireChild<TextView>(R.id.hint_message)
        val initializingProgressBar = root.requireChild<ProgressBar>(R.id.initializing_progress_bar)
        val navigationBar = root.requireChild<Pi2NavigationBar>(R.id.navigation_bar)
        // The barrier and preview container are looked up only so that a layout without them fails
        // here; the binding does not keep them.
        root.requireChild<Barrier>(R.id.preview_bottom_barrier)
        root.requireChild<FrameLayout>(R.id.preview_container)
        val previewviewSelfieCamera = root.requireChild<PreviewView>(R.id.previewview_selfie_camera)
        val selfieWindow = root.requireChild<OldSelfieOverlayView>(R.id.selfie_window)
        // The title ID comes from the com.alvotia resource class, not the one used for the other
        // IDs.
        val title = root.requireChild<TextView>(com.alvotia.R.id.title)
        // The root cast throws ClassCastException if the layout's root is not a ConstraintLayout.
        return Pi2OldSelfieCameraBinding(
            root as ConstraintLayout,
            button,
            camera2Preview,
            cameraCover,
            countdown,
            hintMessage,
            initializingProgressBar,
            navigationBar,
            previewviewSelfieCamera,
            selfieWindow,
            title
        )
    }
}

/**
 * Searches this view's children for the ID. A missing child throws NullPointerException naming the
 * resource, and a child of the wrong type fails the cast to T with ClassCastException.
 */
private inline fun <reified T : View> View.requireChild(id: Int): T {
    val child: View? = ViewBindings.findChildViewById(this, id)
    return (child ?: throw NullPointerException("Missing required view with ID: " + resources.getResourceName(id))) as T
}
