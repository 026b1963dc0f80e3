package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCookbookButtonWithLoadingKt {
  internal val buttonLabel: @Composable() (RowScope.() -> Unit) =
      @Composable {
        Text("Button Label")
      }
  /**
   * Identical to buttonLabel yet a distinct instance; changing one label leaves the other
   * unchanged.
   */
  internal val secondButtonLabel: @Composable() (RowScope.() -> Unit) =
      @Composable {
        Text("Button Label")
      }
}
