/*
 * Names fixed OpenType font-feature setting strings, each exposed through value.
 */
package com.garvotia.cookbook.compose.foundations

enum class FontFeatures(val value: String) {
    NONE(""),
    STYLISTIC_SET_01_02("'ss01' 1, 'ss02' 1"),
    NO_CALT("'calt' 0")
}
