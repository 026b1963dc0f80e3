/*
 * Immediately sends a workflow action through the render context's sink that submits the stored
 * render state with the given button component.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent

internal class UiWorkflowButtonSubmit(
    private val context: StatefulWorkflow<UiWorkflow.Input, UiState, UiWorkflow.Output, Any>.RenderContext,
    private val workflow: UiWorkflow,
    private val renderState: UiState,
    private val component: ButtonComponent
) {
    fun send() {
        context.actionSink.send(
            workflow.action {
                // Uses the state captured at construction, not the workflow's state when the
                // action runs.
                submit(renderState, component)
            }
        )
    }
}
