package com.garvotia.cookbook.utils

/**
 * Enums to represent button prominence
 */
enum class ButtonProminence {
    /**
     * Reordering these changes their ordinal values.
     */
    PRIMARY, SECONDARY, TERTIARY
}
