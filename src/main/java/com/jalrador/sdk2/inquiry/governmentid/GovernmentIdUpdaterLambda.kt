/*
 * Applies a WebRTC-related update inside a workflow action, chosen by index. Indices 0 and 1
 * behave identically. If the current state is WaitForAutocapture, they copy it with webRtcState
 * set to Disconnected. Any other index emits an Error output saying WebRTC is preferred but not
 * configured.
 */
package com.jalrador.sdk2.inquiry.governmentid

import com.squareup.workflow1.WorkflowAction
import com.jalrador.sdk2.inquiry.governmentid.video_capture.WebRtcState
import com.jalrador.sdk2.inquiry.network.core.InternalErrorInfo

/**
 * Marks WebRTC as disconnected while waiting for autocapture (classIds 0 and 1),
 * otherwise reports that WebRTC is not configured.
 */
class GovernmentIdUpdaterLambda(
  private val workflow: GovernmentIdWorkflow,
  private val classId: Int,
) : (WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater) -> Unit {
  override fun invoke(
    updater: WorkflowAction<GovernmentIdWorkflow.Input, GovernmentIdState, GovernmentIdWorkflow.Output>.Updater
  ) {
    when (classId) {
      0 -> {
        // The safe cast leaves every other state untouched, so a late disconnect after leaving
        // autocapture changes nothing.
        val autocapture = updater.state as? GovernmentIdState.WaitForAutocapture
        if (autocapture != null) {
          updater.state = autocapture.copy(
            webRtcState = WebRtcState.Disconnected
          )
        }
      }
      1 -> {
        val autocapture = updater.state as? GovernmentIdState.WaitForAutocapture
        if (autocapture != null) {
          updater.state = autocapture.copy(
            webRtcState = WebRtcState.Disconnected
          )
        }
      }
      else -> {
        // Only the output is set, and updater.state is left unchanged in this branch.
        updater.setOutput(
          GovernmentIdWorkflow.Output.Error(
            InternalErrorInfo.WebRtcIntegrationErrorInfo(
              "WebRTC is listed as the preferred or only capture method, but it has not been configured for this project."
            )
          )
        )
      }
    }
  }
}
