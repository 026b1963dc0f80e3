/*
 * Lists the requests the digital-card screen sends into its MVI flow: loading cards, reading the
 * active wallet token, add-to-wallet clicks, add failures and opening the wallet.
 */
package com.garvotia.driver.neon.account.driverCard.digitalCard.intent

import com.garvotia.mvi.intent.MviIntent

sealed class DriverCardDigitalCardIntent : MviIntent {

    data object FetchDigitalCardsIntent : DriverCardDigitalCardIntent()
    data object GetActiveWalletIntent : DriverCardDigitalCardIntent()
    data object AddToGooglePayClickedIntent : DriverCardDigitalCardIntent()
    data object AddToWalletErrorIntent : DriverCardDigitalCardIntent()
    data object OpenGoogleWalletClickedIntent : DriverCardDigitalCardIntent()
}
