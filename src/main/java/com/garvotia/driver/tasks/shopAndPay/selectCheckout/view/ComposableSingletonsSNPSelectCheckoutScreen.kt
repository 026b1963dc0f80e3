/*
 * Holds two shared composable lambdas with a RowScope receiver, each handing its scope to the
 * matching checkout-option text, so callers reuse one instance instead of building a lambda on
 * every composition.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

object ComposableSingletonsSNPSelectCheckoutScreen {
    val selfCheckoutText = composableLambdaInstance(
        -551009760,
        false
    ) @Composable { scope: RowScope ->
        SNPSelectCheckoutSelfCheckoutText(scope)
    }
    val cashierCheckoutText = composableLambdaInstance(
        1152875335,
        false
    ) @Composable { scope: RowScope ->
        SNPSelectCheckoutCashierCheckoutText(scope)
    }
}
