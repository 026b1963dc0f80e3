/*
 * Intents the welcome screen's model accepts; CleanUp is the only one.
 */
package com.garvotia.driver.onboarding.screens.welcome.intent

import com.garvotia.mvi.intent.MviIntent

sealed class WelcomeIntents : MviIntent {

    object CleanUp : WelcomeIntents()
}
