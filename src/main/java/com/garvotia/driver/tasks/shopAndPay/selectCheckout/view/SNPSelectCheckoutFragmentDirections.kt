/*
 * Builds argument-free NavDirections for the two checkout actions; the private constructor leaves
 * the companion factories as the only entry point.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.garvotia.driver.R

class SNPSelectCheckoutFragmentDirections private constructor() {
    companion object {
        fun actionCashierCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_cashier_checkout)
        fun actionSelfCheckout(): NavDirections = ActionOnlyNavDirections(R.id.action_self_checkout)
    }
}
