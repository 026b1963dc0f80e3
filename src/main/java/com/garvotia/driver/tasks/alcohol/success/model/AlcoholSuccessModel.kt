/*
 * Records the age-check outcome for a batch of deliveries and then tells the view to close the
 * flow. InitializeIntent stores the delivery ids. A later CloseAlcoholDeliveryFlowIntent turns its
 * success flag into a status string and writes that status for each stored id through the
 * repository. It then resets the activity's barcode-age flag and dispatches a state carrying a
 * CLOSE action.
 */
package com.garvotia.driver.tasks.alcohol.success.model

import com.garvotia.data.dao.IDeliveryRepository
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.alcohol.delivery.view.AlcoholDeliveryActivity
import com.garvotia.driver.tasks.alcohol.success.intent.AlcoholSuccessIntent
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.testing_common.ExposeForTestSpy
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

/**
 * Updates the alcohol delivery status of every delivery and then closes the alcohol delivery flow
 */
class AlcoholSuccessModel(
    private val deliveryRepo: IDeliveryRepository,
) : BaseModel<AlcoholSuccessIntent, AlcoholSuccessState>(), CoroutineScope {
    /**
     * Only InitializeIntent sets this, so a close intent that arrives first throws when the list
     * is read.
     */
    private lateinit var deliveryIds: List<String>

    /**
     * The coroutine context of this scope is Dispatchers.IO.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: AlcoholSuccessIntent) {
        when (intent) {
            is AlcoholSuccessIntent.InitializeIntent -> initialize(intent.deliveryIds)
            is AlcoholSuccessIntent.CloseAlcoholDeliveryFlowIntent -> finishAlcoholFlow(intent.success)
        }
    }

    @ExposeForTestSpy
    private fun finishAlcoholFlow(successful: Boolean) {
        // true maps to AGE_VERIFICATION_SUCCESS and false to AGE_FAILURE_RETURN_ALCOHOL, and the
        // same status is written for every id.
        val status =
            if (successful) "AGE_VERIFICATION_SUCCESS"
            else "AGE_FAILURE_RETURN_ALCOHOL"
        launch {
            // Updates run one after another in list order. An empty list goes straight to closing,
            // and an exception stops the remaining updates and the close.
            deliveryIds.forEach { id ->
                deliveryRepo.updateAlcoholDeliveryStatus(
                    id,
                    status
                )
            }
            AlcoholDeliveryActivity.updateIsBarCodeAgeNotFound(false)
            // This is dispatched only after the loop and the flag reset have finished.
            dispatchStates(
                lastState.copy(
                    navAction = MviMessage.packageOneTimePayload(NavAction.CLOSE)
                )
            )
        }
    }

    /**
     * Starts from the cached state, or from a default one when nothing is cached.
     */
    private val lastState: AlcoholSuccessState
        get() = getFromCache(AlcoholSuccessState::class) ?: AlcoholSuccessState()

    @ExposeForTestSpy
    private fun initialize(deliveryIds: List<String>) {
        this.deliveryIds = deliveryIds
    }
}
