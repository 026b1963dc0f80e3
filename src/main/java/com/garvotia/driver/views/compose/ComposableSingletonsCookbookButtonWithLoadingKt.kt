package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

internal object ComposableSingletonsCookbookButtonWithLoadingKt {
  internal val lambda_67227622: @Composable() (RowScope.() -> Unit) =
      @Composable {
        Text("Button Label")
      }
  /**
   * Identical to lambda_67227622 yet a distinct instance; changing one label leaves the other
   * unchanged.
   */
  internal val lambda_194171463: @Composable() (RowScope.() -> Unit) =
      @Composable {
        Text("Button Label")
      }
}
