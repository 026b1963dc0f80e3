/*
 * Keeps one composable lambda as a shared value, so the same instance is reused rather than
 * rebuilt on each composition.
 */
package com.garvotia.driver.tasks.dropoff_photos.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

internal object `ComposableSingletons$DropoffPhotosScreenKt` {
    /**
     * As a RowScope extension it can only run inside a row-scoped content slot; fillMaxWidth
     * together with TextAlign.Center centers the text across the full row width.
     */
    internal val `lambda$258163101`: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.contact_free_delivery_handed_to_diner),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
