/*
 * Runs one of many small action bodies picked by classId, each taking a single argument and
 * returning Unit, except the two Hint cases, which return a value built from the hint. Cases 1 to
 * 5 adjust a DocumentWorkflow.State. Cases 6 to 27 move a GovernmentIdState along or end that
 * workflow with an output. Case 28 and the fallback act on IntegrationWorkflow. Every case first
 * casts p1 to the type it expects, so the caller must pair each classId with a matching argument
 * or a ClassCastException is thrown. No state is kept apart from classId; each body reads and
 * writes through the updater it is given.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.multidex.ZipUtil
import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.camera.CameraProperties
import com.jalrador.sdk2.inquiry.document.DocumentWorkflow
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdState
import com.jalrador.sdk2.inquiry.governmentid.GovernmentIdWorkflow
import com.jalrador.sdk2.inquiry.governmentid.createBackState
import com.jalrador.sdk2.inquiry.governmentid.capture.CaptureRendererLambda19
import com.jalrador.sdk2.inquiry.governmentid.live_hint.Hint
import com.jalrador.sdk2.inquiry.integration.IntegrationWorkflow
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo

// classId selects which of the bundled action bodies runs.
class InquiryWorkflowLambda35(
  val classId: Int,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?): Any? {
    when (classId) {
      0 -> {
        p1 as WorkflowAction<*, *, *>.Updater
        return Unit
      }
      1 -> {
        p1 as WorkflowAction<Any?, DocumentWorkflow.State, Any?>.Updater
        // Both changes go through one assignment: the capture state is set to the
        // camera-permission check first, and then upload options are turned off on that result.
        p1.state =
          p1.state
            .copyWithCaptureState(DocumentWorkflow.State.CaptureState.CheckCameraPermissions)
            .copyWithUploadOptions(false)
        return Unit
      }
      2 -> {
        p1 as WorkflowAction<Any?, DocumentWorkflow.State, Any?>.Updater
        // Only the upload-options flag changes here (true here, false in case 3); the capture
        // state is kept as it is.
        p1.state = p1.state.copyWithUploadOptions(true)
        return Unit
      }
      3 -> {
        p1 as WorkflowAction<Any?, DocumentWorkflow.State, Any?>.Updater
        p1.state = p1.state.copyWithUploadOptions(false)
        return Unit
      }
      4 -> {
        p1 as WorkflowAction<Any?, DocumentWorkflow.State, Any?>.Updater
        val state = p1.state
        if (state is DocumentWorkflow.State.ReviewCaptures) {
          p1.state = state.copy()
        }

        return Unit
      }
      5 -> {
        p1 as WorkflowAction<Any?, DocumentWorkflow.State, Any?>.Updater
        // Clears the capture state to None and leaves the upload options untouched.
        p1.state = p1.state.copyWithCaptureState(DocumentWorkflow.State.CaptureState.None)
        return Unit
      }
      6 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        // Ends the government-id workflow with a camera error output; the state is not changed.
        p1.setOutput(
          GovernmentIdWorkflow.Output.Error(
            InternalErrorInfo.CameraErrorInfo("Unable to find a camera that satisfies the requirements for the selfie flow.")
          )
        )
        return Unit
      }
      7 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        // deleteAllIds runs on the current state before it is replaced. The countryCode on the
        // next line is still read from that old state, because the right-hand side is evaluated
        // before the assignment.
        p1.state.deleteAllIds()
        p1.state = GovernmentIdState.ShowInstructions(p1.state.countryCode)
        return Unit
      }
      8 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(
          GovernmentIdWorkflow.Output.Error(InternalErrorInfo.CameraErrorInfo("Unsupported device."))
        )
        return Unit
      }
      9 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater

        p1.state.deleteAllIds()
        p1.state = GovernmentIdState.ShowInstructions(p1.state.countryCode)
        return Unit
      }
      10 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        val state = p1.state

        if (state is GovernmentIdState.WaitForAutocapture) {
          p1.state = state.copy()
        }
        return Unit
      }
      11 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        val state = p1.state
        if (state is GovernmentIdState.WaitForAutocapture) {
          p1.state = state.copy()
        }
        return Unit
      }
      12 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
        return Unit
      }
      13 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        // Back handling has three outcomes. With no saved backState, props.backStepEnabled picks
        // the output: true gives Back and false gives Canceled. With a saved backState, that state
        // is flagged didGoBack and restored without emitting any output.
        val backState = p1.state.backState
        if (backState == null) {
          if (p1.props.backStepEnabled) {
            p1.setOutput(GovernmentIdWorkflow.Output.Back)
          } else {
            p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
          }
        } else {
          backState.didGoBack = true
          p1.state = backState
        }
        return Unit
      }
      14 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater

        val state = p1.state

        // Marks the review as submitting for auto-classification only when the current state is
        // ReviewImageState; any other state is left unchanged.
        if (state is GovernmentIdState.ReviewImageState) {
          p1.state = state.updateSubmittingForAutoClassification(true)
        }
        return Unit
      }
      15 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
        return Unit
      }
      16 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
        return Unit
      }
      17 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        val state = p1.state

        // Moves from an auto-classification error to manual selection and pre-fills the choices
        // only when there is no ambiguity. With exactly one country config, initialCountry is set,
        // and initialType is set too if that country has exactly one id. For example, one country
        // with two ids gives a country and a null type, and two countries leave both null.
        if (state is GovernmentIdState.AutoClassificationError) {
          val idConfigsForCountry = state.idConfigsForCountry

          var initialType: String? = null
          var initialCountry: String? = null

          if (idConfigsForCountry.size == 1) {
            idConfigsForCountry.first().let { country ->
              initialCountry = country.countryCode

              if (country.ids.size == 1) {
                initialType = country.ids.first().idClassKey
              }
            }
          }

          p1.state =
            GovernmentIdState.AutoClassificationManualSelect(
              currentPart = state.currentPart,
              uploadingIds = state.uploadingIds,
              parts = state.parts,
              partIndex = state.partIndex,
              backState = createBackState(p1, true),
              countryCode = state.countryCode,
              captureFrames = state.captureFrames,
              cameraProperties = CameraProperties(),
              idConfigsForCountry = idConfigsForCountry,
              initialCountry = initialCountry,
              initialType = initialType,
            )
        }
        return Unit
      }
      18 -> {
        val hint = p1 as Hint
        // The hint is wrapped in CaptureRendererLambda19 with selector 1 (case 22 uses 0). It is
        // passed to ZipUtil.`action$default`, and that result is returned instead of Unit.
        return ZipUtil.`action$default`(CaptureRendererLambda19(hint, 1))
      }
      19 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater

        val state = p1.state
        if (state is GovernmentIdState.WaitForAutocapture) {
          p1.state = state.copy()
        }
        return Unit
      }
      20 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        // Ends the workflow with a no-disk-space error output and leaves the state unchanged.
        p1.setOutput(
          GovernmentIdWorkflow.Output.Error(InternalErrorInfo.NoDiskSpaceErrorInfo())
        )
        return Unit
      }
      21 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        // Returns to the instructions for the same country, but unlike cases 7 and 9 it does not
        // call deleteAllIds first.
        p1.state = GovernmentIdState.ShowInstructions(p1.state.countryCode)
        return Unit
      }
      22 -> {
        val hint = p1 as Hint
        return ZipUtil.`action$default`(CaptureRendererLambda19(hint, 0))
      }
      23 -> {
        p1 as Throwable
        return Unit
      }
      24 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
        return Unit
      }
      25 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        val state = p1.state
        if (state is GovernmentIdState.FinalizeLocalVideoCapture) {
          // Rebuilds FinalizeLocalVideoCapture with every listed field copied from the current
          // state, changing only discard to true. Other states are left unchanged.
          p1.state =
            GovernmentIdState.FinalizeLocalVideoCapture(
              id = state.id,
              uploadingIds = state.uploadingIds,
              currentPart = state.currentPart,
              parts = state.parts,
              partIndex = state.partIndex,
              backState = state.backState,
              countryCode = state.countryCode,
              governmentIdRequestArguments = state.governmentIdRequestArguments,
              minDurationMs = state.minDurationMs,
              discard = true
            )
        }
        return Unit
      }
      26 -> {
        p1 as Throwable
        return Unit
      }
      27 -> {
        p1 as WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
        p1.setOutput(GovernmentIdWorkflow.Output.Canceled)
        return Unit
      }
      28 -> {
        p1 as WorkflowAction<Any?, IntegrationWorkflow.State, IntegrationWorkflow.Output>.Updater
        // Ends the integration workflow with the Back output.
        p1.setOutput(IntegrationWorkflow.Output.Back)
        return Unit
      }
      else -> {
        p1 as WorkflowAction<Any?, IntegrationWorkflow.State, IntegrationWorkflow.Output>.Updater
        val state = p1.state
        // The fallback is reached by any classId outside 0 to 28. It requires the current state to
        // be Starting and throws ClassCastException for any other state. It then records
        // OpenBrowser as the pending action.
        state as IntegrationWorkflow.State.Starting
        p1.state = state.copy(pendingAction = IntegrationWorkflow.PendingAction.OpenBrowser)
        return Unit
      }
    }
  }
}
