/*
 * Sealed set of intents for the cancellation confirmation screen: one data-carrying start intent
 * plus two payload-free user choices.
 */
package com.garvotia.driver.help.cancellation.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancellationReasonConfirmationIntent : MviIntent {
    /**
     * Like the description screen's start intent but adds reason; all fields are optional.
     */
    data class InitIntent(
        val reassign: Reassign? = null,
        val cantDeliverIssue: CantDeliverIssue? = null,
        val reason: String? = null,
        val reasonSubtitle: String? = null,
        val displayOrderId: String? = null,
        val isPostPickup: Boolean = false
    ) : CancellationReasonConfirmationIntent()

    /**
     * Keep and UnassignOrder are data objects, single instances with generated equals and
     * toString.
     */
    data object Keep : CancellationReasonConfirmationIntent()

    data object UnassignOrder : CancellationReasonConfirmationIntent()
}
