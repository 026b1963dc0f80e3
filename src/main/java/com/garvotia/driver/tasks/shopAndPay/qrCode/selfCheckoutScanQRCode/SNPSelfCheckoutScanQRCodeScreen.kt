package com.garvotia.driver.tasks.shopAndPay.qrCode.selfCheckoutScanQRCode

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// Image
internal val scanQrCodeImage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Image(
        painter = painterResource(id = R.drawable.icn_snp_self_checkout_scan_qr_code),
        contentDescription = null,
        modifier = Modifier.testTag(R.drawable.icn_snp_self_checkout_scan_qr_code.toString())
    )
}

// Header
internal val paymentMethodHeader: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_cashier_checkout_payment_method),
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = 56.dp,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing16
            )
            .testTag("payment method"),
        color = CookbookTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingXLarge
    )
}

// Message
internal val scanQrCodeMessage: @Composable AnimatedVisibilityScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_self_checkout_scan_qr_code_message),
        modifier = Modifier
            .padding(
                start = CookbookSpacingRawValues.cookbookSpacing4,
                top = CookbookSpacingRawValues.cookbookSpacing4,
                end = CookbookSpacingRawValues.cookbookSpacing4,
                bottom = CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("qrCodeMessage"),
        color = CookbookTheme.colors.textPrimary,
        fontWeight = FontWeight.Bold,
        textAlign = TextAlign.Center,
        style = CookbookTheme.typography.headingH4
    )
}

// Action
internal val scanQrCodeActionButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.snp_self_checkout_scan_qr_code_action_button),
        textAlign = TextAlign.Center
    )
}

// Problem report button label
internal val problemButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.there_is_a_problem),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center
    )
}
