/*
 * Defines the view events this screen's model handles; continue is the only one.
 */
package com.garvotia.driver.neon.account.driverCard.newCardRequested.intent

import com.garvotia.mvi.intent.MviIntent

sealed class NewCardRequestedIntent: MviIntent {
    object ContinueClickedIntent: NewCardRequestedIntent()
}
