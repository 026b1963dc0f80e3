package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/** Shared composable content of the missing order cancellation screen. */
@Suppress("FILE_NAME_MATCH_CLASS")
internal object `ComposableSingletons$CancellationReasonOrderIsMissingScreenKt` {
  /**
   * Empty content: composing it draws nothing.
   */
  internal val `lambda$61116906`: @Composable () -> Unit = {}

  /**
   * The RowScope receiver lets this label fill a row-based slot. It is centered for wrapped lines.
   */
  internal val `lambda$1833473407`: @Composable
  (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.cancellation_reason_missing_order_unassign_button),
            textAlign = TextAlign.Center
        )
      }
}
