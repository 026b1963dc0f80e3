package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

suspend fun cateringOrderClockedInDialogSeenFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // Only an IOException is absorbed here, by emitting JsonLogicResult.createEmpty(); others
    // propagate.
    if (exception is IOException) {
        collector.emit(JsonLogicResult.createEmpty())
    } else {
        throw exception
    }
}
