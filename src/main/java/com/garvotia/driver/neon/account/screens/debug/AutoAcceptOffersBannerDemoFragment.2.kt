package com.garvotia.driver.neon.account.screens.debug

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * The RowScope receiver means this can only be used in slots that provide a Row scope.
 */
internal val addOfferLambda: @Composable RowScope.() -> Unit = {
    Text(text = "Add offer")
}
