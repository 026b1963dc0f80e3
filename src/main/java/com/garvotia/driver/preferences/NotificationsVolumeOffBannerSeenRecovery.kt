/*
 * Swallows I/O read failures by emitting empty preferences once; anything else propagates.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

internal suspend fun notificationsVolumeOffBannerSeenRecovery(
    collector: FlowCollector<Preferences>,
    e: Throwable
) {
    // Checked first so non-I/O errors never reach the emit.
    if (e !is IOException) {
        throw e
    }
    collector.emit(emptyPreferences())
}
