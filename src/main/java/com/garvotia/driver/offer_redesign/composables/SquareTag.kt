/*
 * Draws a flat card holding a tinted icon, optionally followed by the tag's label, with both
 * content and test tags taken from TagMeta.getText(). showText switches between two layouts: a
 * wider row with a 20dp icon and the label, or an icon-only near-square box with a 24dp icon.
 */
package com.garvotia.driver.offer_redesign.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
fun SquareTag(
    modifier: Modifier = Modifier,
    background: Color = CookbookTheme.colors.backgrounds.content.tinted,
    contentColor: Color = CookbookTheme.colors.text.normal.primary,
    meta: TagMeta,
    showText: Boolean,
) {
    // Builds the test-tag suffix from the label, e.g. "Fast Pay" becomes "fast_pay", giving
    // "squareTag_fast_pay" and "squareTagText_fast_pay".
    val id = meta.getText().lowercase().replace(" ", "_")

    val imageSize = if (showText) 20.dp else 24.dp

    // With text, 4dp vertical padding plus the 20dp icon gives exactly the 28dp minimum height;
    // icon-only, 6dp on every side plus 24dp gives a 36dp square.
    val horizontalPadding = if (showText) 16.dp else 6.dp
    val verticalPadding = if (showText) 4.dp else 6.dp

    // Zero elevation keeps the card flat, so only the background colour sets it apart.
    Card(
        modifier = modifier
            .testTag("squareTag_$id"),
        backgroundColor = background,
        elevation = 0.dp
    ) {
        Row(
            modifier = Modifier
                .defaultMinSize(minHeight = 28.dp)
                .padding(horizontal = horizontalPadding, vertical = verticalPadding),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The tint replaces the drawable's own colours with contentColor, so icon and label
            // always match.
            Image(
                painter = painterResource(id = meta.iconRes),
                contentDescription = meta.getText(),
                modifier = Modifier
                    .width(imageSize)
                    .height(imageSize),
                colorFilter = ColorFilter.tint(contentColor)
            )
            // The label doubles as the image's contentDescription, so icon-only tags still expose
            // it to accessibility services.
            if (showText) {
                Text(
                    modifier = Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing1
                        )
                        .testTag("squareTagText_$id"),
                    color = contentColor,
                    text = meta.getText(),
                    style = CookbookTheme.typography.headingH6,
                )
            }
        }
    }
}
