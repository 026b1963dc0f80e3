/*
 * After one second, sends an action that sets both hasUpdatedForCurrentRender and
 * emitManualCaptureTelemetry on a copy of the current state.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun sendManualCaptureAction(
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    workflow: SelfieWorkflow
) {
    delay(1000L)

    context.actionSink.send(
        workflow.action {
            state = state.copy(
                hasUpdatedForCurrentRender = true,
                emitManualCaptureTelemetry = true
            )
        }
    )
}
