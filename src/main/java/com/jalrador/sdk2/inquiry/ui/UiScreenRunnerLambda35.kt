/*
 * Handles a tap on an address autocomplete suggestion. It disables every given input layout, shows
 * the progress indicator, and hides the soft keyboard using the autocomplete view's window token.
 * It then passes the chosen suggestion's id to the screen. If no InputMethodManager is available,
 * the safe call skips hiding the keyboard.
 */
package com.jalrador.sdk2.inquiry.ui

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.AdapterView
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import com.google.android.material.textfield.TextInputLayout
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiAddressFieldBinding
import com.jalrador.sdk2.inquiry.steps.ui.network.Suggestion

class UiScreenRunnerLambda35(
  val inputLayouts: List<TextInputLayout>,
  val binding: Pi2UiAddressFieldBinding,
  val autoCompleteView: MaterialAutoCompleteTextView,
  val screen: UiWorkflow.Screen.EntryScreen,
  val component: UiComponent,
  val suggestions: List<Suggestion>,
) : AdapterView.OnItemClickListener {
  // Disables the input layouts and shows a loading indicator while the selected suggestion is handled.
  override fun onItemClick(
    parent: AdapterView<*>?,
    view: View?,
    position: Int,
    id: Long
  ) {
    inputLayouts.forEach { it.isEnabled = false }
    binding.progressIndicator.visibility = View.VISIBLE
    (autoCompleteView.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
      ?.hideSoftInputFromWindow(autoCompleteView.windowToken, 0)
    // position indexes suggestions directly, so the list must match the adapter's items in order
    // and size. An out-of-range position throws IndexOutOfBoundsException.
    screen.onSuggestionSelected(component, suggestions[position].id)
  }
}
