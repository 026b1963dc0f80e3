/*
 * Holds two composable lambdas used as button row content, each showing one string resource as
 * centered text.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.finishingCheckout

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/**
 * Without a width modifier, the Text is only as wide as its content, so the alignment matters only
 * when the label wraps.
 */
internal val actionButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(R.string.snp_finishing_checkout_action_button),
        textAlign = TextAlign.Center
    )
}

/**
 * Unlike the other lambda, fillMaxWidth centers the text across the whole row.
 */
internal val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.there_is_a_problem),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
