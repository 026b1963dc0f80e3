/*
 * Drives the alcohol return flow: it stores delivery details from an Initialize intent, loads the
 * delivery to decide whether the order is alcohol-only, and emits the return state. On a
 * continue-after-failure intent, it logs an analytics event chosen by that decision and emits a
 * state that starts the return. Initialize must arrive first, because the other handlers read the
 * lateinit deliveryId and would throw if it were unset. isAlcoholOnly stays false until the
 * delivery load in showAlcoholReturn finishes.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholReturnState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.Stage
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class AlcoholReturnModel(
    private val deliveryRepository: IDeliveryRepository,
    private val tracker: AlcoholAnalyticsHelper
) : BaseModel<AlcoholIntents, AlcoholReturnState>() {

    lateinit var deliveryId: String
    lateinit var restaurantName: String
    lateinit var brand: String
    var isAlcoholOnly = false

    override fun publish(intent: AlcoholIntents) {
        intent.toString()
        when (intent) {
            is AlcoholIntents.Initialize -> {
                initialize(intent.deliveryId, intent.restaurantName, intent.brandName)
            }
            is AlcoholIntents.ShowAlcoholReturn -> {
                showAlcoholReturn()
            }
            is AlcoholIntents.ContinueAfterAlcoholFailure -> {
                continueAfterFailure()
            }
            else -> Unit
        }
    }

    private fun continueAfterFailure() {
        // Reads whatever isAlcoholOnly holds right now, so if the delivery has not loaded yet the
        // food-only event is logged.
        if (isAlcoholOnly) {
            tracker.logAlcoholFailNoFoodInOrder(deliveryId)
        } else {
            tracker.logAlcoholFailDeliveredFoodOnly(deliveryId)
        }
        dispatchStates(
            getLastKnownAlcoholState().copy(
                stage = MviMessage.packageOneTimePayload(Stage.INITIATE_RETURN)
            )
        )
    }

    /**
     * Uses the cached AlcoholReturnState when one exists. Otherwise it builds a new one from the
     * current isAlcoholOnly, so the copy below always has a base.
     */
    private fun getLastKnownAlcoholState(): AlcoholReturnState = getFromCache(AlcoholReturnState::class)
        ?: AlcoholReturnState(alcoholOnlyOrder = isAlcoholOnly)

    private fun initialize(deliveryId: String, restaurantName: String, brandName: String) {
        this.deliveryId = deliveryId
        this.restaurantName = restaurantName
        this.brand = brandName
    }

    private fun showAlcoholReturn() {
        // The repository fetch runs inside launch, so the state is dispatched only after the
        // lookup returns.
        launch {
            val deliveryItem = deliveryRepository.fetchDeliveryById(deliveryId)

            if (deliveryItem != null) {
                // True only when the order has alcohol and no other items: alcohol plus food gives
                // false. If no delivery is found, the previous value is kept.
                isAlcoholOnly = (deliveryItem.isOrderWithAlcohol && !deliveryItem.isOrderWithNonAlcoholItems)
            }

            dispatchStates(
                AlcoholReturnState(isAlcoholOnly)
            )
        }
    }
}
