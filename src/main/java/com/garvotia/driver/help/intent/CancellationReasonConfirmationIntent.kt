/*
 * Sealed set of MVI intents for confirming a cancellation reason: an initialization intent with
 * optional context, then two choices that take no arguments.
 */
package com.garvotia.driver.help.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancellationReasonConfirmationIntent : MviIntent {
    data class InitIntent(
        val reassign: Reassign? = null,
        val cantDeliverIssue: CantDeliverIssue? = null,
        val reason: String? = null,
        val reasonSubtitle: String? = null,
        val displayOrderId: String? = null,
        val isPostPickup: Boolean = false
    ): CancellationReasonConfirmationIntent()
    /**
     * Keep and UnassignOrder are singleton data objects that carry no payload.
     */
    data object Keep : CancellationReasonConfirmationIntent()
    data object UnassignOrder : CancellationReasonConfirmationIntent()
}
