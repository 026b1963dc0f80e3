/*
 * Retrofit endpoints for fetching one shop order and posting item or order state changes; each
 * call requires authentication and answers with the full order response, so callers can refresh
 * the order from any reply.
 */
package com.garvotia.api.shopAndPay

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.shopAndPay.models.request.ShopAndPayItemUpdateRequest
import com.garvotia.api.shopAndPay.models.request.ShopAndPayOrderUpdateRequest
import com.garvotia.api.shopAndPay.models.response.ShopAndPayOrderResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface ShopAndPayApi {

    /**
     * The leading slash resolves the path against the base URL's host root, and the id is
     * URL-encoded into it.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/shop/order/v2/{orderMerchantId}")
    fun getShoppingOrderById(@Path("orderMerchantId") orderMerchantId: String): Call<ShopAndPayOrderResponse>

    /**
     * Returns an unstarted Call; nothing is sent until the caller executes or enqueues it.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/shop/order/updateItem")
    fun postSnpItemUpdate(@Body update: ShopAndPayItemUpdateRequest): Call<ShopAndPayOrderResponse>

    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/shop/order/updateState")
    fun postSnpOrderUpdate(@Body updates: ShopAndPayOrderUpdateRequest): Call<ShopAndPayOrderResponse>
}
