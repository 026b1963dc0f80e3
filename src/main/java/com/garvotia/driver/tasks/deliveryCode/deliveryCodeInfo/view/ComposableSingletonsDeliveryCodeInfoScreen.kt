package com.garvotia.driver.tasks.deliveryCode.deliveryCodeInfo.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * One shared instance of the button label lambda, so each composition reuses it instead of
 * creating a new lambda.
 */
internal object ComposableSingletonsDeliveryCodeInfoScreen {
  // Content of the "got it" button: a centered, full-width label
  @JvmField
  val lambda: @Composable RowScope.() -> Unit = {
    Text(
      text = stringResource(id = R.string.got_it),
      modifier = Modifier.fillMaxWidth(),
      textAlign = TextAlign.Center
    )
  }
}
