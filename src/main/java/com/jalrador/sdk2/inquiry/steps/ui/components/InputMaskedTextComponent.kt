/*
 * Models a masked text input as immutable data: the current value, the hidden and disabled
 * conditions, and the style. Its textController starts from value and, like associatedViews, is
 * kept out of the parcel; textController is also ignored in JSON.
 */
package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View

import com.squareup.moshi.Json
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.InputTextBasedComponentStyle

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@OptIn(WorkflowUiExperimentalApi::class)
@Parcelize
internal data class InputMaskedTextComponent(
  override val name: String,
  /**
   * The base string value of the input field.
   */
  val value: String,
  override val hidden: JsonLogicBoolean?,
  override val disabled: JsonLogicBoolean?,
  val styles: InputTextBasedComponentStyle?
) : UiComponent, SingleTextValueComponent, DisableableComponent, HideableComponent {

  @IgnoredOnParcel
  override val associatedViews = ArrayList<View>()

  @IgnoredOnParcel @Json(ignore = true) override var textController: TextController =
    TextController(value)

  /**
   * Copying alone would build a new controller seeded from newString, so assigning the old one
   * back keeps the same controller instance across updates.
   */
  override fun update(newString: String): UiComponent {
    return copy(value = newString).also { it.textController = textController }
  }
}
