/*
 * Backs a meal checklist screen in an MVI model. publish routes each intent to a handler that
 * updates this model's fields and emits a MealChecklistState through dispatchStates. Init has to
 * come first: it fills the lateinit ids and loads the delivery, either at once from the
 * future-tasks cache or later through a repository callback. GotOrder and UpdateHeader then rely
 * on the waypointId and totalItems that Init set.
 */
package com.garvotia.driver.tasks.sgo.model

import android.os.Bundle
import com.android.volley.Response
import com.garvotia.data.callbackwrapper.IRepositoryCallback
import com.garvotia.data.callbackwrapper.delivery.DeliveryCallbackRepository
import com.garvotia.data.entities.Backlog
import com.garvotia.data.entities.Delivery
import com.garvotia.data.provider.ProviderContract.Deliveries
import com.garvotia.data.provider.ProviderContract.Deliveries.DeliveryStatus
import com.garvotia.driver.analytics.DeliveryFunnelAnalyticsHelper
import com.garvotia.driver.di.scopes.ActivityScope
import com.garvotia.driver.model.DeliveryItem
import com.garvotia.driver.model.OrderStatus
import com.garvotia.driver.tasks.future.FutureTasksCache
import com.garvotia.driver.tasks.network.TripRequestController
import com.garvotia.driver.tasks.sgo.intent.MealChecklistIntents
import com.garvotia.driver.tasks.sgo.intent.MealChecklistIntents.GotOrder
import com.garvotia.driver.tasks.sgo.intent.MealChecklistIntents.Init
import com.garvotia.driver.tasks.sgo.intent.MealChecklistIntents.UpdateHeader
import com.garvotia.mvi.model.BaseModel
import org.json.JSONObject

