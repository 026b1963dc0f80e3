package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import androidx.datastore.preferences.core.emptyPreferences

suspend fun cateringOrderClockedInDialogSeenFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // Only an IOException is absorbed here, by emitting emptyPreferences(); others
    // propagate.
    if (exception is IOException) {
        collector.emit(emptyPreferences())
    } else {
        throw exception
    }
}
