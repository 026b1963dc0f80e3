/*
 * Wraps the driver, home-address and push-notification endpoints as suspend functions, and keeps
 * local driver and notification-category storage in line with what the server returns. Each
 * suspend method enqueues a Retrofit call and bridges its callback into the coroutine with
 * suspendCoroutine. Transport failures always resume with the thrown error, but HTTP errors are
 * handled per method: some resume with false or null, others throw a NetworkCallException. The
 * class is its own CoroutineScope on Dispatchers.IO, so startWorker, syncDriver and
 * syncDriverBounds start fire-and-forget work there and report back through listeners or lambdas,
 * while syncFromWorker blocks its caller until a refresh ends.
 */
package com.garvotia.services.domain

import android.content.Context

import com.google.android.gms.maps.model.LatLng
import com.garvotia.api.authenticated.AuthenticatedApi
import com.garvotia.api.authenticated.models.response.DriverDetailsResponse
import com.garvotia.api.courier.HomeAddressApi
import com.garvotia.api.courier.PushNotificationsApi
import com.garvotia.api.courier.models.request.Address
import com.garvotia.api.courier.models.request.DriverHomeAddress
import com.garvotia.api.courier.models.request.MaximumDropoffDistance
import com.garvotia.api.courier.models.request.SosEmergencyData
import com.garvotia.api.courier.models.request.SosLiveAgentData
import com.garvotia.api.courier.models.request.SosLocation
import com.garvotia.api.driver.DriverApi
import com.garvotia.api.error.NetworkCallException
import com.garvotia.common.models.domain.driver.request.UpdatePhoneNumberRequestModel
import com.garvotia.common.models.domain.driver.request.VerifyCodeRequestModel
import com.garvotia.common.models.domain.driver.response.VerificationCodeResponse
import com.garvotia.common.newRelic.NewRelicEventHelper
import com.garvotia.common.notifications.PushNotificationPreferences
import com.garvotia.data.entities.Driver
import com.garvotia.data.entities.NotificationCategory
import com.garvotia.data.repos.accounts.IDriverRepository
import com.garvotia.data.repos.accounts.INotificationCategoriesRepository
import com.garvotia.data.repos.accounts.IRegionBoundaryRepository
import com.garvotia.services.mapping.DriverMapperImpl
import com.garvotia.services.worker.CourierServiceWorker
import com.garvotia.services.worker.NotificationCategoryWorker

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The constructor's context is handed to BaseWorkerService, and every later use of context in the
 * methods resolves to the inherited member, because a plain constructor parameter is not visible
 * inside member functions.
 */
