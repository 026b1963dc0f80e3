/*
 * Draws a fixed 40 by 6 dp bar with rounded corners in the cookbook handle color, labelled for
 * accessibility and tests.
 */
package com.garvotia.localbookbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.localcookbook.R

@Composable
fun GrippyHeader(modifier: Modifier = Modifier) {
    // Clipping comes before the background, so the rectangular fill is cut to the theme's small
    // rounded shape; reversing the two would draw square corners.
    Box(
        modifier = modifier
            .size(width = 40.dp, height = 6.dp)
            .clip(CookbookTheme.shapes.roundedSmall)
            .background(colorResource(R.color.cookbook_handle), RectangleShape)
            .semantics(mergeDescendants = false) {
                // The same text is the content description and the test tag.
                contentDescription = "grippy header"
            }
            .testTag("grippy header"),
    )
}
