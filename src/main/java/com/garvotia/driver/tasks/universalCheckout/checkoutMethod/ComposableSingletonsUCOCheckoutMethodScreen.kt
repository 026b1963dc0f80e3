package com.garvotia.driver.tasks.universalCheckout.checkoutMethod

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

// Label contents for the checkout method buttons.
internal object `ComposableSingletons$UCOCheckoutMethodScreenKt` {
    /**
     * These lambdas are object properties, so each label lambda is built once and the same
     * instance is reused on every read.
     */
    val `lambda$1372317267`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.snp_checkout_method_self_checkout))
    }

    val `lambda$1542194982`: @Composable RowScope.() -> Unit = {
        Text(stringResource(R.string.snp_checkout_method_cashier_checkout))
    }
}
