package com.garvotia.driver.help.cancellation.view.composables

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/** Shared composable content of the cancellation reason confirmation screen. */
@Suppress("FILE_NAME_MATCH_CLASS")
internal object `ComposableSingletons$CancelationReasonConfirmationScreenKt` {
  /**
   * Empty content: composing it draws nothing and takes no space.
   */
  internal val `lambda$1149195480`: @Composable () -> Unit = {}

  /**
   * The RowScope receiver lets this label fill a row-based slot. Centered text keeps a wrapped
   * label aligned.
   */
  internal val `lambda$1249274605`: @Composable
  (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.cancellation_reason_proof_required_unassign_button),
            textAlign = TextAlign.Center
        )
      }

  /**
   * The keep label is centered in the same way, so both button labels line up when they wrap.
   */
  internal val `lambda$_420507676`: @Composable
  (RowScope.() -> Unit) = {
        Text(text = stringResource(id = R.string.cancellation_reason_proof_required_keep_button),
            textAlign = TextAlign.Center
        )
      }
}
