/*
 * Defines two button labels as composable RowScope lambdas, each a full-width, centered Text read
 * from a string resource. As properties of an object, they are built once and reused rather than
 * recreated on each recomposition.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.payWithCardInterstitial

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

// Shared composable lambdas used as button content by the pay-with-card interstitial screen.
object `ComposableSingletons$SNPPayWithCardInterstitialScreenKt` {
    internal var lambda_1: @Composable RowScope.() -> Unit = composableLambdaInstance(-1171967897, false) {
        // fillMaxWidth together with TextAlign.Center centers the label across the whole row, not
        // just inside the text's own bounds.
        Text(
            text = stringResource(R.string.button_continue),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }

    /**
     * Built like lambda_1 but with its own integer key, so the two lambdas stay distinct in
     * composition; only the string resource differs.
     */
    internal var lambda_2: @Composable RowScope.() -> Unit = composableLambdaInstance(1197109854, false) {
        Text(
            text = stringResource(R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
