/*
 * Renders the self-checkout option label as one Text whose string is looked up from resources on
 * each composition, so it follows the current locale and configuration.
 */
package com.garvotia.driver.tasks.shopAndPay.selectCheckout.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

object SNPSelectCheckoutSelfCheckoutText {
    @Composable
    operator fun invoke(scope: RowScope) {
        // Takes a RowScope so ComposableSingletonsSNPSelectCheckoutScreen.selfCheckoutText can pass its
        // receiver straight through.
        Text(text = stringResource(id = R.string.snp_select_checkout_self_checkout))
    }
}
