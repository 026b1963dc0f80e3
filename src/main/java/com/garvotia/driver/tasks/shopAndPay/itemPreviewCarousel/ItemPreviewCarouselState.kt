/*
 * Per-card display data: a dim flag and a hidden-count label.
 */
package com.garvotia.driver.tasks.shopAndPay.itemPreviewCarousel

data class ItemPreviewCarouselState(
    val showDimAndRemainingCount: Boolean = false,
    val remainingCount: String? = null
)
