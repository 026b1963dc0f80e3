package com.jalrador.sdk2.inquiry.ui

import com.jalrador.sdk2.inquiry.network.core.dto.UiComponentError
import com.jalrador.sdk2.inquiry.steps.ui.components.ButtonComponent
import com.jalrador.sdk2.inquiry.steps.ui.components.UiComponent

/** The state of a UI step. */
internal sealed class UiState {
    /** The step's components are shown; [componentErrors] are the errors shown beside them. */
    data class Displaying(
        val components: List<UiComponent>,
        val componentErrors: List<UiComponentError>? = null,
        val isLoading: Boolean = false,
        val autoSubmit: AutoSubmit? = null,
    ) : UiState() {
        /** A button that submits the step by itself; [countdown] seconds are left, told by [text]. */
        data class AutoSubmit(val component: ButtonComponent, val countdown: Int, val text: String?)
    }
}
