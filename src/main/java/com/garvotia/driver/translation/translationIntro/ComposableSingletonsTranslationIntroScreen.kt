package com.garvotia.driver.translation.translationIntro

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Top-level vals, so one lambda instance is reused; fillMaxWidth with centered text centers the
 * label across the button row.
 */
val positiveButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.translation_intro_action_sheet_positive_button),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}

/**
 * Same layout as the positive button so both labels line up.
 */
val negativeButtonLambda: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.translation_intro_action_sheet_negative_button),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
