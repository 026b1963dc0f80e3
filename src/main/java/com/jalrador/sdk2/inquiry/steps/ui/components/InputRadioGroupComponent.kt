/*
 * Radio-group input holding one string value plus optional hide and disable conditions; updating
 * returns a copy with the new value.
 */
@file:OptIn(WorkflowUiExperimentalApi::class)

package com.jalrador.sdk2.inquiry.steps.ui.components

import android.view.View
import com.squareup.moshi.Json
import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.jalrador.sdk2.inquiry.network.dto.JsonLogicBoolean
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Only the four constructor properties are parcelled and compared by equals; the views list and
 * controller sit outside them.
 */
@Parcelize
internal data class InputRadioGroupComponent(
    override val name: String,
    val value: String,
    override val hidden: JsonLogicBoolean?,
    override val disabled: JsonLogicBoolean?
) : UiComponent, SingleTextValueComponent, DisableableComponent, HideableComponent {

    /**
     * Not parcelled, so a restored instance starts with an empty list.
     */
    @IgnoredOnParcel
    override val associatedViews = ArrayList<View>()

    /**
     * Skipped by both Parcel and Moshi, so a restored or parsed instance gets a fresh controller
     * seeded from value.
     */
    @IgnoredOnParcel
    @Json(ignore = true)
    override var textController: TextController = TextController(value)

    // The new instance keeps this component's text controller.
    override fun update(newString: String): UiComponent =
        copy(value = newString).also { it.textController = textController }
}
