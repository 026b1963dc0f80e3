/*
 * Wraps the selector's two action ids as argument-free NavDirections. The private constructor
 * leaves only the companion functions usable.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferV2Selector

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class TestOfferSelectorV2FragmentDirections private constructor() {
    companion object {
        fun actionTestOfferSelector(): NavDirections = ActionOnlyNavDirections(R.id.action_test_offer_selector)

        fun actionTestOfferV2(): NavDirections = ActionOnlyNavDirections(R.id.action_test_offer_v2)
    }
}
