/*
 * Builds the Android view for an international database id field made of a country, an id type and
 * the id value. makeView inflates the layout, checks that each required child exists with the
 * expected type, and wraps the kept views in a binding. It then fills the label and the three
 * hints from the config's attributes. Only the value field is wired to idValueController, which is
 * not parcelled, so a restored component starts with a new, empty controller.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.LayoutInflater
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import androidx.viewbinding.ViewBindings

import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.garvotia.driver.R
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.control
import com.jalrador.sdk2.inquiry.network.dto.ui.components.InputInternationalDb
import com.jalrador.sdk2.inquiry.steps.ui.databinding.Pi2UiInternationalDbFieldBinding

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/** An international database id field: a country, an id type and the id value. */
@OptIn(WorkflowUiExperimentalApi::class)
@Parcelize
internal data class InputInternationalDbComponent(
  override val name: String,
) : UiComponent {
  /** The id value the field edits; not parcelled. */
  @IgnoredOnParcel
  val idValueController: TextController = TextController()
}

@OptIn(WorkflowUiExperimentalApi::class)
internal fun InputInternationalDbComponent.makeView(
  uiComponentHelper: UiComponentHelper,
  config: InputInternationalDb,
): ConstraintLayout {
  val inflater = uiComponentHelper.layoutInflater
  // Inflating with no parent and attachToRoot false returns the layout's own root, detached; its
  // XML layout params are not applied until a parent adds it.
  val view = inflater.inflate(R.layout.pi2_ui_international_db_field, null, false)
  val root = view as ConstraintLayout

  // Looks up a required child view, failing with its resource name when it is missing
  fun requireView(id: Int): View =
    ViewBindings.findChildViewById(view, id)
      ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

  val countryInput = requireView(R.id.idb_country_input) as TextInputLayout
  // The two dropdown text views and the value edit text are looked up only to check that they
  // exist and have the right type; no reference to them is kept.
  requireView(R.id.idb_country_text_view) as AutoCompleteTextView
  val descriptionView = requireView(R.id.idb_description) as TextView
  val idTypeInput = requireView(R.id.idb_id_type_input) as TextInputLayout
  requireView(R.id.idb_id_type_text_view) as AutoCompleteTextView
  val labelView = requireView(R.id.idb_label) as TextView
  val valueInput = requireView(R.id.idb_value_input) as TextInputLayout
  requireView(R.id.idb_value_text_view) as TextInputEditText

  val binding =
    Pi2UiInternationalDbFieldBinding(
      root,
      countryInput,
      descriptionView,
      idTypeInput,
      labelView,
      valueInput,
    ).apply {
      // When attributes is null, every assignment below receives null, which clears the label text
      // and all three hints.
      val attributes = config.attributes

      idbLabel.text = attributes?.label
      idbCountryInput.hint = attributes?.labelIdbCountry
      idbIdTypeInput.hint = attributes?.labelIdbType
      idbValueInput.hint = attributes?.labelIdbValue

      // editText is null if the value layout holds no EditText; in that case no controller is
      // attached and typed text never reaches idValueController.
      idbValueInput.editText?.apply {
        idValueController.control(this)
      }
    }

  uiComponentHelper.registerOnLayoutListener { bind(binding.root, binding, config) }
  // Stores the binding as the root's tag, so it can be read back from the returned view alone.
  binding.root.setTag(binding)

  return binding.root
}

private fun bind(
  view: View,
  binding: Pi2UiInternationalDbFieldBinding,
  config: InputInternationalDb,
) {
}
