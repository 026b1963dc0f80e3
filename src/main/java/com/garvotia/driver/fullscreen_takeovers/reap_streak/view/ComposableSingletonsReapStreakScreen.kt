/*
 * Shows one line of text from a string resource, stretched across the row's width and centered.
 */
package com.garvotia.driver.fullscreen_takeovers.reap_streak.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

@Composable
internal fun RowScope.ReapStreakAvailabilityButtonBelowThreshold() {
    // fillMaxWidth together with TextAlign.Center centers the label across the whole row, not just
    // within the text's own width.
    Text(stringResource(R.string.reap_streak_availability_button_below_threshold), modifier = Modifier.fillMaxWidth(), textAlign = TextAlign.Center)
}
