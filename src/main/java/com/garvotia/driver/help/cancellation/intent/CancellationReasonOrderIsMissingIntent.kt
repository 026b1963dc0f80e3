/*
 * Sealed set of intents for the missing-order cancellation screen, each an MviIntent.
 */
package com.garvotia.driver.help.cancellation.intent

import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancellationReasonOrderIsMissingIntent : MviIntent {
    /**
     * Carries only reassign, which may be null.
     */
    data class InitIsMissingIntent(
        val reassign: Reassign? = null
    ) : CancellationReasonOrderIsMissingIntent()

    data object Nevermind : CancellationReasonOrderIsMissingIntent()

    data object UnassignOrderIsMissing : CancellationReasonOrderIsMissingIntent()
}
