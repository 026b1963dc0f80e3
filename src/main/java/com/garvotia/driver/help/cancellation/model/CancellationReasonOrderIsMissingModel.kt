/*
 * Handles the intents of the order-is-missing cancel screen. An init intent seeds the state from
 * the reassign data, the unassign intent sends a missing-order cancel request, and the nevermind
 * intent flags the screen to close. Each step reads the current state through lastKnownState and
 * pushes a new one with dispatchStates, with outcomes carried as one-time MviMessage payloads.
 * Init has to run first, or cancelOrder finds no reassign and does nothing.
 */
package com.garvotia.driver.help.cancellation.model

import android.content.Context

import com.garvotia.api.tasks.model.request.MissingOrderCancelReason
import com.garvotia.api.tasks.model.request.MissingOrderCancelType
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.cancellation.intent.CancellationReasonOrderIsMissingIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class CancellationReasonOrderIsMissingModel(private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
                                            private val tasksAnalyticsHelper: TasksAnalyticsHelper,
                                            private val tasksService: TasksService) :
        BaseModel<CancellationReasonOrderIsMissingIntent, CancellationReasonMissingOrderState>(), CoroutineScope {

    /**
     * Parent of the coroutines started by launch here. coroutineContext combines it with
     * Dispatchers.IO, so the cancel request runs off the main thread.
     */
    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    override fun publish(intent: CancellationReasonOrderIsMissingIntent) = when (intent) {
        is CancellationReasonOrderIsMissingIntent.InitIsMissingIntent -> init(intent)
        is CancellationReasonOrderIsMissingIntent.UnassignOrderIsMissing -> cancelOrder()
        is CancellationReasonOrderIsMissingIntent.Nevermind -> {
            // A missing reason is logged as an empty string. The state is copied so its other
            // fields survive while nevermind is set.
            val reassign = lastKnownState.reassign
            val orderId = reassign?.orderId
            val tripId = reassign?.tripId
            val reasonId = reassign?.reason
            tasksAnalyticsHelper.logOrderIsMissingSelectedNevermindEvent(orderId, tripId, reasonId ?: "")
            dispatchStates(lastKnownState.copy(
                    nevermind = MviMessage.packageOneTimePayload(true)
            ))
        }
    }

    private fun cancelOrder() {
        val reassign = lastKnownState.reassign
        val reason = lastKnownState.uiState.reason
        val context = this.context

        // All three are needed: reassign supplies the ids, the UI reason picks the API reason, and
        // context reads the localized reason strings. If any one is null, the intent is dropped
        // with no state change.
        if (reassign == null || reason == null || context == null) {
            return
        }

        // Logged before the request starts, so it is recorded even when the request fails.
        theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign)
        launch {
            try {
                // A null order id is sent as an empty delivery id instead of skipping the call.
                val orderId = reassign.orderId ?: ""
                val reasonId = getReasonFromText(context, reason)
                tasksService.cancelMissingOrderWithReason(
                    deliveryId = orderId,
                    type = MissingOrderCancelType.ORDER_MISSING,
                    reason = reasonId,
                )
                // Reached only after cancelMissingOrderWithReason returns. Any Exception it throws
                // skips this and dispatches the network error state instead.
                tasksAnalyticsHelper.logMissingOrderCancelOrder(reassign.orderId, reassign.tripId, reason)
                dispatchStates(getReassignSuccessState())
            } catch (e: Exception) {
                dispatchStates(getNetworkErrorState())
            }
        }
    }

    /**
     * When getFromCache has nothing, this falls back to an empty state, so code running before
     * init sees a null reassign and a null reason.
     */
    private val lastKnownState: CancellationReasonMissingOrderState
        get() = getFromCache(CancellationReasonMissingOrderState::class)
                ?: CancellationReasonMissingOrderState(CancellationReasonMissingOrderUiState(), null)

    private fun getNetworkErrorState(): CancellationReasonMissingOrderState {
        return lastKnownState.copy(reassignNetworkError = MviMessage.packageOneTimePayload(true))
    }

    private fun getReassignSuccessState(): CancellationReasonMissingOrderState {
        return lastKnownState.copy(reassignSuccess = MviMessage.packageOneTimePayload(true))
    }

    // Maps the reason text shown in the UI to the cancel reason sent to the API
    private fun getReasonFromText(context: Context, reason: String): MissingOrderCancelReason {
        // Matching is exact equality with the strings from the given context. For example, a
        // reason equal to neither resource maps to ORDER_MISSING_OTHER_REASON.
        return if (reason == context.getString(R.string.problem_reason_order_missing_restaurant_order_not_received)) {
            MissingOrderCancelReason.RESTAURANT_DID_NOT_RECEIVE_THE_ORDER
        } else if (reason == context.getString(R.string.problem_reason_order_missing_someone_else_picked_order)) {
            MissingOrderCancelReason.ORDER_PICKED_UP_BY_ANOTHER_PERSON
        } else {
            MissingOrderCancelReason.ORDER_MISSING_OTHER_REASON
        }
    }

    private fun init(intent: CancellationReasonOrderIsMissingIntent.InitIsMissingIntent) {
        val reassign = intent.reassign
        val orderId = reassign?.orderId
        val tripId = reassign?.tripId
        val reasonId = reassign?.reason
        tasksAnalyticsHelper.logOrderIsMissingSelfServiceViewed(orderId, tripId, reasonId ?: "")

        // Builds a fresh state instead of copying lastKnownState, so any earlier flags are
        // dropped. The reassign reason goes into uiState.reason, which cancelOrder reads later.
        dispatchStates(CancellationReasonMissingOrderState(
                uiState = CancellationReasonMissingOrderUiState(reason = reassign?.reason),
                reassign = reassign
        ))
    }
}
