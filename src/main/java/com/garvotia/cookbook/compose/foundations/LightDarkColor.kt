package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.neverEqualPolicy
import androidx.compose.ui.graphics.Color

/**
 * Defines a color that can be interpreted as either a light or dark color depending on the
 * night/day theme of the system.
 *
 * This color still has opacity, so it can be stacked on top of other background colors.
 *
 * @param light specifies the color in a day mode environment.
 * @param dark specifies the color in a night mode environment.
 */
class LightDarkColor(light: Color, dark: Color = light) {
    /**
     * neverEqualPolicy makes every assignment notify readers, even when the new color equals the
     * old one.
     */
    private var lightState = mutableStateOf(light, neverEqualPolicy())
    private var darkState = mutableStateOf(dark, neverEqualPolicy())

    var light: Color
        get() = lightState.value
        internal set(value) {
            lightState.value = value
        }

    var dark: Color
        get() = darkState.value
        internal set(value) {
            darkState.value = value
        }

    @Composable
    fun color(): Color {
        // Reading light or dark here subscribes the caller, so a later internal set recomposes it.
        return if (CookbookColors.isNightMode()) {
            dark
        } else {
            light
        }
    }

    /**
     * Returns an independent instance with its own state, so later sets on either one do not reach
     * the other.
     */
    fun copy(light: Color = this.light, dark: Color = this.dark): LightDarkColor =
        LightDarkColor(light, dark)

}
