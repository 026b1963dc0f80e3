package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.model.DeepLinkItem
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DeepLinkItemFlow(val upstream: Flow<Preferences>) : Flow<DeepLinkItem?> {
    override suspend fun collect(collector: FlowCollector<DeepLinkItem?>) {
        upstream.collect {
            // Runs once per upstream Preferences snapshot; an absent key passes null into
            // fromJson.
            collector.emit(DeepLinkItem.fromJson(it[AppDataStore.PreferenceKeys.DEEP_LINK_ITEM]))
        }
    }
}
