package com.garvotia.driver.scheduling.v2.home.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

/**
 * Top-level values, so every caller shares one lambda instance.
 */
val schedulePreferredButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.preferred_scheduling_button))
}

/**
 * The label is resolved from string resources at composition time.
 */
val scheduleEditButtonLambda: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.scheduling_edit_button))
}
