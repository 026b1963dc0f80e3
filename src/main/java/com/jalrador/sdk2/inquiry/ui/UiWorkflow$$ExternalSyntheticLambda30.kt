/*
 * Stores a copy of the captured Displaying state as the updater's state. Id 0 does only that,
 * while any other id also emits FinishedWithTransition as the workflow's output.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

class `UiWorkflow$$ExternalSyntheticLambda30`(
    @JvmField val `f$0`: UiState.Displaying,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        val updater = p1 as WorkflowAction<Any?, Any?, Any?>.Updater
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                updater.state = UiState.Displaying.`copy$default`(
                    this.`f$0`, null, null, null, null, null, null, false, null, null, null, 8159
                )
                return Unit
            }
            else -> {
                updater.state = UiState.Displaying.`copy$default`(
                    this.`f$0`, null, null, null, null, null, null, false, null, null, null, 8063
                )
                // The output is set after the state, so one action both stores the copy and
                // reports completion to the parent.
                updater.setOutput(UiWorkflow.Output.FinishedWithTransition())
                return Unit
            }
        }
    }
}
