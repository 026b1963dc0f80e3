/*
 * Two intents for the feedback step, surveying or cancelling, and neither carries data.
 */
package com.garvotia.driver.neon.account.screens.preferredschedule.intent

import com.garvotia.mvi.intent.MviIntent

sealed class FeedbackIntents : MviIntent {
    object SurveyIntent : FeedbackIntents()

    object CancelIntent : FeedbackIntents()
}
