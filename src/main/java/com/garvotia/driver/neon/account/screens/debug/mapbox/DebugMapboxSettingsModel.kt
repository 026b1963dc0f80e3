/*
 * Reads and writes debug map settings through the shared-preferences wrapper on IO coroutines,
 * then builds and dispatches the screen state on the main thread. The init intent only loads the
 * stored settings. The update intent stores the given settings and attaches a saved response to
 * its state. Both paths build the state with getStateFromSettings, which also reads the clock-in
 * status from driverProperties.
 */
package com.garvotia.driver.neon.account.screens.debug.mapbox

import com.garvotia.driver.model.DriverProperties
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class DebugMapboxSettingsModel(
    val debugMapboxSettingSharedPreferences: DebugMapboxSettingSharedPreferences,
    val driverProperties: DriverProperties
) : BaseModel<DebugMapboxSettingsIntents, DebugMapboxSettingsStates>(), CoroutineScope {

    /**
     * Parent of every coroutine that publish launches, because coroutineContext adds it to each
     * launch.
     */
    var job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() {
            // The context is rebuilt on each access, so a launch picks up whatever job holds at
            // that moment.
            return Dispatchers.IO + job
        }

    /**
     * The coroutine resumes straight away with a synchronous property read, so it runs on the
     * caller's IO thread and never truly suspends.
     */
    suspend fun fetchSavedSettings(): DebugMapboxSettings = suspendCoroutine { continuation ->
        // Fetch saved settings from SharedPreferences
        continuation.resume(debugMapboxSettingSharedPreferences.debugMapboxSettings)
    }

    override fun publish(intent: DebugMapboxSettingsIntents) {
        when (intent) {
            is DebugMapboxSettingsIntents.InitDebugMapboxSettingsIntent -> {
               launch {
                   val settings = fetchSavedSettings()
                   // The read finishes on IO first; state building and dispatch then happen on
                   // Main.
                   withContext(Dispatchers.Main) {
                       val state = getStateFromSettings(settings)

                       // Update state with the saved settings
                       dispatchStates(state)
                   }
               }
               }
            is DebugMapboxSettingsIntents.UpdateDebugMapboxSettingsIntent -> {
                val settings = intent.debugMapboxSettings
                launch {
                    debugMapboxSettingSharedPreferences.debugMapboxSettings = settings

                    withContext(Dispatchers.Main) {
                        val state = getStateFromSettings(settings)
                        val message = MviMessage.packageOneTimePayload(DebugMapboxSettingsStates.ResponseState.PREFS_SAVED)

                        // The state comes from the settings passed in, not from a re-read, so lat
                        // 40.5 is shown as "40.5".
                        dispatchStates(state.copy(responseState = message))
                    }
                }
            }
        }
    }

    fun getStateFromSettings(settings: DebugMapboxSettings): DebugMapboxSettingsStates.DebugMapboxSettingsState {
        return DebugMapboxSettingsStates.DebugMapboxSettingsState(
            clockedIn = driverProperties.isClockedIn,
            name = settings.name,
            address = settings.address,
            addressLine2 = settings.addressLine2,
            city = settings.city,
            state = settings.state,
            zip = settings.zip,
            lat = settings.lat.toString(),
            lng = settings.lng.toString(),
            instructions = settings.instructions,
            isSimulation = settings.isSimulation
        )
    }
}
