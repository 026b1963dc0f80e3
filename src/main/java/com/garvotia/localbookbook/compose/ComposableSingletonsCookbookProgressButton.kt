package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Held in a top-level val, so every use shares one lambda instance.
 */
internal val lambda963724074: @Composable RowScope.() -> Unit = {
    Text(text = "Button Label")
}
