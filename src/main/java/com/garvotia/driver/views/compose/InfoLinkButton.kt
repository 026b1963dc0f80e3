/*
 * Draws a full-width tappable row made of a tinted icon followed by a centred label, and passes a
 * link string back to the caller when the row is tapped. The outer Row holds the click handling,
 * padding and test tags, while the icon and the text both take the theme's emphasis colour.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredSize
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

/**
 * Nothing is opened here: onClick receives linkUrl exactly as passed in, so the caller decides
 * what a tap does. The caller's modifier is applied before fillMaxWidth and the rest of the chain.
 */
@Composable
fun InfoLinkButton(
    modifier: Modifier = Modifier,
    linkUrl: String,
    text: String,
    onClick: (String) -> Unit
) {
    // clickable sits before both padding calls, so the padded area also responds to taps. The two
    // padding calls together put spacing4 on every side.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable(role = Role.Button) {
                onClick(linkUrl)
            }
            .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4, vertical = 0.dp)
            .padding(horizontal = 0.dp, vertical = CookbookSpacingRawValues.cookbookSpacing4)
            .testTag("infoButtonContainer"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // requiredSize keeps the icon at spacing4 even when the parent's constraints are smaller
        // or larger.
        Image(
            painter = painterResource(id = R.drawable.ic_contact_free),
            modifier = Modifier
                .requiredSize(CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("infoIcon"),
            colorFilter = ColorFilter.tint(CookbookTheme.colors.semantics.colorEmphasis),
            contentDescription = "info-icon"
        )
        // The horizontal spacing1 padding keeps a gap between the label and the icon.
        Text(
            modifier = Modifier
                .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing1, vertical = 0.dp)
                .testTag("infoLinkText"),
            text = text,
            color = CookbookTheme.colors.semantics.colorEmphasis,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.smallButton
        )
    }
}
