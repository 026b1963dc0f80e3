/*
 * Adapts a String? collector to take whole Preferences snapshots and pass on only
 * LAST_RECOGNIZED_ACTIVITY, or null when that key is absent.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

@Suppress("FunctionName")
internal fun LastRecognizedActivityCollector(
    collector: FlowCollector<String?>
): FlowCollector<Preferences> = FlowCollector { prefs ->
    collector.emit(prefs[AppDataStore.PreferenceKeys.LAST_RECOGNIZED_ACTIVITY])
}
