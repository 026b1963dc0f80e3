/*
 * Second Retrofit interface for creating test offers, posting to paths under offers/ instead of
 * trip/. Each create call sends the courier ID as the driver query parameter and returns the raw
 * ResponseBody. The one add-on call also sends offer and delivery IDs. Several methods share names
 * with TestOfferApi but hit different paths, so the interface a caller holds decides which server
 * route runs.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface TestOfferV2Api {
    /**
     * TestOfferApi.createLargeOffer posts to trip/createLargeOrder. This method posts to
     * offers/createLargeOffer instead, with the same driver parameter.
     */
    @POST("offers/createLargeOffer")
    fun createLargeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createAmazonKeyOffer")
    fun createAmazonKeyOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * This interface's paths use ContactFree where TestOfferApi uses Contactless, so the endpoints
     * cannot be swapped by name alone.
     */
    @POST("offers/createAmazonKeyContactFreeOffer")
    fun createAmazonKeyContactFreeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createAmazonKeyAlcoholOffer")
    fun createAmazonKeyAlcoholOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createContactFreeOffer")
    fun createContactFreeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createShopAndPayWeightedItemsOffer")
    fun createShopAndPayWeightedItemsOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createShopAndPayContactFreeOffer")
    fun createShopAndPayContactFreeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createShopAndPayOffer")
    fun createShopAndPayOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createBasicOffer")
    fun createBasicOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * Unlike TestOfferApi, there is no P1D1D2D3 variant here, only these three segment suffixes.
     */
    @POST("offers/createBundledOffer/P1P2D1")
    fun createBundledOfferP1P2D1(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createBundledOffer/P1P2D1D2")
    fun createBundledOfferP1P2D1D2(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("offers/createBundledOffer/P1D1P2D2")
    fun createBundledOfferP1D1P2D2(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * Creates an add on bundled delivery from the given offer and delivery ID.
     */
    @POST("offers/createAddOnBundleOffer")
    fun createAddOnBundledOffer(
        @Query("driver") courierId: String, @Query("offerId") offerId: String, @Query("deliveryId") deliveryId: String
    ): Call<ResponseBody>
}
