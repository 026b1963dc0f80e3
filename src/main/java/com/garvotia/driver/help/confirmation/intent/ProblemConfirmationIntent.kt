/*
 * Intents for the problem confirmation screen: InitIntent carries the chosen reassign and an
 * optional issue that defaults to null, and the three objects signal keep, reject and back press.
 */
package com.garvotia.driver.help.confirmation.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class ProblemConfirmationIntent : MviIntent {
    data class InitIntent(val reassign: Reassign, val cantDeliverIssue: CantDeliverIssue? = null) : ProblemConfirmationIntent()
    object KeepIntent : ProblemConfirmationIntent()
    object RejectIntent : ProblemConfirmationIntent()
    object BackPressedIntent : ProblemConfirmationIntent()
}
