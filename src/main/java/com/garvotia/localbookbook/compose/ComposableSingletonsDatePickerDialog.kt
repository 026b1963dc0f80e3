package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Both button labels live in top-level vals, so each is created once and shared.
 */
internal val lambda1949424373: @Composable RowScope.() -> Unit = {
    Text(text = "OK")
}

internal val lambda18298739: @Composable RowScope.() -> Unit = {
    Text(text = "Cancel")
}
