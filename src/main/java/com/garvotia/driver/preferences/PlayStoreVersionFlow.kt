/*
 * Collecting this flow collects upstream through PlayStoreVersionCollector, so every Preferences
 * update yields one version String downstream.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PlayStoreVersionFlow(private val upstream: Flow<Preferences>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(PlayStoreVersionCollector(collector))
    }
}
