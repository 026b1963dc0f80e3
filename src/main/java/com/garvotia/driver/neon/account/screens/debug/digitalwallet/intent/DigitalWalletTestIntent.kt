/*
 * Two intents the debug wallet screen publishes: load the active wallet, or request adding to
 * Google Pay.
 */
package com.garvotia.driver.neon.account.screens.debug.digitalwallet.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DigitalWalletTestIntent : MviIntent {
    data object GetActiveWalletIntent :  DigitalWalletTestIntent()
    data object AddToGooglePayClickedIntent : DigitalWalletTestIntent()
}
