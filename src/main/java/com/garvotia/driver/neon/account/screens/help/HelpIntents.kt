/*
 * Lists the intents the help screen sends: initialise, contact care, and try to launch the
 * learning hub.
 */
package com.garvotia.driver.neon.account.screens.help

import com.garvotia.mvi.intent.MviIntent

sealed class HelpIntents : MviIntent {
    object Init: HelpIntents()
    object ContactCare: HelpIntents()
    object AttemptLearningHubLaunch: HelpIntents()
}
