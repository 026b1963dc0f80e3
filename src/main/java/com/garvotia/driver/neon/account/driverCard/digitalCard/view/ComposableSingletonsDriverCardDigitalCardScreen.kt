package com.garvotia.driver.neon.account.driverCard.digitalCard.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource

import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// Button content: digital wallet icon followed by the "open Google Wallet" label
internal val openGoogleWalletButtonContent: @Composable RowScope.() -> Unit = {
    Image(
        painter = painterResource(R.drawable.icn_uco_open_digital_wallet),
        contentDescription = null
    )
    Text(
        modifier = Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2),
        text = stringResource(R.string.driver_card_digital_card_open_google_wallet)
    )
}
