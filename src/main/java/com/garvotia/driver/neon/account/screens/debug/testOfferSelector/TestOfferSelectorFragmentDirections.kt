/*
 * Supplies argument-free navigation directions for the test offer action; the class itself cannot
 * be instantiated.
 */
package com.garvotia.driver.neon.account.screens.debug.testOfferSelector

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class TestOfferSelectorFragmentDirections private constructor() {
    companion object {
        fun actionTestOffer(): NavDirections = ActionOnlyNavDirections(R.id.action_test_offer)
    }
}
