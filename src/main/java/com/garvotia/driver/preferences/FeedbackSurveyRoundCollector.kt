/*
 * Maps each Preferences snapshot to the feedback survey round and forwards it to the wrapped
 * collector, repeats included.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackSurveyRoundCollector(
    private val collector: FlowCollector<Int>
) : FlowCollector<Preferences> {

    override suspend fun emit(value: Preferences) {
        // An unset key yields -1.
        val round = value[AppDataStore.PreferenceKeys.FEEDBACK_SURVEY_ROUND] ?: -1
        collector.emit(round)
    }
}
