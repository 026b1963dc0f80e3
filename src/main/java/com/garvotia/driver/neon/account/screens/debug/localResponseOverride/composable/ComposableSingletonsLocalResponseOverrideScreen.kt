/*
 * Holds composable lambdas that render fixed text: two centered button labels and five sample
 * strings for a JSON body, method, path, query and status code. As vals of an object, each lambda
 * is created once and reused.
 */
package com.garvotia.driver.neon.account.screens.debug.localResponseOverride.composable

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign

internal object ComposableSingletonsLocalResponseOverrideScreen {
  /**
   * The RowScope receiver means this can only be invoked inside a Row-scoped slot, such as
   * Material Button content.
   */
  val addRuleButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Add rule", textAlign = TextAlign.Center)
  }
  val clearAllButtonLabel: @Composable RowScope.() -> Unit = {
    Text(text = "Clear all", textAlign = TextAlign.Center)
  }
  /**
   * The escaped quotes yield a JSON object with one string field and one boolean field.
   */
  val jsonBodyLabel: @Composable () -> Unit = {
    Text("{\"data_string\":\"value\", \"data_boolean\":true}")
  }
  val methodLabel: @Composable () -> Unit = {
    Text("POST")
  }
  val pathLabel: @Composable () -> Unit = {
    Text("/path")
  }
  val queryLabel: @Composable () -> Unit = {
    Text("param1=true&param2=test")
  }
  val statusCodeLabel: @Composable () -> Unit = {
    Text("200")
  }
}
