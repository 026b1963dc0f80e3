/*
 * Stateless intent objects that NoPhysicalCardNeededModel.publish maps one-to-one onto its
 * handlers.
 */
package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.intent

import com.garvotia.mvi.intent.MviIntent

sealed class NoPhysicalCardNeededIntent: MviIntent {
    /**
     * Triggers the wallet lookup that sets hasDigitalCard.
     */
    data object InitIntent : NoPhysicalCardNeededIntent()
    data object OpenWalletIntent : NoPhysicalCardNeededIntent()
    data object AddCardToWalletIntent : NoPhysicalCardNeededIntent()
}
