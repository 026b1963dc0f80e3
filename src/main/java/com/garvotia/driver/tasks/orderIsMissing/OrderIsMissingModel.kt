/*
 * Turns intents from the order-is-missing screen into states. Init loads the delivery's first
 * active task, checks auto-cancel eligibility when the self-service toggle is on, and fills the UI
 * state. Every other intent logs analytics where needed, then dispatches a copy of the cached
 * state that carries a navigation payload. All the navigation builders read lastState, so the ids
 * and order name they pass on stay null until Init has stored a state.
 */
package com.garvotia.driver.tasks.orderIsMissing

import android.content.Context

import com.garvotia.api.tasks.model.request.MissingOrderCancelType
import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TasksAnalyticsHelper
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.helpers.OrderIsMissingCancellationIssues
import com.garvotia.driver.model.Reassign
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.NavAction
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.NavData
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.OrderIsMissingState
import com.garvotia.driver.tasks.orderIsMissing.OrderIsMissingStates.OrderIsMissingUiState
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.driver.toggle.featureV2.OrderMissingSelfServiceToggle
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.tasks.TasksService
import com.garvotia.testing_common.ExposeForTestSpy
import com.garvotia.toggles.Toggles

@ActivityScope
class OrderIsMissingModel(
    @ExcludeFromJacocoGeneratedReport
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    @ExcludeFromJacocoGeneratedReport
    private val deliveryRepo: IDeliveryRepository,
    @ExcludeFromJacocoGeneratedReport
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport
    private val tasksService: TasksService,
    @ExcludeFromJacocoGeneratedReport
    private val tasksAnalyticsHelper: TasksAnalyticsHelper,
) : BaseModel<OrderIsMissingIntents, OrderIsMissingStates>() {

    /**
     * Public var, so the toggle that handleInit consults can be replaced after construction; by
     * default it is the shared Toggles instance.
     */
    var orderMissingService: OrderMissingSelfServiceToggle = Toggles.OrderMissingSelfServiceToggle

    /**
     * Returns the cached state if one has been stored; otherwise it builds a fresh loading state
     * with deliveryId, tripId and orderName all null.
     */
    private val lastState: OrderIsMissingState
        get() = getFromCache(OrderIsMissingState::class) ?: getInitialStates().first()

    /**
     * A single loading state with no ids; handleInit replaces it once a delivery's active task is
     * found.
     */
    override fun getInitialStates(): List<OrderIsMissingState> {
        return listOf(
            OrderIsMissingState(
                uiState = OrderIsMissingUiState(isLoading = true),
                deliveryId = null,
                tripId = null,
                orderName = null,
            )
        )
    }

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: OrderIsMissingIntents) {
        // SelectCancellationReason is the only intent that needs a Context, because its reason
        // text comes from string resources.
        when (intent) {
            is OrderIsMissingIntents.Init -> handleInit(
                deliveryId = intent.deliveryId,
                tripId = intent.tripId,
            )
            is OrderIsMissingIntents.ShowOrderDetails -> handleShowOrderDetails()
            is OrderIsMissingIntents.ChatCare -> handleChatCare()
            is OrderIsMissingIntents.ContactCare -> handleContactCare()
            is OrderIsMissingIntents.ShowAutoCancelReasons -> handleShowAutoCancelReasons()
            is OrderIsMissingIntents.SelectCancellationReason -> usingAppContext { context ->
                handleSelectCancellationReason(
                    context = context,
                    issue = intent.issue,
                )
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleInit(deliveryId: String, tripId: String?) {
        // Runs asynchronously, so intents handled before this finishes still see the initial
        // state's null ids.
        launch {
            val activeTasks = deliveryRepo.fetchActiveTasksForDelivery(deliveryId)
            // Only the first active task is used; if the delivery has none, no state is updated
            // and the screen stays in its loading state.
            activeTasks.firstOrNull()?.let { backlog ->
                // Any failure while checking eligibility counts as not eligible
                val isAutoCancelEligible = try {
                    // With the toggle off, no eligibility request is made and the auto-cancel
                    // option stays hidden.
                    if (orderMissingService.isFeatureOn()) {
                        tasksService.checkMissingOrderCancelEligibility(
                            deliveryId = deliveryId,
                            type = MissingOrderCancelType.ORDER_MISSING
                        )
                    } else {
                        false
                    }
                } catch (exception: Exception) {
                    false
                }
                // orderName keeps the raw dropoff name, while the UI's dinerName is passed through
                // FormatHelper; later Reassign payloads use the raw value.
                updateState(OrderIsMissingState::class) {
                    it.copy(
                        uiState = getOrderIsMissingUiState(
                            backlog = backlog,
                            deliveryId = deliveryId,
                            isAutoCancelEligible = isAutoCancelEligible
                        ),
                        deliveryId = deliveryId,
                        tripId = tripId,
                        orderName = backlog.delivery.dropoff.name,
                    )
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleShowOrderDetails() {
        // Logs with the current ids, which are null if Init has not completed.
        theresAProblemAnalyticsHelper.logDriverGoBack(lastState.tripId, lastState.deliveryId)
        dispatchStates(getShowOrderDetailsState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleChatCare() {
        // Chat and contact log the same analytics event; they differ only in the navigation action
        // they dispatch.
        theresAProblemAnalyticsHelper.logDriverCareContactOrderMissing(
            lastState.tripId,
            lastState.deliveryId,
        )
        dispatchStates(getShowChatCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleContactCare() {
        theresAProblemAnalyticsHelper.logDriverCareContactOrderMissing(
            lastState.tripId,
            lastState.deliveryId,
        )
        dispatchStates(getShowContactCareState())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleShowAutoCancelReasons() {
        dispatchStates(getShowAutoCancelReasons())
    }

    @ExcludeFromJacocoGeneratedReport
    private fun handleSelectCancellationReason(
        context: Context,
        issue: OrderIsMissingCancellationIssues
    ) {
        // The localized reason string goes to both the analytics event and the Reassign payload,
        // so the two always carry the same text.
        val reason = getReason(context, issue)
        tasksAnalyticsHelper.logOrderIsMissingSelectedReason(
            orderId = lastState.deliveryId,
            tripId = lastState.tripId,
            reason = reason,
        )
        dispatchStates(
            getShowCancellationReasonDetailsState(reason)
        )
    }

    @ExposeForTestSpy
    private fun getReason(context: Context, issue: OrderIsMissingCancellationIssues): String {
        // The when is exhaustive over the three issues, so adding an enum constant requires adding
        // a string mapping here.
        return when (issue) {
            OrderIsMissingCancellationIssues.RESTAURANT_DID_NOT_RECEIVE_ORDER -> context.getString(
                R.string.problem_reason_order_missing_restaurant_order_not_received
            )
            OrderIsMissingCancellationIssues.SOMEONE_ELSE_PICKED_ORDER -> context.getString(
                R.string.problem_reason_order_missing_someone_else_picked_order
            )
            OrderIsMissingCancellationIssues.OTHER -> context.getString(R.string.problem_reason_order_missing_other)
        }
    }

    /**
     * Builds the loaded UI state; it turns isLoading off and lets chat with care be offered only
     * when the disable-chat toggle is off.
     */
    fun getOrderIsMissingUiState(
        backlog: Backlog,
        deliveryId: String,
        isAutoCancelEligible: Boolean,
    ) = OrderIsMissingUiState(
        allowChatCare = !disableChatFeatureToggle.featureIsOn(),
        dinerName = FormatHelper.getDinerDisplayName(backlog.delivery.dropoff.name),
        displayOrderId = (if (backlog.delivery.displayOrderNumber.isNullOrEmpty()) deliveryId else backlog.delivery.displayOrderNumber) ?: "",
        totalItems = backlog.delivery.totalItems,
        isAutoCancelEligible = isAutoCancelEligible,
        isLoading = false,
    )

    /**
     * Each navigation builder keeps uiState and the ids from lastState and replaces only navData,
     * so the screen content is unchanged while navigating.
     */
    fun getShowChatCareState(): OrderIsMissingState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(NavAction.SHOW_CHAT_CARE)
            )
        )
    }

    /**
     * Same shape as the chat builder, but with the contact-care action.
     */
    fun getShowContactCareState(): OrderIsMissingState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(NavAction.SHOW_CONTACT_CARE)
            )
        )
    }

    /**
     * Used when the driver goes back to the order details.
     */
    fun getShowOrderDetailsState(): OrderIsMissingState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(NavAction.SHOW_ORDER_DETAILS)
            )
        )
    }

    /**
     * Opens the list of cancellation reasons; handleShowAutoCancelReasons dispatches it without
     * logging analytics.
     */
    fun getShowAutoCancelReasons(): OrderIsMissingState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(NavAction.SHOW_AUTO_CANCEL_REASONS)
            )
        )
    }

    /**
     * Packs a Reassign from lastState together with the chosen reason. orderId and tripId may be
     * null, and a null orderName becomes "", for example when a reason is picked before Init has
     * stored a state.
     */
    fun getShowCancellationReasonDetailsState(
        reason: String
    ): OrderIsMissingState {
        return lastState.copy(
            navData = MviMessage.packageOneTimePayload(
                NavData(
                    navAction = NavAction.SHOW_CANCELLATION_REASON_DETAILS,
                    reassign = Reassign(
                        orderId = lastState.deliveryId,
                        tripId = lastState.tripId,
                        orderName = lastState.orderName ?: "",
                        reason = reason
                    ),
                )
            )
        )
    }
}