class DriverService(
        context: Context,
        private val api: AuthenticatedApi,
        private val driverRepository: IDriverRepository,
        private val regionBoundsRepository: IRegionBoundaryRepository,
        private val driverApi: DriverApi,
        private val homeAddressApi: HomeAddressApi,
        private val pushNotificationsApi: PushNotificationsApi,
        private val notificationCategoriesRepository: INotificationCategoriesRepository,
        private val newRelicEventHelper: NewRelicEventHelper
) : BaseWorkerService(context), CoroutineScope {

    /**
     * No Job is part of this context, so each launch starts a top-level coroutine with no shared
     * parent, and nothing in this class cancels them as a group.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun startWorker() {
        // Starts the worker on an IO thread rather than on the caller's thread.
        launch { CourierServiceWorker.start(context) }
    }

    /**
     * Unlike startWorker, this runs synchronously on whatever thread calls it.
     */
    fun assertNotificationPreferencesStored() = NotificationCategoryWorker.start(context)

    /**
     * Resolves to the parsed preferences on a successful response with a body. It resolves to null
     * for a non-2xx status or an empty body, and throws the original error on a transport failure.
     */
    suspend fun getNotificationPreferences(): PushNotificationPreferences? = suspendCoroutine { cont ->
        pushNotificationsApi.getNotificationPreferences().enqueue(object : Callback<PushNotificationPreferences> {
            override fun onFailure(call: Call<PushNotificationPreferences>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<PushNotificationPreferences>, response: Response<PushNotificationPreferences>) {
                if (response.isSuccessful) {
                    val preferences = response.body()
                    // When the body has a null preferences list, local categories are left
                    // untouched, but the object is still returned to the caller.
                    if (preferences != null) {
                        // Keep the locally stored notification categories in step with the server
                        preferences.preferences?.let { list ->
                            val categories = list.map { preference ->
                                NotificationCategory(preference.name, preference.description ?: "", preference.isEnabled)
                            }
                            notificationCategoriesRepository.sync(context, *categories.toTypedArray())
                        }
                        cont.resume(preferences)
                    } else {
                        cont.resume(null)
                    }
                } else {
                    cont.resume(null)
                }
            }
        })
    }

    /**
     * Returns whether the server accepted the change. Local categories are rebuilt from the object
     * that was sent, not from the response body, and only after a 2xx status, so a rejected update
     * leaves the local store as it was.
     */
    suspend fun postNotificationPreferences(preferences: PushNotificationPreferences): Boolean {
        return suspendCoroutine { cont -> pushNotificationsApi.postNotificationPreferences(preferences).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                if (response.isSuccessful) {
                    preferences.preferences?.let { list ->
                        val categories = list.map { preference ->
                            NotificationCategory(preference.name, preference.description ?: "", preference.isEnabled)
                        }
                        notificationCategoriesRepository.sync(context, *categories.toTypedArray())
                    }
                }
                // A non-2xx status yields false instead of an exception. The Boolean body itself
                // is never read.
                cont.resume(response.isSuccessful)
            }
        }) }
    }

    /**
     * Success is decided by whether a body is present, not by the status code. A missing body is
     * turned into a NetworkCallException and passed through onFailure, so the continuation is
     * still resumed exactly once.
     */
    suspend fun lookupDriver(): DriverDetailsResponse = suspendCoroutine { cont -> api.getDriverDetails().enqueue(object : Callback<DriverDetailsResponse> {
        override fun onFailure(call: Call<DriverDetailsResponse>, t: Throwable) {
            cont.resumeWithException(t)
        }

        override fun onResponse(call: Call<DriverDetailsResponse>, response: Response<DriverDetailsResponse>) {
            val driverDetails = response.body()
            if (driverDetails != null) {
                cont.resume(driverDetails)
            } else {
                onFailure(call, NetworkCallException(response))
            }
        }
    }) }

    /**
     * The five fields are wrapped first in Address, then in DriverHomeAddress. The result is the
     * HTTP success flag only, and the Boolean body is ignored.
     */
    suspend fun editHomeAddress(line1: String, line2: String, city: String, state: String, zip: String): Boolean {
        val address = Address(line1, line2, city, state, zip)
        val driverHomeAddress = DriverHomeAddress(address)
        return suspendCoroutine { cont -> homeAddressApi.editHomeAddress(driverHomeAddress).enqueue(object : Callback<Boolean> {
            override fun onFailure(call: Call<Boolean>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Boolean>, response: Response<Boolean>) {
                cont.resume(response.isSuccessful)
            }
        }) }
    }

    /**
     * A non-2xx status is thrown to the caller as a NetworkCallException. On success the raw
     * Response is returned, and since its body type is Void, only the status and headers carry
     * information.
     */
    suspend fun request911(name: String, phoneNumber: String, location: SosLocation): Response<Void> = suspendCoroutine { cont -> driverApi.request911(SosEmergencyData(name, phoneNumber, location)).enqueue(object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            cont.resumeWithException(t)
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) {
                cont.resume(response)
            } else {
                onFailure(call, NetworkCallException(response))
            }
        }
    }) }

    /**
     * Same success and failure contract as request911, except that the payload also carries the
     * free-text address.
     */
    suspend fun requestLiveAgent(name: String, phoneNumber: String, address: String, location: SosLocation): Response<Void> {
        return suspendCoroutine { cont -> driverApi.requestLiveAgent(SosLiveAgentData(name, phoneNumber, address, location)).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    cont.resume(response)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        }) }
    }

    /**
     * Throws NetworkCallException on any non-2xx status and otherwise returns the empty-bodied
     * Response.
     */
    suspend fun updatePhoneNumber(phoneNumber: String): Response<Void> = suspendCoroutine { cont -> driverApi.updatePhoneNumber(UpdatePhoneNumberRequestModel(phoneNumber)).enqueue(object : Callback<Void> {
        override fun onFailure(call: Call<Void>, t: Throwable) {
            cont.resumeWithException(t)
        }

        override fun onResponse(call: Call<Void>, response: Response<Void>) {
            if (response.isSuccessful) {
                cont.resume(response)
            } else {
                onFailure(call, NetworkCallException(response))
            }
        }
    }) }

    /**
     * The phone number and code go to the endpoint as separate arguments alongside the request
     * model. Error handling matches updatePhoneNumber.
     */
    suspend fun verifyPhoneNumber(phoneNumber: String, verificationCode: String, verifyCodeRequestModel: VerifyCodeRequestModel): Response<Void> {
        return suspendCoroutine { cont -> driverApi.verifyPhoneNumber(phoneNumber, verificationCode, verifyCodeRequestModel).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    cont.resume(response)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        }) }
    }

    /**
     * Like lookupDriver, this checks only for a body: a 2xx reply with no body still throws, and
     * any non-null body is returned as is.
     */
    suspend fun requestVerificationCode(phoneNumber: String, method: String): VerificationCodeResponse {
        return suspendCoroutine { cont -> driverApi.requestVerificationCode(phoneNumber, method).enqueue(object : Callback<VerificationCodeResponse> {
            override fun onFailure(call: Call<VerificationCodeResponse>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<VerificationCodeResponse>, response: Response<VerificationCodeResponse>) {
                val verificationCode = response.body()
                if (verificationCode != null) {
                    cont.resume(verificationCode)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        }) }
    }

    /**
     * The nullable value is wrapped unchanged in MaximumDropoffDistance, and a null is sent
     * through as well.
     */
    suspend fun updateMaximumDropoffDistance(value: Double?): Response<Void> {
        val maximumDropoffDistance = MaximumDropoffDistance(value)

        return suspendCoroutine { cont -> driverApi.updateDropoffMaxDistance(maximumDropoffDistance).enqueue(object : Callback<Void> {
            override fun onFailure(call: Call<Void>, t: Throwable) {
                cont.resumeWithException(t)
            }

            override fun onResponse(call: Call<Void>, response: Response<Void>) {
                if (response.isSuccessful) {
                    cont.resume(response)
                } else {
                    onFailure(call, NetworkCallException(response))
                }
            }
        }) }
    }

    /**
     * Both listener callbacks run on a Dispatchers.IO thread, so callers that touch the UI must
     * switch threads themselves.
     */
    fun syncDriver(listener: DriverSyncListener) {
        launch {
            try {
                // The fetched driver is stored (replacing another courier's row), then read back
                // from the repository. Any exception from these steps goes to onFailure instead.
                driverRepository.insert(context, DriverMapperImpl().toEntity(lookupDriver().driver), true)
                // fetch reads synchronously from the repository after the insert. If onSuccess
                // itself throws, the catch below also catches it, so the listener can receive
                // onFailure after onSuccess.
                listener.onSuccess(fetch())
            } catch (error: Throwable) {
                listener.onFailure(error)
            }
        }
    }

    /**
     * The repository read and the callback both run on an IO thread, so the lambda must not touch
     * the UI directly.
     */
    fun syncDriverBounds(onSyncMeridianSuccessListener: (List<LatLng>) -> Unit) {
        launch { onSyncMeridianSuccessListener(regionBoundsRepository.fetch(context)) }
    }

    /**
     * Runs a synchronous repository read on the caller's thread, with no network call.
     */
    fun fetch(): Driver = driverRepository.fetch(context)

    /**
     * runBlocking holds the calling thread until the lookup and the insert both finish. It returns
     * true only if neither step threw; any Throwable, including an HTTP error surfaced as
     * NetworkCallException, turns into false. Unlike syncDriver, nothing is read back afterwards.
     */
    internal fun syncFromWorker(): Boolean {
        var didSucceed = false
        runBlocking {
            didSucceed = try {
                driverRepository.insert(context, DriverMapperImpl().toEntity(lookupDriver().driver), true)
                true
            } catch (error: Throwable) {
                false
            }
        }

        return didSucceed
    }

    /**
     * Callback pair for syncDriver. Implementations are called on a background thread.
     */
    interface DriverSyncListener {
        fun onSuccess(driver: Driver)
        fun onFailure(error: Throwable)
    }
}
