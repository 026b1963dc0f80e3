/*
 * Drives the missing-order cancellation flow: publish routes each intent to a handler that reads
 * the latest cached state, builds a copy and dispatches it. InitIntent seeds the state with the
 * reassign and reason. UnassignOrder reassigns the offer on an IO coroutine and reports success or
 * a network error. Nevermind logs analytics and raises a one-time nevermind message. InitIntent
 * must come before UnassignOrder, or cancelOrder finds no reassign or reason and does nothing.
 */
package com.garvotia.driver.help.model

import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.help.intent.CancellationReasonMissingOrderIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class CancellationReasonMissingOrderModel(
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val tasksService: TasksService
) :
    BaseModel<CancellationReasonMissingOrderIntent, CancellationReasonMissingOrderState>(),
    CoroutineScope {

    /**
     * Parent job for every coroutine started by launch in this class, so all reassign calls run on
     * Dispatchers.IO under this one job.
     */
    private var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    @Suppress("LocalVariableName")
    override fun publish(intent: CancellationReasonMissingOrderIntent) {
        when (intent) {
            is CancellationReasonMissingOrderIntent.InitIntent -> init(intent)
            is CancellationReasonMissingOrderIntent.UnassignOrder -> cancelOrder()
            is CancellationReasonMissingOrderIntent.Nevermind -> {
                theresAProblemAnalyticsHelper.logProblemCantDeliverNevermind()
                // Only nevermind changes; every other field is carried over from the cached state.
                val _state = lastKnownState
                return dispatchStates(
                    _state.copy(
                        uiState = _state.uiState,
                        reassign = _state.reassign,
                        nevermind = MviMessage.packageOneTimePayload(true),
                        reassignSuccess = _state.reassignSuccess,
                        reassignNetworkError = _state.reassignNetworkError
                    )
                )
            }
        }
    }

    /**
     * With no cached reassign or reason, for example before InitIntent, no analytics is logged, no
     * request is made and no state is dispatched.
     */
    private fun cancelOrder(){
        val reassign = lastKnownState.reassign
        val reason = lastKnownState.uiState.reason
        if (reassign != null && reason != null) {
            theresAProblemAnalyticsHelper.logProblemCantDeliverReassign(reassign)
            launch {
                try {
                    // A null orderId is sent as an empty string rather than skipping the request.
                    val orderId = reassign.orderId ?: ""
                    tasksService.reassignOffer(orderId, reason)
                    // Success analytics and the reassignSuccess state run only if reassignOffer returns
                    // without throwing.
                    tasksAnalyticsHelper.logReassignSuccess(reassign.tripId, reassign.orderId)
                    tasksAnalyticsHelper.logMissingOrderCancelOrder(reassign.orderId, reassign.tripId, reason)
                    dispatchStates(reassignSuccessState)
                } catch (e: Exception) {
                    // Any Exception from the request or from either analytics call lands here and
                    // dispatches the network-error state.
                    dispatchStates(networkErrorState)
                }
            }
        }
    }

    /**
     * Read fresh from the cache on each access. Without a cached state it falls back to an empty
     * UI state with no reassign, which makes cancelOrder a no-op.
     */
    private val lastKnownState: CancellationReasonMissingOrderState
        get() = getFromCache(CancellationReasonMissingOrderState::class)
            ?: CancellationReasonMissingOrderState(uiState = CancellationReasonMissingOrderUiState(), reassign = null)

    /**
     * Built on demand, so after the network call it copies whatever state is cached at that moment
     * and only sets the one-time reassignNetworkError message.
     */
    private val networkErrorState: CancellationReasonMissingOrderState
        get() {
            val lastKnownState = lastKnownState
            return lastKnownState.copy(
                uiState = lastKnownState.uiState,
                reassign = lastKnownState.reassign,
                nevermind = lastKnownState.nevermind,
                reassignSuccess = lastKnownState.reassignSuccess,
                reassignNetworkError = MviMessage.packageOneTimePayload(true)
            )
        }

    /**
     * Like networkErrorState, but sets only the one-time reassignSuccess message.
     */
    private val reassignSuccessState: CancellationReasonMissingOrderState
        get() {
            val lastKnownState = lastKnownState
            return lastKnownState.copy(
                uiState = lastKnownState.uiState,
                reassign = lastKnownState.reassign,
                nevermind = lastKnownState.nevermind,
                reassignSuccess = MviMessage.packageOneTimePayload(true),
                reassignNetworkError = lastKnownState.reassignNetworkError
            )
        }

    /**
     * Replaces any earlier state with one holding only the intent's reassign and reason; fields
     * not passed keep the constructor's defaults.
     */
    private fun init(intent: CancellationReasonMissingOrderIntent.InitIntent) {
        val reassign = intent.reassign
        val uiState = CancellationReasonMissingOrderUiState(intent.reason)
        dispatchStates(CancellationReasonMissingOrderState(uiState = uiState, reassign = reassign))
    }
}
