package com.jalrador.sdk2.inquiry.steps.ui.components

import com.squareup.moshi.Json
import com.squareup.workflow1.ui.TextControllerImpl
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

import unnamed.JsonLogicResult

@Parcelize
data class InputRadioGroupComponent(
    override val name: String,
    val value: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?
) : UiComponent, SingleTextValueComponent, DisableableComponent, HideableComponent {

    /**
     * Not parceled, so this list is empty again after restore.
     */
    @IgnoredOnParcel
    override val associatedViews = ArrayList<Int>()

    @IgnoredOnParcel
    @Json(ignore = true)
    override var textController: TextControllerImpl = JsonLogicResult.TextController(value)

    // The new instance keeps this component's text controller.
    override fun update(newString: String): UiComponent =
        copy(value = newString).also { it.textController = textController }
}
