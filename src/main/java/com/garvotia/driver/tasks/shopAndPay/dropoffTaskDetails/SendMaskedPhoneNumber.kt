package com.garvotia.driver.tasks.shopAndPay.dropoffTaskDetails

import com.garvotia.data.entities.Delivery
import com.garvotia.driver.helpers.FormatHelper
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun ShopAndPayDropoffTaskDetailsModel.sendMaskedPhoneNumber(deliveryId: String, currentState: ShopAndPayDropoffTaskDetailsStates.ShopAndPayDropoffTaskDetailsState, delivery: Delivery) {
    // request the masked phone number for the delivery id
    val number = maskedPhoneNumberManager.requestMaskedPhoneNumber(deliveryId)

    // Built only once the request returns; if it throws, the exception reaches the caller and no
    // state is dispatched.
    val newState = currentState.copy(
        dimAndSpin = false,
        showContactDialog = MviMessage.packageOneTimePayload(
            ShopAndPayDropoffTaskDetailsStates.MaskedPhoneNumberResponse(
                FormatHelper.getDinerDisplayName(delivery.dropoff.name),
                deliveryId,
                delivery.brandName,
                number
            )
        )
    )

    // Only the dispatch moves to Main; the request ran on the caller's dispatcher.
    withContext(Dispatchers.Main) {
        dispatchStates(newState)
    }
}
