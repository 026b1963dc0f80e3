/*
 * Zero-argument callback that reacts to a permission change in the selfie flow by calling
 * handlePermissionChanged. It passes the workflow's application context, the render context, the
 * input, and whether that input calls for video capture. Every id, listed or not, runs the
 * identical call, so classId does not change what happens here.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow

/**
 * All four values are captured once at construction, and the same input is reused on every call.
 */
class SelfieWorkflowLambda3(private val workflow: SelfieWorkflow,
                            private val context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
                            private val input: SelfieWorkflow.Input,
                            private val classId: Int) : () -> Unit {
  /**
   * isVideoCapture(input) is evaluated each time the callback runs, not stored when it is built.
   */
  override fun invoke() {
    when (classId) {
      0 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      1 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      2 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      3 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      4 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      5 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      6 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      7 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      8 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      9 -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
      else -> handlePermissionChanged(workflow.applicationContext, context, input,
          workflow.isVideoCapture(input))
    }
  }
}
