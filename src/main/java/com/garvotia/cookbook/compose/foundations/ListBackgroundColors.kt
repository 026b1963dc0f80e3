package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color

/**
 * The [ListBackgroundColors] class contains standard background colors for when list cells are in select,
 * highlighted or pressed states.
 *
 * Each of these colors is generic, and can be used for general purposes other than lists.
 *
 * @param selected should be used on a background that indicates that the background's parent
 * view is currently open for interaction.
 * @param highlighted should be used when the mouse is hovering over a background.
 * @param pressed should be used when the user presses down in an area.
 */
@Deprecated("to be provided internally or as extension")
class ListBackgroundColors(
    selected: Color,
    highlighted: Color,
    pressed: Color
) {
    /**
     * Each color has its own state, so setting one recomposes only readers of that color;
     * neverEqualPolicy signals even unchanged values.
     */
    private var selectedState = mutableStateOf(selected, neverEqualPolicy())
    private var highlightedState = mutableStateOf(highlighted, neverEqualPolicy())
    private var pressedState = mutableStateOf(pressed, neverEqualPolicy())

    var selected: Color
        get() = selectedState.value
        /**
         * Setters are module-internal, so outside callers only read or derive a new set through
         * copy.
         */
        internal set(value) {
            selectedState.value = value
        }

    var highlighted: Color
        get() = highlightedState.value
        internal set(value) {
            highlightedState.value = value
        }

    var pressed: Color
        get() = pressedState.value
        internal set(value) {
            pressedState.value = value
        }

    /**
     * Builds new state holders; omitted colors take the current values at call time.
     */
    fun copy(
        selected: Color = this.selected,
        highlighted: Color = this.highlighted,
        pressed: Color = this.pressed
    ): ListBackgroundColors = ListBackgroundColors(
        selected,
        highlighted,
        pressed)
}
