package com.garvotia.driver.views.marketHours

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * The lambda is stored once in this object, so every use shares the same instance.
 */
internal object ComposableSingletonsMarketHoursDialogScreen {
    // Centered label shown inside the dialog's confirmation button.
    val lambda: @Composable RowScope.() -> Unit =
        { Text(stringResource(R.string.got_it), Modifier.fillMaxWidth(1f),
            textAlign = TextAlign.Center) }
}
