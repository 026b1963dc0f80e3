/*
 * Holds one composable lambda, run in a RowScope, that shows the max drop-off distance button text
 * at full width and centered.
 */
package com.garvotia.driver.neon.account.screens.deliverypreferences

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import com.garvotia.driver.R

/**
 * Full-width, centered label of the max drop-off distance button.
 */
internal object ComposableSingletonsMaxDropoffDistanceComposableKt {
  /**
   * Declared as a var, so the lambda can be replaced. Each time it runs, the label is looked up
   * from string resources.
   */
  internal var saveButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        stringResource(id = R.string.max_dropoff_distance_button_text), Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center)
  }
}
