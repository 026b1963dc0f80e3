package com.garvotia.driver.neon.account.screens.debug.featureToggleV2

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Shared composable labels used by the feature toggle screen.
 */
internal object ComposableSingletonsFeatureToggleV2Screen {
  /**
   * Label for the button that clears all overrides.
   */
  private val clearOverridesLabelLambda: @Composable RowScope.() -> Unit = {
    Text(
      text = "Clear all overrides"
    )
  }

  /**
   * The same lambda instance is returned on each read, with a RowScope receiver to suit button
   * content slots.
   */
  internal val clearOverridesLabel: @Composable RowScope.() -> Unit get() = clearOverridesLabelLambda
}
