package com.garvotia.driver.tasks.deliveryCode.deliveryCodeCantFindCode.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

// Centered "got it" label shown inside the screen's LocalCookbookButton.
internal val gotItButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.got_it),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
