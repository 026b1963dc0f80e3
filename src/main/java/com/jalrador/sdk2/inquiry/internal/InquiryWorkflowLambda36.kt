/*
 * Writes a new InquiryState built from the captured IntegrationStepRunning, not from the updater's
 * current state. classId 0 sets UpdateInquirySession(null, false), and any other value sets
 * TransitioningBack.
 */
package com.jalrador.sdk2.inquiry.internal

import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda36(
  val running: InquiryState.IntegrationStepRunning,
  val classId: Int,
) : Function1<Any?, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    p1 as WorkflowAction<Any?, InquiryState, InquiryWorkflow.Output>.Updater
    when (classId) {
      0 -> {
        p1.state = running.copy(transitionStatus = TransitionStatus.UpdateInquirySession(null, false))
        return
      }
      else -> {
        p1.state = running.copy(transitionStatus = TransitionStatus.TransitioningBack)
        return
      }
    }
  }
}
