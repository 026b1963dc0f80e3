/*
 * Stores the feedback survey round number as an integer preference, replacing any earlier round.
 */
package com.garvotia.driver.preferences

import androidx.datastore.preferences.core.MutablePreferences
import com.garvotia.driver.preferences.AppDataStore.PreferenceKeys

internal fun MutablePreferences.setFeedbackSurveyRound(feedbackSurveyRound: Int) {
    this[PreferenceKeys.FEEDBACK_SURVEY_ROUND] = feedbackSurveyRound
}
