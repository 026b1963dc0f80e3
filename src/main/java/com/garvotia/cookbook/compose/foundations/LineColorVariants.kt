package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color

/**
 * This class is a generic supplement to [LineColors], and represents the line color for
 * individual Day and Night modes.
 *
 * @param light is the line color for the Light Mode.
 * @param dark is the line color for in Night Mode.
 */
@Deprecated("use SemanticColors.lineMedium")
class LineColorVariants(light: Color, dark: Color) {
    /**
     * These backing states never compare equal, so each internal set recomposes every reader of
     * that color.
     */
    private var lightState = mutableStateOf(light, neverEqualPolicy())
    private var darkState = mutableStateOf(dark, neverEqualPolicy())

    /**
     * The color for lines and lines in Day Mode.
     */
    var light: Color
        get() = lightState.value
        /**
         * Only this module may reassign the color; outside code gets a changed instance through
         * copy.
         */
        internal set(value) {
            lightState.value = value
        }

    /**
     * The color for lines and lines in Night Mode.
     */
    var dark: Color
        get() = darkState.value
        internal set(value) {
            darkState.value = value
        }

    /**
     * Creates fresh state holders, so the copy is detached from later sets on this instance.
     */
    fun copy(light: Color = this.light, dark: Color = this.dark): LineColorVariants =
        LineColorVariants(light, dark)

}
