package com.jalrador.sdk2.inquiry.modal

import android.content.Context
import android.util.AttributeSet
import com.squareup.workflow1.ui.ViewEnvironment
import com.squareup.workflow1.ui.WorkflowUiExperimentalApi
import com.squareup.workflow1.ui.modal.ModalViewContainer

/** Shows a [ModalContainerScreen]: the screen beneath, and each modal in a dialog over it. */
@OptIn(WorkflowUiExperimentalApi::class)
internal class CustomModalViewContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ModalViewContainer(context, attrs) {
    fun update(screen: ModalContainerScreen, viewEnvironment: ViewEnvironment) {
        update(screen as com.squareup.workflow1.ui.modal.HasModals<*, Any>, viewEnvironment)
    }
}
