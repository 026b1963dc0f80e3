package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.NavAction

/**
 * Dispatches the SNP_LOOKUP_ERROR error state, distinct from the SNP_NETWORK_ERROR one.
 */
internal suspend fun ShopAndPayPickupTaskDetailsModel.dispatchSnpLookupError() {
    dispatchStates(getErrorState(NavAction.SNP_LOOKUP_ERROR))
}
