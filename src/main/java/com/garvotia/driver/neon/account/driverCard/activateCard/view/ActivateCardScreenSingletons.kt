/*
 * Keeps the activate-card screen's fixed composable lambdas as single shared instances. The button
 * content and two label lambdas are created once, and stringResource resolves the text each time
 * they compose.
 */
package com.garvotia.driver.neon.account.driverCard.activateCard.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

internal object ActivateCardScreenSingletons {
  /**
   * Runs in a RowScope, so it fits a button's content slot.
   */
  internal val activateButtonContent: @Composable
  RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.driver_card_activation_action_button))
  }

  internal lateinit var lastDigitsLabel: @Composable
  () -> Unit
    /**
     * The private setter leaves init as the only place that assigns the label, so callers cannot
     * replace it.
     */
    private set

  internal lateinit var cardIdLabel: @Composable
  () -> Unit
    private set

  init {
    // Assigned while the object is initialised, so the lateinit property is set before any caller
    // can read it.
    lastDigitsLabel = @Composable {
      Text(stringResource(R.string.driver_card_activation_last_digits_label_v2))
    }

    cardIdLabel = @Composable {
      Text(stringResource(R.string.driver_card_activation_card_id_label_v2))
    }
  }
}
