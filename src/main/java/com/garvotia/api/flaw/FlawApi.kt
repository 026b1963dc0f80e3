/*
 * Retrofit interface for two authenticated POST calls about a single delivery. One reports a flaw
 * by its type and the other uploads a merchant hours photo.
 */
package com.garvotia.api.flaw

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.flaw.model.MerchantHoursResponse
import okhttp3.RequestBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FlawApi {

    /**
     * The flaw type is sent as the deliveryFlawType query parameter with no body, and Call<Void>
     * means no response payload is parsed.
     */
    @POST("/deliverymobilegateway/deliveries/flaw/{deliveryId}")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun submitFlaw(@Path("deliveryId") deliverId: String, @Query("deliveryFlawType") flawType: String): Call<Void>

    /**
     * The path placeholder here is delivery_id, not deliveryId as above. The RequestBody is sent
     * as given, and the reply is parsed into MerchantHoursResponse.
     */
    @POST("/deliverymobilegateway/delivery/{delivery_id}/merchant/hours")
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    fun uploadMerchantHoursPhoto(@Path("delivery_id") deliveryId: String, @Body file: RequestBody): Call<MerchantHoursResponse>

}
