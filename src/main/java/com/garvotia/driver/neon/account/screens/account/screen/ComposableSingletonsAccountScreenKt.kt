package com.garvotia.driver.neon.account.screens.account.screen

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

// Centered label shown inside the account list header button.
internal val headerButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.account_list_header_dip_button),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
    )
}
