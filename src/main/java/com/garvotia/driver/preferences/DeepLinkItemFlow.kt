/*
 * Turns each upstream preferences snapshot into a nullable DeepLinkItem by passing the stored
 * string to DeepLinkItem.fromJson. After a read failure the handler emits empty preferences, so
 * the key is absent and fromJson receives null.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import com.garvotia.driver.model.DeepLinkItem
import java.io.IOException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

// Read failures fall back to empty preferences; any other error propagates.
internal suspend fun FlowCollector<Preferences>.handleDeepLinkItemError(it: Throwable) {
    if (it is IOException) {
        emit(emptyPreferences())
    } else {
        throw it
    }
}

class DeepLinkItemFlow(val upstream: Flow<Preferences>) : Flow<DeepLinkItem?> {
    override suspend fun collect(collector: FlowCollector<DeepLinkItem?>) {
        upstream.collect {
            // A missing key makes the lookup null, and fromJson is still called with it.
            collector.emit(DeepLinkItem.fromJson(it[AppDataStore.PreferenceKeys.DEEP_LINK_ITEM]))
        }
    }
}
