/*
 * Builds one LocalCookbookColors instance when the file is initialized and exposes it on
 * CookbookColors as a composable extension property. Every read of local returns that same object,
 * and each light/dark choice is left to its pair getters.
 */
@file:JvmName("LocalCookbookColorsKt")

package com.garvotia.localbookbook.compose.colors

import androidx.compose.runtime.Composable
import com.garvotia.cookbook.compose.foundations.CookbookColors
import com.garvotia.cookbook.compose.foundations.GlobalColors
import com.garvotia.cookbook.compose.foundations.LightDarkColor

/**
 * The anonymous builder is created and create() is called at once, so only the resulting instance
 * is kept.
 */
private val localCookbookColorPallete = object : GlobalColors.Builder<LocalCookbookColors>() {

    // Add any local colors defined for Cookbook to the colorPallete builder
    override fun create() = LocalCookbookColors(
        progressFillLightDark = LightDarkColor(
            light = GlobalColors.blue_80,
            dark = GlobalColors.blue_10
        ),
        progressFillSuccessLightDark = LightDarkColor(
            light = GlobalColors.green_60,
            dark = GlobalColors.green_10
        ),
        ctaBackgroundSuccessLightDark = LightDarkColor(
            light = GlobalColors.green_50,
            dark = GlobalColors.green_40
        ),
        celebrationTintSecondaryLightDark = LightDarkColor(
            light = GlobalColors.green_50,
            dark = GlobalColors.green_40
        ),
        graphBarUnselected = GlobalColors.green_50,
        graphBarSelected = GlobalColors.green_20
    )
}.create()

/**
 * Ignores the receiver and returns the cached palette; the receiver only scopes where the property
 * can be called.
 */
val CookbookColors.local: LocalCookbookColors
    @JvmName("getLocal")
    @Composable get() = localCookbookColorPallete
