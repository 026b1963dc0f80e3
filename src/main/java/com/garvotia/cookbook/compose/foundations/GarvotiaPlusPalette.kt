/*
 * Groups six shades of a color ramp, defaulting to mustard shades, and builds theme-aware button
 * appearances from them. Each derived property is a composable getter that reads CookbookTheme on
 * every access, so results follow the current theme and can only be read inside composition.
 * Palette shades supply fills, ripples and unchecked content, while text and line colors come from
 * the theme.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.ToggleButtonAppearance

data class GarvotiaPlusPalette(
    val lighter: Color = PerceptualColors.mustard_lighter,
    val light: Color = PerceptualColors.mustard_light,
    val base: Color = PerceptualColors.mustard,
    val dark: Color = PerceptualColors.mustard_dark,
    val darker: Color = PerceptualColors.mustard_darker,
    val darkest: Color = PerceptualColors.mustard_darkest,
) {
    /**
     * Resolves to darkest in a light theme and to Transparent otherwise.
     */
    val line: Color
        @Composable
        get() = if (CookbookTheme.colors.isLight) darkest else Color.Transparent

    /**
     * Disabled background is base at half alpha (primaryColors takes no disabled ripple).
     */
    val primaryButtonAppearance: ButtonAppearance
        @Composable
        get() = CookbookButtonDefaults.primaryColors(
            backgroundColor = base,
            contentColor = CookbookTheme.colors.text.overLightMedia.primary,
            rippleColor = darkest,
            disabledBackgroundColor = base.copy(alpha = 0.5f),
            disabledContentColor = CookbookTheme.colors.text.overLightMedia.secondary,
        )

    /**
     * Passes only border, content and ripple colors, with no background or disabled colors.
     */
    val secondaryButtonAppearance: ButtonAppearance
        @Composable
        get() = CookbookButtonDefaults.secondaryColors(
            borderColor = CookbookTheme.colors.semantics.lineMedium,
            contentColor = CookbookTheme.colors.text.normal.primary,
            rippleColor = darker,
        )

    /**
     * Ripples read CookbookTheme.colors.garvotiaPlus, not this instance, so a palette built with
     * custom colors does not change them.
     */
    val toggleAppearance: ToggleButtonAppearance
        /**
         * Checked state fills with base; unchecked state uses a medium line border and darkest
         * content, dimmed to half alpha when disabled.
         */
        @Composable
        get() = CookbookButtonDefaults.toggleColors(
            checkedContainerColor = base,
            checkedContentColor = CookbookTheme.colors.text.overLightMedia.primary,
            uncheckedBorderColor = CookbookTheme.colors.semantics.lineMedium,
            uncheckedContentColor = darkest,
            uncheckedDisabledContentColor = darkest.copy(alpha = 0.5f),
            checkedRippleColor = CookbookTheme.colors.garvotiaPlus.lighter,
            uncheckedRippleColor = CookbookTheme.colors.garvotiaPlus.darker,
        )
}
