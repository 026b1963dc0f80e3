package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

/**
 * An IOException emits JsonLogicResult.createEmpty() so collectors keep going; other errors
 * propagate.
 */
private suspend fun FlowCollector<Preferences>.reapStreakCountCatch(e: Throwable) = if (e is IOException) emit(JsonLogicResult.createEmpty()) else throw e
