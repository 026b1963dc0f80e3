package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails.ShopAndPayPickupTaskDetailsStates.NavAction

/**
 * Dispatches the SNP_NETWORK_ERROR error state, distinct from the SNP_LOOKUP_ERROR one.
 */
internal suspend fun ShopAndPayPickupTaskDetailsModel.dispatchSnpNetworkError() {
    dispatchStates(getErrorState(NavAction.SNP_NETWORK_ERROR))
}
