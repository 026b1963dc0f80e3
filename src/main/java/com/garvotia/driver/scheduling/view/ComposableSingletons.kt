package com.garvotia.driver.scheduling.view

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.driver.R

/**
 * Keeps one lambda instance, so every getLambda call returns the same reference.
 */
object ComposableSingletons {
  /**
   * Centered "got it" text spanning the row's full width.
   */
  private val lambda: @Composable() (RowScope.() -> Unit) = {
    Text(text = stringResource(id = R.string.got_it), modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center)
  }

  internal fun getLambda(): @Composable() (RowScope.() -> Unit) = lambda
}
