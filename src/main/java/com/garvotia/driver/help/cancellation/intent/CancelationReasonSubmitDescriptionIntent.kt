/*
 * Sealed set of intents for the cancellation-description screen, each an MviIntent, so a `when`
 * over them can be exhaustive without an else branch.
 */
package com.garvotia.driver.help.cancellation.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancelationReasonSubmitDescriptionIntent : MviIntent {
    /**
     * Every field defaults to null or false, so callers may pass any subset of the starting data.
     */
    data class InitIntent(
        val reassign: Reassign? = null,
        val cantDeliverIssue: CantDeliverIssue? = null,
        val reasonSubtitle: String? = null,
        val displayOrderId: String? = null,
        val isPostPickup: Boolean = false
    ) : CancelationReasonSubmitDescriptionIntent()

    data class Submit(
        val comments: String
    ) : CancelationReasonSubmitDescriptionIntent()

    /**
     * Carries the entered comments just as Submit and SubmitAndCallCare do, so the text is still
     * available when the user backs out.
     */
    data class Nevermind(
        val comments: String
    ) : CancelationReasonSubmitDescriptionIntent()

    data class SubmitAndCallCare(
        val comments: String
    ) : CancelationReasonSubmitDescriptionIntent()
}
