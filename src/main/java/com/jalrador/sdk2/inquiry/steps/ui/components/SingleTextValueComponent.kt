package com.jalrador.sdk2.inquiry.steps.ui.components

import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi

/** A component holding one text value, edited through its text controller. */
@OptIn(WorkflowUiExperimentalApi::class)
internal interface SingleTextValueComponent : UiComponent {
    var textController: TextController

    /** A copy holding [newString] that keeps this component's text controller. */
    fun update(newString: String): UiComponent
}
