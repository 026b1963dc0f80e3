package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.garvotia.driver.R

internal object ComposableSingletonsSignatureCanvasKt {
  internal val lambda_1496499213: @Composable() (RowScope.() -> Unit) =
      @Composable {
        // Label is read from string resources at composition, so it follows the current locale.
        Text(
            stringResource(id = R.string.alcohol_signature_clear)
        )
      }
}
