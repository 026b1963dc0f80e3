/*
 * Runs the SOS screen logic. Intents arriving through publish either edit the cached SoSState
 * directly or launch IO coroutines that load driver details, send a 911 request, or ask for a live
 * agent by text or voice. fetchDetailsForSOS fills the shared sosData field, which the 911 and
 * agent requests read. If it is still null, those requests throw NullPointerException, which is
 * logged and starts a new fetch. Agent requests yield a state that is dispatched to the binding
 * attached by Init, while 911 outcomes go only to analytics.
 */
package com.garvotia.driver.sos

import com.garvotia.api.courier.models.request.SosEmergencyData
import com.garvotia.api.courier.models.request.SosLiveAgentData
import com.garvotia.api.courier.models.request.SosLocation
import com.garvotia.data.entities.Position
import com.garvotia.driver.analytics.RapidSoSAnalyticsHelper
import com.garvotia.driver.databinding.FragmentSosBinding
import com.garvotia.driver.location.LocationHistoryManager
import com.garvotia.driver.sos.data.model.SoSData
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.domain.driver.IDriverService
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

class SoSModel(
    private val locationHistoryManager: LocationHistoryManager,
    private val driverService: IDriverService,
    private val analyticsHelper: RapidSoSAnalyticsHelper
) : BaseModel<SoSIntents, SoSState>(), CoroutineScope {

    /**
     * Every coroutine launched by this model runs on Dispatchers.IO, so network calls, location
     * lookups and dispatchStates calls all happen off the main thread.
     */
    override val coroutineContext: CoroutineDispatcher
        get() = Dispatchers.IO

    override fun getInitialStates(): List<SoSState> = listOf(SoSState())

    /**
     * Set by Init and cleared when all views unregister. bindData writes into it only while it is
     * present, so states dispatched afterwards reach no view.
     */
    private var binding: FragmentSosBinding? = null
    /**
     * Holds the result of the last successful fetch. It is reset to null when a fetch throws, and
     * left unchanged when the service returns null.
     */
    private var sosData: SoSData? = null

    override fun bindData(state: SoSState) {
        binding?.state = state
    }

    override fun publish(intent: SoSIntents) {
        when (intent) {
            is SoSIntents.Init -> bind(intent)
            SoSIntents.Call911 -> call911()
            is SoSIntents.DisableAgentCallTextButtons -> {
                // Each state-only intent copies the last cached state, so fields such as sosData
                // and the success payloads survive the change.
                dispatchStates(
                    getLastKnownState().copy(disableAgentTextCall = intent.disable)
                )
            }
            SoSIntents.FetchDriverDetailsForSOS -> fetchDetailsForSOS()
            SoSIntents.ContactDriverViaText -> postTextRequest()
            SoSIntents.ContactDriverViaVoice -> postVoiceRequest()
            SoSIntents.DismissGHError -> {
                dispatchStates(
                    getLastKnownState().copy(ghError = false)
                )
            }
            SoSIntents.DismissConnectionError -> {
                dispatchStates(
                    getLastKnownState().copy(connectionError = false)
                )
            }
        }
    }

    override fun onAllViewsUnregistered() {
        binding?.unbind()
        binding = null
    }

    /**
     * Prefixes the +1 country code unconditionally, for example "5551234567" becomes
     * "+15551234567". A number that already carries a prefix would get a second one.
     */
    private fun appendCountryCode(phoneNumber: String) = "+1$phoneNumber"

    private fun bind(intent: SoSIntents.Init) {
        binding = intent.binding
        fetchDetailsForSOS()
    }

    /**
     * Copies the fix and stamps currentTimestamp with the build time in UTC millis, so both the
     * fix time and the send time travel with the request. recentLocations is always sent as null.
     */
    private fun buildSoSLocation(position: Position): SosLocation {
        return with(position) {
            SosLocation(
                bearing = bearing,
                speed = speed,
                accuracy = accuracy,
                verticalAccuracy = verticalAccuracy,
                latitude = latitude,
                longitude = longitude,
                altitude = altitude,
                timestamp = timestamp,
                currentTimestamp = DateTime.now(DateTimeZone.UTC).millis,
                recentLocations = null
            )
        }
    }

    private fun call911() {
        launch {
            try {
                val location = locationHistoryManager.getLastLocation()
                // Without a location no 911 request is sent. Only the analytics error is logged
                // and no state is dispatched.
                if (location == null) {
                    analyticsHelper.logErrorFetchingDriverLocation()
                    return@launch
                }
                // The !! on sosData's name and phone throws NullPointerException when details were
                // never loaded or lack those values, which the NullPointerException branch below
                // handles.
                val data = SosEmergencyData(
                    sosData?.name!!,
                    appendCountryCode(sosData?.phoneNumber!!),
                    buildSoSLocation(location)
                )
                driverService.request911(data)
                analyticsHelper.log911Success()
            } catch (e: Exception) {
                when (e) {
                    is UnknownHostException, is SocketTimeoutException -> {
                        analyticsHelper.log911FailedNoNetwork()
                    }
                    is NullPointerException -> {
                        analyticsHelper.logErrorFetchingDriverDetails()
                        // The failed 911 request is not retried. The new fetch only lets a later
                        // attempt succeed once it completes.
                        fetchDetailsForSOS()
                    }
                    else -> {
                        // Backend failures are logged only when a region id is known.
                        sosData?.regionId?.let { analyticsHelper.log911FailedBackend(it) }
                    }
                }
            }
        }
    }

    private fun fetchDetailsForSOS() {
        launch {
            try {
                // The location stored here is the one at fetch time. The requests themselves read
                // a fresh location when they are sent.
                val result = driverService.fetch()
                if (result != null) {
                    sosData = SoSData(
                        name = result.legalName,
                        phoneNumber = result.phone,
                        location = locationHistoryManager.getLastLocation(),
                        regionId = result.regionId
                    )
                }
            } catch (e: Exception) {
                sosData = null
                analyticsHelper.logErrorFetchingDriverDetails()
            }
        }
    }

    /**
     * Falls back to a default SoSState when nothing is cached yet.
     */
    private fun getLastKnownState(): SoSState = getFromCache(SoSState::class) ?: SoSState()

    // Logs the failed live agent request and maps it to a connection or general error state.
    private fun handleException(e: Exception, contactType: ContactType): SoSState {
        // Every branch returns a freshly built SoSState rather than a copy, so fields like sosData
        // and the success payloads return to their defaults. Each branch also re-enables the agent
        // text and call buttons.
        return when (e) {
            is UnknownHostException, is SocketTimeoutException -> {
                if (contactType == ContactType.TEXT) {
                    analyticsHelper.logTextAgentConnectFailedNetwork()
                } else {
                    analyticsHelper.logCallAgentConnectFailedNetwork()
                }
                SoSState(
                    connectionError = true,
                    disableAgentTextCall = false
                )
            }
            is NullPointerException -> {
                analyticsHelper.logErrorFetchingDriverDetails()
                fetchDetailsForSOS()
                SoSState(
                    ghError = true,
                    disableAgentTextCall = false
                )
            }
            else -> {
                if (contactType == ContactType.TEXT) {
                    sosData?.regionId?.let { analyticsHelper.logTextAgentConnectFailedBackend(it) }
                } else {
                    sosData?.regionId?.let { analyticsHelper.logCallAgentConnectFailedBackend(it) }
                }
                SoSState(
                    ghError = true,
                    disableAgentTextCall = false
                )
            }
        }
    }

    /**
     * Builds the resulting state instead of dispatching it, and callers dispatch it. The location
     * check runs outside the try, so a missing location yields ghError without going through
     * handleException.
     */
    private suspend fun postRequest(contactType: ContactType): SoSState {
        val location = locationHistoryManager.getLastLocation()
        if (location == null) {
            analyticsHelper.logErrorFetchingDriverLocation()
            return SoSState(
                ghError = true,
                disableAgentTextCall = false
            )
        }
        return try {
            // contactType.name is sent as the contact kind, for example "TEXT" for the text flow.
            val data = SosLiveAgentData(
                contactType.name,
                sosData?.name!!,
                appendCountryCode(sosData?.phoneNumber!!),
                buildSoSLocation(location)
            )
            driverService.requestLiveAgent(data)
            // On success the last cached state is copied with a one-time true payload for the
            // matching contact type plus the current sosData, so the view reacts once.
            when (contactType) {
                ContactType.TEXT -> {
                    analyticsHelper.logTextAgentConnectSuccess()
                    getLastKnownState().copy(
                        textRequestSuccess = MviMessage.packageOneTimePayload(true),
                        sosData = sosData
                    )
                }
                else -> {
                    analyticsHelper.logCallAgentConnectSuccess()
                    getLastKnownState().copy(
                        voiceRequestSuccess = MviMessage.packageOneTimePayload(true),
                        sosData = sosData
                    )
                }
            }
        } catch (e: Exception) {
            handleException(e, contactType)
        }
    }

    private fun postTextRequest() {
        // The text and voice flows differ only in the ContactType passed to postRequest.
        launch {
            dispatchStates(
                postRequest(ContactType.TEXT)
            )
        }
    }

    private fun postVoiceRequest() {
        launch {
            dispatchStates(
                postRequest(ContactType.VOICE)
            )
        }
    }
}
