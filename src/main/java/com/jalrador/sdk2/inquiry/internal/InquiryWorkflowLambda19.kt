/*
 * Holds the state updaters applied when a UI step ends, keyed by kind. Kind 0 emits Cancel output,
 * 1 marks a back transition, 2 emits Complete output, and any other value resyncs. Each reads
 * fields from the UiStepRunning captured at construction, not from updater.state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda19(
  val running: InquiryState.UiStepRunning,
  val kind: Int
) : (WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) -> Unit {

  /**
   * Fixes kind 3, so this variant always falls to the resync branch.
   */
  constructor(workflow: InquiryWorkflow, running: InquiryState.UiStepRunning) : this(running, 3)

  override fun invoke(updater: WorkflowAction<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output>.Updater) {
    when (kind) {
      0 -> {
        // With no cancel dialog, all four dialog texts in the output are null.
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

      2 -> {
        updater.setOutput(
          InquiryWorkflow.Output.Complete(
            running.inquiryId,
            running.inquiryStatus,
            running.fields,
            running.sessionToken)
        )
      }

      else -> {
        // If another action already moved the state away from UiStepRunning, nothing changes.
        // Otherwise the resync starts from the captured step.
        if (updater.state is InquiryState.UiStepRunning) {
          updater.state = InquiryWorkflow.resyncState(running)
        }
      }
    }
  }
}
