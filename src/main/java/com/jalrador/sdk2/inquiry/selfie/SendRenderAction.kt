/*
 * Sends, with no delay, one action that sets hasUpdatedForCurrentRender on a copy of the state the
 * workflow holds when the action runs.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action

internal suspend fun sendRenderAction(
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    workflow: SelfieWorkflow
) {
    val action = workflow.action {
        state = state.copy(
            hasUpdatedForCurrentRender = true
        )
    }
    context.actionSink.send(action)
}
