package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState

internal suspend fun ShopAndPayPickupTaskDetailsModel.dispatchInitialSnpTutorialState(
    state: ShopAndPayPickupTaskDetailsState,
) {
    // All fields of the given state are kept except showInitialSnpTutorial, which is recomputed
    // here.
    dispatchStates(state.copy(showInitialSNPTutorial = showInitialSnpTutorial()))
}
