package com.jalrador.sdk2.inquiry.steps.ui.components

/**
 * What a masked text input shows: its [prefill], [mask], [label] and [placeholder], and whether
 * the entered text is [secure] (shown as bullets, the mask's literals kept). Equal states bind once.
 */
internal data class MaskTextInputState(
    val prefill: String?,
    val mask: String?,
    val label: String?,
    val placeholder: String?,
    val secure: Boolean?,
)
