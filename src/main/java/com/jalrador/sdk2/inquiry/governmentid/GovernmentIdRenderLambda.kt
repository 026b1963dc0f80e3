/*
 * Runs one of two handlers for the image review screen. Index 1, which the secondary constructor
 * always passes, wraps a UI lambda in an action and sends it to the action sink. Every other index
 * calls onAcceptImageClick directly. Input, state, context and workflow are captured once at
 * construction and are not read again from the workflow.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.ui.`UiWorkflow$$ExternalSyntheticLambda0`

/**
 * Accepts the reviewed image (classId 0 and others) or sends a UI action (classId 1).
 */
class GovernmentIdRenderLambda(
  private val input: GovernmentIdWorkflow.Input,
  private val state: GovernmentIdState,
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val classId: Int,
) : () -> Unit {
  /**
   * Fixes classId to 1, so objects built through this constructor always take the UI action
   * branch.
   */
  constructor(
    context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
    state: GovernmentIdState,
    input: GovernmentIdWorkflow.Input,
    workflow: GovernmentIdWorkflow,
  ) : this(input, state, context, workflow, 1)

  override fun invoke() {
    when (classId) {
      // The cast throws ClassCastException unless the captured state is a ReviewImageState, so
      // index 0 must only be used on the review screen.
      0 -> onAcceptImageClick(
        input,
        state as GovernmentIdState.ReviewImageState,
        context,
        workflow.videoCaptureHelper
      )
      // Uses the same captured context, state, input and workflow to build the UI lambda that the
      // action will run.
      1 -> context.actionSink.send(
        ZipUtil.`action$default`(workflow, `UiWorkflow$$ExternalSyntheticLambda0`(context, state, input, workflow))
      )
      else -> onAcceptImageClick(
        input,
        state as GovernmentIdState.ReviewImageState,
        context,
        workflow.videoCaptureHelper
      )
    }
  }
}
