package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * [`ComposableSingletons$PayDetailFilterKt`] is a scope to hold a singleton
 * of a composable lambda used by the pay detail filter.
 */
object `ComposableSingletons$PayDetailFilterKt` {
    // Empty sheet content.
    internal val `lambda$_2049513652`: @Composable ColumnScope.() -> Unit = {
    }
}
