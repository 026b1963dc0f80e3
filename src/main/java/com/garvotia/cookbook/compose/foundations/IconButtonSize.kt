package com.garvotia.cookbook.compose.foundations

/**
 * All valid descriptions of an icon button's size that are supported by Cookbook.
 */
enum class IconButtonSize {
    /**
     * Only these three sizes are supported, and declaration order fixes each ordinal.
     */
    SMALL, MEDIUM, LARGE
}
