/*
 * Runs one of many small actions, picked by an integer fixed at construction, against a single
 * captured value and the argument passed to invoke. Most branches take a workflow action Updater
 * and either replace its state or emit an output. Others adjust Android views from window insets
 * or a binding, apply a typeface, install an HTTP client plugin, close resources, or cancel a job
 * when the engine job finishes. Both the captured value and the argument are cast to the types the
 * chosen branch expects, so a wrong pairing of classId and captured value throws
 * ClassCastException only when invoke runs.
 */
package io.ktor.client

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.graphics.Insets
import androidx.core.view.WindowInsetsCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.textfield.TextInputLayout
import com.evreren.mobile_sdk.doctor_app.ui.`w$$ExternalSyntheticLambda2`
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.camera.CameraError
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflow
import com.jalrador.sdk2.inquiry.internal.RestoreUiStepStateWorker
import com.jalrador.sdk2.inquiry.internal.TransitionStatus
import com.jalrador.sdk2.inquiry.internal.TransitionWorker
import com.jalrador.sdk2.inquiry.internal.network.CreateInquiryResult
import com.jalrador.sdk2.inquiry.internal.network.TransitionBackResult
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.StepStyle
import com.jalrador.sdk2.inquiry.permissions.BottomSheetDialogView
import com.jalrador.sdk2.inquiry.permissions.`BottomSheetDialogView$$ExternalSyntheticLambda1`
import com.jalrador.sdk2.inquiry.permissions.`BottomSheetDialogView$$ExternalSyntheticLambda4`
import com.jalrador.sdk2.inquiry.permissions.`BottomSheetDialogView$$ExternalSyntheticLambda8`
import com.jalrador.sdk2.inquiry.permissions.DeviceFeatureRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.DeviceFeatureState
import com.jalrador.sdk2.inquiry.permissions.FeatureRequestResult
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionResult
import com.jalrador.sdk2.inquiry.permissions.PermissionState
import com.jalrador.sdk2.inquiry.permissions.databinding.Pi2RequestPermissionRationaleBinding
import com.jalrador.sdk2.inquiry.sandbox.SandboxScreenRunner
import com.jalrador.sdk2.inquiry.selfie.CaptureState
import com.jalrador.sdk2.inquiry.selfie.SelfieState
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.createBackState
import com.jalrador.sdk2.inquiry.selfie.reviewStateIfNeeded
import com.jalrador.sdk2.inquiry.shared.displayMetrics
import com.jalrador.sdk2.inquiry.shared.ui.setup
import com.jalrador.sdk2.inquiry.steps.ui.UiStepBottomSheet
import com.jalrador.sdk2.inquiry.steps.ui.`UiStepBottomSheet$viewFactory$2$2`
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.ui.NestedUiBottomSheetController
import com.jalrador.sdk2.inquiry.ui.UiScreenRunner
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.jalrador.sdk2.inquiry.ui.network.UiAddressDetailsWorker
import io.ktor.client.engine.okhttp.OkHttpEngine
import io.ktor.client.plugins.HttpClientPlugin
import io.ktor.client.plugins.LOGGER
import io.ktor.client.plugins.PLUGIN_INSTALLED_LIST
import io.ktor.util.ConcurrentSafeAttributes
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.DisposableHandle
import kotlinx.coroutines.SupervisorJobImpl
import okhttp3.ResponseBody
import org.slf4j.Logger
import unnamed.DropMode

class `HttpClientKt$$ExternalSyntheticLambda0`(captured: Any?, classId: Int) : Function1<Any?, Any?> {
    /**
     * Selects the branch in invoke; values 0 to 28 have their own branches and any other value
     * falls through to the DisposableHandle branch.
     */
    @JvmField
    val `$r8$classId`: Int = classId

    /**
     * The single captured value every branch reads, cast differently per branch; it may be null
     * only where the branch allows it, such as branch 27.
     */
    @JvmField
    val `f$0`: Any? = captured

