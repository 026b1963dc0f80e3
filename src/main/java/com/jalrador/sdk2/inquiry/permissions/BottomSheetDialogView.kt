package com.jalrador.sdk2.inquiry.permissions

/**
 * The permission rationale sheet as BottomSheetDialogViewRunner shows it: a markdown title (hidden
 * when empty) and message, and a positive and a negative button; back acts as the negative button.
 */
class BottomSheetDialogView(
    val titleText: String,
    val messageText: String,
    val positiveButtonText: String,
    val negativeButtonText: String,
    val onPositiveButtonClick: () -> Unit,
    val onNegativeButtonClick: () -> Unit,
)
