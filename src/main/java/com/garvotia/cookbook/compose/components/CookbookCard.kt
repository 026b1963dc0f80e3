package com.garvotia.cookbook.compose.components

import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookDimension
import com.garvotia.cookbook.compose.foundations.CookbookDimensions

/**
 * A card on the theme's base background, raised by [elevation] and clipped to [shape].
 */
@Composable
fun CookbookCard(
    modifier: Modifier = Modifier,
    elevation: CookbookDimension = CookbookDimensions.dimension_1,
    shape: Shape = CookbookTheme.shapes.roundedMedium,
    content: @Composable () -> Unit,
) {
    Card(
        modifier = modifier,
        shape = shape,
        backgroundColor = CookbookTheme.colors.semantics.backgroundBase,
        contentColor = CookbookTheme.colors.semantics.colorPrimary,
        elevation = elevation.elevation,
        content = content,
    )
}
