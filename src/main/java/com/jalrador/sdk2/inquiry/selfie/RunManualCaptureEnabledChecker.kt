/*
 * Waits one second, then repeatedly sends an action that shows the manual capture button, stopping
 * once the shared BooleanRef flag is cleared.
 */
package com.jalrador.sdk2.inquiry.selfie

import com.squareup.workflow1.StatefulWorkflow
import com.squareup.workflow1.action
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.delay

internal suspend fun runManualCaptureEnabledChecker(
    stillChecking: Ref.BooleanRef,
    context: StatefulWorkflow<SelfieWorkflow.Input, SelfieState, SelfieWorkflow.Output, Any>.RenderContext,
    workflow: SelfieWorkflow
) {
    // If the flag is already cleared, nothing is delayed or sent.
    if (!stillChecking.element) return

    delay(1000L)

    // Re-check once per second until the action clears the flag.
    while (true) {
        context.actionSink.send(
            workflow.action {
                state = state.copy(
                    hasUpdatedForCurrentRender = true,
                    isShowingManualCaptureButton = true
                )
                // Clearing the shared flag inside the action is what lets the check below end the
                // loop once the action has run.
                stillChecking.element = false
            }
        )

        if (!stillChecking.element) return

        delay(1000L)
    }
}
