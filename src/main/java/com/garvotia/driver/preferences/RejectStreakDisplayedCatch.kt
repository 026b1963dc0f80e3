package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

/**
 * Read failures (IOException) emit JsonLogicResult.createEmpty(); anything else is rethrown
 * unchanged.
 */
private suspend fun FlowCollector<Preferences>.rejectStreakDisplayedCatch(e: Throwable) = if (e is IOException) emit(JsonLogicResult.createEmpty()) else throw e
