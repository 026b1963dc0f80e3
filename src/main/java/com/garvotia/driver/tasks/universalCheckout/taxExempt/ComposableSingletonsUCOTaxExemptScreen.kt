package com.garvotia.driver.tasks.universalCheckout.taxExempt

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Keeps the button content as one shared lambda in an object, so every composition reuses the same
 * instance.
 */
internal object ComposableSingletonsUCOTaxExemptScreenKt {
    // Content of the tax exempt action button
    internal val lambda: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(id = R.string.uco_tax_exempt_action_button),
            modifier = Modifier.fillMaxWidth(fraction = 1f),
            textAlign = TextAlign.Center,
        )
    }
}
