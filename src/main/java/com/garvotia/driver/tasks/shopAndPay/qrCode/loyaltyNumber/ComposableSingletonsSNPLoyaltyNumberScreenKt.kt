/*
 * Supplies two fixed composable lambdas that fill a button row with one full-width, centered text
 * label: one reads the done string and the other the problem string.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.loyaltyNumber

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

internal object ComposableSingletonsSNPLoyaltyNumberScreenKt {

  /**
   * The text fills the row's width and is centered, so the label sits in the middle of the whole
   * button, not just inside its own measured width.
   */
  internal val doneButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.done),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }

  internal val theresAProblemButtonContent: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(R.string.there_is_a_problem),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }
}
