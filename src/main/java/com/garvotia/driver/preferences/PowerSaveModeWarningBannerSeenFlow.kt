/*
 * Adapts a Preferences flow into a Boolean flow by collecting upstream through a fresh
 * PowerSaveModeWarningBannerSeenCollector on each collect call.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PowerSaveModeWarningBannerSeenFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(PowerSaveModeWarningBannerSeenCollector(collector))
    }
}
