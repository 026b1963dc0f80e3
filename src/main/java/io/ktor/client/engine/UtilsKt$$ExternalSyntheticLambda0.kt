/*
 * Bundles many unrelated one-argument callbacks into one class: each instance stores an integer id
 * and two captured values, and invoke casts those captures and its argument to the types that id's
 * branch expects before running it. Some branches build request headers, several move
 * selfie-capture or UI workflow state forward through an action Updater, one pads views for window
 * insets, and others chain callbacks or forward to helpers. The id must match the types of the
 * captures, because a mismatch only fails as a ClassCastException when invoke runs. The two extra
 * constructors fix the id at 4 or 12 and keep just two of their arguments.
 */
package io.ktor.client.engine

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.multidex.ZipUtil

import com.hyperwallet.android.`Hyperwallet$43`
import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.camera.camera2.CameraChoices
import com.jalrador.sdk2.inquiry.selfie.SelfieState
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.createBackState
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.SheetComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.updateComponent
import com.jalrador.sdk2.inquiry.ui.UiScreenRunner
import com.jalrador.sdk2.inquiry.ui.UiState
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.jalrador.sdk2.inquiry.ui.`UiWorkflow$$ExternalSyntheticLambda30`
import com.jalrador.sdk2.inquiry.ui.`UiWorkflow$$ExternalSyntheticLambda7`
import com.jalrador.sdk2.inquiry.ui.VerifyReusablePersonaWorker
import com.jalrador.sdk2.inquiry.webrtc.networking.WebRtcWorker

import io.ktor.http.HeadersBuilder
import io.ktor.http.HeadersImpl
import io.ktor.http.content.OutgoingContent

import java.io.IOException

import kotlin.jvm.internal.Ref
import kotlin.math.max
import kotlin.sequences.`SequencesKt___SequencesKt$minus$1`

import kotlinx.coroutines.android.HandlerContext

import okhttp3.internal.cache.DiskLruCache

