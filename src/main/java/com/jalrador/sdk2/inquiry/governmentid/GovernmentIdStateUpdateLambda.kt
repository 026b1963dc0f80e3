/*
 * Replaces the workflow state with a copy of the captured state that has one field reset, chosen
 * by index. The copy is taken from the state passed at construction, not from updater.state. Any
 * change made to the live state between render and action is therefore overwritten.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction

/**
 * @param state The current state to transition from.
 */
class GovernmentIdStateUpdateLambda(
  private val state: GovernmentIdState,
  private val classId: Int,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
  ) {
    when (classId) {
      0 -> {
        // Each branch casts to a specific subtype, and a mismatch throws ClassCastException
        // instead of skipping.
        updater.state = (state as GovernmentIdState.ReviewSelectedImage).copy(
          uploadErrorMessage = null
        )
      }
      1 -> {
        updater.state = (state as GovernmentIdState.ReviewCapturedImage).copy(
          uploadErrorMessage = null
        )
      }
      // This is the only branch that resets something other than a message or nextState; it sets
      // isCheckingCameraPermissions back to false.
      2 -> {
        updater.state = (state as GovernmentIdState.ChooseCaptureMethod).copy(
          isCheckingCameraPermissions = false
        )
      }
      3 -> {
        updater.state = (state as GovernmentIdState.ShowInstructions).copy(
          nextState = null
        )
      }
      else -> {
        updater.state = (state as GovernmentIdState.ChooseCaptureMethod).copy(
          nextState = null
        )
      }
    }
  }
}
