package com.garvotia.cookbook.compose.foundations

/**
 * All valid descriptions of an icon's size that are supported by Cookbook.
 */
enum class IconSize {
    /**
     * Declaration order fixes ordinals, so reordering changes ordinal and values() order.
     */
    XXS, XS, SM, MD, LG, XL
}
