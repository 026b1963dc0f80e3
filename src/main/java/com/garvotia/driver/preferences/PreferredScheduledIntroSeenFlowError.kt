package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

internal suspend inline fun FlowCollector<Preferences>.onPreferredScheduledIntroSeenFlowError(e: Throwable) {
    // IOException becomes an emitted createEmpty() value; the emit suspends until the collector
    // accepts it.
    if (e is IOException) {
        emit(JsonLogicResult.createEmpty())
    } else {
        throw e
    }
}
