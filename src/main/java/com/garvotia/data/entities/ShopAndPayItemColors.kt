package com.garvotia.data.entities

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.CookbookTheme

/**
 * The colors the kit's icon buttons draw with, read from the given theme: the interactive color
 * and the color on it, the line around an outlined button, and the surface under a shadow.
 */
object ShopAndPayItemColors {

    @Composable
    fun primaryColor(theme: CookbookTheme): Color = theme.colors.cta.interactive

    @Composable
    fun onPrimaryColor(theme: CookbookTheme): Color = theme.colors.text.inverted.primary

    @Composable
    fun borderColor(theme: CookbookTheme): Color = theme.colors.lines.normal.dark

    @Composable
    fun surfaceColor(theme: CookbookTheme): Color = theme.colors.backgrounds.content.normal
}
