/*
 * Defines the update-schedule-tip screen's single intent, a stateless Initialize.
 */
package com.garvotia.driver.scheduling.intent

import com.garvotia.mvi.intent.MviIntent

sealed class UpdateScheduleTipIntents:MviIntent {
    object Initialize : UpdateScheduleTipIntents()
}
