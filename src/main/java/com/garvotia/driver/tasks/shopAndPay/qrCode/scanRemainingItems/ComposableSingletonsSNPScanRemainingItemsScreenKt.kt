package com.garvotia.driver.tasks.shopAndPay.qrCode.scanRemainingItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

// Button content: centered action label
internal val actionButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.snp_scan_remaining_items_message_action_button),
        textAlign = TextAlign.Center
    )
}

// Button content: full-width centered problem label
internal val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(R.string.there_is_a_problem),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
