package com.garvotia.driver.views.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable

internal object ComposableSingletonsComposeSwipeButtonKt {
  /**
   * Captures nothing, so one shared instance serves every animated-visibility use.
   */
  internal val lambda_1222131847: @Composable() (AnimatedVisibilityScope.() -> Unit) =
      @Composable {
        SwipeLoading()
      }
}
