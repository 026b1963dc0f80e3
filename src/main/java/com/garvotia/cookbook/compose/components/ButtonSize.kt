package com.garvotia.cookbook.compose.components

/** Cookbook button sizes. */
enum class ButtonSize {
    /**
     * Declared in order of size, so ordinal comparisons follow it.
     */
    SMALL,

    MEDIUM,

    LARGE,

    MASSIVE
}
