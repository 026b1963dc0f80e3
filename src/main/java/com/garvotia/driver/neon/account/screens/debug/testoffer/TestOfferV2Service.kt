package com.garvotia.driver.neon.account.screens.debug.testoffer

import android.content.Context
import retrofit2.awaitResponse

/**
 * Debug: the offers/ endpoints of TestOfferV2Api. Each call answers whether the server accepted
 * the request; a failed call throws, and the caller turns that into its error state.
 */
class TestOfferV2Service(context: Context, private val api: TestOfferV2Api) {

    /**
     * Adds a bundled delivery to the courier's active offer: the caller's orderId is the offer id.
     */
    suspend fun createAddOnBundledOffer(courierId: String, orderId: String, deliveryId: String): Boolean =
        api.createAddOnBundledOffer(courierId, orderId, deliveryId).awaitResponse().isSuccessful

    suspend fun createBundledOfferP1P2D1D2(courierId: String): Boolean = api.createBundledOfferP1P2D1D2(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1D1P2D2(courierId: String): Boolean = api.createBundledOfferP1D1P2D2(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1P2D1(courierId: String): Boolean = api.createBundledOfferP1P2D1(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayWeightedItemsOffer(courierId: String): Boolean = api.createShopAndPayWeightedItemsOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyContactFreeOffer(courierId: String): Boolean = api.createAmazonKeyContactFreeOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyOffer(courierId: String): Boolean = api.createAmazonKeyOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyAlcoholOffer(courierId: String): Boolean = api.createAmazonKeyAlcoholOffer(courierId).awaitResponse().isSuccessful
    suspend fun createLargeOffer(courierId: String): Boolean = api.createLargeOffer(courierId).awaitResponse().isSuccessful
    suspend fun createContactFreeOffer(courierId: String): Boolean = api.createContactFreeOffer(courierId).awaitResponse().isSuccessful
    suspend fun createBasicOffer(courierId: String): Boolean = api.createBasicOffer(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayOffer(courierId: String): Boolean = api.createShopAndPayOffer(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayContactFreeOffer(courierId: String): Boolean = api.createShopAndPayContactFreeOffer(courierId).awaitResponse().isSuccessful
}
