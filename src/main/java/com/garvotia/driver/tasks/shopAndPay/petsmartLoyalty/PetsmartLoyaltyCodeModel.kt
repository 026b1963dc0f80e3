/*
 * Loads the image URL of a delivery's payment method and publishes states for a loyalty-code
 * screen. publish routes InitIntent to store the ids and fetch the payment method inside launch,
 * then dispatch the initial state on mainContext; the tap intent logs an analytics event and
 * dispatches a state that also carries a SHOW_PAY_WITH_CARD navigation payload. Both states read
 * the shared loyaltyImageUrl field, so a tap before the fetch completes yields a state with a null
 * image URL.
 */
package com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty

import com.garvotia.data.stores.PaymentMethodDataStore
import com.garvotia.driver.analytics.SNPAnalyticsHelper
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.NavAction
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.NavData
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.PetsmartLoyaltyCodeState
import com.garvotia.driver.tasks.shopAndPay.petsmartLoyalty.PetsmartLoyaltyCodeStates.PetsmartLoyaltyCodeUiState
import com.garvotia.mvi.extensions.launch
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage

class PetsmartLoyaltyCodeModel(
    @ExcludeFromJacocoGeneratedReport private val snpAnalyticsHelper: SNPAnalyticsHelper,
    @ExcludeFromJacocoGeneratedReport private val paymentMethodDataStore: PaymentMethodDataStore
) : BaseModel<PetsmartLoyaltyCodeIntents, PetsmartLoyaltyCodeState>() {
    /**
     * Stays null until InitIntent is handled, so a tap published before init logs analytics with a
     * null deliveryId.
     */
    private var deliveryId: String? = null
    private var orderMerchantId: String? = null

    @ExcludeFromJacocoGeneratedReport
    var loyaltyImageUrl: String? = null

    @ExcludeFromJacocoGeneratedReport
    override fun publish(intent: PetsmartLoyaltyCodeIntents) {
        when (intent) {
            is PetsmartLoyaltyCodeIntents.InitIntent -> initPetsmartLoyaltyCode(intent.deliveryId, intent.orderMerchantId)
            is PetsmartLoyaltyCodeIntents.OnActionButtonTappedIntent -> onActionButtonTapped()
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun initPetsmartLoyaltyCode(deliveryId: String, orderMerchantId: String) {
        this.deliveryId = deliveryId
        this.orderMerchantId = orderMerchantId
        launch {
            // When the store returns null, no state is dispatched and loyaltyImageUrl keeps its
            // previous value.
            paymentMethodDataStore.getPaymentMethodForDelivery(deliveryId)?.let {
                loyaltyImageUrl = it.imageUrl
                // The URL is assigned before this switch, so getInitialState reads the fetched
                // value.
                mainContext {
                    dispatchStates(getInitialState())
                }
            }
        }
    }

    @ExcludeFromJacocoGeneratedReport
    private fun onActionButtonTapped() {
        snpAnalyticsHelper.logPetsmartLoyaltyCardCodeScanned(deliveryId = deliveryId)
        dispatchStates(getShowPayWithCardState())
    }

    fun getInitialState() = PetsmartLoyaltyCodeState(uiState = PetsmartLoyaltyCodeUiState(loyaltyImageUrl = loyaltyImageUrl))

    /**
     * Repeats the current image URL so the screen keeps showing it alongside the navigation
     * payload.
     */
    fun getShowPayWithCardState() = PetsmartLoyaltyCodeState(
        uiState = PetsmartLoyaltyCodeUiState(loyaltyImageUrl = loyaltyImageUrl),
        navData = MviMessage.packageOneTimePayload(NavData(NavAction.SHOW_PAY_WITH_CARD))
    )

}
