package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

internal object ComposableSingletonsTheresAProblemKt {
  internal val lambda_634789097: @Composable() (RowScope.() -> Unit) =
      @Composable {
        // Filling the full row width lets TextAlign.Center center the label across the row;
        // otherwise the text box only wraps its content.
        Text(
            stringResource(id = R.string.there_is_a_problem),
            modifier = Modifier.fillMaxWidth(1.0f),
            textAlign = TextAlign.Center
        )
      }
}
