/*
 * Turns outputs from a child UI workflow or a restore worker into workflow actions for a running
 * UI step. Kind 0 expects UiWorkflow.Output, and any other kind expects
 * RestoreUiStepStateWorker.Output. Each case passes a kind code to InquiryWorkflowLambda19 or
 * InquiryWorkflowLambda20 that picks the matching updater, except restore success, which is built
 * inline.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.multidex.ZipUtil
import com.jalrador.sdk2.inquiry.ui.UiWorkflow
import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda2(
  val workflow: InquiryWorkflow,
  val running: InquiryState.UiStepRunning,
  val kind: Int
) : (Any) -> Any {
  override fun invoke(it: Any): Any {
    return when (kind) {
      // Passing the wrong output type for the kind throws ClassCastException at this cast.
      0 -> when (val output = it as UiWorkflow.Output) {
        UiWorkflow.Output.Canceled ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda19(running, 0))
        is UiWorkflow.Output.Error ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda20(workflow, output, running))
        is UiWorkflow.Output.FinishedWithoutTransition ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda20(running, output, 1))
        is UiWorkflow.Output.FinishedWithTransition ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda20(running, output, 2))
        is UiWorkflow.Output.Back ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda19(running, 1))
        is UiWorkflow.Output.Completed ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda19(running, 2))
      }

      else -> when (val output = it as RestoreUiStepStateWorker.Output) {
        // A failed restore uses the kind 3 constructor, which resyncs the step.
        RestoreUiStepStateWorker.Output.Failure ->
          ZipUtil.`action$default`(workflow, InquiryWorkflowLambda19(workflow, running))
        is RestoreUiStepStateWorker.Output.Success ->
          ZipUtil.`action$default`(workflow) { arg: Any? ->
            val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
            // This reads the live state rather than the captured one, so the new components land
            // on whatever UiStepRunning is current. If the state has changed type, they are
            // dropped.
            val current = updater.state as? InquiryState.UiStepRunning
            if (current != null) {
              updater.state = current.copy(components = output.components)
            }
          }
      }
    }
  }
}
