/*
 * Renders a full-width text banner on the theme's tomato accent background, with matching
 * on-accent text color and body typography; the preview composable shows it with sample text.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues

@Composable
fun SGOBanner(
    modifier: Modifier = Modifier,
    bannerText: String,
) {
    // Modifier order matters here: the caller's modifier comes first, and background is applied
    // before padding so the color also fills the padded area. The test tag "sgoBannerText" lets UI
    // tests find the banner.
    Text(
        text = bannerText,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = CookbookTheme.colors.semantics.accentTomato,
                shape = RectangleShape
            )
            .padding(
                CookbookSpacingRawValues.cookbookSpacing4
            )
            .testTag("sgoBannerText"),
        color = CookbookTheme.colors.semantics.onAccentTomato,
        style = CookbookTheme.typography.copyBody

    )
}

@Preview
@Composable
fun previewSGOBanner() {
    SGOBanner(
        bannerText = "This is a scheduled order for some time in the future"
    )
}
