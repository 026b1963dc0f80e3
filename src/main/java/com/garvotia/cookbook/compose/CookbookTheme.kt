/*
 * Provides the cookbook design system to Compose content: the theme function works out colors,
 * typography, shapes and spacing from its arguments and the screen size, then publishes them
 * through composition locals inside an MdcTheme. The CookbookTheme object reads those same locals
 * back, so its getters return whatever the nearest enclosing theme call provided, or each local's
 * default outside one. Typography follows the stand flag first, then whether the shortest screen
 * side is at least 600dp.
 */
package com.garvotia.cookbook.compose

import android.content.Context
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.google.accompanist.themeadapter.material.MdcTheme
import com.garvotia.cookbook.compose.foundations.CookbookColors
import com.garvotia.cookbook.compose.foundations.CookbookShapes
import com.garvotia.cookbook.compose.foundations.CookbookSpacing
import com.garvotia.cookbook.compose.foundations.cookbookSpacingTablet
import com.garvotia.cookbook.compose.foundations.CookbookTypography
import com.garvotia.cookbook.compose.foundations.LocalCookbookColors
import com.garvotia.cookbook.compose.foundations.LocalCookbookShape
import com.garvotia.cookbook.compose.foundations.LocalCookbookSpacing
import com.garvotia.cookbook.compose.foundations.LocalCookbookTypography
import com.garvotia.cookbook.compose.foundations.scalePhone
import com.garvotia.cookbook.compose.foundations.scaleStand
import com.garvotia.cookbook.compose.foundations.scaleTablet
import com.garvotia.cookbook.compose.foundations.applyAuditColors
import com.garvotia.cookbook.compose.foundations.cookbookColors
import com.garvotia.cookbook.compose.foundations.typography
import com.garvotia.cookbook.compose.foundations.updateColorsFrom
import kotlin.math.min

/**
 * Each getter reads a composition local, so it can only be called from composable code.
 */
object CookbookTheme {
    val colors: CookbookColors
        @Composable
        get() = LocalCookbookColors.current

    val shapes: CookbookShapes
        @Composable
        get() = LocalCookbookShape.current

    val spacing: CookbookSpacing
        @Composable
        get() = LocalCookbookSpacing.current

    val typography: CookbookTypography
        @Composable
        get() = LocalCookbookTypography.current

    val isStandScale: Boolean
        @Composable
        get() = LocalCookbookStand.current
}

/**
 * This is a static local, so changing the provided value recomposes the whole subtree under the
 * provider, not only its readers; outside a theme it reads false.
 */
val LocalCookbookStand: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }

val isGarvotia: Boolean = "garvotia" != BuildVariants.SEAMLESS.value

/**
 * A typography argument skips scale selection entirely, and a null shapes argument keeps the
 * shapes already provided above this call.
 */
@Composable
fun CookbookTheme(
    context: Context = LocalContext.current,
    colors: CookbookColors = cookbookColors(context),
    typography: CookbookTypography? = null,
    shapes: CookbookShapes? = null,
    stand: Boolean = false,
    audit: Boolean = false,
    content: @Composable () -> Unit
) {
    // The palette object is created once and kept across recompositions. Its values are refreshed
    // from the colors argument on every recomposition, and audit colors are applied after that so
    // they win.
    // CookbookColors is a data class, whose copy() shares its color groups: each group is copied,
    // or the refresh below would write the very states it reads and recompose the theme forever.
    val colorsPalette = remember {
        colors.copy(semantics = colors.semantics.copy(), text = colors.text.copy(), lines = colors.lines.copy(),
            cta = colors.cta.copy(), backgrounds = colors.backgrounds.let { it.copy(it.content.copy(), it.lists.copy(), it.misc.copy()) })
    }
    // This runs on each recomposition, so a new colors argument reaches the palette while readers
    // keep the same remembered object.
    colorsPalette.updateColorsFrom(colors)

    if (audit) {
        colorsPalette.applyAuditColors()
    }

    // Smallest screen dimension in dp; 600dp and above is treated as a tablet.
    val displayMetrics = context.resources.displayMetrics
    // Example: 1080 by 2400 pixels at density 2.75 gives about 392.7 by 872.7 dp; the minimum,
    // 392.7, is below 600, so the device counts as a phone.
    val screenWidth = min(
        displayMetrics.widthPixels / displayMetrics.density,
        displayMetrics.heightPixels / displayMetrics.density
    )

    val isTablet = screenWidth >= 600
    // On phones the spacing is not reset; the value already provided above this theme passes
    // through.
    val tabletSpacing = if (isTablet) cookbookSpacingTablet else LocalCookbookSpacing.current
    // The stand check comes first, so a stand with a 600dp or wider screen still gets the stand
    // scale; the audit flag also goes to every scale.
    val typographyScale = typography ?: if (stand) {
        typography(scaleStand, audit)
    } else if (isTablet) {
        typography(scaleTablet, audit)
    } else {
        typography(scalePhone, audit)
    }

    // The cookbook locals are provided inside MdcTheme, so content sees both; the body style
    // becomes the default text style.
    MdcTheme {
        CompositionLocalProvider(LocalCookbookColors provides colorsPalette,
            LocalCookbookTypography provides typographyScale,
            LocalTextStyle provides typographyScale.copyBody,
            LocalCookbookShape provides (shapes ?: LocalCookbookShape.current),
            LocalCookbookSpacing provides tabletSpacing,
            LocalCookbookStand provides stand,
            content = content)
    }
}
