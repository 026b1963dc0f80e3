/*
 * Runs one zero-argument callback on a workflow render context, with the behaviour picked only by
 * the integer id given at construction. Ids 0 and 10 to 22 call goBack and ids 1 to 3 call cancel.
 * Id 8 calls the governmentid goBack. The remaining ids send an action built by
 * ZipUtil.`action$default` to the context's action sink, so an instance always does the same thing
 * on every call.
 */
package com.jalrador.sdk2.inquiry.selfie

import androidx.multidex.ZipUtil
import com.squareup.workflow1.StatefulWorkflow
import com.jalrador.sdk2.inquiry.governmentid.cancel
import com.jalrador.sdk2.inquiry.internal.InquiryWorkflowLambda35
import com.jalrador.sdk2.inquiry.ui.UiScreenRunnerLambda3

// Shared by lambdas of several workflows, so the render context is not bound to one workflow's types.
class SelfieWorkflowLambda1(private val context: StatefulWorkflow<*, *, *, *>.RenderContext,
                            private val classId: Int) :
  () -> Unit {
  // The workflow is accepted but not used by any of the merged lambdas.
  constructor(classId: Int, context: StatefulWorkflow<*, *, *, *>.RenderContext,
              workflow: SelfieWorkflow) : this(context, classId)

  override fun invoke() {
    // Ids 4 to 7 and 9 each wrap an InquiryWorkflowLambda35 with its own id. Any id outside 0 to
    // 22, including a negative one, falls to the else branch, which wraps
    // UiScreenRunnerLambda3(23) instead.
    when (classId) {
      0 -> goBack(context)
      1 -> cancel(context)
      2 -> cancel(context)
      3 -> cancel(context)
      4 -> context.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(17)))
      5 -> context.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(15)))
      6 -> context.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(16)))
      7 -> context.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(24)))
      // This is the only back case that uses the governmentid goBack rather than the one in this
      // package, and it passes null as the second argument.
      8 -> com.jalrador.sdk2.inquiry.governmentid.goBack(context, null)
      9 -> context.actionSink.send(ZipUtil.`action$default`(InquiryWorkflowLambda35(27)))
      10 -> goBack(context)
      11 -> goBack(context)
      12 -> goBack(context)
      13 -> goBack(context)
      14 -> goBack(context)
      15 -> goBack(context)
      16 -> goBack(context)
      17 -> goBack(context)
      18 -> goBack(context)
      19 -> goBack(context)
      20 -> goBack(context)
      21 -> goBack(context)
      22 -> goBack(context)
      else -> context.actionSink.send(ZipUtil.`action$default`(UiScreenRunnerLambda3(23)))
    }
  }
}
