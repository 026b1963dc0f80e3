package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Without a modifier, this text takes only its own intrinsic width.
 */
internal val expandingRowItemSampleText: @Composable () -> Unit = { Text("Some sample text hidden below the fold") }

/**
 * Stretches the text across the parent's full width while keeping its height sized to the wrapped
 * content.
 */
internal val expandingRowItemFillWidthText: @Composable () -> Unit = {
    Text(
        "Some sample text hidden below the fold",
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
    )
}
