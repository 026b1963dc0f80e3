package com.garvotia.driver.neon.account.driverCard.verifyAddress.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource

import com.garvotia.driver.R

internal object ComposableSingletons {
  /**
   * Kept as object vals, so each button label lambda is one shared instance reused on every
   * recomposition.
   */
  internal val lambda54853917: @Composable() (RowScope.() -> Unit) = {
              Text(stringResource(R.string.no))
  }

  internal val lambda1000259820: @Composable() (RowScope.() -> Unit) = {
              Text(stringResource(R.string.yes))
  }
}
