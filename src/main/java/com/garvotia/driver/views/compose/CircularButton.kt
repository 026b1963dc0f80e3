/*
 * Draws a tappable circular icon button and a preview of it. The Box builds the raised,
 * theme-coloured circle and owns the click handling. The Image sits centred inside it at its own
 * size.
 */
package com.garvotia.driver.views.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport

/**
 * Circular raised button with one centred icon tinted in the theme's primary text colour. size sets the
 * circle's diameter and iconSize sets the icon inside it.
 */
@Composable
fun CircularButton(
    modifier: Modifier,
    size: Dp,
    iconSize: Dp,
    @DrawableRes iconRes: Int,
    iconDescription: String,
    onClick: () -> Unit
) {
    // Modifier order matters here. shadow and clip both take the circular shape, and clickable
    // comes after clip, so the press ripple stays inside the circle instead of filling the square
    // bounds.
    Box(modifier = modifier
        .width(IntrinsicSize.Min)
        .shadow(
            elevation = 4.dp,
            shape = CookbookTheme.shapes.circular
        )
        .background(color = CookbookTheme.colors.backgrounds.content.normal)
        .clip(CookbookTheme.shapes.circular)
        .size(size)
        .clickable(onClick = onClick), contentAlignment = Alignment.Center
    ) {

        // Modifier.size respects the parent's constraints. An iconSize larger than size is
        // therefore held to the circle's diameter rather than spilling outside it.
        Image(painter = painterResource(id = iconRes),
            contentDescription = iconDescription,
            modifier = Modifier.size(iconSize),
            colorFilter = ColorFilter.tint(CookbookTheme.colors.text.normal.primary)
        )
    }
}

/**
 * Preview is excluded from the coverage report and passes a no-op click handler.
 */
@Preview
@ExcludeFromJacocoGeneratedReport
@Composable
fun PreviewCircularButtonButton() {
    // Arguments are positional: cookbookSpacing12 is the circle's diameter and cookbookSpacing6 is
    // the icon size.
    CircularButton(
        Modifier,
        CookbookSpacingRawValues.cookbookSpacing12,
        CookbookSpacingRawValues.cookbookSpacing6,
        R.drawable.cookbook_icon_x,
        "PreviewIcon",
        {}
    )
}
