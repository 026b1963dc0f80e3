package com.garvotia.driver.neon.account.screens.debug.regionConfig.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

object `ComposableSingletons$RegionConfigScreenKt` {
    /**
     * Text content for a row-scoped slot, held once in this object so every use shares the same
     * lambda.
     */
    internal val `lambda$-1713374207`: @Composable RowScope.() -> Unit = {
        Text(
            text = "Check config file",
            textAlign = TextAlign.Center
        )
    }
}
