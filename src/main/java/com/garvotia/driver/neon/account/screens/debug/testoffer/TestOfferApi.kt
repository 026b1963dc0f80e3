/*
 * Retrofit interface whose POST endpoints under trip/ each name a kind of test order to create for
 * one courier, plus two calls that fetch or cancel a delivery by its ID. Every create method sends
 * the courier ID as the driver query parameter and returns the raw ResponseBody, so parsing and
 * success checks fall to the caller. A returned Call sends nothing until it is executed or
 * enqueued, and each instance can run only once, so a retry needs clone(). The caller must close
 * each ResponseBody it reads, or the underlying OkHttp connection is not released.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.POST
import retrofit2.http.Query

interface TestOfferApi {

    /**
     * The path is relative, so Retrofit resolves it against the base URL of the Retrofit instance
     * that builds this interface. A leading slash here would drop any path segments in that base
     * URL.
     */
    @POST("trip/createOverTheTopOrder")
    fun createOverTheTopOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/create")
    fun createBasicOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createAlcoholOrder")
    fun createAlcoholOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createComboOrder")
    fun createComboOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createFutureOrder")
    fun createFutureOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createPetsmartOrder")
    fun createPetsmartOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createLargeOrder")
    fun createLargeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createAmazonKeyOrder")
    fun createAmazonKeyBasicOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createScheduledGroupOrder")
    fun createScheduledGroupOffer(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createAmazonKeyAlcoholOrder")
    fun createAmazonKeyAlcoholOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createAmazonKeyContactlessOrder")
    fun createAmazonKeyContactlessOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createAlbertsonsOrder")
    fun createAlbertsonsOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * The four bundled calls share one base path and differ only in the last segment. That segment
     * matches the suffix of the method name.
     */
    @POST("trip/createBundledOrder/P1P2D1")
    fun createBundledOfferP1P2D1(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createBundledOrder/P1P2D1D2")
    fun createBundledOfferP1P2D1D2(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createBundledOrder/P1D1P2D2")
    fun createBundledOfferP1D1P2D2(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createBundledOrder/P1D1D2D3")
    fun createBundledOfferP1D1D2D3(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createBundledOrderP1SNPP2D1D2")
    fun createBundledOfferP1SNPP2D1D2(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createGroceryOrder")
    fun createGroceryOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createContactlessOrder")
    fun createContactlessOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createDeliveryCodeContactlessOrder")
    fun createDeliveryCodeContactlessOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createDeliveryCodeOrder")
    fun createDeliveryCodeOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createShopAndPayOrder")
    fun createShopAndPayOffer(
            @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createShopAndPayContactlessOrder")
    fun createShopAndPayContactlessOrder(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createShopAndPayWithBasicOrder")
    fun createShopAndPayOrderWithBasicOrder(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    @POST("trip/createShopAndPayOrderWithSubstitutions")
    fun createShopAndPayOrderWithSubstitutions(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * The request goes to the weighted-items path. The Substitutions part of the method name does
     * not appear in the URL.
     */
    @POST("trip/createShopAndPayWeightedItemsOrder")
    fun createWeightedItemsWithSubstitutionsOffer(
        @Query("driver") courierId: String
    ): Call<ResponseBody>

    /**
     * This read uses POST as well. The converter factory registered on the Retrofit instance turns
     * the body into DebugDelivery. On a non-2xx status, body() is null and the payload sits in
     * errorBody().
     */
    @POST("trip/getDelivery")
    fun getDelivery(@Query("deliveryId") deliveryId: String): Call<DebugDelivery>

    /**
     * This call takes a delivery ID rather than a courier ID. Only the raw body comes back, so the
     * caller must judge success from the response code.
     */
    @POST("trip/cancelDelivery")
    fun cancelDelivery(@Query("deliveryId") deliveryId: String): Call<ResponseBody>

    @POST("trip/createVirtualRestaurantOrder")
    fun createVirtualRestaurantOffer(@Query("driver") courierId: String): Call<ResponseBody>

    /**
     * Like the other create calls, it sends only the driver parameter. Any weight and dimension
     * data comes from the server side of this path.
     */
    @POST("trip/createShopAndPayWithWeightDimensionsOrder")
    fun createWeightDimensionOffer(
        @Query("driver") courierId: String
    ): Call<ResponseBody>
}
