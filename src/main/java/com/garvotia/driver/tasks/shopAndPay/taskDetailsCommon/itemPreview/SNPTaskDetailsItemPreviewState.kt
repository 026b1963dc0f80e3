/*
 * Per-thumbnail display state; the defaults mean no dim and no count.
 */
package com.garvotia.driver.tasks.shopAndPay.taskDetailsCommon.itemPreview

data class SNPTaskDetailsItemPreviewState(
    val showDimAndRemainingCount: Boolean = false,
    val remainingCount: String? = null
)
