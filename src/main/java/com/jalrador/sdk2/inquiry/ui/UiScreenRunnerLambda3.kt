/*
 * Acts as a single one-argument function whose behavior is fixed by classId at construction, so
 * each instance always runs the same branch on every call. Most branches take a workflow action
 * Updater and either change its state or set an output, for the inquiry, device-feature,
 * permission and selfie workflows. Other branches pass network error info to helper functions,
 * read an Option's text, or test whether a View is a BackgroundImage. The caller must pair each
 * classId with the matching argument type.
 */
package com.jalrador.sdk2.inquiry.ui

import android.graphics.Typeface
import android.view.View
import androidx.compose.material.deleteAllSelfies
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.internal.InquiryState
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo
import com.jalrador.sdk2.inquiry.network.core.networkErrorLambda1
import com.jalrador.sdk2.inquiry.network.core.networkErrorLambda2
import com.jalrador.sdk2.inquiry.permissions.DeviceFeatureRequestWorkflow.DeviceFeatureRequestState
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow.PermissionRequestState
import com.jalrador.sdk2.inquiry.selfie.SelfieState
import com.jalrador.sdk2.inquiry.selfie.SelfieWorkflow
import com.jalrador.sdk2.inquiry.selfie.createBackState
import com.jalrador.sdk2.inquiry.selfie.useCamera
import com.jalrador.sdk2.inquiry.steps.ui.components.GovernmentIdNfcScanComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.Option
import com.jalrador.sdk2.inquiry.steps.ui.styling.BackgroundImage

/**
 * Any classId outside 0 to 28 falls to the else branch, which reads Option text the same way as
 * cases 25 and 26.
 */
