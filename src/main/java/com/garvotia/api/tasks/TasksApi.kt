/*
 * Declares the authenticated Retrofit calls for courier task lists, order patches, offer
 * responses, missing-order cancellation, delivery removal, receipt upload, masked phone numbers,
 * batch status updates and event publishing, all under one gateway path prefix. Each method only
 * builds a Call, and nothing is sent until the caller executes or enqueues it. Some URLs are
 * reached by more than one method: both order patches hit the same order URL with different
 * bodies, and both reassign methods hit the same remove URL, one with a body and one without. Only
 * fetchActiveTasks takes an etag, and its null default leaves the header out.
 */
package com.garvotia.api.tasks

import com.garvotia.android.platform.api.request.AuthorizationType
import com.garvotia.android.platform.api.retrofit.RequestAuthorizationType
import com.garvotia.api.tasks.model.BatchUpdateTaskModel
import com.garvotia.api.tasks.model.publishDeliveryEvent.PublishDeliveryEventRequest
import com.garvotia.api.tasks.model.request.AlcoholVerificationModel
import com.garvotia.api.tasks.model.request.MaskedPhoneNumberRequest
import com.garvotia.api.tasks.model.request.OfferAcceptRequestDetails
import com.garvotia.api.tasks.model.request.OrderStatusPatch
import com.garvotia.api.tasks.model.request.ReassignOfferWithReason
import com.garvotia.api.tasks.model.response.MissingOrderCancelEligibility
import com.garvotia.api.tasks.model.response.nested.MaskedPhoneNumberResponse
import com.garvotia.api.tasks.model.response.nested.TasksResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Calls typed Call<Void> give the caller only the status and headers. The ResponseBody calls hand
 * back the raw body, which OkHttp requires the caller to close. Only the two order patches and the
 * phone bridge call send the x-driver-id header. acceptOffer builds a fresh
 * OfferAcceptRequestDetails.new(null) body on each call that omits that argument. The cancel and
 * eligibility paths for a missing order share deliveryId and type, so the eligibility URL is the
 * cancel URL plus /eligibility. The cancel reason travels as a URL-encoded query parameter rather
 * than in a body.
 */
interface TasksApi {

    /**
     * Fetches future tasks.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/tasks/future")
    fun fetchFutureTasks(): Call<TasksResponse>

    /**
     * Fetches completed tasks (the history).
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/tasks/completed")
    fun fetchCompletedTasks(): Call<TasksResponse>

    /**
     * Fetches active tasks.
     * This call takes an etag as the If-None-Match header field. Urgent prioritized
     * calls should use the multi threaded version of this call located in the [TasksApiMultiThreaded]
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/tasks/active")
    fun fetchActiveTasks(
        @Header("If-None-Match") etag: String? = null
    ): Call<TasksResponse>

    /**
     * Sends order status patch request
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @PATCH("/deliverymobilegateway/sws/proxy/orders/{orderId}")
    fun patchOrderStatus(
        @Header("x-driver-id") driverId: String,
        @Path("orderId") orderId: String,
        @Body request: OrderStatusPatch
    ): Call<Void>

    /**
     * Sends an order's alcohol verification patch
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @PATCH("/deliverymobilegateway/sws/proxy/orders/{orderId}")
    fun patchAlcoholStatus(
        @Header("x-driver-id") driverId: String,
        @Path("orderId") orderId: String,
        @Body request: AlcoholVerificationModel
    ): Call<Void>

    /**
     * Acknowledges an offer
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/offers/{offerId}/acknowledge")
    fun acknowledgeOffer(
        @Path("offerId") offerId: String
    ): Call<Void>

    /**
     * Accepts an offer
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/offers/{offerId}/accept")
    @Headers("Content-Type: application/json", "Accept: application/json")
    fun acceptOffer(
        @Path("offerId") offerId: String,
        @Body offerAcceptRequestDetails: OfferAcceptRequestDetails = OfferAcceptRequestDetails.new(null)
    ): Call<Void>

    /**
     * Rejects an offer
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/offers/{offerId}/reject")
    fun rejectOffer(
        @Path("offerId") offerId: String
    ): Call<Void>

    /**
     * Cancels a missing order with the reason provided
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/delivery/{delivery_id}/cancel/{type}")
    fun cancelMissingOrderWithReason(
        @Path("delivery_id") deliveryId: String,
        @Path("type") type: String,
        @Query("reason") cancelReason: String
    ): Call<Void>

    /**
     * Checks the eligibility of a missing order
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @GET("/deliverymobilegateway/delivery/{delivery_id}/cancel/{type}/eligibility")
    fun checkMissingOrderCancelEligibility(
        @Path("delivery_id") deliveryId: String,
        @Path("type") type: String
    ): Call<MissingOrderCancelEligibility>

    /**
     * Posts to the same remove URL as reassignOfferWithReason but with no body, so the request
     * carries no reason. Despite the method name, the path takes a delivery id, not an offer id.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/remove")
    fun reassignOffer(
        @Path("deliveryId") deliveryId: String
    ): Call<Void>

    /**
     * Reassigns the offer
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/remove")
    fun reassignOfferWithReason(
        @Path("deliveryId") deliveryId: String,
        @Body reassignReason: ReassignOfferWithReason
    ): Call<Void>

    /**
     * Uploads a receipt for the delivery
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/delivery/{delivery_id}/receipt")
    fun uploadReceipt(
        @Path("delivery_id") deliveryId: String,
        @Body file: RequestBody
    ): Call<ResponseBody>

    /**
     * Sends the driver id in the x-driver-id header and the request as the body. The configured
     * converter parses the reply into a MaskedPhoneNumberResponse, so a reply of a different shape
     * surfaces as a conversion failure.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/phone_bridge")
    fun requestMaskedPhoneNumber(
        @Header("x-driver-id") driverId: String,
        @Body maskedPhoneNumberRequest: MaskedPhoneNumberRequest
    ): Call<MaskedPhoneNumberResponse>

    /**
     * Updates all the tasks status based on the action performed
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/batchUpdateTaskStatus")
    fun batchUpdateTaskStatus(
        @Body request: BatchUpdateTaskModel
    ): Call<Void>

    /**
     * The only input is the delivery id in the path, and no body is sent. Because the result is
     * Call<Void>, the caller can judge success only from the HTTP status.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/deliveries/{deliveryId}/uncontractedPlaced")
    fun markPnpOrderPlaced(@Path("deliveryId") deliveryId: String): Call<Void>

    /**
     * The path carries no id, so everything that identifies the delivery or event must be inside
     * the request body.
     */
    @RequestAuthorizationType(authorizationType = AuthorizationType.AUTHENTICATION_REQUIRED)
    @POST("/deliverymobilegateway/event/publish")
    fun publishDeliveryEvent(@Body publishDeliveryEventRequest: PublishDeliveryEventRequest): Call<Void>
}
