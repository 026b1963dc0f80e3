/*
 * Turns the output of a permission request workflow into an action for the selfie workflow. The
 * action wraps a SelfieWorkflowLambda72 that carries the output along with the camera feed state,
 * input, workflow and render context.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.permissions.PermissionRequestWorkflow

class SelfieWorkflowLambda59(private val workflow: SelfieWorkflow,
                             private val feed: SelfieState.WaitForCameraFeed,
                             private val input: SelfieWorkflow.Input,
                             private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
                             private val classId: Int) :
    (Any?) -> Any? {
  /**
   * Id 0 builds the inner handler with id 1, and every other id builds it with id 0, so the
   * branches differ only in that flipped id. The argument must be a
   * PermissionRequestWorkflow.Output, or the cast throws.
   */
  override fun invoke(argument: Any?): Any? {
    return when (classId) {
      0 -> {
        val output = argument as PermissionRequestWorkflow.Output
        ZipUtil.`action$default`(workflow,
            SelfieWorkflowLambda72(output, feed, input, workflow, context, 1))
      }

      else -> {
        val output = argument as PermissionRequestWorkflow.Output
        ZipUtil.`action$default`(workflow,
            SelfieWorkflowLambda72(output, feed, input, workflow, context, 0))
      }
    }
  }
}
