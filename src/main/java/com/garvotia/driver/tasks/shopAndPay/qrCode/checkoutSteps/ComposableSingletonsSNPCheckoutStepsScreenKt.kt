/*
 * Supplies the checkout steps screen with two composable lambdas, stored once as object fields so
 * every caller gets the same lambda instance instead of building a new one.
 */
package com.garvotia.driver.tasks.shopAndPay.qrCode.checkoutSteps

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/**
 * Shared composable lambdas for the checkout steps screen: the scaffold body and the action button label.
 */
internal object ComposableSingletonsSNPCheckoutStepsScreenKt {
  /**
   * Forwards the scaffold's inner padding unchanged to BodyView and leaves any use of it to that
   * function.
   */
  internal val bodyContent: @Composable (PaddingValues) -> Unit = { innerPadding: PaddingValues ->
    BodyView(innerPadding)
  }

  /**
   * Runs in the button's RowScope. The text fills the full row width and is centered, so the label
   * sits in the middle of the button.
   */
  internal val actionButtonContent: @Composable RowScope.() -> Unit = {
    Text(text = stringResource(R.string.snp_checkout_steps_action_button), modifier = Modifier.fillMaxWidth(1.0F), textAlign = TextAlign.Center)
  }
}
