/*
 * Draws a count as centered text over a filled circle in the theme's emphasis color, using the
 * inverted text color, with a preview that renders a count of three.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme

/**
 * Creates a view indicating the provided count
 */
@Composable
fun CountBadge(modifier: Modifier = Modifier,
               count: Int) {
  // Theme colors are read in composition; the draw lambda only captures the value
  val circleColor = CookbookTheme.colors.semantics.colorEmphasis
  Text(
    text = count.toString(),
    modifier = modifier
        .width(20.dp)
        .drawBehind {
          // With no radius given, the circle spans the smaller side of the box, so text taller
          // than the 20dp width still gets a 20dp circle.
          drawCircle(color = circleColor)
        },
    color = CookbookTheme.colors.text.inverted.primary,
    textAlign = TextAlign.Center,
    style = CookbookTheme.typography.headingH6
  )
}

@Preview(showBackground = true)
@Composable
fun PreviewCircleView() {
  // Preview with a single-digit count.
  CountBadge(count = 3)
}
