/*
 * Maps its index to a state-updating action and sends it to the render context's action sink.
 * Indices 0, 1 and 2 map to GovernmentIdStateUpdateLambda indices 1, 0 and 3. Any other value
 * besides 3 maps to index 4, and index 3 uses a separate lambda built with the tag 7.
 */
package com.jalrador.sdk2.inquiry.governmentid

import androidx.multidex.ZipUtil
import com.evreren.mobile_sdk.web_view_interception.`m$$ExternalSyntheticLambda1`
import com.squareup.workflow1.StatefulWorkflow

/**
 * Sends a state-updating action for [state] to the render context's action sink.
 */
class GovernmentIdSendActionLambda(
  private val context: StatefulWorkflow<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output, Any>.RenderContext,
  private val workflow: GovernmentIdWorkflow,
  private val state: GovernmentIdState,
  private val classId: Int,
) : () -> Unit {
  override fun invoke() {
    when (classId) {
      // Update index 1 clears uploadErrorMessage on a ReviewCapturedImage state.
      0 -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdStateUpdateLambda(state, 1)))
      1 -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdStateUpdateLambda(state, 0)))
      // Update index 3 clears nextState on a ShowInstructions state.
      2 -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdStateUpdateLambda(state, 3)))
      3 -> context.actionSink.send(
        ZipUtil.`action$default`(workflow, `m$$ExternalSyntheticLambda1`(7, workflow, state))
      )
      else -> context.actionSink.send(ZipUtil.`action$default`(workflow, GovernmentIdStateUpdateLambda(state, 4)))
    }
  }
}