class UiScreenRunnerLambda3(val classId: Int) : Function1<Any, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any): Any? {
    // Each branch hard-casts p1, so a wrong argument type throws ClassCastException. Because of
    // generic erasure, the Updater casts only check the Updater class, not its state or output
    // types.
    when (classId) {
        0 -> {
          val runWorker = p1 as GovernmentIdNfcScanComponent
          return Unit
        }
        1 -> {
          val it = p1 as WorkflowAction<*, *, *>.Updater
          return Unit
        }
        2 -> {
          val it = p1 as WorkflowAction<*, *, *>.Updater
          return Unit
        }
        3 -> {
          val it = p1 as WorkflowAction<*, InquiryState, *>.Updater
          // The safe cast leaves any inquiry state other than UiStepRunning unchanged.
          val state = it.state as? InquiryState.UiStepRunning ?: return Unit
          // copy keeps every other field and only clears autoSubmit.
          it.state = state.copy(autoSubmit = false)
          return Unit
        }
        4 -> {
          val runWorker = p1 as InternalErrorInfo.NetworkErrorInfo
          // Cases 4 and 5 differ only in which helper they call, and the helper's result is
          // returned unchanged as this function's result.
          return networkErrorLambda1(runWorker)
        }
        5 -> {
          val runWorker = p1 as InternalErrorInfo.NetworkErrorInfo
          return networkErrorLambda2(runWorker)
        }
        6 -> {
          val it = p1 as WorkflowAction<*, DeviceFeatureRequestState, *>.Updater
          // Cases 6 through 13 overwrite the state unconditionally, whatever it was before. Cases
          // 9 and 12 write the same permission state.
          it.state = DeviceFeatureRequestState.RequestDeviceFeature
          return Unit
        }
        7 -> {
          val it = p1 as WorkflowAction<*, DeviceFeatureRequestState, *>.Updater
          it.state = DeviceFeatureRequestState.ShowDeviceFeaturePrompt
          return Unit
        }
        8 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.RequestPermission
          return Unit
        }
        9 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.RequestDeviceFeature
          return Unit
        }
        10 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.CheckPermissionPermanentlyDenied
          return Unit
        }
        11 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.ShowPermissionPermanentlyDeniedMessage
          return Unit
        }
        12 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.RequestDeviceFeature
          return Unit
        }
        13 -> {
          val it = p1 as WorkflowAction<*, PermissionRequestState, *>.Updater
          it.state = PermissionRequestState.CheckPermissionRationaleState
          return Unit
        }
        14 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // The state only advances when it is CaptureTransition with a non-null nextState. In
          // every other case it stays as it is.
          val capture = it.state as? SelfieState.CaptureTransition ?: return Unit
          val nextState = capture.nextState ?: return Unit
          it.state = nextState
          return Unit
        }
        15 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          val startRtmp = it.state as? SelfieState.Capture ?: return Unit
          // Cases 15 and 16 differ only in the flash state they write, and both ignore any state
          // that is not Capture.
          it.state = startRtmp.copy(flashState = SelfieState.FlashState.ReadyToCapture)
          return Unit
        }
        16 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          val pause = it.state as? SelfieState.Capture ?: return Unit
          it.state = pause.copy(flashState = SelfieState.FlashState.Enabled)
          return Unit
        }
        17 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          val decrementCountdown = it.state as? SelfieState.CountdownToManualCapture ?: return Unit
          // The guard keeps the count from going below zero. For example, 3 becomes 2 and 1
          // becomes 0, but 0 stays at 0 with no state change.
          if (decrementCountdown.countDown < 1) return Unit
          // selfieError is passed with its current value, so only the count changes.
          it.state = decrementCountdown.copy(countDown = decrementCountdown.countDown - 1, selfieError = decrementCountdown.selfieError)
          return Unit
        }
        18 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // This is a hard cast, unlike the safe casts in the other selfie branches. A null
          // backState ends the workflow with an output; a non-null one becomes the new state.
          val backState = (it.state as SelfieState).backState
          if (backState == null) {
            // If backStepEnabled is true the output is Back, and if it is false the output is
            // Canceled. In both cases the state is not changed.
            if ((it.props as SelfieWorkflow.Input).backStepEnabled) {
              it.setOutput(SelfieWorkflow.Output.Back)
            } else {
              it.setOutput(SelfieWorkflow.Output.Canceled)
            }
          } else {
            it.state = backState
          }
          return Unit
        }
        19 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // Setting this error output leaves the state as it is.
          it.setOutput(SelfieWorkflow.Output.Error(InternalErrorInfo.CameraErrorInfo("Unable to find a camera that satisfies the requirements for the selfie flow.")))
          return Unit
        }
        20 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // Selfies are deleted before the camera check, so they are removed even when no restart
          // follows.
          deleteAllSelfies(it.state as SelfieState)
          // createBackState and cameraFacingMode are read from the current state before the
          // assignment replaces it. The camera restart therefore returns to that state's back
          // state and keeps the same facing mode.
          if (useCamera(it.state as SelfieState)) {
            // Restart the camera when the current state uses it
            it.state = SelfieState.RestartCamera(
                false,
                false,
                nextState = it.createBackState(forceCancel = false),
                cameraFacingMode = (it.state as SelfieState).cameraFacingMode,
            )
            return Unit
          }
          return Unit
        }
        21 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          it.setOutput(SelfieWorkflow.Output.Error(InternalErrorInfo.CameraErrorInfo("Unsupported device.")))
          return Unit
        }
        22 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // This case has the same body as case 20.
          deleteAllSelfies(it.state as SelfieState)
          if (useCamera(it.state as SelfieState)) {
            // Restart the camera when the current state uses it
            it.state = SelfieState.RestartCamera(
                false,
                false,
                nextState = it.createBackState(forceCancel = false),
                cameraFacingMode = (it.state as SelfieState).cameraFacingMode,
            )
            return Unit
          }
          return Unit
        }
        23 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          // Case 23 cancels unconditionally, whatever the current selfie state.
          it.setOutput(SelfieWorkflow.Output.Canceled)
          return Unit
        }
        24 -> {
          val it = p1 as WorkflowAction<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output>.Updater
          val capture = it.state as? SelfieState.FinalizeLocalVideoCapture ?: return Unit
          // Only FinalizeLocalVideoCapture has its error cleared; all other fields and all other
          // states are kept.
          it.state = capture.copy(selfieError = null)
          return Unit
        }
        25 -> {
          val it = p1 as Option
          // This returns the option's text, so cases 25, 26 and else map an Option to its text.
          return it.text
        }
        26 -> {
          val it = p1 as Option
          return it.text
        }
        27 -> {
          val v = p1 as View
          // The result is a Boolean: true only for BackgroundImage instances, false for any other
          // View.
          return v is BackgroundImage
        }
        28 -> {
          val it = p1 as Typeface
          return Unit
        }
        else -> {
          val it = p1 as Option
          return it.text
        }
    }
  }
}
