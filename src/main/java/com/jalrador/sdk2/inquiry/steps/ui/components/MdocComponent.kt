package com.jalrador.sdk2.inquiry.steps.ui.components

import com.squareup.workflow1.ui.TextController
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * The mdoc component as fetchMdocCredential fills it: the wallet's response goes to
 * mdocDataController, or errorRetrievingMdocText to errorTextController when none came.
 */
@OptIn(WorkflowUiExperimentalApi::class)
@Parcelize
internal data class MdocComponent(
    override val name: String,
    val errorRetrievingMdocText: String,
) : UiComponent {
    @IgnoredOnParcel
    val errorTextController: TextController = TextController()

    @IgnoredOnParcel
    val mdocDataController: TextController = TextController()
}
