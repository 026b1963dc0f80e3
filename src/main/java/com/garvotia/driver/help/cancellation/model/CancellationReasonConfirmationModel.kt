/*
 * Turns confirmation-screen intents into new CancellationReasonConfirmationState values: init
 * builds a fresh state from the intent, while Keep and UnassignOrder copy the last cached state
 * and set its dismiss or submit messages. The cached state comes from getFromCache, falling back
 * to a state with null reassign and issue, so Keep or UnassignOrder arriving before init still
 * dispatch a state. Keep also logs analytics, first a cause-specific event when a reassign is
 * present, then a general nevermind event.
 */
package com.garvotia.driver.help.cancellation.model

import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.cancellation.intent.CancellationReasonConfirmationIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class CancellationReasonConfirmationModel(
        private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<CancellationReasonConfirmationIntent, CancellationReasonConfirmationState>() {

    /**
     * Every branch ends in exactly one dispatchStates call.
     */
    override fun publish(intent: CancellationReasonConfirmationIntent) = when (intent) {
        is CancellationReasonConfirmationIntent.InitIntent -> init(intent)
        is CancellationReasonConfirmationIntent.Keep -> {
            logSeattleComplianceCancelFlowsKeep()
            theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
            dispatchStates(
                lastKnownState.copy(
                    dismiss = MviMessage.packageOneTimePayload(true)
                )
            )
        }
        is CancellationReasonConfirmationIntent.UnassignOrder -> unAssignSubmitDescription()
    }

    /**
     * Recomputed on each access, so the two reads in logSeattleComplianceCancelFlowsKeep each
     * query the cache separately.
     */
    private val lastKnownState: CancellationReasonConfirmationState
        get() {
            val cachedState = getFromCache(CancellationReasonConfirmationState::class)
            return cachedState ?: CancellationReasonConfirmationState(
                reassign = null,
                cantDeliverIssue = null
            )
        }

    /**
     * Builds the state from the intent alone, ignoring whatever is cached; the four display fields
     * go into uiState.
     */
    private fun init(intentAction: CancellationReasonConfirmationIntent.InitIntent) {
        val reassign = intentAction.reassign
        dispatchStates(
            CancellationReasonConfirmationState(
                uiState = CancellationReasonConfirmationUiState(
                    reason = intentAction.reason,
                    reasonSubtitle = intentAction.reasonSubtitle,
                    displayOrderId = intentAction.displayOrderId,
                    isPostPickup = intentAction.isPostPickup
                ),
                reassign = reassign,
                cantDeliverIssue = intentAction.cantDeliverIssue
            )
        )
    }

    private fun logSeattleComplianceCancelFlowsKeep() {
        // Without a reassign no cause-specific event is logged and the issue is never inspected.
        val reassign = lastKnownState.reassign ?: return

        // Seven issue values map to their own Keep events; any other value, including null, logs
        // nothing here.
        when (lastKnownState.cantDeliverIssue) {
            CantDeliverIssue.INACCESSIBLE ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(reassign)
            CantDeliverIssue.UNFORESEEN_OBSTACLE ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(reassign)
            CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(reassign)
            CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(reassign)
            CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(reassign)
            CantDeliverIssue.TOO_LARGE ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(reassign)
            CantDeliverIssue.UNSEALED_HAZARD ->
                theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(reassign)
            else -> {}
        }
    }

    /**
     * Sets submit to true and dismiss to false while keeping the rest of the cached state,
     * including uiState.
     */
    private fun unAssignSubmitDescription() {
        dispatchStates(
            lastKnownState.copy(
                submit = MviMessage.packageOneTimePayload(true),
                dismiss = MviMessage.packageOneTimePayload(false)
            )
        )
    }
}
