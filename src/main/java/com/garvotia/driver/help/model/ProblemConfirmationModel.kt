/*
 * Drives the confirm-unassign dialog for a problem report. An InitIntent stores the reassign and
 * issue and emits the first dialog state, and later intents act on those stored values. Rejecting
 * logs analytics, shows loading and asks the tasks service to reassign the order with an optional
 * reason, then emits either a success navigation or an error state. Keeping logs analytics and
 * emits a cancel navigation, while back press only emits navigation. Loading and navigation states
 * are built from the last cached state, so InitIntent is expected to come first.
 */
package com.garvotia.driver.help.model

import android.content.Context

import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.ProblemConfirmationIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService

class ProblemConfirmationModel(
    private val tasksService: TasksService,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val complianceController: ComplianceController
) : BaseModel<ProblemConfirmationIntent, ProblemConfirmationState>() {

    /**
     * Both fields are set only by getInitState. Until then RejectIntent does nothing, and the keep
     * and reject issue logging is skipped.
     */
    private var reassign: Reassign? = null
    private var cantDeliverIssue: CantDeliverIssue? = null

    /**
     * Falls back to a default state when the cache holds none, so loading and navigation states
     * can still be built before any state was cached.
     */
    private fun lastState(): ProblemConfirmationState {
        return getFromCache(ProblemConfirmationState::class) ?: ProblemConfirmationState()
    }

    override fun publish(intent: ProblemConfirmationIntent) {
        when (intent) {
            is ProblemConfirmationIntent.InitIntent -> {
                dispatchStates(getInitState(intent.reassign, intent.cantDeliverIssue))
            }
            ProblemConfirmationIntent.RejectIntent -> {
                // The application context is needed to resolve the reason string in
                // getSeattleComplianceReassignReason.
                usingAppContext { context -> reassignOffer(context) }
            }
            ProblemConfirmationIntent.KeepIntent -> {
                logSeattleComplianceCancelFlowsKeep(cantDeliverIssue)
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                dispatchStates(getNavState(ConfirmationNavAction.REASSIGN_CANCELED))
            }
            ProblemConfirmationIntent.BackPressedIntent -> {
                dispatchStates(getNavState(ConfirmationNavAction.BACK_PRESS))
            }
        }
    }

    private fun reassignOffer(appContext: Context) {
        // With no reassign stored, the whole reject flow is skipped and no state is emitted.
        reassign?.let { reassign ->
            launch {
                try {
                    // Analytics are logged and loading is shown before the service call, so both
                    // happen even when the call fails.
                    logSeattleComplianceCancelFlowsReject(cantDeliverIssue)
                    theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign)
                    dispatchStates(getLoadingState())
                    val reason = getSeattleComplianceReassignReason(appContext, cantDeliverIssue)
                    // A null order id is sent as an empty string. The reason is null unless
                    // cancel-with-cause is on and the issue is one of the listed ones.
                    tasksService.reassignOffer(reassign.orderId.orEmpty(), reason)
                    tasksAnalyticsHelper.logReassignSuccess(reassign.tripId, reassign.orderId)
                    dispatchStates(getNavState(ConfirmationNavAction.REASSIGN_SUCCESS))
                } catch (e: Exception) {
                    dispatchStates(getErrorState())
                }
            }
        }
    }

    /**
     * Logs the keep-variant event for each listed issue. A null or unlisted issue, or no stored
     * reassign, logs nothing here, although KeepIntent still logs its nevermind event afterwards.
     */
    private fun logSeattleComplianceCancelFlowsKeep(cantDeliverIssue: CantDeliverIssue?) {
        reassign?.let {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(it)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(it)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(it)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(it)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(it)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(it)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(it)
                else -> {
                }
            }
        }
    }

    /**
     * Reject-side counterpart of the keep logging, with the same issue cases and the same silent
     * fall-through for null or unlisted issues.
     */
    private fun logSeattleComplianceCancelFlowsReject(cantDeliverIssue: CantDeliverIssue?) {
        reassign?.let {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccessible(it)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseUnforseenObstacle(it)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseSexualHarassment(it)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccurateInfo(it)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseVehicleIssues(it)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseLargeOrHeavy(it)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseUnsealedProduct(it)
                else -> {
                }
            }
        }
    }

    /**
     * Also records the reassign and issue for later intents, so it must run before reject or keep.
     */
    fun getInitState(reassign: Reassign, cantDeliverIssue: CantDeliverIssue?) = run {
        this.reassign = reassign
        this.cantDeliverIssue = cantDeliverIssue
        ProblemConfirmationState(
            ProblemConfirmationUiState(
                titleId = R.string.unassign_order_question,
                messageId = when {
                    // Branch order matters. With both features on and an issue present, the
                    // cancel-with-cause message wins. With both on but a null issue, the
                    // hide-acceptance message is used.
                    complianceController.getComplianceConfig().cancelWithCauseFeatureIsOn && cantDeliverIssue != null -> R.string.problem_message_are_you_sure_cancel_with_cause
                    complianceController.getComplianceConfig().hideAcceptanceCopyFeatureIsOn -> R.string.problem_message_are_you_sure_hide_acceptance_rate
                    else -> R.string.problem_message_are_you_sure
                },
                positiveActionTitleId = R.string.unassign,
                isLoading = false
            )
        )
    }

    /**
     * Copies the last state and only sets isLoading, keeping the title, message and any nav action
     * as they were.
     */
    fun getLoadingState() = run {
        val lastState = lastState()
        lastState.copy(
            uiState = lastState.uiState.copy(
                isLoading = true
            )
        )
    }

    /**
     * Built fresh rather than from the cached state, so the earlier title and message are replaced
     * and positiveActionTitleId takes its default.
     */
    fun getErrorState(): ProblemConfirmationState {
        return ProblemConfirmationState(
            ProblemConfirmationUiState(
                titleId = R.string.problem_message_check_connection,
                messageId = R.string.problem_message_unable_to_reassign,
                isLoading = false
            )
        )
    }

    /**
     * Clears loading and attaches the action through MviMessage.packageOneTimePayload, leaving the
     * rest of the last state unchanged.
     */
    fun getNavState(navAction: ConfirmationNavAction) = run {
        val lastState = lastState()
        lastState.copy(
            uiState = lastState.uiState.copy(
                isLoading = false
            ),
            navAction = MviMessage.packageOneTimePayload(navAction)
        )
    }

    /**
     * Returns a localized reason only when cancel-with-cause is on and the issue is one of the
     * seven listed. For example, feature on with TOO_LARGE gives the too-large string, while
     * feature off or a null issue gives null.
     */
    fun getSeattleComplianceReassignReason(appContext: Context, cantDeliverIssue: CantDeliverIssue?) = run {
        if (complianceController.getComplianceConfig().cancelWithCauseFeatureIsOn) {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> appContext.getString(R.string.problem_reason_inaccessible)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> appContext.getString(R.string.problem_reason_unforeseen_obstacle)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> appContext.getString(R.string.problem_reason_sexual_harassment_or_discrimination)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> appContext.getString(R.string.problem_reason_substantially_incorrect_info)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> appContext.getString(R.string.problem_reason_vehicle)
                CantDeliverIssue.TOO_LARGE -> appContext.getString(R.string.problem_reason_too_large)
                CantDeliverIssue.UNSEALED_HAZARD -> appContext.getString(R.string.problem_reason_unsealed_hazard)
                else -> null
            }
        } else {
            null
        }
    }
}
