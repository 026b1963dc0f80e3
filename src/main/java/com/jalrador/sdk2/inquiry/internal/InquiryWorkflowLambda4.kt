/*
 * Turns the result of a forward or backward transition into a workflow action built through
 * ZipUtil.`action$default`. classId 0 expects a TransitionWorker.Response: on success the action
 * sets UpdateInquirySession with the returned next state, and on error it hands the cause, the
 * captured state, the workflow and text to UiWorkflowLambda7. Any other classId expects a
 * TransitionBackResult: on success the returned state becomes the new state, and on error the same
 * four values are passed to UiWorkflowLambda7 in a different order. A mismatched input type throws
 * ClassCastException.
 */
package com.jalrador.sdk2.inquiry.internal

import androidx.multidex.ZipUtil
import com.jalrador.sdk2.inquiry.internal.network.TransitionBackResult
import com.jalrador.sdk2.inquiry.ui.UiWorkflowLambda7
import com.squareup.workflow1.WorkflowAction

class InquiryWorkflowLambda4(
  val workflow: InquiryWorkflow,
  val state: InquiryState,
  val text: String,
  val classId: Int,
) : Function1<Any?, Any?> {
  override fun invoke(input: Any?): Any? {
    when (classId) {
      0 -> {
        val it = input as TransitionWorker.Response
        return when (it) {
          is TransitionWorker.Response.Success -> {
            ZipUtil.`action$default`(workflow) { arg: Any? ->
              val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
              // The new UpdateInquirySession always starts with canReuseWorkflow false.
              updater.state = (updater.state as InquiryState).updateTransitionStatus(
                TransitionStatus.UpdateInquirySession(it.nextState, false)
              )
            }
          }
          is TransitionWorker.Response.Error -> {
            ZipUtil.`action$default`(workflow, UiWorkflowLambda7(it.cause, state, workflow, text))
          }
        }
      }
      else -> {
        val it = input as TransitionBackResult
        return when (it) {
          is TransitionBackResult.Success -> {
            ZipUtil.`action$default`(workflow) { arg: Any? ->
              val updater = arg as WorkflowAction<Any?, Any?, Any?>.Updater
              // didGoBack is set on the returned state before it is installed, so the flag is
              // already present once the state becomes current.
              val nextState = it.nextState
              nextState.didGoBack = true
              updater.state = nextState
            }
          }
          is TransitionBackResult.Error -> {
            ZipUtil.`action$default`(workflow, UiWorkflowLambda7(workflow, it, state, text))
          }
        }
      }
    }
  }
}
