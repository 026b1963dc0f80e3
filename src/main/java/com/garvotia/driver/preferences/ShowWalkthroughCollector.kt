package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits for every upstream snapshot, so changes to unrelated keys repeat the same value.
 */
@Suppress("FunctionName")
internal fun ShowWalkthroughCollector(
    collector: FlowCollector<Boolean>
): FlowCollector<Preferences> = FlowCollector { prefs ->
    // Walkthrough is shown unless it has been explicitly turned off
    prefs[AppDataStore.PreferenceKeys.SHOW_WALKTHROUGH]
        .let {
            collector.emit(it ?: true)
        }
}
