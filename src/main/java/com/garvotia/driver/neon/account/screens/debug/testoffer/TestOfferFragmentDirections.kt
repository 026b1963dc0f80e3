/*
 * Builds argument-free navigation directions for the home action, the same action id that the
 * fragment's render navigates with directly.
 */
package com.garvotia.driver.neon.account.screens.debug.testoffer

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.garvotia.driver.R

class TestOfferFragmentDirections private constructor() {
    companion object {
        fun actionGoHome(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_go_home)
        }
    }
}
