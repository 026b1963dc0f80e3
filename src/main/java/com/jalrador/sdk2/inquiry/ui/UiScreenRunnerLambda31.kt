/*
 * Takes a list of options and writes it into the controllers of a UI component, with classId
 * choosing which ones. Case 0 fills the country code options of a phone number input. Case 1 fills
 * the country list of an international DB input and resets its id type and id value. Any other
 * classId fills the id type list and clears only the id value.
 */
package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.steps.ui.components.InputInternationalDbComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.InputPhoneNumberComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.Option
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

class UiScreenRunnerLambda31(
  val component: UiComponent,
  val classId: Int,
) : Function1<Any, Unit> {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any): Unit {
    // Generic erasure means only the List type is checked here; elements of the wrong type would
    // fail later, when they are used.
    val options = p1 as List<Option>
    when (classId) {
        0 -> {
          // The component is hard-cast to match classId, so a mismatch throws ClassCastException.
          val countryCodeOptionsController = (component as InputPhoneNumberComponent).countryCodeOptionsController
          countryCodeOptionsController.setValue(options)
          return
        }
        1 -> {
          val countryOptionsController = (component as InputInternationalDbComponent).countryOptionsController
          val idTypeOptionsController = (component as InputInternationalDbComponent).idTypeOptionsController
          val idValueController = (component as InputInternationalDbComponent).idValueController
          countryOptionsController.setValue(options)
          // A new country list empties the id type options and blanks the id value, so no id type
          // or value from a previous list is left behind.
          idTypeOptionsController.setValue(emptyList())
          idValueController.setTextValue("")
          return
        }
        else -> {
          val idTypeOptionsController = (component as InputInternationalDbComponent).idTypeOptionsController
          val idValueController = (component as InputInternationalDbComponent).idValueController
          // The country selection is kept here; only the id type list is replaced and the id value
          // is cleared.
          idTypeOptionsController.setValue(options)
          idValueController.setTextValue("")
          return
        }
    }
  }
}
