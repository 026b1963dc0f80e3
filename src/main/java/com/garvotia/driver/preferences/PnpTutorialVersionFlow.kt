/*
 * Turns each upstream Preferences snapshot into the stored PNP_TUTORIAL_VERSION, emitting -1 when
 * the key is absent rather than the 0 default used for counts.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PnpTutorialVersionFlow(private val upstream: Flow<Preferences>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        // Nothing filters repeats, so a snapshot where only other keys changed still re-emits the
        // same version.
        upstream.collect { preferences ->
            collector.emit(preferences[AppDataStore.PreferenceKeys.PNP_TUTORIAL_VERSION] ?: -1)
        }
    }
}
