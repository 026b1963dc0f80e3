/*
 * Declares the driver-side service contract: loading and syncing the driver record, region and
 * pay-rate lookups, settings and phone-number updates, location reports, SOS and chat requests,
 * and notification preferences. Most operations are suspend functions. Three callback variants
 * instead return a Cancelable and report through onSuccess/onError lambdas. DriverSyncListener
 * carries the outcome of syncDriver.
 */
package com.garvotia.services.domain.driver

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.courier.models.request.AutoAcceptOffers
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.api.courier.models.request.SosEmergencyData
import com.garvotia.api.courier.models.request.SosLiveAgentData
import com.garvotia.api.driver.models.request.AcceptTermsOfUseRequest
import com.garvotia.api.driver.models.request.ChatRoutingRequest
import com.garvotia.api.driver.models.request.ThankDinerForTipData
import com.garvotia.api.driver.models.request.location.CourierLocationRequest
import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.api.driver.models.response.PaymentRate
import com.garvotia.api.driver.models.response.Region
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.common.models.domain.driver.response.VerificationCodeResponse
import com.garvotia.common.notifications.PushNotificationPreferences
import com.garvotia.common.util.Cancelable
import com.garvotia.data.entities.Driver
import org.json.JSONObject
import retrofit2.Response

interface IDriverService {

    fun startWorker()

    /**
     * The result is nullable, so callers must handle getting no Driver back.
     */
    suspend fun fetch(): Driver?

    fun syncDriver(listener: DriverSyncListener)

    /**
     * Bounds arrive only through onSuccess; the signature has no error path, so a failed sync
     * gives the caller no callback at all.
     */
    fun syncDriverBounds(onSuccess: (bounds: List<LatLng>) -> Unit)

    suspend fun fetchRegion(regionId: String): Region

    suspend fun getPayRate(): PaymentRate

    /**
     * This and the other Response-returning methods hand back the raw Retrofit Response, so
     * callers check isSuccessful or code themselves rather than relying on an exception.
     */
    suspend fun updateMaximumDropoffDistance(maximumDropoffDistance: MaximumDropoffDistance): Response<Void>

    suspend fun updateAutoAcceptOffers(autoAcceptOffers: AutoAcceptOffers): Response<Void>

    suspend fun updatePhoneNumber(updatePhoneNumberRequest: UpdatePhoneNumberRequestModel): Response<Void>

    suspend fun verifyPhoneNumber(dinerId: String, newPhoneNumber: String, verifyCodeRequestModel: VerifyCodeRequestModel): Response<Void>

    suspend fun requestVerificationCode(udid: String, newPhoneNumber: String): VerificationCodeResponse

    suspend fun updateCourierLocation(courierLocationRequest: CourierLocationRequest): Response<JSONObject>

    /**
     * Reports the outcome as a Boolean flag instead of a Response, so the HTTP status is not
     * visible to callers.
     */
    suspend fun editHomeAddress(driverHomeAddress: DriverHomeAddress): Boolean

    suspend fun acceptTermsOfUse(courierId: String, acceptTermsOfUseRequest: AcceptTermsOfUseRequest): Response<Void>

    suspend fun requestLiveAgent(sosLiveAgentData: SosLiveAgentData): Response<Void>

    suspend fun request911(sosEmergencyData: SosEmergencyData): Response<Void>

    suspend fun postThankDinerForTipRequest(data: ThankDinerForTipData): Response<Void>

    suspend fun postChatRouting(request: ChatRoutingRequest): Response<ChatRoutingResponse>

    suspend fun getNotificationPreferences(): PushNotificationPreferences

    suspend fun postNotificationPreferences(request: PushNotificationPreferences): Boolean

    /**
     * This is the callback counterpart of acceptTermsOfUse. The returned Cancelable is the
     * caller's handle on the pending request.
     */
    fun acceptTermsOfUseLegacy(
            courierId: String,
            acceptTermsOfUseRequest: AcceptTermsOfUseRequest,
            onSuccess: () -> Unit,
            onError: () -> Unit
    ): Cancelable

    /**
     * Unlike the other callback variants, onError here receives an Int status code, so callers can
     * branch on the HTTP result.
     */
    fun updateCourierLocationLegacy(
            courierLocationRequest: CourierLocationRequest,
            onSuccess: () -> Unit,
            onError: (statusCode: Int) -> Unit
    ): Cancelable

    fun getPayRateLegacy(onSuccess: (PaymentRate) -> Unit, onError: () -> Unit): Cancelable

    suspend fun syncFromWorker(): Boolean

    /**
     * Receives syncDriver's outcome: either the synced Driver or the Throwable that ended the
     * sync.
     */
    interface DriverSyncListener {
        fun onSuccess(driver: Driver)
        fun onFailure(e: Throwable)
    }
}
