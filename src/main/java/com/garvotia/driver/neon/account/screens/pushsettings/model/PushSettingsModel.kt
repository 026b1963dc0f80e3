/*
 * Drives the push notification settings screen: it loads the driver's notification preferences,
 * shows them as toggles, and posts the whole list when one toggle is flipped. Initialize
 * dispatches LOADING, fetches on the IO dispatcher, then dispatches SUCCESS or ERROR on Main.
 * FlipToggle changes the cached preference in place and posts the list. If posting fails or
 * throws, it flips the entry back and dispatches ERROR_UPDATING_SETTINGS. Both paths share the
 * cached pushNotificationPreferences, so a flip does nothing until a load has stored a list.
 */
package com.garvotia.driver.neon.account.screens.pushsettings.model

import android.annotation.SuppressLint
import androidx.annotation.VisibleForTesting
import com.garvotia.common.notifications.PushNotificationPreference
import com.garvotia.common.notifications.PushNotificationPreferences
import com.garvotia.driver.analytics.PushNotificationPreferencesAnalyticsHelper
import com.garvotia.driver.neon.account.screens.account.model.Section
import com.garvotia.driver.neon.account.screens.account.model.Space
import com.garvotia.driver.neon.account.screens.account.model.ToggleItem
import com.garvotia.driver.neon.account.screens.pushsettings.intent.PushSettingsIntents
import com.garvotia.mvi.model.BaseModel
import com.garvotia.services.domain.driver.IDriverService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

class PushSettingsModel(
    private val driverService: IDriverService,
    private var tracker: PushNotificationPreferencesAnalyticsHelper
) : BaseModel<PushSettingsIntents, PushSettingsState>(), CoroutineScope {

    /**
     * Set only after a non-null fetch and mutated in place by findAndUpdatePreference, so the list
     * that is posted and rendered always reflects the latest flip or rollback.
     */
    var pushNotificationPreferences: PushNotificationPreferences? = null

    override fun publish(intent: PushSettingsIntents) {
        when (intent) {
            is PushSettingsIntents.Initialize -> {
                initialize()
            }
            is PushSettingsIntents.FlipToggle -> {
                handleFlipToggleIntent(intent)
            }
        }
    }

    @VisibleForTesting
    fun findAndUpdatePreference(
        name: String?,
        updatedEnabled: Boolean
    ): PushNotificationPreference? {
        var preferenceToUpdate: PushNotificationPreference? = null

        if (name.isNullOrEmpty()) {
            return preferenceToUpdate
        }

        pushNotificationPreferences?.preferences?.let { prefs ->
            val iterator = prefs.iterator()
            while (iterator.hasNext()) {
                val nextPreference = iterator.next()
                if (name == nextPreference.name) {
                    preferenceToUpdate = nextPreference
                    preferenceToUpdate?.isEnabled = updatedEnabled
                    break
                }
            }
        }

        return preferenceToUpdate
    }

    private fun handleFlipToggleIntent(intent: PushSettingsIntents.FlipToggle) {
        // The toggle's title is matched against preference names, and the new value is the
        // opposite of what the toggle showed: a toggle showing enabled true sets the preference to
        // false.
        val preferenceUpdated =
            findAndUpdatePreference(intent.toggleItem.title, !intent.toggleItem.enabled)
        val preferences = pushNotificationPreferences

        // Don't continue if we don't have a record of the preference being
        // updated or the preferences in state
        preferenceUpdated ?: return
        preferences ?: return

        launch {
            try {
                // Posts the entire cached list, which already holds the change made above, not
                // just the one flipped preference.
                val isSuccess = driverService.postNotificationPreferences(preferences)
                if (isSuccess) {
                    tracker.logPushNotificationCategoryUpdateSuccess(
                        preferenceUpdated.name,
                        preferenceUpdated.isEnabled
                    )
                } else {
                    tracker.logPushNotificationCategoryUpdateFailure(
                        preferenceUpdated.name,
                        preferenceUpdated.isEnabled
                    )
                    // Rollback writes the toggle's original enabled value back into the cache on
                    // Main, then redraws the toggles from the restored list.
                    withContext(Dispatchers.Main) {
                        findAndUpdatePreference(intent.toggleItem.title, intent.toggleItem.enabled)
                        dispatchStates(
                            PushSettingsState(
                                PushSettingsStage.ERROR_UPDATING_SETTINGS,
                                preferences.preferences.toToggleItems()
                            )
                        )
                    }
                }
            } catch (e: Exception) {
                // A thrown exception gets the same rollback and error state as a false result, but
                // no failure is logged to the tracker.
                withContext(Dispatchers.Main) {
                    findAndUpdatePreference(intent.toggleItem.title, intent.toggleItem.enabled)
                    dispatchStates(
                        PushSettingsState(
                            PushSettingsStage.ERROR_UPDATING_SETTINGS,
                            preferences.preferences.toToggleItems()
                        )
                    )
                }
            }
        }
    }

    private fun initialize() {
        // LOADING is dispatched on the caller's thread before the fetch starts.
        dispatchStates(PushSettingsState(PushSettingsStage.LOADING))

        launch {
            try {
                val preferences = driverService.getNotificationPreferences()
                withContext(Dispatchers.Main) {
                    // A null result counts as an error and leaves any previously cached list in
                    // place.
                    if (preferences == null) {
                        dispatchStates(PushSettingsState(PushSettingsStage.ERROR))
                    } else {
                        pushNotificationPreferences = preferences
                        pushNotificationPreferences?.let {
                            dispatchStates(
                                PushSettingsState(
                                    PushSettingsStage.SUCCESS,
                                    it.preferences.toToggleItems()
                                )
                            )
                        }
                    }
                }
            } catch (e: Exception) {
                withContext(Dispatchers.Main) { dispatchStates(PushSettingsState(PushSettingsStage.ERROR)) }
            }
        }
    }

    @SuppressLint("VisibleForTests")
    fun List<PushNotificationPreference>?.toToggleItems(): List<Section> {
        // The list starts with a Space, followed by one toggle per preference indexed by its
        // position. Two preferences give [Space, Toggle 0, Toggle 1], and a null or empty list
        // gives only [Space].
        val list = mutableListOf<Section>(Space())

        for ((index, pref) in orEmpty().withIndex()) {
            list.add(ToggleItem(index, pref.name, pref.description, pref.isEnabled))
        }

        return list
    }

    /**
     * Each launch therefore runs on IO, which is why state dispatches switch back to Main with
     * withContext.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.IO
}
