package com.garvotia.driver.fullscreen_takeovers.hot_spot_warning.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/** Label of the continue button on the hot spot warning screen. */
internal val continueButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.continue_btn),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
