/*
 * Lists the six places a tooltip's tail can sit.
 */
package com.garvotia.cookbook.compose.components

enum class PointerAlignment(internal val index: Int) {
    TopStart(0),
    TopCenter(1),
    TopEnd(2),
    BottomStart(3),
    BottomCenter(4),
    BottomEnd(5);

    companion object {
        /**
         * Throws NoSuchElementException for any index outside 0 to 5.
         */
        fun fromInt(enumValue: Int) = PointerAlignment.entries.first { it.index == enumValue }
    }
}
