package com.garvotia.driver.neon.account.driverCard.noPhysicalCardNeeded.view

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

/**
 * Holding the button contents as values of a single object means each lambda is created once and
 * shared, rather than rebuilt on every recomposition of the screen.
 */
object `ComposableSingletons$NoPhysicalCardNeededScreenKt` {
  // Button content: wallet icon followed by the "open Google Wallet" label
  internal val `lambda$-1067514919`: @Composable RowScope.() -> Unit = {
    Image(painterResource(R.drawable.icn_uco_open_digital_wallet), null)
    Text(
        stringResource(R.string.driver_card_digital_card_open_google_wallet),
        Modifier.padding(start = CookbookSpacingRawValues.cookbookSpacing2)
    )
  }

  // Button content: "add card to digital wallet" label
  internal val `lambda$-1577790480`: @Composable RowScope.() -> Unit = {
    Text(stringResource(R.string.uco_credit_card_payment_digital_wallet_add_card))
  }
}
