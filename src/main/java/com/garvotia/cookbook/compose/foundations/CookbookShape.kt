/*
 * Defines the corner radii as plain floats turned into dp where used, a static composition local
 * defaulting to CookbookShapes(), and a bottom-sheet shape rounding only its top corners.
 */
@file:JvmName("CookbookShape")

package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

val borderRadiusSmall = 4f
val borderRadiusMedium = 8f
val borderRadiusLarge = 24f

val LocalCookbookShape = staticCompositionLocalOf<CookbookShapes> { CookbookShapes() }

val CookbookShapes.bottomSheet: Shape
    get() = RoundedCornerShape(
        topStart = borderRadiusLarge.dp,
        topEnd = borderRadiusLarge.dp
    )
