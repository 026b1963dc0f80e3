package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

internal suspend inline fun FlowCollector<Preferences>.onReadyToDriveSeenFlowError(e: Throwable) {
    if (e is IOException) {
        emit(JsonLogicResult.createEmpty())
    } else {
        // Anything other than IOException is rethrown, so only I/O failures are replaced by a
        // value.
        throw e
    }
}
