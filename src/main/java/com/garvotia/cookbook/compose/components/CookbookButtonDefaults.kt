package com.garvotia.cookbook.compose.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextDecoration
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.LineSize

object CookbookButtonDefaults {

    /**
     * Default size to be applied to button components when none is given.
     */
    val defaultSize = ButtonSize.MEDIUM

    /**
     * Default alpha level applied to disabled button colors.
     */
    const val DisabledAlpha = 0.5f

    /**
     * Default alpha level applied to ripple colors.
     */
    const val RippleAlpha = 0.2f

    /**
     * The default [ButtonAppearance] for muted CTA buttons.
     *
     * @param contentColor the text/content color of the button
     * @param rippleColor the ripple color of the button
     * @param disabledContentColor the text/content color of the button when [AnyCtaButton.enabled] is false
     * @return an instance of [ButtonAppearance] with relevant attributes applied
     * @see primaryColors
     * @see secondaryColors
     * @see tertiaryColors
     */
    @Composable
    fun mutedColors(
        contentColor: Color = CookbookTheme.colors.text.normal.secondary,
        rippleColor: Color = CookbookTheme.colors.text.normal.secondary,
        disabledContentColor: Color = disabledColor
    ): ButtonAppearance {
        // Muted buttons have a transparent container and are set apart by underlined text. A
        // border of Color.Unspecified makes borderStroke return null, so no outline is drawn. The
        // disabled container and border colors are not passed, so DefaultButtonAppearance's own
        // defaults apply.
        return DefaultButtonAppearance(
            background = Color.Transparent,
            content = contentColor,
            border = Color.Unspecified,
            ripple = rippleColor,
            disabledContent = disabledContentColor,
            textDecoration = TextDecoration.Underline
        )
    }

    /**
     * The default [ButtonAppearance] for default CTA buttons.
     *
     * @param containerColor the background color of the button
     * @param contentColor the text/content color of the button
     * @param borderColor the border color of the button
     * @param rippleColor the ripple color of the button
     * @param disabledContainerColor the background color of the button when [AnyCtaButton.enabled] is false
     * @param disabledContentColor the text/content color of the button when [AnyCtaButton.enabled] is false
     * @param disabledBorderColor the border color of the button when [AnyCtaButton.enabled] is false
     * @return an instance of [ButtonAppearance] with relevant attributes applied
     * @see secondaryColors
     * @see tertiaryColors
     * @see mutedColors
     */
    @Composable
    fun primaryColors(
        backgroundColor: Color = CookbookTheme.colors.cta.interactive,
        contentColor: Color = CookbookTheme.colors.text.inverted.primary,
        borderColor: Color = Color.Unspecified,
        rippleColor: Color = CookbookTheme.colors.lines.inverted.light,
        disabledBackgroundColor: Color = disabledColor,
        disabledContentColor: Color = contentColor,
        disabledBorderColor: Color = Color.Unspecified
    ): ButtonAppearance {
        // disabledContentColor defaults to contentColor, so a disabled primary button keeps its
        // text color and only the container switches to disabledColor. textDecoration is left to
        // DefaultButtonAppearance's default.
        return DefaultButtonAppearance(
            background = backgroundColor,
            content = contentColor,
            border = borderColor,
            ripple = rippleColor,
            disabledBackground = disabledBackgroundColor,
            disabledContent = disabledContentColor,
            disabledBorder = disabledBorderColor
        )
    }

    /**
     * The default [ButtonAppearance] for secondary CTA buttons.
     *
     * @param contentColor the text/content color of the button
     * @param borderColor the border color of the button
     * @param rippleColor the ripple color of the button
     * @param disabledContentColor the text/content color of the button when [AnyCtaButton.enabled] is false
     * @return an instance of [ButtonAppearance] with relevant attributes applied
     * @see primaryColors
     * @see tertiaryColors
     * @see mutedColors
     */
    @Composable
    fun secondaryColors(
        contentColor: Color = CookbookTheme.colors.cta.interactive,
        borderColor: Color = CookbookTheme.colors.text.normal.secondary,
        rippleColor: Color = contentColor.copy(alpha = 0.2f),
        disabledContentColor: Color = disabledColor
    ): ButtonAppearance {
        // rippleColor defaults to contentColor at alpha 0.2, so a custom contentColor also tints
        // the ripple. The 0.2f is written literally, so changing RippleAlpha does not affect it.
        return DefaultButtonAppearance(
            background = Color.Transparent,
            content = contentColor,
            border = borderColor,
            ripple = rippleColor,
            disabledContent = disabledContentColor
        )
    }

