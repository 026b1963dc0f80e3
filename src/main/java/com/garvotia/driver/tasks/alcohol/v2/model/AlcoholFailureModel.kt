/*
 * Stores the delivery details from an Initialize intent and, on a CloseAlcoholDeliveryFlow intent,
 * reports the outcome and tells the view to close. Initialize has to arrive before any close
 * request, because finishAlcoholFlow reads the lateinit deliveryId and may build a fresh state
 * from restaurantName. Any other intent is ignored.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.AlcoholFailureState
import com.garvotia.driver.tasks.alcohol.v2.model.AlcoholStates.Stage
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class AlcoholFailureModel(private val deliveryRepository: IDeliveryRepository) : BaseModel<AlcoholIntents,
    AlcoholFailureState>() {

    /**
     * These are set only by initialize. Reading deliveryId or restaurantName before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String
    lateinit var restaurantName: String
    lateinit var brand: String

    override fun publish(intent: AlcoholIntents) {
        when (intent) {
            is AlcoholIntents.Initialize -> initialize(intent.deliveryId, intent.restaurantName, intent.brandName)
            is AlcoholIntents.CloseAlcoholDeliveryFlow -> finishAlcoholFlow(intent.successful)
            else -> Unit
        }
    }

    /**
     * The cached state is preferred so its other fields carry over. Without one, a new state is
     * built from restaurantName.
     */
    private fun getLastKnownAlcoholState(): AlcoholFailureState =
        getFromCache(AlcoholFailureState::class) ?: AlcoholFailureState(restaurantName)

    // Reports the final age verification result, then tells the view to close the flow.
    fun finishAlcoholFlow(successful: Boolean) {
        launch {
            // true becomes AGE_VERIFICATION_SUCCESS and false becomes AGE_FAILURE_RETURN_ALCOHOL.
            val alcoholStatus = if (successful) "AGE_VERIFICATION_SUCCESS" else "AGE_FAILURE_RETURN_ALCOHOL"
            deliveryRepository.updateAlcoholDeliveryStatus(deliveryId, alcoholStatus)
            AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(false)
            // This is reached only after the status update and the flag reset inside this launch
            // block. If the update call throws, no CLOSE stage is dispatched.
            dispatchStates(
                getLastKnownAlcoholState()
                    .copy(stage = MviMessage.packageOneTimePayload(Stage.CLOSE))
            )
        }
    }

    fun initialize(deliveryId: String, restaurantName: String, brandName: String) {
        this.deliveryId = deliveryId
        this.restaurantName = restaurantName
        this.brand = brandName
    }

}
