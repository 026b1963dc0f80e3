/*
 * Holds two button labels as composable lambdas stored once in an object, so each screen reuses
 * the same instances. Each renders centred text from a string resource.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.cashierCheckoutScanQrCode

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

object ComposableSingletonsSNPCashierCheckoutScanQrCodeScreen {

    // Label of the scan QR code action button
    internal val actionButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_self_checkout_scan_qr_code_action_button),
            textAlign = TextAlign.Center
        )
    }

    // Label of the "there is a problem" button
    internal val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
