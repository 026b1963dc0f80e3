/*
 * Replaces the updater's state with a copy of the captured Displaying state, made through the
 * generated `copy$default`. All three branches pass false in the same position and differ in the
 * trailing integer. Id 1 also supplies a new requestPermissionKey. The cast throws
 * ClassCastException unless the captured state is Displaying.
 */
package com.jalrador.sdk2.inquiry.ui

import com.squareup.workflow1.WorkflowAction
import kotlin.Unit

class `UiWorkflow$$ExternalSyntheticLambda17`(
    @JvmField val `f$0`: UiState,
    @JvmField val `$r8$classId`: Int
) : Function1<Any?, Any?> {
    public override fun invoke(p1: Any?): Any? {
        val updater = p1 as WorkflowAction<Any?, Any?, Any?>.Updater
        // The id selects which of the merged lambda bodies runs.
        when (this.`$r8$classId`) {
            0 -> {
                val uiState = this.`f$0` as UiState.Displaying
                updater.state = UiState.Displaying.`copy$default`(
                    uiState, null, null, null, null, null, null, false, null, null, null, 8175
                )
                return Unit
            }
            1 -> {
                val uiState2 = this.`f$0` as UiState.Displaying
                updater.state = UiState.Displaying.`copy$default`(
                    uiState2,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    (uiState2.requestPermissionKey.toInt() + 1).toString(),
                    3583
                )
                return Unit
            }
            else -> {
                val uiState3 = this.`f$0` as UiState.Displaying
                updater.state = UiState.Displaying.`copy$default`(
                    uiState3, null, null, null, null, null, null, false, null, null, null, 7679
                )
                return Unit
            }
        }
    }
}
