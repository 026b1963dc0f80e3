@file:JvmName("LocalCookbookColorsKt")

package com.garvotia.localbookbook.compose.colors

import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.foundations.CookbookColors
import com.garvotia.cookbook.compose.foundations.GlobalColors
import com.garvotia.cookbook.compose.foundations.LightDarkColor

/**
 * Built once when the file loads, so every read of CookbookColors.local returns this same
 * instance.
 */
private val localCookbookColorPallete = object : GlobalColors.Builder<LocalCookbookColors>() {

    // Add any local colors defined for Cookbook to the colorPallete builder
    override fun create() = LocalCookbookColors(
        progressFillLightDark = LightDarkColor(
            lightColor = GlobalColors.blue_80,
            darkColor = GlobalColors.blue_10
        ),
        progressFillSuccessLightDark = LightDarkColor(
            lightColor = GlobalColors.green_60,
            darkColor = GlobalColors.green_10
        ),
        ctaBackgroundSuccessLightDark = LightDarkColor(
            lightColor = GlobalColors.green_50,
            darkColor = GlobalColors.green_40
        ),
        celebrationTintSecondaryLightDark = LightDarkColor(
            lightColor = GlobalColors.green_50,
            darkColor = GlobalColors.green_40
        ),
        graphBarUnselected = GlobalColors.green_50,
        graphBarSelected = GlobalColors.green_20
    )
}.create()

/**
 * Returns the fixed palette in any theme. The light or dark choice happens later, inside each
 * composable color getter.
 */
val CookbookColors.local: LocalCookbookColors
    @JvmName("getLocal")
    @Composable get() = localCookbookColorPallete
