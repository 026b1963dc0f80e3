/*
 * Applies one of three updates to a running document step, by kind. Kind 0 emits Cancel output
 * from the step and its optional cancel dialog, 1 starts a back transition, and any other value
 * starts checking for the next state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda30(
  val running: InquiryState.DocumentStepRunning,
  val kind: Int
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {
  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    when (kind) {
      0 -> {
        // A missing dialog leaves all four dialog texts null.
        val cancelDialog = running.cancelDialog
        updater.setOutput(
          InquiryWorkflow.Output.Cancel(
            running.inquiryId,
            running.sessionToken,
            running.styles,
            cancelDialog?.title,
            cancelDialog?.prompt,
            cancelDialog?.btnResume,
            cancelDialog?.btnSubmit,
            false)
        )
      }

      1 -> {
        updater.state = running.copy(transitionStatus = TransitionStatus.TransitioningBack)
      }

      else -> {
        // Each call builds a fresh CheckingForNextState with its default arguments.
        updater.state = running.copy(transitionStatus = TransitionStatus.CheckingForNextState())
      }
    }
  }
}
