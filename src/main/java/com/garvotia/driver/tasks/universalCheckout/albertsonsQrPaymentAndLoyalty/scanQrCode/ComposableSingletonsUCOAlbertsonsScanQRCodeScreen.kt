/*
 * Stores composable lambdas as object-level values so a QR-code scan screen can reuse them instead
 * of rebuilding them on each composition. One lambda renders the scan illustration inside an
 * animated-visibility scope. The other two supply the centered labels for the primary action
 * button and the problem button inside their rows.
 */
package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanQrCode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

object ComposableSingletonsUCOAlbertsonsScanQRCodeScreen {
    /**
     * The test tag is the drawable's resource id as a string, so tests can find the image by that
     * id. A null contentDescription marks the image as decorative.
     */
    internal val scanQrCodeImageContent: @Composable AnimatedVisibilityScope.() -> Unit = {
        val mod = Modifier
            .padding(top = 28.dp)
            .testTag(R.drawable.icn_snp_self_checkout_scan_qr_code.toString())

        Image(
            painter = painterResource(R.drawable.icn_snp_self_checkout_scan_qr_code),
            contentDescription = null,
            modifier = mod
        )
        Spacer(modifier = Modifier.height(CookbookSpacingRawValues.cookbookSpacing4))
    }

    internal val actionButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.snp_self_checkout_scan_qr_code_action_button),
            textAlign = TextAlign.Center
        )
    }

    /**
     * fillMaxWidth makes the centered text center across the whole row, not just within the text's
     * own width.
     */
    internal val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
    }
}
