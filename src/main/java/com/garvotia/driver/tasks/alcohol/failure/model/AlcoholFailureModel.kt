/*
 * Records the outcome of an alcohol age check for a set of deliveries, then tells the screen to
 * close. InitializeIntent must be published before CloseAlcoholDeliveryFlowIntent, because the
 * close path reads the lateinit deliveryIds. On close, one status string is written per id through
 * the repository, the static barcode flag on AlcoholDeliveryActivity is reset, and the cached
 * state is dispatched with a one-time CLOSE navigation payload.
 */
package com.garvotia.driver.tasks.alcohol.failure.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.failure.intent.AlcoholFailureIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy

class AlcoholFailureModel(
    private val deliveryRepository: IDeliveryRepository
): BaseModel<AlcoholFailureIntent, AlcoholFailureState>() {

    /**
     * Set only by initialize; reading it before that throws UninitializedPropertyAccessException.
     */
    lateinit var deliveryIds: List<String>

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: AlcoholFailureIntent) {
        when (intent) {
            is AlcoholFailureIntent.InitializeIntent -> initialize(intent.deliveryIds)
            is AlcoholFailureIntent.CloseAlcoholDeliveryFlowIntent -> finishAlcoholFlow(intent.successful)
        }
    }

    @ExposeForTestSpy
    private fun initialize(deliveryIds: List<String>) {
        this.deliveryIds = deliveryIds
    }

    @ExposeForTestSpy
    private fun finishAlcoholFlow(successful: Boolean) {
        // true maps to the verification-success status and false to the return-alcohol status; the
        // same string is applied to every id.
        val alcoholStatus = if (successful) {
            "AGE_VERIFICATION_SUCCESS"
        } else {
            "AGE_FAILURE_RETURN_ALCOHOL"
        }
        // The updates run one after another, and the close state is dispatched only after every id
        // has been written.
        launch {
            deliveryIds.forEach { deliveryId ->
                deliveryRepository.updateAlcoholDeliveryStatus(deliveryId, alcoholStatus)
            }
            AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(false)
            dispatchStates(closeState)
        }
    }

    /**
     * Copies the cached state so fields such as restaurantName are kept, and replaces only
     * navAction.
     */
    private val closeState: AlcoholFailureState
        get() = lastState.copy(navAction = MviMessage.CREATOR.packageOneTimePayload(NavAction.CLOSE))

    private val lastState: AlcoholFailureState
        get() = getFromCache(AlcoholFailureState::class) ?: AlcoholFailureState()
}
