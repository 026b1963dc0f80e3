/*
 * Defines the intent the offer screen publishes when the driver taps enroll.
 */
package com.garvotia.driver.settings.gasBuddy

import com.garvotia.mvi.intent.MviIntent

sealed class GasBuddyIntents : MviIntent {
    object SendEnrollNowIntent : GasBuddyIntents()
}
