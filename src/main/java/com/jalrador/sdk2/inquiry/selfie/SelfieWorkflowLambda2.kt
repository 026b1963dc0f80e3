/*
 * Zero-argument callback that either ends the selfie workflow with Output.Canceled or, for id 4,
 * sends an action to the render context's action sink. That action is built by
 * ZipUtil.`action$default` from the workflow and UiScreenRunnerLambda3(14). Every id other than 4,
 * including ones not listed, reaches setOutputForWorkflow with Canceled.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.ui.UiScreenRunnerLambda3

class SelfieWorkflowLambda2(private val classId: Int,
                            private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
                            private val workflow: SelfieWorkflow) : () -> Unit {
  /**
   * This constructor fixes the id at 4, so a callback built with only a context and a workflow
   * always sends the action rather than cancelling.
   */
  constructor(context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
              workflow: SelfieWorkflow) : this(4, context, workflow)

  /**
   * Branches 6 and 5 are listed out of order, which has no effect: each branch matches one
   * distinct value, and all of them except 4 run the same call.
   */
  override fun invoke() {
    when (classId) {
      0 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      1 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      2 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      3 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      4 -> context.actionSink.send(ZipUtil.`action$default`(workflow, UiScreenRunnerLambda3(14)))

      6 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      5 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      7 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      8 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      9 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      10 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      11 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      12 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      13 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      14 -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
      else -> workflow.setOutputForWorkflow(context, SelfieWorkflow.Output.Canceled)
    }
  }
}
