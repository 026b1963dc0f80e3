package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

suspend fun cashoutOptionExpiresDismissTimestampFlowCatch(collector: FlowCollector<Preferences>, exception: Throwable) {
    // An IOException becomes an emitted JsonLogicResult.createEmpty(); anything else is rethrown
    // as is.
    if (exception is IOException) {
        collector.emit(JsonLogicResult.createEmpty())
    } else {
        throw exception
    }
}
