package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color

/**
 * The [MiscBackgroundColors] class contains several generic background colors that can be used
 * in various situations throughout the app.
 *
 * @property handle is used by the bottom sheet draggers.
 * @property placeholder is a neutral color to use behind an image that is currently loading.
 * @property backdrop is a semi-transparent overlay meant to disable careless interaction with
 * the main users.
 * @property iconInactive is the standard color whenever a button or toggle is disabled.
 */
@Deprecated("look for Semantic or Global colors as needed")
class MiscBackgroundColors(
    handle: Color,
    placeholder: Color,
    backdrop: Color,
    inactive_icon: Color,
    stencil_base: Color,
    stencil_highlight: Color
) {
    /**
     * Each constructor color gets its own never-equal state; inactive_icon, stencil_base and
     * stencil_highlight back iconInactive, stencilBase and stencilHighlight.
     */
    private var handleState = mutableStateOf(handle, neverEqualPolicy())
    private var placeholderState = mutableStateOf(placeholder, neverEqualPolicy())
    private var backdropState = mutableStateOf(backdrop, neverEqualPolicy())
    private var iconInactiveState = mutableStateOf(inactive_icon, neverEqualPolicy())
    private var stencilBaseState = mutableStateOf(stencil_base, neverEqualPolicy())
    private var stencilHighlightState = mutableStateOf(stencil_highlight, neverEqualPolicy())

    var handle: Color
        get() = handleState.value
        /**
         * Setters are module-internal, and every assignment notifies readers of that one color,
         * even if the value is unchanged.
         */
        internal set(value) {
            handleState.value = value
        }

    var placeholder: Color
        get() = placeholderState.value
        internal set(value) {
            placeholderState.value = value
        }

    var backdrop: Color
        get() = backdropState.value
        internal set(value) {
            backdropState.value = value
        }

    var iconInactive: Color
        get() = iconInactiveState.value
        internal set(value) {
            iconInactiveState.value = value
        }

    var stencilBase: Color
        get() = stencilBaseState.value
        internal set(value) {
            stencilBaseState.value = value
        }

    var stencilHighlight: Color
        get() = stencilHighlightState.value
        internal set(value) {
            stencilHighlightState.value = value
        }

    /**
     * Parameters keep the constructor's snake_case names, so named calls use inactive_icon, not
     * iconInactive. The result has fresh state and ignores later sets on this instance.
     */
    fun copy(
        handle: Color = this.handle,
        placeholder: Color = this.placeholder,
        backdrop: Color = this.backdrop,
        inactive_icon: Color = this.iconInactive,
        stencil_base: Color = this.stencilBase,
        stencil_highlight: Color = this.stencilHighlight
    ): MiscBackgroundColors = MiscBackgroundColors(
        handle,
        placeholder,
        backdrop,
        inactive_icon,
        stencil_base,
        stencil_highlight)
}
