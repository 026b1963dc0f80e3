/*
 * Lists the theme's five shapes: sharp corners from a cut-corner shape of zero size, rounded
 * corners at 4, 8 and 24dp from the radii in CookbookShape, and a circle; as a data class, copy()
 * can replace one and keep the rest.
 */
package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.shape.AbsoluteCutCornerShape
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.shape.ZeroCornerSize
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

data class CookbookShapes(
    val square: Shape = AbsoluteCutCornerShape(ZeroCornerSize),
    val roundedSmall: Shape = RoundedCornerShape(borderRadiusSmall.dp),
    val roundedMedium: Shape = RoundedCornerShape(borderRadiusMedium.dp),
    val roundedLarge: Shape = RoundedCornerShape(borderRadiusLarge.dp),
    val circular: Shape = CircleShape,
)
