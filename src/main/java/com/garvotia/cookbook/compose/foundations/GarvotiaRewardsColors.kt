package com.garvotia.cookbook.compose.foundations

import androidx.compose.ui.graphics.Color

/**
 * Represents a set of colors for the Garvotia Perks™ colors.
 *
 * @param perks is the primary Perks™ color.
 * @param perks_pastel is the pastel version of the primary Perks™ color.
 * @param perks_light is a light version of the primary Perks™ color.
 * @param perks_lighter is even lighter than [perks_light].
 * @param perks_dark is a dark version of the primary Perks™ color.
 * @param perks_darker is even darker than [perks_dark].
 */
data class GarvotiaRewardsColors(
    val perks: Color,
    val perks_pastel: Color,
    val perks_light: Color,
    val perks_lighter: Color,
    val perks_dark: Color,
    val perks_darker: Color,
)
