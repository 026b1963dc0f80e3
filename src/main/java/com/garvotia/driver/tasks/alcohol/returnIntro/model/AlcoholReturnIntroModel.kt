/*
 * Drives the screen shown before an alcohol return. It stores the delivery ids, then looks up each
 * delivery in the background to decide whether any of them carries non-alcohol items, and
 * publishes an alcohol-only flag. When the driver continues after a failed alcohol delivery, it
 * logs one analytics event per delivery, picks the event type from that flag, and emits a one-time
 * navigation to start the return. InitializeIntent must arrive first because deliveryIds is
 * lateinit. The failure path reads the flag as showAlcoholReturn last set it, and the flag stays
 * false if that never ran.
 */
package com.garvotia.driver.tasks.alcohol.returnIntro.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.analytics.AlcoholAnalyticsHelper
import com.garvotia.driver.tasks.alcohol.returnIntro.intent.AlcoholReturnIntroIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class AlcoholReturnIntroModel(
        private val deliveryRepository: IDeliveryRepository,
        private val tracker: AlcoholAnalyticsHelper
) : BaseModel<AlcoholReturnIntroIntent, AlcoholReturnIntroState>() {

    var anyDeliveryContainsFood = false
    lateinit var deliveryIds: List<String>

    override fun publish(intent: AlcoholReturnIntroIntent) {
        when (intent) {
            is AlcoholReturnIntroIntent.InitializeIntent -> initialize(intent.deliveryIds)
            AlcoholReturnIntroIntent.ShowAlcoholReturnIntent -> showAlcoholReturn()
            AlcoholReturnIntroIntent.ContinueAfterAlcoholFailureIntent -> continueAfterFailure()
        }
    }

    private fun continueAfterFailure() {
        if (!anyDeliveryContainsFood) {
            deliveryIds.forEach { tracker.logAlcoholFailNoFoodInOrder(it) }
        } else {
            deliveryIds.forEach { tracker.logAlcoholFailDeliveredFoodOnly(it) }
        }

        // Copies the cached state so its other fields are kept, and wraps the action as a one-time
        // payload.
        dispatchStates(getLastState().copy(navAction = MviMessage.packageOneTimePayload(NavAction.INITIATE_RETURN)))
    }

    private fun getLastState(): AlcoholReturnIntroState = getFromCache(AlcoholReturnIntroState::class) ?: AlcoholReturnIntroState()

    private fun initialize(deliveryIds: List<String>) {
        this.deliveryIds = deliveryIds
    }

    private fun showAlcoholReturn() {
        launch {
            // The order counts as alcohol-only unless some delivery carries non-alcohol items
            deliveryIds.forEach {
                val delivery = deliveryRepository.fetchDeliveryById(it)

                delivery?.let {
                    // Once the flag is true, the OR keeps it true. A delivery the repository
                    // returns as null leaves the flag unchanged.
                    anyDeliveryContainsFood = delivery.isOrderWithNonAlcoholItems || anyDeliveryContainsFood
                }
            }
            dispatchStates(AlcoholReturnIntroState(alcoholOnlyOrder = !anyDeliveryContainsFood))
        }
    }
}
