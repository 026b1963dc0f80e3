/*
 * Presents a Preferences flow as a Boolean flow, so collecting it collects upstream through a new
 * NotificationsVolumeOffBannerSeenCollector that wraps the given collector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotificationsVolumeOffBannerSeenFlow(private val upstream: Flow<Preferences>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(NotificationsVolumeOffBannerSeenCollector(collector))
    }
}
