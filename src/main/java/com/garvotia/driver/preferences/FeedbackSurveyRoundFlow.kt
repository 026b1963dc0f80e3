/*
 * Exposes a Preferences flow as an Int flow of survey rounds; each collect call collects upstream
 * through a new FeedbackSurveyRoundCollector.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.Preferences
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class FeedbackSurveyRoundFlow(
    private val flow: Flow<Preferences>
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        flow.collect(FeedbackSurveyRoundCollector(collector))
    }
}
