/*
 * On a read IOException, emits empty preferences in place of the stored data.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun mmoDropoffCompletedDeliveryIdsRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    // Other throwables propagate unchanged, so only I/O failures are absorbed.
    if (e !is IOException) {
        throw e
    }
    collector.emit(emptyPreferences())
}
