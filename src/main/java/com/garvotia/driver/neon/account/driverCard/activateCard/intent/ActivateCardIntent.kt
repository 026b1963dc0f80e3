/*
 * Declares the one user action the activate-card model handles, carrying card digits and id.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ActivateCardIntent : MviIntent {
    data class ManageCardClickedIntent(val lastFour: String, val cardId: String): ActivateCardIntent()
}
