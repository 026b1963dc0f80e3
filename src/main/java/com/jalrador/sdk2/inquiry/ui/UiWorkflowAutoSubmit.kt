/*
 * After a one-second pause, sends a workflow action that submits the captured render state
 * together with the auto-submit's component.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlinx.coroutines.delay

internal class UiWorkflowAutoSubmit(
    private val context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
    private val workflow: UiWorkflow,
    private val submit: UiState.Displaying.AutoSubmit,
    private val renderState: UiState
) {
    suspend fun send() {
        // Cancelling the coroutine during this delay means no action is sent.
        delay(1000)
        context.actionSink.send(
            workflow.action {
                submit(renderState, submit.component)
            }
        )
    }
}
