/*
 * Builds the color sets for each icon-button style of the design system. Each function takes
 * colors that the caller can override, with defaults read from the current CookbookTheme and
 * ShopAndPayItemColors. It packs them into a DefaultIconButtonAppearance or, for toggles, a
 * DefaultToggleIconButtonAppearance. The plain styles pass lineColor on as the ripple. The
 * inverted variants derive their disabled color from a passed color at half alpha, so a custom
 * background or content also moves the disabled look. Defaults may read earlier parameters and
 * theme composition locals, which is why each builder is @Composable.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.components.ToggleButtonAppearance
import com.garvotia.data.entities.ShopAndPayItemColors

/**
 * The toggle builders fill slots by position, not by name. In toggleColors, border becomes
 * unchecked content, lineColor the disabled checked content, accent the disabled unchecked content
 * and outline the ripple. In invertedToggleColors, the background parameter becomes checked
 * content, while the real background is always Transparent. copy(alpha) replaces alpha instead of
 * scaling it, so lineColor there defaults to content's RGB at alpha 0.1, not 0.05. primaryColors
 * and invertedPrimaryColors set only disabledBackground, and the others set only disabledContent.
 * Every other disabled slot is left to the appearance's own parameter defaults.
 */
object CookbookIconButtonDefaults {

    /** Default colors of a primary icon button. */
    @Composable
    fun primaryColors(
        background: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        content: Color = ShopAndPayItemColors.onPrimaryColor(CookbookTheme),
        border: Color = Color.Unspecified,
        lineColor: Color = CookbookTheme.colors.lines.inverted.dark
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledBackground = CookbookButtonDefaults.disabledColor
    )

    /** Default colors of a secondary icon button. */
    @Composable
    fun secondaryColors(
        background: Color = Color.Unspecified,
        content: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        border: Color = ShopAndPayItemColors.borderColor(CookbookTheme),
        lineColor: Color = ShopAndPayItemColors.borderColor(CookbookTheme)
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledContent = CookbookButtonDefaults.disabledColor
    )

    /** Default colors of a tertiary icon button. */
    @Composable
    fun tertiaryColors(
        background: Color = Color.Unspecified,
        content: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        border: Color = Color.Unspecified,
        lineColor: Color = ShopAndPayItemColors.borderColor(CookbookTheme)
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledContent = CookbookButtonDefaults.disabledColor
    )

    /** Default colors of an inverted primary icon button. */
    @Composable
    fun invertedPrimaryColors(
        background: Color = ShopAndPayItemColors.onPrimaryColor(CookbookTheme),
        content: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        border: Color = Color.Unspecified,
        lineColor: Color = CookbookTheme.colors.lines.normal.dark
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledBackground = background
            .copy(alpha = 0.5f)
    )

    /** Default colors of an inverted secondary icon button. */
    @Composable
    fun invertedSecondaryColors(
        background: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        content: Color = ShopAndPayItemColors.onPrimaryColor(CookbookTheme),
        border: Color = CookbookTheme.colors.lines.inverted.light,
        lineColor: Color = CookbookTheme.colors.lines.inverted.light
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledContent = content.copy(alpha = 0.5f)
    )

    /** Default colors of an inverted tertiary icon button. */
    @Composable
    fun invertedTertiaryColors(
        background: Color = Color.Unspecified,
        content: Color = ShopAndPayItemColors.onPrimaryColor(CookbookTheme),
        border: Color = Color.Unspecified,
        lineColor: Color = CookbookTheme.colors.lines.inverted.light
    ): ButtonAppearance = DefaultIconButtonAppearance(
        background = background,
        content = content,
        border = border,
        ripple = lineColor,
        disabledContent = content.copy(alpha = 0.5f)
    )

    /** Default colors of a toggle icon button. */
    @Composable
    fun toggleColors(
        background: Color = Color.Unspecified,
        content: Color = ShopAndPayItemColors.primaryColor(CookbookTheme),
        border: Color = CookbookButtonDefaults.disabledColor,
        lineColor: Color = content.copy(alpha = 0.35f),
        accent: Color = border.copy(alpha = 0.1f),
        outline: Color = CookbookTheme.colors.lines.normal.dark
    ): ToggleButtonAppearance = DefaultToggleIconButtonAppearance(
        background = background,
        contentChecked = content,
        contentUnchecked = border,
        disabledContentChecked = lineColor,
        disabledContentUnchecked = accent,
        ripple = outline
    )

    /** Default colors of an inverted toggle icon button. */
    @Composable
    fun invertedToggleColors(
        background: Color = ShopAndPayItemColors.onPrimaryColor(CookbookTheme),
        content: Color = background.copy(alpha = 0.5f),
        border: Color = background.copy(alpha = 0.35f),
        lineColor: Color = content.copy(alpha = 0.1f),
        accent: Color = CookbookTheme.colors.lines.inverted.dark
    ): ToggleButtonAppearance = DefaultToggleIconButtonAppearance(
        background = Color.Transparent,
        contentChecked = background,
        contentUnchecked = content,
        disabledContentChecked = border,
        disabledContentUnchecked = lineColor,
        ripple = accent
    )
}
