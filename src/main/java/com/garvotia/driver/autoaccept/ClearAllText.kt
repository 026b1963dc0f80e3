/*
 * Shows the localized clear-all label as a Text, callable only from a RowScope such as a button's
 * row content.
 */
package com.garvotia.driver.autoaccept

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

/**
 * The clear all button text.
 */
@Composable
fun RowScope.ClearAllText() {
    Text(
        stringResource(R.string.offer_v2_clear_all)
    )
}
