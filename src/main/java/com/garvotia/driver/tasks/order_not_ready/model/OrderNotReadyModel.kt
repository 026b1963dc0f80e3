/*
 * Drives the order-not-ready flow: intents from the screen update two delay selections, emit form
 * states, log analytics and move between navigation destinations. Init has to be published first,
 * because it stores the delivery id, trip id and NavController that every other branch reads;
 * before it, the safe calls skip navigation and analytics receive null ids. Selection intents
 * re-dispatch a form state whose filled flag needs both choices, and submission logs both choices
 * and navigates on. Rejecting sends a reassign request, and its completion or failure decides
 * between leaving for the task list and showing an error state.
 */
package com.garvotia.driver.tasks.order_not_ready.model

import androidx.navigation.NavController
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.tasks.network.TripRequestController
import com.garvotia.driver.tasks.order_not_ready.intent.OrderNotReadyIntents
import com.garvotia.mvi.model.BaseModel
import org.json.JSONObject
import rx.Subscriber

@ActivityScope
class OrderNotReadyModel(
    private val tripsController: TripRequestController,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<OrderNotReadyIntents, OrderNotReadyStates>() {

    private var deliveryId: String? = null
    private var tripId: String? = null
    private var navController: NavController? = null

    private var selectedDelayCauseOption: String? = null
    private var selectedDelayTimeOption: String? = null

    override fun publish(intent: OrderNotReadyIntents) {
        when (intent) {
            is OrderNotReadyIntents.Init -> {
                deliveryId = intent.deliveryId
                tripId = intent.tripId
                navController = intent.navController
            }
            is OrderNotReadyIntents.DelayCauseOptionSelected -> handleDelayCauseOptionSelected(intent.selectedDelayCause)
            is OrderNotReadyIntents.DelayTimeOptionSelected -> handleDelayTimeOptionSelected(intent.selectedDelayTime)
            is OrderNotReadyIntents.SubmitDelayForm -> {
                // Logs whatever selections are held at submit time, nulls included, because the
                // filled check is not applied again here.
                theresAProblemAnalyticsHelper.logDriverReportedDelayLength(tripId, deliveryId, selectedDelayTimeOption)
                theresAProblemAnalyticsHelper.logDriverReportedDelayReason(tripId, deliveryId, selectedDelayCauseOption)
                showOrderNotReadyDelayFormSubmitted()
            }
            is OrderNotReadyIntents.WaitForOrder -> dismissOrderNotReadyFlow()
            is OrderNotReadyIntents.ShowRejectOrderWarning -> dispatchStates(
                OrderNotReadyStates.OrderNotReadyDelayFormSubmittedState(showRejectOrderWarning = true)
            )
            is OrderNotReadyIntents.RejectOrder -> reassignOrder(Reassign(
                orderId = deliveryId,
                orderName = "",
                tripId = this@OrderNotReadyModel.tripId,
                reason = ""
            ))
            is OrderNotReadyIntents.CleanUp -> {
                // Clears only the form selections, while the ids and NavController from Init stay,
                // so later intents still use them.
                selectedDelayCauseOption = null
                selectedDelayTimeOption = null
                clearCache()
            }
        }
    }

    private fun handleDelayCauseOptionSelected(selectedDelayCause: String?) {
        selectedDelayCauseOption = selectedDelayCause
        dispatchStates(
            OrderNotReadyStates.OrderNotReadyDelayFormState(
                isFormFilled = isFormFilled()
            )
        )
    }

    private fun handleDelayTimeOptionSelected(selectedDelayTime: String?) {
        selectedDelayTimeOption = selectedDelayTime
        dispatchStates(
            OrderNotReadyStates.OrderNotReadyDelayFormState(
                isFormFilled = isFormFilled()
            )
        )
    }

    /**
     * True only when both choices are set: with a cause chosen and the time still null it gives
     * false, and choosing a time then gives true, while a null selection clears a choice again.
     */
    private fun isFormFilled(): Boolean {
        return selectedDelayTimeOption != null && selectedDelayCauseOption != null
    }

    private fun reassignOrder(reassign: Reassign) {
        // Subscribes before the request below is sent. onNext payloads are ignored, completion
        // logs success and leaves for the task list, and an error dispatches the reassign error
        // state.
        tripsController.observeReassignOrder()
                .subscribe(object : Subscriber<JSONObject>() {
                    override fun onCompleted() {
                        tasksAnalyticsHelper.logReassignSuccess(reassign.tripId, reassign.orderId)
                        dismissOrderNotReadyFlow(true)
                    }
                    override fun onError(e: Throwable?) {
                        dispatchStates(
                            OrderNotReadyStates.OrderNotReadyDelayFormSubmittedState(
                                showReassignOrderError = true
                            )
                        )
                    }
                    override fun onNext(t: JSONObject?) {}
                })
        tripsController.reassignOrder(reassign.tripId, reassign.orderId, reassign.reason)
    }

    private fun showOrderNotReadyDelayFormSubmitted() {
        navController?.navigate(R.id.action_delay_form_submitted)
    }

    /**
     * Defaults to going back to the got-order destination, and only a completed reassign passes
     * true to jump to the task list instead.
     */
    private fun dismissOrderNotReadyFlow(shouldGoToTaskList: Boolean = false) {
        if (shouldGoToTaskList) {
            navController?.navigate(R.id.global_nav_task_list)
        } else {
            navController?.navigate(R.id.action_back_to_got_order)
        }
    }
}
