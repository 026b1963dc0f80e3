/*
 * Runs the confirmation screen shown before an order is reassigned by turning each view intent
 * into a ProblemConfirmationState and dispatching it. InitIntent stores the order and the chosen
 * issue in fields that the Keep and Reject paths read later, so it has to arrive first. Reject
 * dispatches a loading state, asks TasksService to reassign the order with an optional reason
 * text, and then either navigates or shows an error. Keep and back press navigate at once.
 */
package com.garvotia.driver.help.confirmation.model

import android.content.Context
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.confirmation.intent.ProblemConfirmationIntent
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
     * Set only by getInitState. While it is null, Reject does nothing and the compliance logging
     * in both Keep and Reject is skipped.
     */
    private var reassign: Reassign? = null
    /**
     * The chosen issue, which may be null. It selects the log call, the confirmation message and
     * the reason text sent with the reassignment.
     */
    private var cantDeliverIssue: CantDeliverIssue? = null

    override fun publish(intent: ProblemConfirmationIntent) {
        when (intent) {
            is ProblemConfirmationIntent.InitIntent -> dispatchStates(getInitState(intent.reassign, intent.cantDeliverIssue))

            // Keep logs its events and then navigates with REASSIGN_CANCELED, even when no
            // InitIntent has set reassign.
            ProblemConfirmationIntent.KeepIntent -> {
                logSeattleComplianceCancelFlowsKeep(cantDeliverIssue)
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                dispatchStates(getNavState(ConfirmationNavAction.REASSIGN_CANCELED))
            }

            // The reassignment needs a Context to resolve reason strings, so reassignOffer is
            // passed to usingAppContext instead of being called directly.
            ProblemConfirmationIntent.RejectIntent -> usingAppContext(::reassignOffer)

            ProblemConfirmationIntent.BackPressedIntent ->
                dispatchStates(getNavState(ConfirmationNavAction.BACK_PRESS))
        }
    }

    private fun reassignOffer(appContext: Context) {
        // With no stored reassign, nothing is logged, dispatched or sent.
        reassign?.let {
            launch {
                try {
                    logSeattleComplianceCancelFlowsReject(cantDeliverIssue)
                    theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(it)
                    // Loading is dispatched before the service call and keeps the texts of the
                    // last cached state.
                    dispatchStates(getLoadingState())
                    val reassignReason = getSeattleComplianceReassignReason(appContext, cantDeliverIssue)
                    // A missing orderId is sent as an empty string. The reason is null unless the
                    // cancel-with-cause flag is on and the issue is one of the seven mapped
                    // values.
                    tasksService.reassignOffer(it.orderId ?: "", reassignReason)
                } catch (ex: Exception) {
                    dispatchStates(getErrorState())
                    return@launch
                }

                // This is a separate try block, so a failure in success logging or navigation also
                // ends in the error state, even after reassignOffer has returned.
                try {
                    tasksAnalyticsHelper.logReassignSuccess(it.tripId, it.orderId)
                    dispatchStates(getNavState(ConfirmationNavAction.REASSIGN_SUCCESS))
                } catch (ex: Exception) {
                    dispatchStates(getErrorState())
                }
            }
        }
    }

    /**
     * Logs the Reject choice with its cause. Only the seven listed issues are logged, any other
     * value or null logs nothing, and nothing happens while reassign is null.
     */
    private fun logSeattleComplianceCancelFlowsReject(cantDeliverIssue: CantDeliverIssue?) {
        reassign?.run {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccessible(this)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccurateInfo(this)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseUnforseenObstacle(this)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseVehicleIssues(this)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseLargeOrHeavy(this)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseSexualHarassment(this)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseUnsealedProduct(this)
                else -> Unit
            }
        }
    }

    /**
     * Does the same as the Reject logging but for the Keep choice, with the same seven issues and
     * the same skips.
     */
    private fun logSeattleComplianceCancelFlowsKeep(cantDeliverIssue: CantDeliverIssue?) {
        reassign?.run {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(this)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(this)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(this)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(this)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(this)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(this)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(this)
                else -> Unit
            }
        }
    }

    /**
     * Returns a localized reason only when the cancel-with-cause flag is on. For example, flag on
     * with TOO_LARGE gives the too-large string, while flag off or an unmapped issue gives null.
     */
    fun getSeattleComplianceReassignReason(appContext: Context, cantDeliverIssue: CantDeliverIssue?): String? {
        return if (complianceController.complianceConfig.cancelWithCauseFeatureIsOn) {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> appContext.getString(R.string.problem_reason_inaccessible)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> appContext.getString(R.string.problem_reason_substantially_incorrect_info)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> appContext.getString(R.string.problem_reason_unforeseen_obstacle)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> appContext.getString(R.string.problem_reason_vehicle)
                CantDeliverIssue.TOO_LARGE -> appContext.getString(R.string.problem_reason_too_large)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> appContext.getString(R.string.problem_reason_sexual_harassment_or_discrimination)
                CantDeliverIssue.UNSEALED_HAZARD -> appContext.getString(R.string.problem_reason_unsealed_hazard)
                else -> null
            }
        } else
            null
    }

    /**
     * Falls back to a default state when the cache holds no ProblemConfirmationState, so loading
     * and navigation states can always be built from it.
     */
    private val lastState get() = (getFromCache(ProblemConfirmationState::class) as? ProblemConfirmationState) ?: ProblemConfirmationState()

    /**
     * Stores its arguments in the fields before building the state, which is why InitIntent must
     * come before Keep and Reject.
     */
    fun getInitState(reassign: Reassign, cantDeliverIssue: CantDeliverIssue?): ProblemConfirmationState {
        this.reassign = reassign
        this.cantDeliverIssue = cantDeliverIssue

        // The order of checks matters. With the flag on but a null issue, the cause message is
        // skipped and the hide-acceptance check decides. For example, flag on, issue null and
        // hide-acceptance on gives the hide-acceptance message.
        val messageId =
            if (complianceController.complianceConfig.cancelWithCauseFeatureIsOn && cantDeliverIssue != null)
                R.string.problem_message_are_you_sure_cancel_with_cause
            else if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn())
                R.string.problem_message_are_you_sure_hide_acceptance_rate
            else
                R.string.problem_message_are_you_sure

        // The initial state starts with loading off and no navAction.
        return ProblemConfirmationState(
            ProblemConfirmationUiState(
                R.string.unassign_order_question,
                messageId,
                R.string.unassign,
                false
            )
        )
    }

    /**
     * Built fresh instead of from lastState, so it drops the confirmation texts and any pending
     * navAction.
     */
    fun getErrorState(): ProblemConfirmationState = ProblemConfirmationState(
        ProblemConfirmationUiState(
            R.string.problem_message_check_connection,
            R.string.problem_message_unable_to_reassign,
            isLoading = false
        )
    )

    fun getLoadingState(): ProblemConfirmationState = with(lastState) {
        copy(uiState = uiState.copy(isLoading = true))
    }

    /**
     * Keeps the cached texts, clears loading and wraps the action in an MviMessage so the view
     * receives it together with the state.
     */
    fun getNavState(navAction: ConfirmationNavAction): ProblemConfirmationState = with(lastState) {
        copy(
            uiState = uiState.copy(isLoading = false),
            navAction = MviMessage.packageOneTimePayload(navAction)
        )
    }
}
