/*
 * Writes updates for the captured SelfieStepRunning. classId 0 emits a Cancel output, 1 moves to
 * CheckingForNextState, and any other value moves to TransitioningBack. The written states are
 * copies of the captured step, not of the updater's current state.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda43(
  val running: InquiryState.SelfieStepRunning,
  val classId: Int,
) : Function1<Any?, Any?> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    p1 as WorkflowAction<Any?, InquiryState, InquiryWorkflow.Output>.Updater
    when (classId) {
      0 -> {
        // When cancelDialog is null, all four alert texts are null. alertShouldRenderAsQuestion is
        // always false here.
        p1.setOutput(
          InquiryWorkflow.Output.Cancel(
            inquiryId = running.inquiryId,
            sessionToken = running.sessionToken,
            uiStyles = running.styles,
            alertTitle = running.cancelDialog?.title,
            alertPrompt = running.cancelDialog?.prompt,
            alertCancel = running.cancelDialog?.btnResume,
            alertConfirm = running.cancelDialog?.btnSubmit,
            alertShouldRenderAsQuestion = false
          )
        )
        return
      }
      1 -> {
        p1.state = running.copy(TransitionStatus.CheckingForNextState())
        return
      }
      else -> {
        p1.state = running.copy(TransitionStatus.TransitioningBack)
        return
      }
    }
  }
}
