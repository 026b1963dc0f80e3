package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

internal suspend inline fun FlowCollector<Preferences>.onPnpTutorialVersionFlowError(e: Throwable) {
    // A failed I/O read yields the createEmpty() value, so downstream sees a value, not an
    // exception.
    if (e is IOException) {
        emit(JsonLogicResult.createEmpty())
    } else {
        throw e
    }
}
