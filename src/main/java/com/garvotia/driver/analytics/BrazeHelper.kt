/*
 * Wraps the Braze SDK for the driver app. It gets the Braze instance lazily, sets the Braze user
 * to either the courier from the driver repository or the applicant from the onboarding
 * repository, and logs custom events and content card clicks and impressions. Being "initialized"
 * means only that a BrazeUser has been set, so most entry points launch on the IO dispatcher and
 * run performInitialization first when no user is set. tearDown clears both the instance and the
 * user, so the next call starts initialization again.
 */
package com.garvotia.driver.analytics

import android.content.Context
import android.util.Log

import com.braze.Braze
import com.braze.BrazeUser
import com.braze.models.cards.Card
import com.braze.models.outgoing.BrazeProperties
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.android.gms.common.GooglePlayServicesNotAvailableException
import com.google.android.gms.common.GooglePlayServicesRepairableException
import com.garvotia.common.deliverytelemetry.DeliveryTelemetryHelper
import com.garvotia.data.dao.IDriverRepository
import com.garvotia.data.dao.IOnboardingApplicantRepository
import com.garvotia.driver.GHDriver
import com.garvotia.driver.model.Employer
import com.garvotia.driver.notification.FCMTokenManager
import com.garvotia.driver.toggle.feature.DisableBrazeEventsFeatureToggle

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class BrazeHelper(
    val context: Context,
    val driverRepo: IDriverRepository,
    val applicantRepo: IOnboardingApplicantRepository,
    val disableBrazeEventsFeatureToggle: DisableBrazeEventsFeatureToggle,
    val deliveryTelemetryHelper: DeliveryTelemetryHelper,
    val fcmTokenManager: FCMTokenManager
) : CoroutineScope {

    companion object {
        private const val TAG = "Braze"
        private const val CUST_ID = "cust_id"
        private const val CHAIN_ID = "chain_id"
    }

    /**
     * Shared state: the instance is fetched once and kept until tearDown, and a null brazeUser is
     * what isNotInitialized checks.
     */
    private var braze: Braze? = null
    private var brazeUser: BrazeUser? = null

    enum class BrazeAttribute(var id: String) {
        Employee("employee"),
        Region("region"),
        Neon("is_neon")
    }

    /**
     * Holds the mode passed to the last setAppboyUser call; only that method reads it.
     */
    private var isApplicant = false

    /**
     * Initializes as a courier when no user is set. If the driver repository returns nothing,
     * brazeUser stays null and every later call tries initialization again.
     */
    fun logBrazeEvent(eventId: String) {
        launch {
            if (isNotInitialized()) {
                performInitialization()
            }
            // When the disable toggle is on, the event is only logged to Logcat and never reaches
            // Braze.
            if (disableBrazeEventsFeatureToggle.featureIsOn()) {
                Log.d(TAG, "Log event dropped: $eventId. Braze events disabled.")
            } else {
                braze?.logCustomEvent(eventId)
            }
        }
    }

    fun logBrazeEvent(brazeEvent: BrazeEvent) {
        launch {
            if (isNotInitialized()) {
                performInitialization()
            }
            if (disableBrazeEventsFeatureToggle.featureIsOn()) {
                Log.d(TAG, "Log event dropped: ${brazeEvent.brazeEventName}. Braze events disabled.")
            } else {
                // A missing id is sent as the literal string "Null". For example, BrazeEvent("x",
                // "12", null) sends chain_id "12" and cust_id "Null".
                val brazeCustomEventMap = buildBrazeCustomEventMap(brazeEvent.chainId, brazeEvent.custId)
                val properties = BrazeProperties(brazeCustomEventMap)
                braze?.logCustomEvent(brazeEvent.brazeEventName, properties)

            }
        }
    }

    private fun buildBrazeCustomEventMap(
            chainId: String? = null,
            custId: String? = null): Map<String, String> {
        val map: MutableMap<String, String> = mutableMapOf()

        map[CHAIN_ID] = chainId ?: "Null"
        map[CUST_ID] = custId ?: "Null"

        return map
    }

    // Resumes only when a Braze instance is available
    internal suspend fun getCachedContentCard(cardId: String): Card? = suspendCoroutine { continuation ->
        runBlocking {
            // With no user set, this initializes as a courier. Otherwise it switches back to the
            // courier user when the stored courier id differs from the current Braze user id. That
            // switch is launched, so the lookup below may run before it completes.
            if (isNotInitialized()) {
                performInitialization(false)
            } else {
                driverRepo.fetch()?.let {
                    if (!isCurrentUser(it.courierId)) setApplicantUser(false)
                }
            }
            braze?.let {
                val cachedContentCards = it.getCachedContentCards()
                // A null or empty cache gives null; otherwise the first card with a matching id,
                // or null if none matches.
                if (!cachedContentCards.isNullOrEmpty()) {
                    continuation.resume(cachedContentCards.find { card -> card.id == cardId })
                } else {
                    continuation.resume(null)
                }
            }
        }
    }

    private fun initAdvertisingIdInfo() {
        // Needs an instance to exist. The lookup runs in its own coroutine, so the advertising id
        // may be set after initialization has returned.
        val localBraze = braze ?: return
        launch {
            try {
                AdvertisingIdClient.getAdvertisingIdInfo(context)?.let { info ->
                    info.id?.let {
                        localBraze.setGoogleAdvertisingId(it, info.isLimitAdTrackingEnabled)
                    }
                }
            } catch (ex: GooglePlayServicesRepairableException) {
                // Play Services problems are reported as telemetry with value 0.0; any other
                // exception is ignored.
                deliveryTelemetryHelper.sendTelemetryEvent("google_play_services_not_updated", 0.0, null)
            } catch (ex: GooglePlayServicesNotAvailableException) {
                deliveryTelemetryHelper.sendTelemetryEvent("google_play_services_not_found", 0.0, null)
            } catch (ex: Exception) {
                // There was an unknown error reading the advertising id
            }
        }
    }

    private fun initialize(asApplicant: Boolean) {
        launch {
            performInitialization(asApplicant)
        }
    }

    suspend fun performInitialization(isApplicant: Boolean = false) {
        // The instance is fetched and registered with the application only when none is held. The
        // user and push token are set again on every call.
        if (this.braze == null) {
            this.braze = Braze.getInstance(context)
            initAdvertisingIdInfo()
            (context as GHDriver?)?.registerBraze()
        }

        braze?.let {
            setAppboyUser(isApplicant, it)
            // The push token is set only when the token manager returns one.
            fcmTokenManager.getToken()?.let { token -> it.registeredPushToken = token }
        }
    }

    /**
     * Builds and registers the BrazeUser
     */
    fun register(isApplicant: Boolean = false) {
        // Does nothing once a user is set. Otherwise initialization is launched, so this returns
        // before the user exists.
        if (isNotInitialized()) {
            initialize(isApplicant)
        }
    }

    private suspend fun setAppboyUser(anonymous: Boolean, braze: Braze) {
        isApplicant = anonymous
        if (isApplicant) {
            // The applicant path changes the Braze user only when the applicant has a claim and a
            // UUID. Otherwise brazeUser keeps its previous value.
            applicantRepo.fetch()?.let { applicant ->
                if (applicant.hasApplicantClaim == true) {
                    applicant.applicantUUID?.let { uuid ->
                        braze.changeUser(uuid)
                        brazeUser = braze.currentUser
                        brazeUser?.run {
                            setEmail(applicant.email)
                            setFirstName(applicant.legalFirstName)
                            setLastName(applicant.legalLastName)
                            setPhoneNumber(applicant.phoneNumber)
                        }
                    }
                }
            }
        } else {
            driverRepo.fetch()?.let {
                braze.changeUser(it.courierId)
                brazeUser = braze.currentUser
                brazeUser?.run {
                    setEmail(it.email)
                    setFirstName(it.firstName)
                    setLastName(it.lastName)
                    setPhoneNumber(it.phone)
                    // True only when the courier's employer id equals Employer.Garvotia's id.
                    setCustomUserAttribute(
                        BrazeAttribute.Employee.id,
                        it.employer.id == Employer.Garvotia.id
                    )

                    setCustomUserAttribute(BrazeAttribute.Region.id, it.regionId)

                    // Always sent as true for couriers.
                    setCustomUserAttribute(BrazeAttribute.Neon.id, true)
                }
            }
        }
    }

    /**
     * There is no Job in this context, so coroutines launched here are not cancelled by tearDown.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO

    fun isCurrentUser(userId: String): Boolean {
        // False when no user is set.
        return brazeUser?.userId == userId
    }

    /**
     * Convenience method for verifying that the user has been registered
     */
    fun isNotInitialized(): Boolean {
        return brazeUser == null
    }

    fun logContentCardClick(cardId: String?) {
        launch {
            // A null id is ignored before any initialization or cache lookup runs.
            if (cardId == null) return@launch
            getCachedContentCard(cardId)?.let {
                it.logClick()
            }
        }
    }

    fun logContentCardImpression(cardId: String?) {
        launch {
            if (cardId == null) return@launch
            getCachedContentCard(cardId)?.let {
                it.logImpression()
            }
        }
    }

    fun setApplicantUser(isApplicant: Boolean) {
        // Does nothing until an instance exists. The user change is launched and not awaited.
        braze?.let {
            launch { setAppboyUser(isApplicant, it) }
        }
    }

    data class BrazeEvent(val brazeEventName: String, val chainId: String?, val custId: String?)

    fun tearDown() {
        (context as GHDriver?)?.unregisterBraze()
        braze = null
        brazeUser = null
    }
}
