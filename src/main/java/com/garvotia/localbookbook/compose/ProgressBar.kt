/*
 * Draws a horizontal, pill-shaped progress bar: a full-width 12 dp track in the theme's line color
 * holds an inner bar of the given color, whose width is the progress fraction of the track. The
 * preview stacks bars at several fractions in two theme colors.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.SpacerSmall

/**
 * The progress value is used directly as a width fraction, so 0.5f fills half the track.
 */
@Composable
fun ProgressBar(modifier: Modifier = Modifier, progress: Float, color: Color) {
    // A 50 dp corner radius on a 12 dp high box is clamped to half the height, which makes both
    // ends fully round. The background uses RectangleShape because the clip already gives the
    // shape.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(12.dp)
            .clip(RoundedCornerShape(50.dp))
            .background(
                CookbookTheme.colors.semantics.lineMedium,
                shape = RectangleShape
            )
    ) {
        // The bar sits at the Box's default top-start position, so it grows from the start edge.
        // For example, 0.25f on a 200 dp track gives 50 dp. Its own clip rounds its trailing end.
        Box(
            modifier = Modifier
                .fillMaxWidth(progress)
                .height(12.dp)
                .clip(RoundedCornerShape(50.dp))
                .background(color, shape = RectangleShape)
        )
    }
}

@Preview
@Composable
fun PreviewProgressBar() {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(12.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text("Progress bar", style = CookbookTheme.typography.headingH2)
        // At 0f the inner bar has zero width, so only the track shows.
        ProgressBar(progress = .0f, color = CookbookTheme.colors.semantics.onTintPlum)
        SpacerSmall()
        // The same fractions are drawn once per color so the two can be compared.
        val progress = listOf(.05f, .25f, .5f, .75f, .95f, 1.0f)
        progress.forEach {
            ProgressBar(progress = it, color = CookbookTheme.colors.semantics.colorEmphasis)
        }
        SpacerSmall()
        progress.forEach {
            ProgressBar(progress = it, color = CookbookTheme.colors.semantics.onTintPlum)
        }
    }
}