@ActivityScope
class MealChecklistViewModel(
    private val tripsController: TripRequestController,
    private val deliveryCallbackRepository: DeliveryCallbackRepository,
    private val futureTasksCache: FutureTasksCache,
    private val deliveryFunnelAnalyticsHelper: DeliveryFunnelAnalyticsHelper
) : BaseModel<MealChecklistIntents, MealChecklistState>() {

    /**
     * These ids are assigned only in handleInit. Reading them before an Init intent throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String
    lateinit var tripId: String
    lateinit var waypointId: String

    private var checkedMeals: Int = 0
    /**
     * Holds the number of keys in groupedDeliveryItems, not the number of DeliveryItem entries.
     * For example, two restaurant groups holding five items in all give 2.
     */
    private var totalItems: Int = 0
    private var groupedDeliveryItems: Map<String, List<DeliveryItem>> = hashMapOf()
    private var delivery: Delivery? = null

    private fun dispatchStage(stage: MealChecklistStage) {
        dispatchStates(MealChecklistState(stage))
    }

    /**
     * Copies the delivery's grouping into a LinkedHashMap, so the keys keep the order in which
     * they are iterated, and wraps each entry in a DeliveryItem. getOrPut makes a repeated key
     * append to its existing list instead of replacing it.
     */
    private fun getGroupedDeliveryItems(delivery: Delivery): MutableMap<String, MutableList<DeliveryItem>> {
        val tempMap = LinkedHashMap<String, MutableList<DeliveryItem>>()

        delivery.groupedDeliveryItems.forEach { (restaurantId, deliveryItems) ->
            val deliveryItemsList = tempMap.getOrPut(restaurantId) { mutableListOf() }
            deliveryItems.forEach { deliveryItemsList.add(DeliveryItem(it)) }
        }

        return tempMap
    }

    private fun handleActionButtonClick() {
        // Emits the in-progress stage before the request starts. The listeners later emit either
        // success, after logging the analytics event, or failure.
        dispatchStage(MealChecklistStage.GOT_ORDER_IN_PROGRESS)
        tripsController.updateOrderStatus(waypointId, OrderStatus.PickedUp, Response.Listener<JSONObject> {
            deliveryFunnelAnalyticsHelper.logGotFoodSuccess(tripId, waypointId, deliveryId)
            dispatchStage(MealChecklistStage.GOT_ORDER_SUCCESS)
        }, Response.ErrorListener {
            dispatchStage(MealChecklistStage.GOT_ORDER_FAILURE)
        })
    }

    private fun handleInit(arguments: Bundle?) {
        // A null bundle skips this block and reaches the throw at the end, which carries the same
        // message as a missing waypoint id.
        arguments?.let {
            waypointId = arguments.getString("waypointId")
                ?: throw IllegalStateException("Waypoint id argument not found")

            tripId = arguments.getString("tripId")
                ?: throw IllegalStateException("Trip id argument not found")

            deliveryId = arguments.getString("deliveryId")
                ?: throw IllegalStateException("Delivery id argument not found")

            // Bundle.getBoolean returns false for an absent key, so a missing flag takes the
            // repository path.
            val isFuture = arguments.getBoolean("isFuture")
            if (isFuture) {
                // get the delivery from FTC
                val cachedDelivery = futureTasksCache.getDelivery(deliveryId)
                if (cachedDelivery != null) {
                    delivery = cachedDelivery
                    groupedDeliveryItems = getGroupedDeliveryItems(cachedDelivery)
                    totalItems = groupedDeliveryItems.size

                    // isGotOrderBtnEnabled and isPickupArrived are not passed on this path, so the
                    // state uses its own defaults for them.
                    dispatchStates(MealChecklistState(
                        stage = MealChecklistStage.INIT_SUCCESS,
                        totalItems = totalItems,
                        groupedDeliveryItems = groupedDeliveryItems,
                        isButtonsDisabled = arguments.getBoolean("isDisabled"),
                        isFuture = true
                    ))
                } else dispatchStage(MealChecklistStage.INIT_FAILURE)
            } else {
                // get the two corresponding delivery tasks for the delivery
                deliveryCallbackRepository.fetchActiveTasksForDelivery(deliveryId, object : IRepositoryCallback<List<Backlog>> {
                    override fun onFetched(entity: List<Backlog>) {
                        // Exactly two active tasks are required, and any other count reports
                        // INIT_FAILURE. If there are two tasks but none has type PICKUP, or its
                        // delivery is null, nothing is dispatched at all.
                        if (entity.size == 2) {
                            val backlog = entity.firstOrNull { it.type == "PICKUP" }
                            val pickupDelivery = backlog?.delivery
                            pickupDelivery?.let {
                                delivery = it

                                groupedDeliveryItems = getGroupedDeliveryItems(it)

                                // Set before the dispatch so that later UpdateHeader states report
                                // the same total.
                                totalItems = groupedDeliveryItems.size

                                dispatchStates(MealChecklistState(
                                    stage = MealChecklistStage.INIT_SUCCESS,
                                    totalItems = totalItems,
                                    isGotOrderBtnEnabled = isGotOrderBtnEnabled(),
                                    groupedDeliveryItems = groupedDeliveryItems,
                                    isPickupArrived = isPickupArrived(it.status),
                                    isButtonsDisabled = arguments.getBoolean("isDisabled")
                                ))
                            }
                        } else dispatchStage(MealChecklistStage.INIT_FAILURE)
                    }

                    override fun onFetchFailure() {
                        dispatchStage(MealChecklistStage.INIT_FAILURE)
                    }
                })
            }
        } ?: throw IllegalStateException("Waypoint id argument not found")
    }

    private fun isGotOrderBtnEnabled(): Boolean {
        // True only when the stored delivery's status string equals PICKUP_ARRIVED. A null
        // delivery or any other status gives false.
        return (delivery?.status == DeliveryStatus.PICKUP_ARRIVED.name && delivery?.status != DeliveryStatus.PICKED_UP.name)
    }

    /**
     * Finds the enum constant whose name matches the string and compares declaration positions.
     * Any status declared at or after PICKUP_ARRIVED counts as arrived, while a null or unmatched
     * string leaves the result false.
     */
    private fun isPickupArrived(deliveryStatus: String?): Boolean {
        var isArrived = false
        val values = Deliveries.DeliveryStatus.values()
        for (value in values) {
            if (value.name == deliveryStatus) {
                isArrived = value.ordinal >= Deliveries.DeliveryStatus.PICKUP_ARRIVED.ordinal
                break
            }
        }
        return isArrived
    }

    private fun updateHeader(checkedMeals: Int) {
        // Stores the count and reports it against totalItems. That total is still 0 if Init has
        // not loaded a delivery yet.
        this.checkedMeals = checkedMeals

        dispatchStates(MealChecklistState(
            stage = MealChecklistStage.CHANGE_HEADER_TEXT,
            totalItems = totalItems,
            checkedItems = checkedMeals
        ))
    }

    /**
     * Each intent type maps to exactly one handler. Every handler reports its outcome only through
     * dispatched states, never through a return value.
     */
    override fun publish(intent: MealChecklistIntents) {
        when (intent) {
            is Init -> handleInit(intent.arguments)
            is GotOrder -> handleActionButtonClick()
            is UpdateHeader -> updateHeader(intent.checkedMeals)
        }
    }

}
