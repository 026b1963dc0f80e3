package com.garvotia.driver.neon.account.driverCard.activateCard.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

internal object ActivateCardScreenSingletons {
  internal val `lambda-595724051`: @Composable
  RowScope.() -> Unit = @Composable {
    Text(stringResource(R.string.driver_card_activation_action_button))
  }

  /**
   * Assigned only in init below. Private set stops code outside this object from replacing it.
   */
  internal lateinit var lambda406594013: @Composable
  () -> Unit
    private set

  internal lateinit var `lambda-213999994`: @Composable
  () -> Unit
    private set

  init {
    // Each lambda shows a single string resource: the last-digits label here and the card-id label
    // next.
    lambda406594013 = @Composable {
      Text(stringResource(R.string.driver_card_activation_last_digits_label_v2))
    }

    `lambda-213999994` = @Composable {
      Text(stringResource(R.string.driver_card_activation_card_id_label_v2))
    }
  }
}
