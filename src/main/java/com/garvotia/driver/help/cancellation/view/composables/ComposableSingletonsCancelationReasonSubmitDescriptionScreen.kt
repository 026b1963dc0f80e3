package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.CookbookTheme

/** Shared composable content of the cancellation reason description screen. */
@Suppress("FILE_NAME_MATCH_CLASS")
internal object `ComposableSingletons$CancelationReasonSubmitDescriptionScreenKt` {
  /**
   * Literal text rather than a string resource, so it shows the same in every locale.
   */
  internal val `lambda$_1019866283`: @Composable () -> Unit = {
        Text(
            text = "Comments",
            color = CookbookTheme.colors.textSecondary,
            style = CookbookTheme.typography.headingH6
        )
      }
}
