/*
 * Declares the single intent, ContactCare, that ChosenNameViewModelV2 handles in publish.
 */
package com.garvotia.driver.neon.account.personalinfov2.chosenName.intent

import com.garvotia.mvi.intent.MviIntent

sealed class ChosenNameIntent : MviIntent {
    data object ContactCare : ChosenNameIntent()
}
