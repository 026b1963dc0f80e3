/*
 * Applies the state update for a UI step that errored or finished, chosen by kind. Kind 0 handles
 * Error, 1 handles FinishedWithoutTransition, and any other value handles FinishedWithTransition.
 * The kind must match the class of the output, because each branch casts it and throws on a
 * mismatch.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.ui.UiWorkflow

class InquiryWorkflowLambda20(
  val running: InquiryState.UiStepRunning,
  val output: UiWorkflow.Output,
  val kind: Int
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {

  constructor(
    workflow: InquiryWorkflow,
    output: UiWorkflow.Output,
    running: InquiryState.UiStepRunning
  ) : this(running, output, 0)

  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    when (kind) {
      0 -> {
        val error = output as UiWorkflow.Output.Error
        if (InquiryWorkflow.isInconsistentStateError(error.cause)) {
          // if there's an inconsistency between the SDK and the backend state, let's just resync
          updater.state = InquiryWorkflow.resyncState(running)
        } else {
          // Any other error ends the flow with an error output that carries the session token and
          // a fixed message.
          InquiryWorkflow.setErrorOutput(updater, running.sessionToken, error.cause, "Couldn't load address.")
        }
      }

      1 -> {
        val transition = output as UiWorkflow.Output.FinishedWithoutTransition
        // The transition data carries the source component, its params and the source step taken
        // from the finished output.
        val data = TransitionWorker.TransitionData(
          transition.fromComponent,
          transition.componentParams,
          transition.fromStep)
        updater.state = running.copy(transitionStatus = TransitionStatus.Transitioning(data))
      }

      else -> {
        output as UiWorkflow.Output.FinishedWithTransition
        // Only the output's type is checked. The new status always gets null and true, whatever
        // the output holds.
        updater.state = running.copy(
          transitionStatus = TransitionStatus.UpdateInquirySession(null, true))
      }
    }
  }
}
