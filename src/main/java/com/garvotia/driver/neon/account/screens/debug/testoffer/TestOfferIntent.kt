/*
 * Sealed intents for the test-offer model; the only case hands over the fragment's view binding.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import com.garvotia.driver.databinding.FragmentTestOfferBinding
import com.garvotia.mvi.intent.MviIntent

sealed class TestOfferIntent : MviIntent {
    data class BindingIntent(val binding: FragmentTestOfferBinding) : TestOfferIntent()
}
