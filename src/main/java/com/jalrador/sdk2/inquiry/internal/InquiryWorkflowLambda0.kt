/*
 * Packs two no-argument callbacks for the inquiry render pass into one class, with the integer
 * kind choosing between them. Kind 0 runs the shared cancel handler. Kind 1 toggles the sandbox's
 * forced status and then sends an action through the render context's sink.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.sandbox.SandboxFlags
import com.jalrador.sdk2.inquiry.ui.UiScreenRunnerLambda3

class InquiryWorkflowLambda0 private constructor(
  val kind: Int,
  val context: StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, *>.RenderContext,
  val workflow: InquiryWorkflow
) : () -> Unit {

  /**
   * Argument order alone picks the behaviour: context first gives kind 0, so swapping the
   * arguments silently selects the other branch.
   */
  constructor(
    context: StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, *>.RenderContext,
    workflow: InquiryWorkflow
  ) : this(0, context, workflow)

  constructor(
    workflow: InquiryWorkflow,
    context: StatefulWorkflow<InquiryWorkflow.Props, InquiryState, InquiryWorkflow.Output, *>.RenderContext
  ) : this(1, context, workflow)

  override fun invoke() {
    when (kind) {
      0 -> InquiryWorkflow.`render$onCancel`(context, workflow, false)
      else -> {
        // Flip the sandbox's forced status between passed and failed, then send an action
        val sandboxFlags = workflow.sandboxFlags
        // The flag is written on the workflow's own flags object before the action is sent, so the
        // toggle stands even if that action is never handled.
        sandboxFlags.debugForcedStatus = when (sandboxFlags.debugForcedStatus) {
          SandboxFlags.ForcedStatus.Failed -> SandboxFlags.ForcedStatus.Passed
          SandboxFlags.ForcedStatus.Passed -> SandboxFlags.ForcedStatus.Failed
        }
        context.actionSink.send(ZipUtil.`action$default`(workflow, UiScreenRunnerLambda3(2)))
      }
    }
  }
}
