/*
 * Drives the order-not-ready submit form. publish sends each intent to a handler, and every
 * outcome is sent as a copy of the cached state that carries a NavAction. InitIntent stores ids in
 * fields that handleReject reads later, so it must arrive before RejectOrder. A reject reassigns
 * the offer through the tasks service and then navigates home, or shows an error if that fails.
 */
package com.garvotia.driver.tasks.order_not_ready.submit.model

import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.tasks.order_not_ready.submit.intent.OrderNotReadySubmitFormIntent
import com.garvotia.driver.toggle.config.compliance.ComplianceController
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.ITasksService

class OrderNotReadySubmitFormModel(
    private val tasksService: ITasksService,
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
    private val complianceController: ComplianceController
) : BaseModel<OrderNotReadySubmitFormIntent, OrderNotReadySubmitFormState>() {

    /**
     * Falls back to a default state when the cache has none, so getNavState always has a base to
     * copy.
     */
    private val _lastState get() = getFromCache(OrderNotReadySubmitFormState::class) ?: OrderNotReadySubmitFormState()

    private var offerId: String? = null

    private var deliveryId: String? = null

    override fun publish(intent: OrderNotReadySubmitFormIntent) {
        when (intent) {
            is OrderNotReadySubmitFormIntent.InitIntent -> handleInit(intent)
            is OrderNotReadySubmitFormIntent.RejectOrder -> handleReject()
            is OrderNotReadySubmitFormIntent.ShowRejectOrderWarning -> dispatchStates(
                getNavState(NavAction.SHOW_REJECT_ORDER_WARNING)
            )

            is OrderNotReadySubmitFormIntent.WaitForOrder -> dispatchStates(
                getNavState(NavAction.GO_BACK_TO_ORDER)
            )
        }
    }

    private fun handleInit(intent: OrderNotReadySubmitFormIntent.InitIntent) {
        // Only stores the ids; this intent dispatches no state.
        offerId = intent.offerId
        deliveryId = intent.deliveryId
    }

    private fun handleReject() {
        launch {
            try {
                // If InitIntent was never published, orEmpty passes an empty id instead of null.
                tasksService.reassignOffer(deliveryId.orEmpty())
                // Reached only when reassignOffer returns without throwing.
                tasksAnalyticsHelper.logReassignSuccess(offerId, deliveryId)
                dispatchStates(getNavState(NavAction.GO_HOME))
            } catch (e: Exception) {
                dispatchStates(getNavState(NavAction.SHOW_REASSIGN_ORDER_ERROR))
            }
        }
    }

    /**
     * Evaluated on every access, so the compliance flag is read each time initialState is built.
     */
    val bodyText: String
        get() = if (complianceController.complianceConfig.getHideAcceptanceCopyFeatureIsOn()) {
            context.getString(R.string.fragment_order_not_ready_delay_form_submited_body_hide_acceptance_rate)
        } else {
            context.getString(R.string.fragment_order_not_ready_delay_form_submited_body)
        }

    val initialState
        get() = OrderNotReadySubmitFormState(
            uiState = OrderNotReadySubmitFormUiState(
                bodyText = bodyText
            ),
            navAction = null
        )

    fun getNavState(navAction: NavAction): OrderNotReadySubmitFormState {
        // Keeps the cached uiState and replaces only navAction, wrapped by
        // MviMessage.packageOneTimePayload.
        return _lastState.copy(navAction = MviMessage.packageOneTimePayload(navAction))
    }
}
