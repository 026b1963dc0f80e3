/*
 * Shared icon helpers for the cookbook components. They cover a semantics key that tags nodes with
 * their CookbookIcon, tables that turn IconSize and IconButtonSize into dp numbers at normal or
 * stand scale, and a mapping from text style to icon size. There is also a circular modifier that
 * paints a button's background plus either a shadow or a hairline border. The JvmName makes Java
 * callers see these top-level functions under CookbookIconsKt.
 */
@file:JvmName("CookbookIconsKt")

package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.platform.NoInspectorInfo
import androidx.compose.ui.semantics.SemanticsPropertyKey
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.text.TextStyle

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonAppearance
import com.garvotia.data.entities.ShopAndPayItemColors

/**
 * Key under which a node records the CookbookIcon it shows, so semantics queries and tests can
 * read it back.
 */
internal val CookbookIconKey = SemanticsPropertyKey<CookbookIcon>("CookbookIcon")

/**
 * Setting this inside a semantics block stores the value under CookbookIconKey.
 */
internal var SemanticsPropertyReceiver.cookbookIcon by CookbookIconKey

@Composable
internal fun IconSize.toDp(isMenuScale: Boolean = CookbookTheme.isStandScale): Float {
    return when (this) {
        IconSize.XXS -> if (isMenuScale) 22f else 16f
        IconSize.XS -> if (isMenuScale) 28f else 20f
        IconSize.SM -> if (isMenuScale) 32f else 24f
        IconSize.MD -> if (isMenuScale) 38f else 28f
        IconSize.LG -> if (isMenuScale) 42f else 32f
        IconSize.XL -> if (isMenuScale) 52f else 40f
    }
}

/**
 * Button edge length in dp, using the same scale switch. For example, MEDIUM is 56 at stand scale
 * and 44 otherwise.
 */
@Composable
internal fun IconButtonSize.toDp(isMenuScale: Boolean = CookbookTheme.isStandScale): Float {
    return when (this) {
        IconButtonSize.SMALL -> if (isMenuScale) 48f else 36f
        IconButtonSize.MEDIUM -> if (isMenuScale) 56f else 44f
        IconButtonSize.LARGE -> if (isMenuScale) 64f else 48f
    }
}

/**
 * Icon drawn inside a button of this size. For example, MEDIUM pairs a 28 dp icon with a 44 dp
 * button at normal scale.
 */
@Composable
internal fun IconButtonSize.iconSize() = when (this) {
    IconButtonSize.SMALL -> IconSize.SM
    IconButtonSize.MEDIUM -> IconSize.MD
    IconButtonSize.LARGE -> IconSize.LG
}

/**
 * Thresholds are tried from the top down on the raw font-size value, so 24 maps to MD, 16 to SM
 * and 15 to XS. The unit of fontSize is not checked.
 */
internal val TextStyle.iconSize: IconSize
    @Composable @JvmName("getIconSize") get() = when {
        fontSize.value >= 35f -> IconSize.XL
        fontSize.value >= 27f -> IconSize.LG
        fontSize.value >= 23f -> IconSize.MD
        fontSize.value >= 16f -> IconSize.SM
        else -> IconSize.XS
    }

/**
 * True only for a color that actually paints: both Unspecified and Transparent count as no color.
 */
internal fun Color.hasColor(): Boolean {
    return this != Color.Unspecified && this != Color.Transparent
}

/** Indicates if the [ButtonAppearance] contains a colored edge. */
@Composable
fun ButtonAppearance.hasColoredEdge(enabled: Boolean): Boolean {
    // Both colors are read through state delegates for the given enabled flag, so a change in
    // either recomposes the caller.
    val background by backgroundColor(enabled)
    val border by borderColor(enabled)
    return background.hasColor() || border.hasColor()
}

/** Circular background with an optional shadow, or a hairline border when there is no shadow. */
internal fun Modifier.iconButton(
    background: Color,
    content: Color,
    border: Color,
    shadow: Boolean = false
) = composed(NoInspectorInfo) {
    val theme = CookbookTheme
    // With shadow, light themes use the plain surface as the base. Dark themes tint the surface
    // with content at the elevation overlay alpha. The requested background is then drawn over
    // this base.
    val modifier = if (shadow) {
        val dimension = CookbookDimensions.dimension_2
        val surface = ShopAndPayItemColors.surfaceColor(theme)
        val backgroundColor = if (theme.colors.isLight) surface
        else content.copy(alpha = dimension.elevationOverlayAlpha)
            .compositeOver(surface)
        shadow(elevation = dimension.elevation, shape = theme.shapes.circular)
            .background(color = backgroundColor, shape = theme.shapes.circular)
    } else this
    val backgroundModifier = modifier
        .background(color = background, shape = theme.shapes.circular)

    // The border is added only without a shadow, so shadow mode drops any given border color.
    if (border != Color.Unspecified && !shadow) backgroundModifier.border(
        width = LineSize.HAIRLINE.thickness,
        color = border,
        shape = theme.shapes.circular
    ) else backgroundModifier
}
