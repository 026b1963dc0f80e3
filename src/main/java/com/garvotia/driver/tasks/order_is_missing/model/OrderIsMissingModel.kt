/*
 * Drives the order-missing screen by turning intents into analytics, a chat request, navigation or
 * a form state. Init must be published first: it stores the delivery, trip and order ids and the
 * NavController that the other handlers read later. It then loads the delivery's tasks in the
 * background and dispatches one form state on the main thread. ContactCare logs an event and opens
 * a care chat. ShowOrderDetails logs an event and pops the back stack.
 */
package com.garvotia.driver.tasks.order_is_missing.model

import androidx.navigation.NavController
import com.garvotia.data.repos.delivery.IDeliveryRepository
import com.garvotia.driver.R
import com.garvotia.driver.analytics.TheresAProblemAnalyticsHelper
import com.garvotia.driver.chat.ChatController
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.driver.tasks.order_is_missing.intent.OrderIsMissingIntents
import com.garvotia.driver.toggle.feature.DisableChatFeatureToggle
import com.garvotia.mvi.model.BaseModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@ActivityScope
class OrderIsMissingModel(
    private val disableChatFeatureToggle: DisableChatFeatureToggle,
    private val chatController: ChatController,
    private val deliveryRepo: IDeliveryRepository,
    private val theresAProblemAnalyticsHelper: TheresAProblemAnalyticsHelper
) : BaseModel<OrderIsMissingIntents, OrderIsMissingStates>(),
    CoroutineScope {

    /**
     * Every launch in this class runs on the IO dispatcher, so the repository fetch stays off the
     * main thread.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    /**
     * These three ids are set only by handleInit, so they stay null until an Init intent arrives.
     */
    var deliveryId: String? = null
        private set
    var orderName: String? = null
        private set
    var tripId: String? = null
        private set

    private var navController: NavController? = null

    /**
     * Dropping the controller means a later ShowOrderDetails only logs the event and does not
     * navigate.
     */
    override fun onAllViewsUnregistered() {
        navController = null
    }

    override fun publish(intent: OrderIsMissingIntents) {
        when (intent) {
            is OrderIsMissingIntents.Init -> handleInit(
                intent.deliveryId,
                intent.orderName,
                intent.tripId,
                intent.navController
            )
            is OrderIsMissingIntents.ContactCare -> handleContactCare()
            is OrderIsMissingIntents.ShowOrderDetails -> handleShowOrderDetails()
        }
    }

    private fun handleContactCare() {
        // Without a delivery id, nothing is logged and no chat is requested.
        deliveryId?.let {
            theresAProblemAnalyticsHelper.logDriverCareContactOrderMissing(tripId, it)

            chatController.requestChat(activity, R.string.problem_reason_order_missing,
                it, "OrderIsMissingFragment")
        }
    }

    private fun handleInit(deliveryId: String?, orderName: String?, tripId: String?, navController: NavController?) {
        this.deliveryId = deliveryId
        this.orderName = orderName
        this.tripId = tripId
        this.navController = navController

        // When the id is null, nothing is fetched and no form state is ever dispatched.
        if (deliveryId != null) {
            launch {
                // Only the first value the fetch yields is used.
                val backlog = deliveryRepo.fetchActiveTasksForDelivery(
                    context,
                    deliveryId
                ).first()

                val displayName = FormatHelper.getDinerDisplayName(backlog.delivery.dropoff.name)
                // Fall back to the delivery id when there is no display order number
                val displayOrderNumber = if (backlog.delivery.displayOrderNumber?.isNotEmpty() == true) {
                    backlog.delivery.displayOrderNumber
                } else {
                    deliveryId
                }
                val displayOrderId = displayOrderNumber ?: ""
                val numItems = backlog.delivery.totalItems

                // The feature toggle is read and the state is dispatched on the main thread after
                // the IO work finishes.
                withContext(Dispatchers.Main) {
                    val allowChatCare = !disableChatFeatureToggle.featureIsOn()

                    dispatchStates(
                        OrderIsMissingStates.OrderIsMissingDelayFormState(
                            allowChatCare,
                            displayName,
                            displayOrderId,
                            numItems
                        )
                    )
                }
            }
        }
    }

    private fun handleShowOrderDetails() {
        theresAProblemAnalyticsHelper.logDriverGoBack(tripId, deliveryId)
        // Does nothing when there is no controller, either before Init or after the views
        // unregister.
        navController?.popBackStack()
    }
}
