package com.jalrador.sdk2.inquiry.internal.ui

/**
 * A step's screen keyed by the step (clientSideKey), so a view is not reused across steps; while
 * isOneStepEnabled is false (a back transition runs) the screen takes no input.
 */
data class DisableableScreen(
    val clientSideKey: String,
    val inner: Any,
    val isOneStepEnabled: Boolean,
)
