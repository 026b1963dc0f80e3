/*
 * Intents for this debug offer screen: one starts it with an offer category, another reports which
 * offer type the user picked.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2.intent

import com.garvotia.driver.neon.account.screens.debug.testOfferV2.model.TestOfferV2Type
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.mvi.intent.MviIntent

sealed class TestOfferV2Intent : MviIntent {

    data class InitIntent(val offerCategory: TestOfferCategory) : TestOfferV2Intent()

    data class OfferTypeSelected(val offerType: TestOfferV2Type) : TestOfferV2Intent()
}
