/*
 * Draws a full-width horizontal rule as an empty Surface filled with one colour, its height taken
 * from the line size's thickness, defaulting to the theme's normal dark line colour and the
 * hairline size.
 */
@file:JvmName("CookbookLines")

package com.garvotia.cookbook.compose.foundations

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.garvotia.cookbook.compose.CookbookTheme

@Composable
fun HorizontalLine(
    color: Color = CookbookTheme.colors.lines.normal.dark,
    size: LineSize = LineSize.HAIRLINE
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .height(size.thickness),
        color = color,
        content = {}
    )
}
