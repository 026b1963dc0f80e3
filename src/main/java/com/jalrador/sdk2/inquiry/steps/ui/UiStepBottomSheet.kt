package com.jalrador.sdk2.inquiry.steps.ui

/**
 * A sheet of buttons over a step's screen: [content] is the sheet's page, [buttons] its labels
 * with their actions, [onCancel] runs when it is dismissed by [cancelButtonText] or, if
 * [isCancelable], from outside.
 */
class UiStepBottomSheet(
    val content: Any?,
    val buttons: List<Pair<String, () -> Unit>>,
    val onCancel: () -> Unit,
    val cancelButtonText: String?,
    val isCancelable: Boolean,
)
