/*
 * Exposes the SHOW_WALKTHROUGH flag as a Flow<Boolean>, and each collection maps upstream
 * snapshots through ShowWalkthroughCollector, so an absent key yields true.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ShowWalkthroughFlow(
    private val upstream: Flow<Preferences>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            ShowWalkthroughCollector(collector)
        )
    }
}
