package com.garvotia.driver.neon.account.screens.debug.testoffer

import android.content.Context
import retrofit2.awaitResponse

/**
 * Debug: asks the test backend (TestOfferApi) to create a test trip of one kind for a courier, or
 * to read or cancel a delivery. Each create and cancel answers whether the server accepted the
 * request; a failed call throws, and the callers turn that into their error state.
 */
class TestOfferService(context: Context, private val api: TestOfferApi) {

    suspend fun createBasicOffer(courierId: String): Boolean = api.createBasicOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAlcoholOffer(courierId: String): Boolean = api.createAlcoholOffer(courierId).awaitResponse().isSuccessful
    suspend fun createLargeOffer(courierId: String): Boolean = api.createLargeOffer(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1D1D2D3(courierId: String): Boolean = api.createBundledOfferP1D1D2D3(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1D1P2D2(courierId: String): Boolean = api.createBundledOfferP1D1P2D2(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1P2D1D2(courierId: String): Boolean = api.createBundledOfferP1P2D1D2(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1P2D1(courierId: String): Boolean = api.createBundledOfferP1P2D1(courierId).awaitResponse().isSuccessful
    suspend fun createScheduledGroupOffer(courierId: String): Boolean = api.createScheduledGroupOffer(courierId).awaitResponse().isSuccessful
    suspend fun createFutureOffer(courierId: String): Boolean = api.createFutureOffer(courierId).awaitResponse().isSuccessful
    suspend fun createOverTheTopOffer(courierId: String): Boolean = api.createOverTheTopOffer(courierId).awaitResponse().isSuccessful
    suspend fun createContactlessOffer(courierId: String): Boolean = api.createContactlessOffer(courierId).awaitResponse().isSuccessful
    suspend fun createDeliveryCodeOffer(courierId: String): Boolean = api.createDeliveryCodeOffer(courierId).awaitResponse().isSuccessful
    suspend fun createDeliveryCodeContactlessOffer(courierId: String): Boolean = api.createDeliveryCodeContactlessOffer(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayOffer(courierId: String): Boolean = api.createShopAndPayOffer(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayContactlessOffer(courierId: String): Boolean = api.createShopAndPayContactlessOrder(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayOfferWithSubstitutions(courierId: String): Boolean = api.createShopAndPayOrderWithSubstitutions(courierId).awaitResponse().isSuccessful
    suspend fun createShopAndPayOrderWithBasicOrder(courierId: String): Boolean = api.createShopAndPayOrderWithBasicOrder(courierId).awaitResponse().isSuccessful
    suspend fun createVirtualRestaurantOffer(courierId: String): Boolean = api.createVirtualRestaurantOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAlbertsonsOffer(courierId: String): Boolean = api.createAlbertsonsOffer(courierId).awaitResponse().isSuccessful
    suspend fun createPetsmartOffer(courierId: String): Boolean = api.createPetsmartOffer(courierId).awaitResponse().isSuccessful
    suspend fun createGroceryOffer(courierId: String): Boolean = api.createGroceryOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyBasicOffer(courierId: String): Boolean = api.createAmazonKeyBasicOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyContactlessOffer(courierId: String): Boolean = api.createAmazonKeyContactlessOffer(courierId).awaitResponse().isSuccessful
    suspend fun createAmazonKeyAlcoholOffer(courierId: String): Boolean = api.createAmazonKeyAlcoholOffer(courierId).awaitResponse().isSuccessful
    suspend fun createWeightDimensionsOffer(courierId: String): Boolean = api.createWeightDimensionOffer(courierId).awaitResponse().isSuccessful
    suspend fun createWeightedItemsWithSubstitutionsOffer(courierId: String): Boolean = api.createWeightedItemsWithSubstitutionsOffer(courierId).awaitResponse().isSuccessful
    suspend fun createComboOffer(courierId: String): Boolean = api.createComboOffer(courierId).awaitResponse().isSuccessful
    suspend fun createBundledOfferP1SNPP2D1D2(courierId: String): Boolean = api.createBundledOfferP1SNPP2D1D2(courierId).awaitResponse().isSuccessful

    suspend fun getDelivery(deliveryId: String): DebugDelivery? = api.getDelivery(deliveryId).awaitResponse().body()

    suspend fun cancelDelivery(deliveryId: String): Boolean = api.cancelDelivery(deliveryId).awaitResponse().isSuccessful
}
