package com.garvotia.driver.neon.account.screens.debug.featureToggleDetails.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

/**
 * Shared composable labels used by the feature toggle detail screen.
 */
internal object ComposableSingletonsFeatureToggleDetailScreen {
  /**
   * Header label for the key column.
   */
  private val keyLabelLambda: @Composable () -> Unit = {
    Text(
      text = "Key"
    )
  }

  /**
   * The getter returns the same lambda instance on every read, so Compose receives an unchanged
   * reference each time and no new lambda is allocated.
   */
  internal val keyLabel: @Composable () -> Unit get() = keyLabelLambda

  /**
   * Header label for the value column.
   */
  private val valueLabelLambda: @Composable () -> Unit = {
    Text(
      text = "Value"
    )
  }

  internal val valueLabel: @Composable () -> Unit get() = valueLabelLambda

  /**
   * Centered label for the add button.
   */
  private val addLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = "Add",
      textAlign = TextAlign.Center
    )
  }

  /**
   * The RowScope receiver lets this label fill slots typed with a RowScope receiver, such as a
   * Material Button's content.
   */
  internal val addLabel: @Composable RowScope.() -> Unit get() = addLabelLambda

  /**
   * Centered label for the reset all button.
   */
  private val resetAllLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = "Reset All",
      textAlign = TextAlign.Center
    )
  }

  internal val resetAllLabel: @Composable RowScope.() -> Unit get() = resetAllLabelLambda
}
