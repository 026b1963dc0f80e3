/*
 * Most suspend methods here turn a callback-style Retrofit call into a coroutine: they enqueue the
 * call and hand the continuation to a callback class that resumes it. The Legacy variants wrap
 * those suspend methods in a cancelable job and report the outcome through lambdas on the main
 * thread. The sync methods pull driver details and region bounds from the server into the local
 * driver and region-boundary repositories. syncFromWorker is meant to run inside the worker
 * started by startWorker, and it may start a bounds refresh. Every launch here uses this service
 * as its scope, so it runs on Dispatchers.IO.
 */
package com.garvotia.services.domain.driver

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.authenticated.models.response.DriverDetailsResponse
import com.garvotia.api.courier.HomeAddressApi
import com.garvotia.api.courier.PushNotificationsApi
import com.garvotia.api.courier.models.request.AutoAcceptOffers
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.api.courier.models.request.SosEmergencyData
import com.garvotia.api.courier.models.request.SosLiveAgentData
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.driver.models.request.AcceptTermsOfUseRequest
import com.garvotia.api.driver.models.request.ChatRoutingRequest
import com.garvotia.api.driver.models.request.ThankDinerForTipData
import com.garvotia.api.driver.models.request.location.CourierLocationRequest
import com.garvotia.api.driver.models.response.ChatRoutingResponse
import com.garvotia.api.driver.models.response.PaymentRate
import com.garvotia.api.driver.models.response.Region
import com.garvotia.api.driver.models.response.RegionBoundaries
import com.garvotia.api.driver.models.response.RegionBoundaries.Companion.toJson
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.common.models.domain.driver.response.VerificationCodeResponse
import com.garvotia.common.notifications.PushNotificationPreferences
import com.garvotia.common.util.Cancelable
import com.garvotia.common.util.JavaCoroutineHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IRegionBoundaryRepository
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.RegionBoundary
import com.garvotia.services.domain.BaseWorkerService
import com.garvotia.services.mapping.DriverMapperImpl
import com.garvotia.services.worker.CourierServiceWorker

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

import org.json.JSONObject

import retrofit2.Response

/**
 * The service is its own CoroutineScope, with only a dispatcher in its context, so jobs started
 * with launch belong to no lifecycle and nothing in this class cancels them.
 */
