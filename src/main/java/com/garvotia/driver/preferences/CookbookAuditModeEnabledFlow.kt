/*
 * Wraps a Preferences flow so that each collection sends every snapshot through
 * CookbookAuditModeEnabledCollector, which yields the audit-mode flag as a Boolean flow.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CookbookAuditModeEnabledFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(CookbookAuditModeEnabledCollector(collector))
    }
}
