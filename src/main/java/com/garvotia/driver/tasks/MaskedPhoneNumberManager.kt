package com.garvotia.driver.tasks

import com.garvotia.driver.helpers.RxHelper
import com.garvotia.driver.model.DriverProperties
import com.garvotia.driver.toggle.config.MaskedPhoneNumberDefaultConfig
import com.garvotia.services.domain.tasks.ITasksService
import java.util.concurrent.ConcurrentHashMap
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rx.Observable
import rx.subjects.PublishSubject

/**
 * MaskedPhoneNumberManager is a simple cache for getting us phone numbers quickly
 * it makes use of coroutines to offload work and prevent delays in data calls
 * it also manages the creation and retention of MaskedPhoneNumber objects
 */
class MaskedPhoneNumberManager(
    private val tasksService: ITasksService,
    private val driverProperties: DriverProperties,
    private val maskedPhoneNumberDefaultConfig: MaskedPhoneNumberDefaultConfig
) : CoroutineScope {

    private var job: CompletableJob = Job()

    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    private val maskedPhoneNumberMap: MutableMap<String, MaskedPhoneNumber> = ConcurrentHashMap()

    private var phoneNumberResponseSubject: PublishSubject<MaskedPhoneNumber> = PublishSubject.create()

    /**
     * The legacy screens subscribe here and then call requestMaskedPhoneNumberLegacy; as with any
     * PublishSubject, a subscriber sees only the numbers sent after it subscribed.
     */
    fun observePhoneNumberResponse(): Observable<MaskedPhoneNumber> {
        phoneNumberResponseSubject = RxHelper.renewIfTerminated(phoneNumberResponseSubject)
        return phoneNumberResponseSubject.asObservable()
    }

    /**
     * Gets the number as requestMaskedPhoneNumber does (the cached one, a new one, or the care
     * fallback) and sends it on the main thread to the observers of observePhoneNumberResponse.
     */
    fun requestMaskedPhoneNumberLegacy(deliveryId: String) {
        launch {
            val maskedPhoneNumber = requestMaskedPhoneNumber(deliveryId)
            withContext(Dispatchers.Main) { phoneNumberResponseSubject.onNext(maskedPhoneNumber) }
        }
    }

    /**
     * Needs a non-null expiration strictly in the future; a number with a null expiration never
     * counts as valid.
     */
    private fun isMaskedNumberValid(maskedPhoneNumber: MaskedPhoneNumber?): Boolean {
        return maskedPhoneNumber != null && maskedPhoneNumber.expirationTime != null && maskedPhoneNumber.expirationTime.time > System.currentTimeMillis()
    }

    /**
     * The caller stays suspended until the launched coroutine resumes it on Dispatchers.IO under
     * this manager's job. Each path must resume exactly once, so every resume is followed by
     * return@launch.
     */
    suspend fun requestMaskedPhoneNumber(deliveryId: String): MaskedPhoneNumber = suspendCoroutine { continuation ->
        launch {
            // try to get the masked number if it exists in the map cache already for a quick response
            // first get the existing maskedPhoneNumber
            val existingMaskedPhoneNumber = maskedPhoneNumberMap[deliveryId]
            // if the maskedPhoneNumber we have cached is valid, return it.
            if (isMaskedNumberValid(existingMaskedPhoneNumber)) {
                // The !! holds because isMaskedNumberValid is true only for a non-null number.
                continuation.resume(existingMaskedPhoneNumber!!)
                return@launch
            }

            // didn't find it, try to call the api to get us one
            try {
                val courierId = driverProperties.courierId
                // request a new masked number
                val maskedPhoneNumberResponse = tasksService.requestMaskedPhoneNumber(courierId, deliveryId)
                val requestedMaskedPhoneNumber = MaskedPhoneNumber(
                    phoneNumber = maskedPhoneNumberResponse.phoneNumber,
                    expirationTime = maskedPhoneNumberResponse.expirationTime,
                    MaskedPhoneNumber.PhoneBridgeType.from(maskedPhoneNumberResponse.type)
                )
                // update the existing number if needed
                updateMap(deliveryId, requestedMaskedPhoneNumber)
                // The cache is updated before the caller resumes, so a later request can already
                // see a DINER entry.
                continuation.resume(requestedMaskedPhoneNumber)
                return@launch
            } catch (e: Exception) {
                // Error requesting the masked number, so return the placeholder.
            }
            // manage the existing map, every time we can't get a masked number we loose the old one.
            if (maskedPhoneNumberMap.containsKey(deliveryId)) {
                // After a failed request the stale entry for this delivery is dropped, so the next
                // request goes to the server.
                maskedPhoneNumberMap.remove(deliveryId)
            }
            // The fallback has no expiration and is CARE type, so it is never cached and never
            // reused as valid.
            val maskedPhoneNumberDefault = maskedPhoneNumberDefaultConfig.maskedPhoneNumberDefault
            continuation.resume(
                MaskedPhoneNumber(
                    phoneNumber = maskedPhoneNumberDefault,
                    expirationTime = null,
                    type = MaskedPhoneNumber.PhoneBridgeType.CARE
                )
            )
        }
    }

    /**
     * Drops every cached number; the task list calls it once no task is active.
     */
    fun clearMap() {
        maskedPhoneNumberMap.clear()
    }

    // update our maskedNumberMap using deliveryId as key and our newly requested maskedPhoneNumber as the value
    fun updateMap(deliveryId: String, maskedPhoneNumber: MaskedPhoneNumber) {
        // make sure that we clean out the existing maskedNumberMap and only cache DINER types
        if (maskedPhoneNumberMap.containsKey(deliveryId)) {
            // Removing first means a non-DINER response also clears an older DINER entry for the
            // same delivery.
            maskedPhoneNumberMap.remove(deliveryId)
        }
        // only DINER types need to be cached, the rest must be retrieved from the server everytime
        if (maskedPhoneNumber.type == MaskedPhoneNumber.PhoneBridgeType.DINER) {
            maskedPhoneNumberMap[deliveryId] = maskedPhoneNumber
        }
    }
}
