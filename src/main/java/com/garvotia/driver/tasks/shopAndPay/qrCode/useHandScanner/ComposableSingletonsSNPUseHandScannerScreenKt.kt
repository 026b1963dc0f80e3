/*
 * Holds two composable lambdas for the hand-scanner screen as object fields, so each use shares
 * one instance. One renders the body inside the scaffold padding. The other shows the centered
 * action button label.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.useHandScanner

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

internal object `ComposableSingletons$SNPUseHandScannerScreenKt` {

    val lambda_1: @Composable (PaddingValues) -> Unit = { innerPadding ->
        BodyView(innerPadding)
    }

    /**
     * The Text fills the row width, so the centered alignment centers the label across the whole
     * button.
     */
    val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_use_hand_scanner_action_button),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center,
        )
    }
}
