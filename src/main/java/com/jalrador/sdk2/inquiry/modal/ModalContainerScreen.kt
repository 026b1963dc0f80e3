package com.jalrador.sdk2.inquiry.modal

/**
 * A screen with the modals shown above it, the first of [modals] lowest. [name] keys the stack,
 * so that a screen keeps its place while its modals change.
 */
data class ModalContainerScreen(
    val screen: Any,
    val name: String,
    val modals: List<Any>,
)

/** Shows [modal] above [screen] as the only modal of the stack [name] keys. */
fun firstInModalStack(name: String, modal: Any, screen: Any): ModalContainerScreen =
    ModalContainerScreen(screen, name, listOf(modal))
