/*
 * User answers, yes or no, to the address check; the model maps each to navigation.
 */
package com.garvotia.driver.neon.account.driverCard.verifyAddress.intent

import com.garvotia.mvi.intent.MviIntent

sealed class VerifyAddressIntent : MviIntent {
    object NoClickedIntent : VerifyAddressIntent()

    object YesClickedIntent : VerifyAddressIntent()
}
