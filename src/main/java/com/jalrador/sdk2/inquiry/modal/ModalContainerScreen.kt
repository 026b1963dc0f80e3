package com.jalrador.sdk2.inquiry.modal

import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.modal.HasModals

/** A screen ([beneathModals]) with the screens shown over it ([modals]), under the screen's [name]. */
@OptIn(WorkflowUiExperimentalApi::class)
internal class ModalContainerScreen(
    override val beneathModals: Any,
    val name: String,
    override val modals: List<Any>,
) : HasModals<Any, Any>

/** Shows [modal] above [screen] as the only modal of the stack [name] keys. */
internal fun firstInModalStack(name: String, modal: Any, screen: Any): ModalContainerScreen =
    ModalContainerScreen(screen, name, listOf(modal))
