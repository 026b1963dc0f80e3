/*
 * Closed set of events the problem-reasons screen sends as MviIntents: a start carrying an
 * optional Reassign, a cancel tap, and a tap on one CantDeliverIssue.
 */
package com.garvotia.driver.help.reason.intent

import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.intent.MviIntent

sealed class ProblemReasonsIntent : MviIntent {
    data class InitIntent(val reassign: Reassign?): ProblemReasonsIntent()
    data object CancelClicked : ProblemReasonsIntent()
    data class TheresAProblemActionClicked(val issue: CantDeliverIssue) : ProblemReasonsIntent()
}
