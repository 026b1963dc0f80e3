/*
 * Tracks the current alcohol delivery and closes its age-verification flow. publish() sends
 * Initialize intents to initialize(), which stores the delivery id, restaurant name and brand. It
 * sends CloseAlcoholDeliveryFlow intents to finishAlcoholFlow(), which records the result in the
 * repository and emits a CLOSE stage. Initialize must arrive before the flow is closed, because
 * the closing coroutine reads deliveryId.
 */
package com.garvotia.driver.tasks.alcohol.v2.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.tasks.alcohol.v2.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.v2.intent.AlcoholIntents
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class AlcoholSuccessModel(private val deliveryRepo: IDeliveryRepository) : BaseModel<AlcoholIntents,
    AlcoholStates.AlcoholSuccessState>(), CoroutineScope {
    /**
     * Coroutines launched from this model use Dispatchers.IO as their context.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    /**
     * These are set only by initialize(); reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var deliveryId: String
    lateinit var restaurantName: String
    lateinit var brand: String
    /**
     * Intents other than these two are ignored.
     */
    override fun publish(intent: AlcoholIntents) {
        if (intent is AlcoholIntents.Initialize) {
            initialize(intent.deliveryId, intent.restaurantName, intent.brandName)
        } else if (intent is AlcoholIntents.CloseAlcoholDeliveryFlow) {
            finishAlcoholFlow(intent.successful)
        }
    }

    /**
     * Builds on the cached state when one exists, so fields other than the stage carry over;
     * otherwise it starts from a default state.
     */
    private fun getLastKnownAlcoholState(): AlcoholStates.AlcoholSuccessState {
        val alcoholState: AlcoholStates.AlcoholSuccessState? = getFromCache(AlcoholStates.AlcoholSuccessState::class)
        return alcoholState ?: AlcoholStates.AlcoholSuccessState()
    }

    fun finishAlcoholFlow(successful: Boolean) {
        // For example, CloseAlcoholDeliveryFlow(false) stores "AGE_FAILURE_RETURN_ALCOHOL".
        val status = if (successful) "AGE_VERIFICATION_SUCCESS" else "AGE_FAILURE_RETURN_ALCOHOL"
        launch {
            deliveryRepo.updateAlcoholDeliveryStatus(deliveryId, status)
            // The repository update runs first, then the barcode flag is cleared, then the view is
            // told to close.
            AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(false)
            dispatchStates(getLastKnownAlcoholState().copy(MviMessage.packageOneTimePayload(AlcoholStates.Stage.CLOSE)))
        }
    }

    fun initialize(deliveryId: String, restaurantName: String, brandName: String) {
        this.deliveryId = deliveryId
        this.restaurantName = restaurantName
        this.brand = brandName
    }
}
