/*
 * Runs one of several navigation actions for the government ID workflow, chosen by a numeric index
 * fixed at construction. Indices 0, 1 and 4, and any unlisted value, go back; 2 and 3 end the
 * workflow with Canceled; 5 and 6 send an action that runs a GovernmentIdUpdaterLambda.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow

/**
 * Handles back, cancel and WebRTC disconnect events depending on [classId].
 */
class GovernmentIdNavigationLambda(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val classId: Int,
) : () -> Unit {
  /**
   * Takes the workflow before the context and forwards to the primary constructor, so both orders
   * build the same object.
   */
  constructor(
    workflow: GovernmentIdWorkflow,
    context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    classId: Int,
  ) : this(context, workflow, classId)

  override fun invoke() {
    when (classId) {
      0 -> goBack(context, workflow.videoCaptureHelper)
      1 -> goBack(context, workflow.videoCaptureHelper)
      // Canceled goes through setOutputForWorkflow together with the workflow's
      // videoCaptureHelper, the same helper the go-back branches pass.
      2 -> setOutputForWorkflow(context, GovernmentIdWorkflow.Output.Canceled, workflow.videoCaptureHelper)
      3 -> setOutputForWorkflow(context, GovernmentIdWorkflow.Output.Canceled, workflow.videoCaptureHelper)
      4 -> goBack(context, workflow.videoCaptureHelper)
      // Updater indices 1 and 0 behave alike: each sets WebRTC to Disconnected only when the state
      // is WaitForAutocapture.
      5 -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdUpdaterLambda(workflow, 1)))
      6 -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdUpdaterLambda(workflow, 0)))
      else -> goBack(context, workflow.videoCaptureHelper)
    }
  }
}
