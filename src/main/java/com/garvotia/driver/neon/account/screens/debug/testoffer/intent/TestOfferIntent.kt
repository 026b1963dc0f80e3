/*
 * MVI intent hierarchy whose one case hands the test-offer screen's view binding and chosen
 * TestOfferCategory to the intent handler. Being sealed, a when over it is exhaustive with a
 * BindingIntent branch.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer.intent

import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.driver.neon.account.screens.debug.testoffer.model.TestOfferCategory
import com.garvotia.mvi.intent.MviIntent

sealed class TestOfferIntent: MviIntent {
    data class BindingIntent(val binding: FragmentTestOfferBinding, val offerCategory: TestOfferCategory): TestOfferIntent()
}
