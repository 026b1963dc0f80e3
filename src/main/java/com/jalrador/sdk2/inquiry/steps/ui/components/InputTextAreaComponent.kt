/*
 * Models a multi-line text input whose editable text sits in a TextController seeded from value,
 * with update producing a copy that carries the new value.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View

import com.squareup.moshi.Json
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import com.jalrador.sdk2.inquiry.network.dto.ui.styling.TextBasedComponentStyle

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

@Parcelize
internal data class InputTextAreaComponent(
  public override val name: String,
  public val value: String,
  public override val hidden: JsonLogicBoolean?,
  public override val disabled: JsonLogicBoolean?,
  public val errorTextStyle: TextBasedComponentStyle?,
) : UiComponent, SingleTextValueComponent, DisableableComponent, HideableComponent {
  /**
   * Excluded from parcelling, so a restored component starts with an empty view list.
   */
  @IgnoredOnParcel
  public override val associatedViews: ArrayList<View> = arrayListOf()

  /**
   * Skipped by both Moshi and Parcelize, so after JSON parsing or parcel restore a fresh
   * controller is built from value.
   */
  @Json(ignore = true)
  @IgnoredOnParcel
  public override var textController: TextController = TextController(value)

  override fun update(newString: String): UiComponent {
    // Captured before copy, because copy reruns the initializer and would give the new instance
    // its own controller seeded with newString.
    val textController = textController
    val newComponent = copy(
      value = newString
    )
    // The updated component shares the existing text controller.
    newComponent.textController = textController
    return newComponent
  }
}
