/*
 * The two choices a user can make on the digital card reminder sheet.
 */
package com.garvotia.driver.fullscreen_takeovers.digital_card.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DigitalCardReminderIntent : MviIntent {
    data object LaterIntent: DigitalCardReminderIntent()
    data object AddCardIntent: DigitalCardReminderIntent()
}