class DriverService(
        context: Context,
        private val api: AuthenticatedApi,
        internal val driverRepository: IDriverRepository,
        internal val regionBoundsRepository: IRegionBoundaryRepository,
        private val driverApi: DriverApi,
        private val homeAddressApi: HomeAddressApi,
        private val pushNotificationsApi: PushNotificationsApi,
        internal val deliveryTelemetryHelper: DeliveryTelemetryHelper
) : BaseWorkerService(context), CoroutineScope, IDriverService {

    /**
     * The caller stays suspended until AcceptTermsOfUseCallback resumes the continuation; whatever
     * that callback resumes with becomes the result.
     */
    override suspend fun acceptTermsOfUse(courierId: String, acceptTermsOfUseRequest: AcceptTermsOfUseRequest): Response<Void> =
            suspendCoroutine { cont -> driverApi.acceptTermsOfUse(courierId, acceptTermsOfUseRequest).enqueue(AcceptTermsOfUseCallback(cont)) }

    override fun acceptTermsOfUseLegacy(courierId: String, acceptTermsOfUseRequest: AcceptTermsOfUseRequest,
                                        onSuccess: () -> Unit,
                                        onError: () -> Unit): Cancelable = JavaCoroutineHelper.launchCancelableJob {
        // A failed HTTP status and a thrown exception end the same way, with onError and no
        // detail, so the caller cannot tell them apart.
        try {
            val response = acceptTermsOfUse(courierId, acceptTermsOfUseRequest)
            if (response.isSuccessful)
                // The switch to Main lets the caller's lambdas touch UI state even though the job
                // itself runs elsewhere.
                withContext(Dispatchers.Main) { onSuccess() }
            else
                withContext(Dispatchers.Main) { onError() }
        } catch (t: Exception) {
            withContext(Dispatchers.Main) { onError() }
        }
    }

    override suspend fun editHomeAddress(driverHomeAddress: DriverHomeAddress): Boolean =
            suspendCoroutine { cont -> homeAddressApi.editHomeAddress(driverHomeAddress).enqueue(EditHomeAddressCallback(cont)) }

    /**
     * This reads only the local repository and makes no network call; it returns null when no
     * driver is stored.
     */
    override suspend fun fetch(): Driver? = driverRepository.fetch()

    override suspend fun fetchRegion(regionId: String): Region = suspendCoroutine { cont ->
        driverApi.fetchRegion(regionId).enqueue(FetchRegionCallback(cont))
    }

    /**
     * IO is used because the launched blocks make blocking execute() calls and repository reads
     * and writes.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    override suspend fun getNotificationPreferences(): PushNotificationPreferences =
            suspendCoroutine { cont -> pushNotificationsApi.getNotificationPreferences().enqueue(GetNotificationPreferencesCallback(cont)) }

    override suspend fun getPayRate(): PaymentRate = suspendCoroutine { cont -> driverApi.getPayRate().enqueue(GetPayRateCallback(cont)) }

    override fun getPayRateLegacy(onSuccess: (PaymentRate) -> Unit,
                                  onError: () -> Unit): Cancelable = JavaCoroutineHelper.launchCancelableJob {
        try {
            // A failure resumed by GetPayRateCallback, or a network error, surfaces here as an
            // exception and is routed to onError.
            val rate = getPayRate()
            withContext(Dispatchers.Main) { onSuccess(rate) }
        } catch (t: Exception) {
            withContext(Dispatchers.Main) { onError() }
        }
    }

    /**
     * This is not part of IDriverService, so only code holding the concrete class can call it.
     */
    suspend fun lookupDriver(): DriverDetailsResponse = suspendCoroutine { cont -> api.getDriverDetails().enqueue(LookupDriverCallback(cont)) }

    override suspend fun postChatRouting(request: ChatRoutingRequest): Response<ChatRoutingResponse> =
            suspendCoroutine { cont -> driverApi.chatRoutingRequest(request).enqueue(PostChatRoutingCallback(cont)) }

    override suspend fun postNotificationPreferences(request: PushNotificationPreferences): Boolean = suspendCoroutine { cont ->
        pushNotificationsApi.postNotificationPreferences(request).enqueue(PostNotificationPreferencesCallback(cont))
    }

    override suspend fun postThankDinerForTipRequest(data: ThankDinerForTipData): Response<Void> = suspendCoroutine { cont ->
        driverApi.thankDinerForTip(data).enqueue(PostThankDinerForTipCallback(cont))
    }

    override suspend fun request911(sosEmergencyData: SosEmergencyData): Response<Void> =
            suspendCoroutine { cont -> driverApi.request911(sosEmergencyData).enqueue(Request911Callback(cont)) }

    override suspend fun requestLiveAgent(sosLiveAgentData: SosLiveAgentData): Response<Void> =
            suspendCoroutine { cont -> driverApi.requestLiveAgent(sosLiveAgentData).enqueue(RequestLiveAgentCallback(cont)) }

    override suspend fun requestVerificationCode(udid: String, newPhoneNumber: String): VerificationCodeResponse =
            suspendCoroutine { cont -> driverApi.requestVerificationCode(udid, newPhoneNumber).enqueue(RequestVerificationCodeCallback(cont)) }

    override fun startWorker() {
        // The worker is given this service so it can call back into it, for example through
        // syncFromWorker.
        launch { CourierServiceWorker(this@DriverService).start(context) }
    }

    override fun syncDriver(listener: IDriverService.DriverSyncListener) {
        // It returns at once; the listener is notified from syncDriverBody on the IO scope.
        launch { syncDriverBody(listener) }
    }

    override fun syncDriverBounds(onSuccess: (List<LatLng>) -> Unit) {
        launch {
            // With no stored driver there is no region id to fetch, so the job ends and onSuccess
            // is never called.
            val driver = driverRepository.fetch() ?: return@launch
            try {
                // execute() blocks the thread, which is acceptable only because this coroutine
                // runs on IO.
                val response = driverApi.fetchRegion(driver.regionId).execute()

                // A non-successful response, a missing body or missing bounds each end the job
                // quietly, with no callback.
                if (response.isSuccessful) {
                    val region = response.body() ?: return@launch
                    val bounds = region.bounds ?: return@launch
                    val jsonBounds: String = RegionBoundaries(region.bounds).toJson()

                    // The id is passed as 0L, and a region with no active flag is stored as
                    // active.
                    val boundary = RegionBoundary(0L, jsonBounds, driver.courierId, region.active
                            ?: true,
                            region.marketHoursByDayToJson())
                    // The old boundary data is purged before the new boundary is inserted.
                    regionBoundsRepository.purge()
                    regionBoundsRepository.insert(boundary)

                    // Each bounds entry is read as latitude at index 0 and longitude at index 1,
                    // so [40.7, -74.0] becomes LatLng(40.7, -74.0). An entry with fewer than two
                    // values throws, the catch below swallows it, and onSuccess is skipped.
                    val latLngs =  bounds.map { doubles -> LatLng(doubles[0], doubles[1]) }
                    withContext(Dispatchers.Main) {
                        onSuccess(latLngs.toList())
                    }
                }
            } catch (t: Exception) {
                // Do nothing
            }
        }
    }

    /**
     * It returns true only when a driver already stored locally is updated. An HTTP failure, an
     * empty body, a first-time insert or any exception gives false.
     */
    override suspend fun syncFromWorker(): Boolean {
        try {
            val details = api.getDriverDetails().execute()
            var syncBounds = false
            var driverDetails: Driver? = null

            // The failure checks run before anything is written, so a bad response leaves local
            // data untouched.
            if (!details.isSuccessful) return false

            val body = details.body() ?: return false
            val driver = body.driver
            val response = driverRepository.fetch()

            if (response == null) {
                val mapper = DriverMapperImpl()
                driverDetails = mapper.toEntity(driver)
                driverRepository.insert(driverDetails, false)
                // A newly stored driver is reported as not synced
                return false
            } else {
                val mapper = DriverMapperImpl()
                driverDetails = mapper.toEntity(driver)

                // syncBounds ends up true only when the region changed. With a stored "r1" and a
                // server "r2", the comparison is false, it is negated to true, the boundaries are
                // purged, and bounds are refetched.
                syncBounds = response.regionId == driver.regionId
                syncBounds = !syncBounds

                if(syncBounds) {
                    regionBoundsRepository.purge()
                }

                // The update runs before the refetch below, so syncDriverBounds reads the driver
                // with its new region id.
                driverRepository.update(driverDetails)
            }

            if(syncBounds) {
                // syncDriverBounds launches its own job, so this method returns true before the
                // new bounds are stored, and the empty lambda discards the points.
                syncDriverBounds { }
            }

            return true

        } catch (t: Exception) {
            return false
        }
    }

    override suspend fun updateAutoAcceptOffers(autoAcceptOffer: AutoAcceptOffers): Response<Void> =
            suspendCoroutine { cont -> driverApi.updateAutoAcceptOffers(autoAcceptOffer).enqueue(UpdateAutoAcceptOffersCallback(cont, this, autoAcceptOffer)) }

    override suspend fun updateCourierLocation(courierLocationRequest: CourierLocationRequest): Response<JSONObject> =
            suspendCoroutine { cont -> driverApi.updateCourierLocation(courierLocationRequest).enqueue(UpdateCourierLocationCallback(cont)) }

    override fun updateCourierLocationLegacy(courierLocationRequest: CourierLocationRequest,
                                             onSuccess: () -> Unit,
                                             onError: (Int) -> Unit): Cancelable =  JavaCoroutineHelper.launchCancelableJob {
        try {
            val response = updateCourierLocation(courierLocationRequest)
            // On a failed response, the HTTP status code is passed to onError.
            if (response.isSuccessful)
                withContext(Dispatchers.Main) { onSuccess() }
            else
                withContext(Dispatchers.Main) { onError(response.code()) }
        } catch (t: Exception) {
            // An exception yields CODE_LOCATION_PATCH_EXCEPTION instead of a status code.
            withContext(Dispatchers.Main) { onError(CODE_LOCATION_PATCH_EXCEPTION) }
        }
    }

    override suspend fun updateMaximumDropoffDistance(maximumDropoffDistance: MaximumDropoffDistance): Response<Void> =
            suspendCoroutine { cont -> driverApi.updateDropoffMaxDistance(maximumDropoffDistance).enqueue(UpdateMaximumDropoffDistanceCallback(cont, this, maximumDropoffDistance)) }

    override suspend fun updatePhoneNumber(updatePhoneNumberRequest: UpdatePhoneNumberRequestModel): Response<Void> =
            suspendCoroutine { cont -> driverApi.updatePhoneNumber(updatePhoneNumberRequest).enqueue(UpdatePhoneNumberCallback(cont, this, updatePhoneNumberRequest)) }

    override suspend fun verifyPhoneNumber(dinerId: String, newPhoneNumber: String, verifyCodeRequestModel: VerifyCodeRequestModel): Response<Void> =
            suspendCoroutine { cont -> driverApi.verifyPhoneNumber(dinerId, newPhoneNumber, verifyCodeRequestModel).enqueue(VerifyPhoneNumberCallback(cont)) }

    companion object {
        /**
         * 9999 lies outside the three-digit HTTP status range, so onError callers can tell a
         * thrown exception from any server response.
         */
        const val CODE_LOCATION_PATCH_EXCEPTION = 9999
    }
}
