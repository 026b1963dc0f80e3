/*
 * Turns screen intents into dark mode settings states on an IO-backed coroutine scope. InitIntent
 * reads the stored preference asynchronously and dispatches a state that carries it as a one-time
 * payload, along with whether following the system theme is offered.
 * PersistDarkModePreferenceIntent stores the chosen type's name and then re-dispatches the cached
 * state with a one-time flag that asks for the apply-changes dialog. Init must run before any
 * persist, since the persist path reads that cached state.
 */
package com.garvotia.driver.neon.account.screens.darkMode

import android.os.Build
import com.garvotia.driver.analytics.DarkModeAnalyticsHelper
import com.garvotia.driver.dark_mode.DarkModePreferenceType
import com.garvotia.driver.dark_mode.DarkModePreferenceType.FOLLOW_SYSTEM
import com.garvotia.driver.dark_mode.DarkModePreferenceType.LIGHT_MODE
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsIntents.InitIntent
import com.garvotia.driver.neon.account.screens.darkMode.DarkModeSettingsIntents.PersistDarkModePreferenceIntent
import com.garvotia.mvi.model.BaseModel
import com.garvotia.mvi.model.MviMessage
import com.garvotia.services.util.SynchronizedValueMap
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job

class DarkModeSettingsModel(
    private val darkModePreferenceStore: SynchronizedValueMap.DarkModePreference,
    private val tracker: DarkModeAnalyticsHelper
) : BaseModel<DarkModeSettingsIntents, DarkModeSettingsStates>(), CoroutineScope {

    /**
     * The getter rebuilds the context on every access, so it always pairs the IO dispatcher with
     * whatever job currently holds.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.IO + job

    /**
     * This is the parent job for work launched in this scope, and it is read through the getter
     * above.
     */
    private var job: CompletableJob = Job()

    override fun publish(intent: DarkModeSettingsIntents) {
        when (intent) {
            is InitIntent -> initDarkModeSettings()
            is PersistDarkModePreferenceIntent -> persistDarkModePreferenceType(intent.type)
        }
    }

    private fun dispatchApplySettingsDialog() {
        // Relies on a DarkModeSettingsState already being cached, which InitIntent produces; a
        // null result throws here. The cache holds the state last dispatched by any theme screen's
        // model (one left before its read landed too), so its initial choice is not delivered again.
        val oldState = getFromCache(DarkModeSettingsStates.DarkModeSettingsState::class)!!
        dispatchStates(
            oldState.copy(
                initialDarkModePreferenceType = null,
                showApplyChangesDialog = MviMessage.packageOneTimePayload(true)
            )
        )
    }

    private fun initDarkModeSettings() {
        // The default passed here is LIGHT_MODE's name below API 29 (Q) and FOLLOW_SYSTEM's name
        // from Q on. Q is also the level the availability flag tests, so FOLLOW_SYSTEM is never
        // the default on a device that does not offer it.
        darkModePreferenceStore.getAsync(
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) LIGHT_MODE.name else FOLLOW_SYSTEM.name
        ) { dispatchStates(DarkModeSettingsStates.DarkModeSettingsState(MviMessage.packageOneTimePayload(it), Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)) }
    }

    private fun persistDarkModePreferenceType(type: DarkModePreferenceType) {
        // The write comes before the dialog dispatch, so the new value has already been handed to
        // the store when the dialog is shown.
        darkModePreferenceStore.put(type.name)
        dispatchApplySettingsDialog()
    }

}
