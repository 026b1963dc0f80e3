package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.ToggleButtonAppearance

/**
 * Defaults are the mustard shades. Members that read CookbookTheme can only be accessed from a
 * composable.
 */
data class GarvotiaPlusPalette(
    val lighter: Color = PerceptualColors.mustard_lighter,
    val light: Color = PerceptualColors.mustard_light,
    val base: Color = PerceptualColors.mustard,
    val dark: Color = PerceptualColors.mustard_dark,
    val darker: Color = PerceptualColors.mustard_darker,
    val darkest: Color = PerceptualColors.mustard_darkest,
) {
    /**
     * Transparent in dark theme, so anything drawn with this line disappears there.
     */
    val line: Color
        @Composable
        get() = if (CookbookTheme.colors.isLight) darkest else Color.Transparent

    /**
     * Disabled background and disabled ripple are base and darkest at half alpha.
     */
    val primaryButtonAppearance: ButtonAppearance
        @Composable
        get() = CookbookButtonDefaults.primaryColors(
            background = base,
            content = CookbookTheme.colors.text.overLightMedia.primary,
            ripple = darkest,
            rippleInverse = lighter,
            disabledBackground = base.copy(alpha = 0.5f),
            disabledContent = CookbookTheme.colors.text.overLightMedia.secondary,
            disabledRipple = darkest.copy(alpha = 0.5f)
        )

    val secondaryButtonAppearance: ButtonAppearance
        @Composable
        get() = CookbookButtonDefaults.secondaryColors(
            border = CookbookTheme.colors.line.base,
            content = CookbookTheme.colors.text.base,
            ripple = darker,
        )

    /**
     * Ripples read CookbookTheme.colors.garvotiaPlus, not this instance, so a palette built with
     * custom colors does not change them.
     */
    val toggleAppearance: ToggleButtonAppearance
        @Composable
        get() = CookbookButtonDefaults.toggleColors(
            iconCheckedLeading = base,
            textCheckedLeading = CookbookTheme.colors.text.overLightMedia.primary,
            textCheckedTrailing = CookbookTheme.colors.line.base,
            iconUncheckedLeading = darkest,
            iconUncheckedTrailing = darkest.copy(alpha = 0.5f),
            rippleCheckedLeading = CookbookTheme.colors.garvotiaPlus.lighter,
            rippleCheckedTrailing = CookbookTheme.colors.garvotiaPlus.darker,
        )
}
