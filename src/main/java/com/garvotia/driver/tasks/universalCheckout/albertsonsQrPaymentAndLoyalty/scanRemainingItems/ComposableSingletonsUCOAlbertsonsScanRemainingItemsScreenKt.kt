package com.garvotia.driver.tasks.universalCheckout.albertsonsQrPaymentAndLoyalty.scanRemainingItems

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Shared label lambdas with a RowScope receiver, so they fit a row content slot such as a
 * button's. As fixed values, the same instances are reused on every recomposition.
 */
object `ComposableSingletons$UCOAlbertsonsScanRemainingItemsScreenKt` {
  // Label of the action button on the scan remaining items message.
  internal val `lambda$1248695037`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.uco_albertsons_scan_remaining_items_message_action_button),
      textAlign = TextAlign.Center
    )
  }

  // Full-width label of the "there is a problem" button.
  internal val `lambda$_301499084`: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.there_is_a_problem),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }
}
