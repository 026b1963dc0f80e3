/*
 * Runs the screen where a driver explains why they can't deliver, turning each intent into a new
 * immutable state snapshot. InitIntent builds the first state with the reassign data and the
 * issue. Later intents read these back from the cached last state, so init must run first or
 * submits do nothing. Submit paths log analytics, call reassignOffer on an IO coroutine, and
 * dispatch a success or network-error one-time message. Nevermind logs a "keep" event and
 * dispatches its message without any network call.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.CancelationReasonSubmitDescriptionIntent
import com.garvotia.driver.helpers.CantDeliverIssue
import com.garvotia.driver.model.Reassign
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancelationReasonSubmitDescriptionModel(
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val tasksService: TasksService
) : BaseModel<CancelationReasonSubmitDescriptionIntent, CancelationReasonSubmitDescriptionState>(), CoroutineScope {

    /**
     * Parent job of every coroutine that submit launches. coroutineContext pairs it with the IO
     * dispatcher.
     */
    private var job = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: CancelationReasonSubmitDescriptionIntent) {
        when (intent) {
            is CancelationReasonSubmitDescriptionIntent.InitIntent -> init(intent)
            is CancelationReasonSubmitDescriptionIntent.Submit -> submit(false, intent.comments)
            is CancelationReasonSubmitDescriptionIntent.SubmitAndCallCare -> submit(true, intent.comments)
            is CancelationReasonSubmitDescriptionIntent.Nevermind -> {
                // The issue comes from the cached state, not from the intent. Only the comments
                // come from the intent.
                logSeattleComplianceCancelFlowsKeep(getLastKnownState().cantDeliverIssue, intent.comments)
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                dispatchStates(getLastKnownState().copy(nevermindMessage = MviMessage.packageOneTimePayload(true)))
            }
        }
    }

    /**
     * Resolves the issue's display string through the app context, and a null issue yields a null
     * reason. The UI reason and the reason sent to reassignOffer both come from this getter.
     */
    private val CantDeliverIssue?.cantDeliverReason: String?
        get() = usingAppContext { context ->
            this?.let {
                context.getString(it.displayStringResource)
            }
        }

    /**
     * When nothing is cached, this falls back to a state with null reassign and issue. That makes
     * submit return early and every log function skip.
     */
    private fun getLastKnownState() =
            getFromCache(CancelationReasonSubmitDescriptionState::class)
                ?: CancelationReasonSubmitDescriptionState(reassign = null, cantDeliverIssue = null)

    private fun makeNetworkErrorState() =
            getLastKnownState().copy(networkErrorMessage = MviMessage.packageOneTimePayload(true))

    /**
     * callCare picks which one-time message is set, so only one success event fires for a given
     * submit.
     */
    private fun makeReassignSuccessState(callCare: Boolean) = if (callCare) {
        getLastKnownState().copy(callCareSuccessMessage = MviMessage.packageOneTimePayload(true))
    } else {
        getLastKnownState().copy(reassignSuccessMessage = MviMessage.packageOneTimePayload(true))
    }

    private fun init(intent: CancelationReasonSubmitDescriptionIntent.InitIntent) {
        val reassign = intent.reassign
        val cantDeliverIssue = intent.cantDeliverIssue
        val uiState = CancelationReasonSubmitDescriptionUiState(
            reason = cantDeliverIssue.cantDeliverReason,
            reasonSubtitle = intent.reasonSubtitle,
            orderId = intent.displayOrderId,
            isPostPickup = intent.isPostPickup
        )
        // uiState is the first argument, ahead of the reassign and the issue.
        val nextState = CancelationReasonSubmitDescriptionState(uiState, reassign, cantDeliverIssue)
        dispatchStates(nextState)
    }

    private fun logCancelWithCauseCallCare(cantDeliverIssue: CantDeliverIssue?, comments: String?) {
        // Logs only when a reassign is cached, and only for the five issues listed. TOO_LARGE and
        // UNSEALED_HAZARD log nothing here, although the keep and reject flows do log them.
        getLastKnownState().reassign?.let {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseCallCareInaccessible(it, comments)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseCallCareUnforseenObstacle(it, comments)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseCallCareSexualHarassment(it, comments)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseCallCareInaccurateInfo(it, comments)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseCallCareVehicleIssues(it, comments)
                else -> {}
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun logSeattleComplianceCancelFlowsKeep(cantDeliverIssue: CantDeliverIssue?, comments: String?) {
        // Same shape as the reject flow but with the "keep" variants. It covers seven issues, and
        // any other issue or a null issue logs nothing.
        getLastKnownState().reassign?.let {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccessible(it, comments)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnforseenObstacle(it, comments)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepSexualHarassment(it, comments)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepInaccurateInfo(it, comments)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepVehicleIssues(it, comments)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepLargeOrHeavy(it, comments)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseKeepUnsealedProduct(it, comments)
                else -> {}
            }
        }
    }

    @Suppress("ComplexMethod")
    private fun logSeattleComplianceCancelFlowsReject(cantDeliverIssue: CantDeliverIssue?, comments: String?) {
        // Logged for every submit, with or without callCare, for the seven listed issues.
        getLastKnownState().reassign?.let {
            when (cantDeliverIssue) {
                CantDeliverIssue.INACCESSIBLE -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccessible(it, comments)
                CantDeliverIssue.UNFORESEEN_OBSTACLE -> theresAProblemAnalyticsHelper.logCancelWithCauseUnforseenObstacle(it, comments)
                CantDeliverIssue.SEXUAL_HARASSMENT_OR_DISCRIMINATION -> theresAProblemAnalyticsHelper.logCancelWithCauseSexualHarassment(it, comments)
                CantDeliverIssue.SUBSTANTIALLY_INCORRECT_ESTIMATES -> theresAProblemAnalyticsHelper.logCancelWithCauseInaccurateInfo(it, comments)
                CantDeliverIssue.VEHICLE_ISSUES_COMPLIANCE -> theresAProblemAnalyticsHelper.logCancelWithCauseVehicleIssues(it, comments)
                CantDeliverIssue.TOO_LARGE -> theresAProblemAnalyticsHelper.logCancelWithCauseLargeOrHeavy(it, comments)
                CantDeliverIssue.UNSEALED_HAZARD -> theresAProblemAnalyticsHelper.logCancelWithCauseUnsealedProduct(it, comments)
                else -> {}
            }
        }
    }

    private fun submit(callCare: Boolean, comments: String?) {
        val reassign: Reassign? = getLastKnownState().reassign
        val cantDeliverIssue = getLastKnownState().cantDeliverIssue
        // Without both values there is nothing to reassign, so no analytics are logged and no
        // request is made.
        if (reassign == null || cantDeliverIssue == null) {
            return
        }
        // The reason is resolved on the calling thread, before the coroutine starts.
        val cantDeliverReason = cantDeliverIssue.cantDeliverReason
        // These analytics fire before the network call, so they are recorded even when the
        // reassign then fails.
        logSeattleComplianceCancelFlowsReject(cantDeliverIssue, comments)
        theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign)
        launch {
            try {
                // A null orderId is sent as an empty string rather than skipping the call.
                tasksService.reassignOffer(reassign.orderId ?: "", cantDeliverReason)
            } catch (exception: Exception) {
                dispatchStates(makeNetworkErrorState())
                // Stops the coroutine so the success logging and success state don't run after a
                // failed reassign.
                return@launch
            }
            // Any exception in the success logging or dispatch also produces the network-error
            // state, even though the reassign itself succeeded.
            try {
                tasksAnalyticsHelper.logReassignSuccess(reassign.tripId, reassign.orderId)
                if (callCare) logCancelWithCauseCallCare(cantDeliverIssue, comments)
                // The last state is read at this point inside the coroutine, so the copy reflects
                // whatever state is cached when the request finishes.
                dispatchStates(makeReassignSuccessState(callCare))
            } catch (exception: Exception) {
                dispatchStates(makeNetworkErrorState())
            }
        }
    }
}
