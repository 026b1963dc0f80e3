/*
 * Draws a single horizontal row made of a tinted icon, a fixed gap, then a line of text, all
 * centered vertically. The caller picks the icon, both colors and the gap, and the preview renders
 * one sample of it.
 */
package com.garvotia.driver.views.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.foundation.layout.width
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.IconSize
import com.garvotia.cookbook.compose.foundations.toDp
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * The caller's modifier is applied only to the outer row, so it sizes and places the whole group,
 * while the icon keeps its own size.
 */
@Composable
fun LeftIconizedText(
    @DrawableRes
    imageResId: Int,
    imageContentDescription: String,
    imageColor: Color,
    text: String,
    textColor: Color,
    modifier: Modifier = Modifier,
    spacing: Dp = CookbookSpacingRawValues.cookbookSpacing2
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = modifier
    ) {
        // requiredSize keeps the icon at the small icon size even under tighter parent
        // constraints. The test tag reuses the content description, so tests find the icon by that
        // text.
        Image(
            painter = painterResource(imageResId),
            contentDescription = imageContentDescription,
            modifier = Modifier
                .requiredSize(IconSize.SM.toDp().dp)
                .testTag(imageContentDescription),
            colorFilter = ColorFilter.tint(imageColor)
        )
        // The gap is the spacing parameter, or the theme's second spacing step by default.
        Spacer(Modifier.width(spacing))
        Text(text = text, color = textColor)
    }
}

@ExcludeFromJacocoGeneratedReport
@Preview
@Composable
fun PreviewLeftIconizedText() {
    // The preview overrides the default gap with 16.dp and uses the same theme color for icon and
    // text.
    LeftIconizedText(
        imageResId = R.drawable.ic_contact_free,
        imageContentDescription = "",
        imageColor = CookbookTheme.colors.text.normal.primary,
        text = "I'm a test string... look at me!",
        textColor = CookbookTheme.colors.text.normal.primary,
        spacing = 16.dp,
    )
}
