/*
 * Sealed set of MVI intents for a cancellation-reason description screen: one initialization
 * intent with optional order context, then three actions that each carry the typed comment text.
 */
package com.garvotia.driver.help.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class CancelationReasonSubmitDescriptionIntent : MviIntent {
    /**
     * Every field has a default, so an empty InitIntent is valid and isPostPickup is false.
     */
    data class InitIntent(
        val reassign: Reassign? = null,
        val cantDeliverIssue: CantDeliverIssue? = null,
        val reasonSubtitle: String? = null,
        val displayOrderId: String? = null,
        val isPostPickup: Boolean = false
    ): CancelationReasonSubmitDescriptionIntent()
    data class Submit(val comments: String): CancelationReasonSubmitDescriptionIntent()
    data class SubmitAndCallCare(val comments: String): CancelationReasonSubmitDescriptionIntent()
    data class Nevermind(val comments: String): CancelationReasonSubmitDescriptionIntent()
}