// One Function1 holding several lambda bodies; the class id picks the body to run.
class `UtilsKt$$ExternalSyntheticLambda0`(
    @JvmField val `$r8$classId`: Int,
    @JvmField val `f$0`: Any?,
    @JvmField val `f$1`: Any?
) : Function1<Any?, Any?> {

    /**
     * Fixes the id at 4 and stores only the workflow and the camera choices; the response, setup
     * state, input and render context are accepted but dropped, so branch 4 can reach nothing
     * beyond those two captures.
     */
    constructor(
        workflow: SelfieWorkflow,
        choices: CameraChoices?,
        response: WebRtcWorker.Response,
        setup: SelfieState.WaitForWebRtcSetup,
        input: SelfieWorkflow.Input,
        context: StatefulWorkflow<*, *, *, *>.RenderContext
    ) : this(4, workflow, choices)

    /**
     * Fixes the id at 12 with the map and component as captures; the workflow argument is not
     * kept, and branch 12 reaches the submit step through UiWorkflow.outputSubmit instead.
     */
    constructor(map: Map<*, *>, component: UiComponent, workflow: UiWorkflow) : this(12, map, component)

    /**
     * Casts to function types and Updater types are unchecked at runtime, so a wrong capture type
     * shows up only when the cast value is used.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when (`$r8$classId`) {
        0 -> {
            val values = `f$0` as HeadersImpl
            val content = `f$1` as OutgoingContent
            val builder = p1 as HeadersBuilder
            // Each value is appended separately, so a name with two values gives two append calls
            // and both values are kept, not joined into one.
            values.forEach { name, headerValues ->
                headerValues.forEach { headerValue -> builder.append(name, headerValue) }
            }
            // The content's own headers are appended after the request headers.
            content.headers.forEach { name, headerValues ->
                headerValues.forEach { headerValue -> builder.append(name, headerValue) }
            }
            Unit
        }
        1 -> {
            val input = `f$0` as SelfieWorkflow.Input
            val instructions = `f$1` as SelfieState.ShowInstructions
            val updater = p1 as WorkflowAction<*, SelfieState, *>.Updater
            // Moves to waiting for the camera feed, taking poses and pose configs from the input
            // and the facing mode from the instructions state; createBackState gets true here,
            // unlike the restart and capture paths.
            updater.state = SelfieState.WaitForCameraFeed(updater.createBackState(true),
                orderedPoses = input.orderedPoses, poseConfigs = input.poseConfigs,
                cameraFacingMode = instructions.cameraFacingMode)
            Unit
        }
        2 -> {
            val input = `f$0` as SelfieWorkflow.Input
            val camera = `f$1` as SelfieState.RestartCamera
            val updater = p1 as WorkflowAction<*, SelfieState, *>.Updater
            // Same target state as branch 1, but the facing mode comes from the restart state and
            // createBackState gets false.
            updater.state = SelfieState.WaitForCameraFeed(updater.createBackState(false),
                orderedPoses = input.orderedPoses, poseConfigs = input.poseConfigs,
                cameraFacingMode = camera.cameraFacingMode)
            Unit
        }
        3 -> {
            val capture = `f$0` as SelfieState.StartCapture
            val input = `f$1` as SelfieWorkflow.Input
            val updater = p1 as WorkflowAction<*, SelfieState, *>.Updater
            // The safe cast makes the action do nothing once the state has moved on from
            // StartCapture, so a late callback cannot overwrite a newer state.
            val current = updater.state as? SelfieState.StartCapture
            if (current != null) {
                // Starts a manual-capture countdown at 3 with no error. Camera details and poses
                // come from the current state, while the selfie timestamp, facing mode and flash
                // come from the captured StartCapture, and a fresh current time is stamped in.
                updater.state = SelfieState.CountdownToManualCapture(3, null, current.cameraProperties,
                    current.posesNeeded, System.currentTimeMillis(), current.autoCaptureSupported,
                    capture.startSelfieTimestamp, updater.createBackState(false), input.poseConfigs,
                    capture.cameraFacingMode, capture.isFlashEnabled)
            }
            Unit
        }
        4 -> {
            // Only reads the primary camera choice; the values are not used.
            val choices = `f$1` as CameraChoices?
            val photoWidth = choices?.primaryChoice?.size?.width
            val photoHeight = choices?.primaryChoice?.size?.height
            val rotation = choices?.primaryChoice?.rotation
            Unit
        }
        5 -> {
            val hint = `f$0` as SelfieState.ShowPoseHint
            val input = `f$1` as SelfieWorkflow.Input
            val updater = p1 as WorkflowAction<*, SelfieState, *>.Updater
            // Enters capture with a pose score of 0 and no brightness data, copying pose progress,
            // selfies and camera settings from the hint and stamping the capture start with the
            // current time.
            updater.state = SelfieState.Capture(poseScore = 0.0f, brightnessInfo = null,
                posesNeeded = hint.posesNeeded, selfies = hint.selfies,
                startCaptureTimestamp = System.currentTimeMillis(),
                autoCaptureSupported = hint.autoCaptureSupported, cameraProperties = hint.cameraProperties,
                startSelfieTimestamp = hint.startSelfieTimestamp, backUp = updater.createBackState(false),
                poseConfigs = input.poseConfigs, cameraFacingMode = hint.cameraFacingMode,
                isFlashEnabled = hint.isFlashEnabled)
            Unit
        }
        6 -> {
            val capture = `f$0` as SelfieState.CountdownToCapture
            val input = `f$1` as SelfieWorkflow.Input
            val updater = p1 as WorkflowAction<*, SelfieState, *>.Updater
            val current = updater.state as? SelfieState.CountdownToCapture
            if (current != null) {
                // Each run lowers the countdown by one while it is above 1. Starting from 3, the
                // first run gives 2, the second gives 1, and the third run sees 1 and switches to
                // Capture instead of reaching 0.
                if (current.countDown > 1) {
                    updater.state = current.copy(countDown = current.countDown - 1)
                } else {
                    // Timestamps, poses and any error come from the current state, while pose
                    // score, brightness, facing mode and flash come from the captured
                    // CountdownToCapture.
                    updater.state = SelfieState.Capture(current.selfieError,
                        startCaptureTimestamp = current.startCaptureTimestamp, posesNeeded = current.posesNeeded,
                        cameraProperties = current.cameraProperties,
                        startSelfieTimestamp = capture.startSelfieTimestamp,
                        backUp = updater.createBackState(false), poseConfigs = input.poseConfigs,
                        poseScore = capture.poseScore, brightnessInfo = capture.brightnessInfo,
                        cameraFacingMode = capture.cameraFacingMode, isFlashEnabled = capture.isFlashEnabled)
                }
            }
            Unit
        }
        // Applies the typeface to the text view first, then passes the same typeface on to the
        // captured callback.
        7 -> {
            (`f$0` as TextView).setTypeface(p1 as Typeface)
            (`f$1` as (Typeface) -> Any?)(p1)
            Unit
        }
        // Forwards the captured sheet and the clicked component to the entry screen's
        // reusable-persona click handler.
        8 -> {
            (`f$0` as UiWorkflow.Screen.EntryScreen).onCreateReusablePersonaClick.invoke(`f$1` as SheetComponent,
                p1 as UiComponent)
            Unit
        }
        // Turns back navigation on again and makes the navigation bar and step container important
        // for accessibility before reporting. The callback runs only for a non-empty selection, so
        // an empty list just restores the screen.
        9 -> {
            val runner = `f$0` as UiScreenRunner
            val onSelected = `f$1` as (Any?) -> Any?
            val selectedItems = p1 as List<*>
            runner.binding.navigationBar.backButton.isEnabled = true
            runner.binding.navigationBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            runner.binding.uiStepContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            if (selectedItems.isNotEmpty())
                onSelected(selectedItems)
            Unit
        }
        // Does exactly what branch 9 does.
        10 -> {
            val runner = `f$0` as UiScreenRunner
            val onSelected = `f$1` as (Any?) -> Any?
            val selectedItems = p1 as List<*>
            runner.binding.navigationBar.backButton.isEnabled = true
            runner.binding.navigationBar.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            runner.binding.uiStepContainer.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            if (selectedItems.isNotEmpty())
                onSelected(selectedItems)
            Unit
        }
        11 -> {
            val holder = `f$0` as `Hyperwallet$43`
            val runner = `f$1` as UiScreenRunner
            val compat = p1 as WindowInsetsCompat
            val insets = compat.getInsetsIgnoringVisibility(519)
            // The bottom also needs to account for when the IME is visible.
            val imeInsets = compat.getInsets(8)
            // With a system bottom inset of 48 and a keyboard inset of 300, bottom is 300; when
            // the keyboard is hidden its inset is 0, so 48 is used.
            val bottom = max(insets.bottom, imeInsets.bottom)
            val view = holder.`this$0` as View?
            if (view == null) {
                runner.binding.nestedScroll.setPadding(
                    insets.left,
                    insets.top,
                    insets.right,
                    bottom)
            } else {
                val nestedScroll = runner.binding.nestedScroll
                nestedScroll.setPadding(insets.left, insets.top, insets.right, nestedScroll.paddingBottom)
                view.setPadding(insets.left, view.paddingTop, insets.right, bottom)
            }
            // The divider margin uses only the system bottom inset, while the footer coordinator
            // below gets the keyboard-adjusted bottom.
            runner.binding.footerDivider.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = insets.bottom }
            runner.binding.footerSheetCoordinatorLayout.setPadding(
                insets.left,
                runner.binding.footerSheetCoordinatorLayout.paddingTop, insets.right,
                bottom)
            Unit
        }
        12 -> {
            val updater = p1 as WorkflowAction<*, UiState, *>.Updater
            // Acts only while the state is Displaying. It stores the consent map and sheet
            // component first and then submits with that updated state, so the submit sees the new
            // values.
            val displaying = updater.state as? UiState.Displaying
            if (displaying != null) {
                val updated = displaying.copy(consentBiometricsIfNeededAndClicked = (`f$0` as Map<String, *>),
                    createPersonaSheetComponent = (`f$1` as UiComponent))
                updater.state = updated
                UiWorkflow.outputSubmit(updater, updated)
            }
            Unit
        }
        // Builds the new state from the captured Displaying value, not from updater.state, adding
        // an NFC scan entry that wraps the captured component.
        13 -> {
            (p1 as WorkflowAction<*, UiState, *>.Updater).state = (`f$0` as UiState.Displaying).copy(
                nfcScan = UiState.Displaying.NfcScan(component = (`f$1` as GovernmentIdNfcScanComponent)))
            Unit
        }
        14 -> {
            val workflow = `f$0` as UiWorkflow
            val displaying = `f$1` as UiState.Displaying
            // Complete and Error each queue a new workflow action; any other output throws
            // NoWhenBranchMatchedException. The Error path passes the output itself and false into
            // the action.
            if (p1 == VerifyReusablePersonaWorker.Output.Complete) {
                ZipUtil.`action$default`(workflow, `UiWorkflow$$ExternalSyntheticLambda30`(displaying, 1))
            } else {
                if (p1 !is VerifyReusablePersonaWorker.Output.Error)
                    throw NoWhenBranchMatchedException()

                ZipUtil.`action$default`(workflow,
                    `UiWorkflow$$ExternalSyntheticLambda7`(29, p1, workflow, displaying, false))
            }
        }
        15 -> {
            // Starting from the captured Displaying state, replaces the pending sheet in the
            // component list with a copy whose biometrics consent is unchecked, and clears
            // loading.
            val displaying = `f$0` as UiState.Displaying
            val sheet = (`f$1` as UiState.PendingAction.CreateReusablePersona).createPersonaSheetComponent
            (p1 as WorkflowAction<*, UiState, *>.Updater).state = displaying.copy(components =
                displaying.components.updateComponent(sheet, sheet.copy(consentBiometricsChecked = false)),
                isLoading = false)
            Unit
        }
        16 -> {
            val displaying = `f$0` as UiState.Displaying
            val component = `f$1` as ButtonComponent
            // The interval must be non-null here, or the !! throws. The {time} placeholder is
            // filled with the whole interval, so "Continue in {time}" with 5 becomes "Continue in
            // 5"; a null template leaves the text null.
            val autoSubmitCountdown = component.autoSubmitIntervalSeconds!!
            val autoSubmitText = component.autoSubmitCountdownText?.replace("{time}",
                component.autoSubmitIntervalSeconds!!.toString())
            (p1 as WorkflowAction<*, UiState, *>.Updater).state = displaying.copy(
                autoSubmit = UiState.Displaying.AutoSubmit(component, autoSubmitCountdown, autoSubmitText))
            Unit
        }
        17 -> {
            // Each tick takes one off the stored countdown and rebuilds the text with the new
            // number, so 5 becomes 4; this branch applies no lower bound.
            val autoSubmitCountdown = (`f$0` as UiState.Displaying.AutoSubmit).countdown - 1
            val displaying = `f$1` as UiState.Displaying
            val component = (`f$0` as UiState.Displaying.AutoSubmit).component
            val autoSubmitText = component.autoSubmitCountdownText?.replace("{time}", autoSubmitCountdown.toString())
            (p1 as WorkflowAction<*, UiState, *>.Updater).state = displaying.copy(
                autoSubmit = UiState.Displaying.AutoSubmit(component, autoSubmitCountdown, autoSubmitText))
            Unit
        }
        // The first callback is optional and skipped when null; the second always runs after it
        // with the same argument.
        18 -> {
            (`f$0` as ((Any?) -> Any?)?)?.invoke(p1)
            (`f$1` as ((Any?) -> Any?))(p1)
            Unit
        }
        // Runs both engine-config blocks in order on the same config object, so the second can
        // override what the first set.
        19 -> {
            (`f$0` as ((HttpClientEngineConfig) -> Any?))(p1 as HttpClientEngineConfig)
            (`f$1` as ((HttpClientEngineConfig) -> Any?)).invoke(p1)
            Unit
        }
        // Hands the boolean holder, the captured value and the argument to a sequence helper and
        // returns its result.
        20 -> `SequencesKt___SequencesKt$minus$1`.`$r8$lambda$kf_elBx0XPvFF6WPI5Hkv1SiMqI`(
            `f$0` as Ref.BooleanRef, `f$1`, p1)
        21 -> {
            // Removes the captured runnable from the context's handler, so it will not run if it
            // is still pending.
            val context = `f$0` as HandlerContext
            context.handler.removeCallbacks(`f$1` as Runnable)
            Unit
        }
        else -> DiskLruCache.Editor.`$r8$lambda$tMlw2dn5d_Z2hzXGIU5p98e5Zfc`(`f$0` as DiskLruCache,
            `f$1` as DiskLruCache.Editor, p1 as IOException)
    }
}
