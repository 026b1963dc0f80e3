/*
 * Draws the still-missing button label as full-width centered text from a string resource. As a
 * RowScope extension it can only be called inside row content, such as a Button's.
 */
package com.garvotia.driver.tasks.orderIsMissing

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

@Composable
fun RowScope.StillMissingButtonText() {
    Text(
        text = stringResource(id = R.string.fragment_order_is_missing_still_missing_button),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