    /**
     * The workflow argument is discarded; only the captured value and the classId are kept.
     */
    constructor(workflow: StatefulWorkflow<*, *, *, *>, captured: Any?, classId: Int) : this(captured, classId)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any?): Any? {
        val captured = `f$0`
        when (`$r8$classId`) {
            0 -> {
                // Branch 0 ignores arg and closes the captured engine.
                val engine = captured as OkHttpEngine
                engine.close()
                return Unit
            }
            1 -> {
                val output = captured as RestoreUiStepStateWorker.Output
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // If the current state is not UiStepRunning, the action returns without touching
                // state.
                val running = updater.state as? InquiryState.UiStepRunning ?: return Unit
                // Only the components change; the cast to Success throws ClassCastException for
                // any other output subtype.
                updater.state = running.copy(
                    components = (output as RestoreUiStepStateWorker.Output.Success).components
                )
                return Unit
            }
            2 -> {
                val result = captured as CreateInquiryResult
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // A result that is not Success throws here rather than being handled.
                val success = result as CreateInquiryResult.Success
                val inquiryId = success.inquiryId
                // Inquiry ids with this prefix are served in fallback mode
                if (inquiryId.startsWith("iqfs", ignoreCase = true)) {
                    updater.setOutput(
                        InquiryWorkflow.Output.ReinitializeWithFallbackMode(inquiryId, success.fallbackSessionToken)
                    )
                } else {
                    // Non-matching ids leave output unset and move state to session creation; the
                    // matching branch above sets output and leaves state as it was.
                    updater.state = InquiryState.CreateInquirySession(inquiryId)
                }
                return Unit
            }
            3 -> {
                val status = captured as TransitionStatus
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                val session = status as TransitionStatus.UpdateInquirySession
                val nextStep = session.nextStep
                // A known next step replaces the whole state; otherwise only the transition status
                // changes, carrying the reuse flag into CheckingForNextState.
                if (nextStep != null) {
                    updater.state = nextStep
                } else {
                    updater.state = (updater.state as InquiryState)
                        .updateTransitionStatus(TransitionStatus.CheckingForNextState(session.canReuseWorkflow, 1))
                }
                return Unit
            }
            4 -> {
                val response = captured as TransitionWorker.Response
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Wraps the next state in UpdateInquirySession with a false flag, the same status
                // type that branch 3 unpacks.
                updater.state = (updater.state as InquiryState).updateTransitionStatus(
                    TransitionStatus.UpdateInquirySession((response as TransitionWorker.Response.Success).nextState, false)
                )
                return Unit
            }
            5 -> {
                val result = captured as TransitionBackResult
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                val nextState = (result as TransitionBackResult.Success).nextState
                // The flag is set on the returned state object itself before it becomes the
                // current state.
                nextState.didGoBack = true
                updater.state = nextState
                return Unit
            }
            6 -> {
                val complete = captured as InquiryState.Complete
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Emits completion built from four fields of the captured Complete state; the
                // workflow state is not changed.
                updater.setOutput(
                    InquiryWorkflow.Output.Complete(
                        complete.inquiryId,
                        complete.inquiryStatus,
                        complete.fields,
                        complete.sessionToken
                    )
                )
                return Unit
            }
            7 -> {
                val view = captured as BottomSheetDialogView
                val binding = arg as Pi2RequestPermissionRationaleBinding
                // Branch 7 builds the behavior for the rationale sheet from the binding's
                // bottomSheet view and wires it together with the tint screen before returning a
                // new function.
                val behavior = BottomSheetBehavior.from(binding.bottomSheet)
                val bottomSheet: View = binding.bottomSheet
                val tintScreen: View = binding.tintScreen
                behavior.setup(`BottomSheetDialogView$$ExternalSyntheticLambda4`(view, 1), bottomSheet, null, tintScreen)
                val rootView: View = binding.rootView
                rootView.addOnAttachStateChangeListener(`UiStepBottomSheet$viewFactory$2$2`(behavior, 1))
                bottomSheet.setOnClickListener(`w$$ExternalSyntheticLambda2`(1))
                // Clicks on the tint screen are handed to a listener holding the behavior, while
                // clicks on the sheet itself get a separate listener.
                tintScreen.setOnClickListener(`BottomSheetDialogView$$ExternalSyntheticLambda8`(behavior, 0))
                val styles: StepStyle? = view.styles
                // Falls back to the theme's colorSurface attribute when styles is null or carries
                // no background color value.
                val backgroundColor: Int = styles?.backgroundColorValue
                    ?: DropMode.`getColorFromAttr$default`(com.appsflyer.R.attr.colorSurface, rootView.context)
                // Stores the resolved color as a view tag so other code can read it from the root
                // view.
                rootView.setTag(com.garvotia.driver.R.id.pi2_background_color_hint, backgroundColor)
                // Unlike every other branch, this one returns a function object built from the
                // view and binding instead of Unit.
                return `BottomSheetDialogView$$ExternalSyntheticLambda1`(0, view, binding)
            }
            8 -> {
                val props = captured as DeviceFeatureRequestWorkflow.Props
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Reports success for the requested feature straight away, without any check in
                // this branch.
                val state = DeviceFeatureState(props.feature, FeatureRequestResult.Success)
                updater.setOutput(DeviceFeatureRequestWorkflow.Output(state))
                return Unit
            }
            9 -> {
                val props = captured as PermissionRequestWorkflow.Props
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Reports the permission as granted for the requested permission without checking
                // it here.
                val state = PermissionState(props.permission, PermissionResult.PermissionGranted)
                updater.setOutput(PermissionRequestWorkflow.Output(state))
                return Unit
            }
            10 -> {
                val runner = captured as SandboxScreenRunner
                val insets = arg as WindowInsetsCompat
                val insetsIgnoringVisibility: Insets = insets.getInsetsIgnoringVisibility(519)
                val floatingActionButton: View = runner.binding.floatingActionButton
                // The cast assumes the button sits inside a CoordinatorLayout; any other parent's
                // params would throw.
                val params = floatingActionButton.layoutParams as CoordinatorLayout.LayoutParams
                // Worked example: density 2.0 and a 48 px bottom inset give 16 * 2.0 + 48 = 80.0,
                // so 80. The fractional part is truncated.
                params.bottomMargin =
                    (16.0 * displayMetrics.density + insetsIgnoringVisibility.bottom.toDouble()).toInt()
                // Reassigning layoutParams is what makes the new margin take effect on the view.
                floatingActionButton.layoutParams = params
                return Unit
            }
            11 -> {
                val screen = captured as SelfieWorkflow.Screen.CameraScreen
                val error = arg as CameraError
                // Forwards the camera error to the screen's own handler unchanged.
                screen.onCameraError(error)
                return Unit
            }
            12 -> {
                val screen = captured as SelfieWorkflow.Screen.OldCameraScreen
                val error = arg as CameraError
                // Same forwarding as branch 11, for the older camera screen type.
                screen.onCameraError(error)
                return Unit
            }
            13 -> {
                val mode = captured as CameraProperties.FacingMode
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Restarts the camera with the captured facing mode; the back state is built from
                // the updater with a false flag.
                updater.state = SelfieState.RestartCamera(false, false, createBackState(updater, false), mode)
                return Unit
            }
            14 -> {
                val output = captured as SelfieWorkflow.Output
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Emits the captured output as it is, without touching state.
                updater.setOutput(output)
                return Unit
            }
            15 -> {
                val finished = captured as SelfieState.WebRtcFinished
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // The review state is derived from the finished WebRTC capture, including its
                // object id, with the back state built with a false flag.
                updater.state = reviewStateIfNeeded(
                    updater,
                    finished.selfies,
                    finished.webRtcObjectId,
                    finished.cameraProperties,
                    finished.startSelfieTimestamp,
                    createBackState(updater, false)
                )
                return Unit
            }
            16 -> {
                val capturedReview = captured as SelfieState.ReviewCaptures
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Acts only if the state is still ReviewCaptures when the action runs; otherwise
                // it is a no-op.
                val captures = updater.state as? SelfieState.ReviewCaptures ?: return Unit
                // Selfies, object id, camera properties and timestamp come from the current state,
                // while the facing mode comes from the captured state; the back state uses a true
                // flag here.
                updater.state = SelfieState.Submit(
                    captures.selfies,
                    captures.webRtcObjectId,
                    captures.cameraProperties,
                    captures.startSelfieTimestamp,
                    createBackState(updater, true),
                    capturedReview.cameraFacingMode
                )
                return Unit
            }
            17 -> {
                val setup = captured as SelfieState.WaitForWebRtcSetup
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Restarts the camera with the facing mode recorded while waiting for WebRTC
                // setup.
                updater.state = SelfieState.RestartCamera(
                    false,
                    false,
                    createBackState(updater, false),
                    setup.cameraFacingMode
                )
                return Unit
            }
            18 -> {
                captured as SelfieWorkflow
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // The captured workflow is only cast, never used; the branch always emits a
                // configuration error output.
                updater.setOutput(
                    SelfieWorkflow.Output.Error(
                        InternalErrorInfo.WebRtcIntegrationErrorInfo(
                            "WebRTC is listed as the preferred or only capture method, but it has not been configured for this project."
                        )
                    )
                )
                return Unit
            }
            19 -> {
                val ref = captured as Ref.BooleanRef
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                val state = updater.state as SelfieState
                // Only when manual capture is enabled on a capture state is the state reassigned
                // and the caller's flag cleared; otherwise the flag keeps its value.
                if (state is CaptureState && state.manualCaptureEnabled) {
                    updater.state = state
                    ref.element = false
                }
                return Unit
            }
            20 -> {
                val capturedFinalize = captured as SelfieState.FinalizeLocalVideoCapture
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                val state = updater.state
                // Returns without change unless the current state is FinalizeLocalVideoCapture and
                // its finalize step has completed.
                val capture = state as? SelfieState.FinalizeLocalVideoCapture ?: return Unit
                if (!capture.isFinalizeComplete) {
                    return Unit
                }
                // Selfies come from the current state but camera properties and start timestamp
                // from the captured state, and no WebRTC object id is passed.
                updater.state = reviewStateIfNeeded(
                    updater,
                    (state as SelfieState).selfies,
                    null,
                    capturedFinalize.cameraProperties,
                    capturedFinalize.startSelfieTimestamp,
                    createBackState(updater, false)
                )
                return Unit
            }
            21 -> {
                val view = captured as View
                val insets = arg as WindowInsetsCompat
                val insetsIgnoringVisibility: Insets = insets.getInsetsIgnoringVisibility(519)
                // Bottom padding covers whichever is taller: the system bars or the keyboard
                val imeInsets: Insets = insets.getInsets(WindowInsetsCompat.Type.ime())
                // Worked example: a 48 px bar inset with an 800 px keyboard gives 800; with the
                // keyboard hidden the IME inset is 0 and the padding becomes 48.
                val bottom = maxOf(insetsIgnoringVisibility.bottom, imeInsets.bottom)
                view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, bottom)
                val params = view.layoutParams as ViewGroup.MarginLayoutParams
                // The top margin follows the top inset, and the cast requires margin-capable
                // layout params.
                params.topMargin = insetsIgnoringVisibility.top
                view.layoutParams = params
                return Unit
            }
            22 -> {
                val layout = captured as TextInputLayout
                val typeface = arg as Typeface
                // Applies the supplied typeface to the captured input layout.
                layout.setTypeface(typeface)
                return Unit
            }
            23 -> {
                val response = captured as UiAddressDetailsWorker.Response
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                // Only an Error response is valid here; its cause becomes the workflow error
                // output.
                updater.setOutput(UiWorkflow.Output.Error((response as UiAddressDetailsWorker.Response.Error).cause))
                return Unit
            }
            24 -> {
                val runner = captured as UiScreenRunner
                arg as UiComponent
                val nestedUiBottomSheetController: NestedUiBottomSheetController = runner.nestedUiBottomSheetController
                // The UiComponent argument is only cast; the branch hides whichever nested sheet
                // is showing, if any, then forgets its component.
                val currentBottomSheet: UiStepBottomSheet? = nestedUiBottomSheetController.currentBottomSheet
                currentBottomSheet?.bottomSheetBehavior?.setState(BottomSheetBehavior.STATE_HIDDEN)
                nestedUiBottomSheetController.currentSheetComponent = null
                return Unit
            }
            25 -> {
                val input = captured as UiWorkflow.Input
                val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
                updater.setOutput(
                    if (input.finalStep) UiWorkflow.Output.Completed else UiWorkflow.Output.Canceled
                )
                return Unit
            }
            26 -> {
                val plugin = captured as HttpClientPlugin<Any, Any>
                val client = arg as HttpClient
                // Fetches the installed-plugins map from the client attributes, creating it on
                // first use.
                val installedPlugins = client.attributes.computeIfAbsent(
                    PLUGIN_INSTALLED_LIST,
                    `HttpClientConfig$$ExternalSyntheticLambda5`(0)
                ) as ConcurrentSafeAttributes
                // Throws NullPointerException if no configuration was registered under this
                // plugin's key.
                val config = client.config.pluginConfigurations[plugin.key]!!
                val pluginData = plugin.prepare(config as Function1<Any, Unit>)
                // The plugin is recorded as installed only after install returns, so an install
                // that throws leaves no entry behind.
                plugin.install(pluginData, client)
                installedPlugins.put(plugin.key, pluginData)
                return Unit
            }
            27 -> {
                val body = captured as ResponseBody?
                body?.close()
                return Unit
            }
            28 -> {
                val job = captured as SupervisorJobImpl
                val cause = arg as Throwable?
                val logger: Logger = LOGGER
                // A non-null cause means the engine job failed, so the request job is cancelled
                // with that cause attached; a null cause means normal completion, so the job is
                // completed instead.
                if (cause != null) {
                    logger.trace("Cancelling request because engine Job failed with error: $cause")
                    job.cancel(CancellationException("Engine failed", cause))
                } else {
                    logger.trace("Cancelling request because engine Job completed")
                    job.complete()
                }
                return Unit
            }
            else -> {
                // Every classId without its own branch lands here and disposes the captured
                // handle.
                val handle = captured as DisposableHandle
                handle.dispose()
                return Unit
            }
        }
    }
}
