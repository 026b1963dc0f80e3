/*
 * Reads the JSON string stored under COURIER_CLOCKOUT_PENALTY_NOTIFICATION_DATA from each
 * Preferences snapshot and emits it parsed by Gson into the type from
 * CourierClockoutPenaltyNotificationTypeToken.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys
import kotlinx.coroutines.flow.FlowCollector

class CourierClockoutPenaltyNotificationDataFlowCollector<T>(private val collector: FlowCollector<T>) :
    FlowCollector<Preferences> {
    override suspend fun emit(value: Preferences) {
        // An unset key becomes an empty string, which Gson parses to null.
        val json = value[PreferenceKeys.COURIER_CLOCKOUT_PENALTY_NOTIFICATION_DATA] ?: ""

        val itemType = CourierClockoutPenaltyNotificationTypeToken().type

        // A new Gson instance is built for every emission.
        collector.emit(Gson().fromJson(json, itemType))
    }
}