    /**
     * The default [ButtonAppearance] for tertiary CTA buttons.
     *
     * @param contentColor the text/content color of the button
     * @param rippleColor the ripple color of the button
     * @param disabledContentColor the text/content color of the button when [AnyCtaButton.enabled] is false
     * @return an instance of [ButtonAppearance] with relevant attributes applied
     * @see primaryColors
     * @see secondaryColors
     * @see mutedColors
     */
    @Composable
    fun tertiaryColors(
        contentColor: Color = CookbookTheme.colors.cta.interactive,
        rippleColor: Color = contentColor.copy(alpha = 0.2f),
        disabledContentColor: Color = disabledColor
    ): ButtonAppearance {
        // This matches secondaryColors except that the border is always Color.Unspecified, so
        // tertiary buttons never get an outline.
        return DefaultButtonAppearance(
            background = Color.Transparent,
            content = contentColor,
            border = Color.Unspecified,
            ripple = rippleColor,
            disabledContent = disabledContentColor
        )
    }

    /**
     * The default [ToggleButtonAppearance] for default CTA toggle buttons.
     *
     * @param checkedContainerColor the background color of the button in its checked state
     * @param checkedContentColor the text/content color of the button in its checked state
     * @param checkedDisabledContentColor the text/content color of the button in its checked state when
     * [ToggleableCtaButton.enabled] is false
     * @param uncheckedContainerColor the background color of the button in its unchecked state
     * @param uncheckedContentColor the text/content color of the button in its unchecked state
     * @param uncheckedDisabledContentColor the text/content color of the button in its unchecked state when
     * [ToggleableCtaButton.enabled] is false
     * @return an instance of [ToggleButtonAppearance] with relevant attributes applied
     * @see primaryColors
     * @see secondaryColors
     * @see tertiaryColors
     * @see mutedColors
     */
    @Composable
    fun toggleColors(
        checkedContainerColor: Color = CookbookTheme.colors.cta.selectedToggle,
        checkedBorderColor: Color = Color.Transparent,
        checkedContentColor: Color = CookbookTheme.colors.text.inverted.primary,
        checkedRippleColor: Color = CookbookTheme.colors.cta.interactive,
        checkedDisabledContainerColor: Color = Color.Unspecified,
        checkedDisabledContentColor: Color = CookbookTheme.colors.text.normal.secondary,

        uncheckedContainerColor: Color = CookbookTheme.colors.lines.inverted.light,
        uncheckedBorderColor: Color = CookbookTheme.colors.text.normal.secondary,
        uncheckedContentColor: Color = checkedContainerColor.copy(alpha = 0.5f),
        uncheckedRippleColor: Color = Color.Transparent,
        uncheckedDisabledContainerColor: Color = checkedContentColor.copy(alpha = 0.5f),
        uncheckedDisabledContentColor: Color = checkedRippleColor.copy(alpha = 0.5f),
        uncheckedDisabledBorderColor: Color = checkedDisabledContainerColor,
        uncheckedDisabledRippleColor: Color = checkedDisabledContentColor,

        textDecoration: TextDecoration = TextDecoration.None,
    ): ToggleButtonAppearance {
        // Kotlin evaluates default arguments left to right, so later defaults may read earlier
        // parameters. Overriding checkedContainerColor therefore also changes the default
        // uncheckedContentColor, which is that color at alpha 0.5, unless uncheckedContentColor is
        // passed too.
        return DefaultToggleButtonAppearance(
            backgroundOn = checkedContainerColor,
            borderOn = checkedBorderColor,
            contentOn = checkedContentColor,
            rippleOn = checkedRippleColor,
            disabledBackgroundOn = checkedDisabledContainerColor,
            disabledContentOn = checkedDisabledContentColor,
            backgroundOff = uncheckedContainerColor,
            borderOff = uncheckedBorderColor,
            contentOff = uncheckedContentColor,
            rippleOff = uncheckedRippleColor,
            disabledBackgroundOff = uncheckedDisabledContainerColor,
            disabledContentOff = uncheckedDisabledContentColor,
            disabledBorderOff = uncheckedDisabledBorderColor,
            disabledBorderOn = checkedBorderColor,
            textDecoration = textDecoration
        )
    }

    /**
     * Maps a border color to the stroke to draw, or to null for no stroke. Any other color gets a
     * hairline-thick stroke.
     */
    @Composable
    fun borderStroke(color: Color) = when (color) {
        // Only Color.Unspecified means no border. Color.Transparent still yields a BorderStroke,
        // an invisible one that is still applied.
        Color.Unspecified -> null
        else -> color.let { BorderStroke(LineSize.HAIRLINE.thickness, it) }
    }

    /**
     * This is a getter, so the theme is read again on each access and follows theme changes. copy
     * replaces the alpha rather than scaling it, so the result is always alpha 0.5, whether the
     * theme color is opaque or already translucent.
     */
    @get:Composable
    val disabledColor get() = CookbookTheme.colors.cta.disabled.copy(alpha = DisabledAlpha)
}
