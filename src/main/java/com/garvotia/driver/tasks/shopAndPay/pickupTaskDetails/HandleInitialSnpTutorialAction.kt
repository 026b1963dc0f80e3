package com.garvotia.driver.tasks.shopAndPay.pickupTaskDetails

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class HandleInitialSnpTutorialAction(
    private val model: ShopAndPayPickupTaskDetailsModel
) {
    suspend fun run() {
        val baseUrl = model.initialSNPOrderTutorialFeatureToggle.getBaseUrl()
        // An empty base URL leaves the link null, which skips the tutorial entirely.
        model.initialSnpTutorialLink = if (baseUrl.isNotEmpty()) {
            model.eduMeHelper.getSeamlessLinkFromBaseUrl(baseUrl)
        } else {
            null
        }

        if (model.initialSnpTutorialLink != null) {
            // The tutorial shows only if a pickup state is already cached. With no cached state,
            // nothing happens.
            model.getFromCache(ShopAndPayPickupTaskDetailsStates.ShopAndPayPickupTaskDetailsState::class)?.let {
                withContext(Dispatchers.Main) { model.showInitialSnpTutorial(it) }
            }
        }
    }
}
