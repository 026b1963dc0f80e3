package com.garvotia.driver.tasks.dropoffTaskDetails.model

import kotlinx.coroutines.CoroutineScope

internal class DropoffTaskDetailsModelHandleDeliveryCodeNavigation11(private val result: String, private val model: DropoffTaskDetailsModel, private val isContactless: Boolean) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Only the exact string "true" navigates to the delivery code screen; any other result
        // shows the info state.
        if (result != "true") {
            model.dispatchStates(model.getNavigateToDeliveryCodeInfoState(isContactless))
        } else {
            model.dispatchStates(model.getNavState(DropoffTaskDetailsState.NavAction.DELIVERY_CODE))
        }
    }
}
