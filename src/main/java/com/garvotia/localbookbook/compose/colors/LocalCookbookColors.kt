/*
 * Holds extra app colors: four are stored as light/dark pairs and exposed through composable
 * getters that call color() on the pair, while the two graph bar colors are plain fixed values.
 */
package com.garvotia.localbookbook.compose.colors

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.foundations.LightDarkColor

/**
 * Because this is a data class, equals, hashCode and copy() also cover the private pair fields,
 * not only the public colors.
 */
data class LocalCookbookColors(
    private val progressFillLightDark: LightDarkColor,
    private val progressFillSuccessLightDark: LightDarkColor,
    private val ctaBackgroundSuccessLightDark: LightDarkColor,
    private val celebrationTintSecondaryLightDark: LightDarkColor,
    val graphBarUnselected: Color,
    val graphBarSelected: Color,
) {
    /**
     * Readable only from composable code, since the getter calls color() on its pair during
     * composition.
     */
    val celebrationTintSecondary: Color
        @JvmName("getCelebrationTintSecondary")
        @Composable get() = celebrationTintSecondaryLightDark.color()

    val ctaBackgroundSuccess: Color
        @JvmName("getCtaBackgroundSuccess")
        @Composable get() = ctaBackgroundSuccessLightDark.color()

    val progressFill: Color
        @JvmName("getProgressFill")
        @Composable get() = progressFillLightDark.color()

    val progressFillSuccess: Color
        @JvmName("getProgressFillSuccess")
        @Composable get() = progressFillSuccessLightDark.color()

    // Add any local colors defined for Cookbook in this class
}
