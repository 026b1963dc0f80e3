/*
 * Turns confirmation-screen intents into state updates, with each intent ending in a single
 * dispatchStates call. InitIntent builds a fresh state from the intent's values. Keep logs
 * analytics and then dispatches dismiss=true. UnassignOrder dispatches submit=true and
 * dismiss=false. Keep and UnassignOrder read the cached state through getLastKnownState, so
 * InitIntent must come first for reassign and cantDeliverIssue to be set; otherwise the fallback
 * state has both as null.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class CancellationReasonConfirmationModel(
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<CancellationReasonConfirmationIntent, CancellationReasonConfirmationState>() {

    override fun publish(intent: CancellationReasonConfirmationIntent) {
        when (intent) {
            is CancellationReasonConfirmationIntent.InitIntent -> init(intent)
            is CancellationReasonConfirmationIntent.Keep -> {
                // Logging runs before the dispatch and reads reassign and cantDeliverIssue from
                // the state cached by InitIntent.
                logSeattleComplianceCancelFlowsKeep()
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                // The copy keeps uiState, reassign and cantDeliverIssue; only dismiss changes,
                // wrapped as a one-time payload.
                dispatchStates(getLastKnownState().copy(dismiss = MviMessage.packageOneTimePayload(true)))
            }
            is CancellationReasonConfirmationIntent.UnassignOrder -> unAssignSubmitDescription()
        }
    }

    private fun getLastKnownState(): CancellationReasonConfirmationState {
        // When no state of this type is cached, it returns a state with null reassign and
        // cantDeliverIssue, so callers never receive null but may find those fields empty.
        return getFromCache(CancellationReasonConfirmationState::class)
            ?: CancellationReasonConfirmationState(reassign = null, cantDeliverIssue = null)
    }

    private fun init(intent: CancellationReasonConfirmationIntent.InitIntent) {
        val reassign = intent.reassign
        val cantDeliverIssue = intent.cantDeliverIssue
        // Copies the four display fields from the intent unchanged.
        val uiState = CancellationReasonConfirmationUiState(
            reason = intent.reason,
            reasonSubtitle = intent.reasonSubtitle,
            displayOrderId = intent.displayOrderId,
            isPostPickup = intent.isPostPickup
        )

        // Builds a new state instead of copying the cache, so any messages on an earlier state are
        // left at their constructor defaults.
        dispatchStates(
            CancellationReasonConfirmationState(
                uiState = uiState,
                reassign = reassign,
                cantDeliverIssue = cantDeliverIssue
            )
        )
    }

    private fun logSeattleComplianceCancelFlowsKeep() {
        // Logs only when both reassign and cantDeliverIssue are non-null; inside the lambdas, it
        // is the Reassign.
        getLastKnownState().reassign?.let {
            getLastKnownState().cantDeliverIssue?.let { cantDeliverIssue ->
                if (cantDeliverIssue == CantDeliverIssue.INACCESSIBLE)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(it)
                if (cantDeliverIssue == CantDeliverIssue.UNFORESEEN_OBSTACLE)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(it)
                if (cantDeliverIssue == CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(it)
                if (cantDeliverIssue == CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(it)
                if (cantDeliverIssue == CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(it)
                if (cantDeliverIssue == CantDeliverIssue.TOO_LARGE)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(it)
                if (cantDeliverIssue == CantDeliverIssue.UNSEALED_HAZARD)
                    theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(it)
            }
        }
    }

    /**
     * Both messages go out in one dispatch: submit set to true and dismiss set to
     * false, on a copy of the cached state.
     */
    private fun unAssignSubmitDescription() {
        // The values come from the cache, so if no InitIntent arrived first, this state carries
        // null reassign and cantDeliverIssue.
        dispatchStates(
            getLastKnownState().copy(
                submit = MviMessage.packageOneTimePayload(true),
                dismiss = MviMessage.packageOneTimePayload(false)
            )
        )
    }
}
