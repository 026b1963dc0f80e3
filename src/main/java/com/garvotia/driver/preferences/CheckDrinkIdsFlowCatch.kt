package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

suspend fun checkDrinkIdsFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException is replaced by emitting JsonLogicResult.createEmpty(); all other exceptions
    // are rethrown.
    if (exception is IOException) {
        collector.emit(JsonLogicResult.createEmpty())
    } else {
        throw exception
    }
}
