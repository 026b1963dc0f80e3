/*
 * Holds two fixed composable lambdas: a heading-styled prompt text, and a plain label for a
 * row-scoped slot.
 */
package com.garvotia.driver.neon.account.screens.debug.hybridSandbox

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.CookbookTheme

public object `ComposableSingletons$HybridSandboxScreenKt` {
  /**
   * Uses the theme's headingH4 style, so the heading follows CookbookTheme typography.
   */
  internal val `lambda$2001495623`: @Composable () -> Unit = {
    Text(
      text = "Enter hybrid url",
      style = CookbookTheme.typography.headingH4
    )
  }

  /**
   * The RowScope receiver lets this be passed as row-scoped content, such as a button's label.
   */
  internal val `lambda$930492097`: @Composable RowScope.() -> Unit = {
    Text(text = "Launch hybrid url")
  }
}
