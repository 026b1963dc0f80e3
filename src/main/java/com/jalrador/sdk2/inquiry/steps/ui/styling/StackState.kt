package com.jalrador.sdk2.inquiry.steps.ui.styling

/** The state a stack is drawn in, which picks its border and background colours. */
internal enum class StackState {
    BASE,
    ACTIVE,
    DISABLED,
}
