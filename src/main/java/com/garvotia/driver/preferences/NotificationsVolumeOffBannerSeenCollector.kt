/*
 * Forwards the notifications volume-off banner flag from each Preferences snapshot downstream, and
 * substitutes false when that key has no stored value.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

class NotificationsVolumeOffBannerSeenCollector(private val downstream: FlowCollector<Boolean>) : FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        downstream.emit(value[AppDataStore.PreferenceKeys.NOTIFICATIONS_VOLUME_OFF_BANNER_SEEN] ?: false)
    }
}
