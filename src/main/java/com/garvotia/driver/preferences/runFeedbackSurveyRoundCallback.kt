package com.garvotia.driver.preferences

/**
 * Invokes the given callback once, passing Unit as its only argument.
 */
internal fun runFeedbackSurveyRoundCallback(feedbackSurveyRoundCallback: (Unit) -> Unit) {
    feedbackSurveyRoundCallback(Unit)
}
