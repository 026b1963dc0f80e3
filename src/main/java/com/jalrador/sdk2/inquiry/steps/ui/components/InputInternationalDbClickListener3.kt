/*
 * Adapts a Kotlin function to a View click listener: each click runs action, whatever value kind
 * holds.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View

internal class InputInternationalDbClickListener3(
  val action: () -> Unit,
  val kind: Int,
) : View.OnClickListener {
  override fun onClick(view: View) {
    when (kind) {
      0 -> action()
      else -> action()
    }
  }
}
