package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import java.io.IOException
import kotlinx.coroutines.flow.FlowCollector
import unnamed.JsonLogicResult

/**
 * On IOException collectors get JsonLogicResult.createEmpty(); every other Throwable is rethrown.
 */
private suspend fun FlowCollector<Preferences>.rejectStreakCountCatch(e: Throwable) = if (e is IOException) emit(JsonLogicResult.createEmpty()) else throw e
