/*
 * Waits three seconds, then sends a single action that sets hasUpdatedForCurrentRender on a copy
 * of the current state, with all other fields kept.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal suspend fun sendCaptureActionAfter3s(
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    workflow: SelfieWorkflow
) {
    delay(3000L)

    context.actionSink.send(
        workflow.action {
            state = state.copy(
                hasUpdatedForCurrentRender = true
            )
        }
    )
}
