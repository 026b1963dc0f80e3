/*
 * The two checkout choices a user can make on the checkout-selection screen.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.intent

import com.garvotia.mvi.intent.MviIntent

sealed class SNPSelectCheckoutIntent : MviIntent {
    object SelfCheckoutIntent : SNPSelectCheckoutIntent()
    object CashierCheckoutIntent : SNPSelectCheckoutIntent()
}
