package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

suspend fun batteryLevelUpdatedFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException is swapped for JsonLogicResult.createEmpty() so collectors get a value; every
    // other exception is rethrown unchanged.
    if (exception is IOException) {
        collector.emit(JsonLogicResult.createEmpty())
    } else {
        throw exception
    }
}
