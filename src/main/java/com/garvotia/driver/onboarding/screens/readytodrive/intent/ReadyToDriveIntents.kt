/*
 * Defines the one action the ready-to-drive screen publishes to its model: the Get Started tap.
 */
package com.garvotia.driver.onboarding.screens.readytodrive.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ReadyToDriveIntents : MviIntent {
    object GetStarted : ReadyToDriveIntents()
}
