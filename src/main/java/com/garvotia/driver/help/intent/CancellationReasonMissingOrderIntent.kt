/*
 * Sealed set of MVI intents for a missing-order cancellation flow: initialization with optional
 * reassign and reason, then Nevermind or UnassignOrder.
 */
package com.garvotia.driver.help.intent

import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancellationReasonMissingOrderIntent : MviIntent {

    data class InitIntent(
        val reassign: Reassign? = null,
        val reason: String? = null
    ): CancellationReasonMissingOrderIntent()

    data object Nevermind : CancellationReasonMissingOrderIntent()
    data object UnassignOrder : CancellationReasonMissingOrderIntent()
}
