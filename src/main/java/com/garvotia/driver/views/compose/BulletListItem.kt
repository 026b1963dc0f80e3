/*
 * Draws one numbered list item: an optional round badge holding a number, placed in a row beside
 * body text. BulletListItem lays out the row, with vertical padding, spacing between the two parts
 * and vertical centring, and calls Bullet only when a number is given. The number is shown as
 * plain decimal text in the theme's heading style over an accent color.
 */
package com.garvotia.driver.views.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.overDarkMedia

/**
 * The badge is at least 24 dp in each direction and grows with its padded text, so a wide number
 * such as 100 makes it wider than tall.
 */
@Composable
fun Bullet(number: Int) =
    Surface(
        modifier = Modifier.defaultMinSize(minWidth = 24.dp, minHeight = 24.dp),
        shape = CookbookTheme.shapes.circular,
        color = CookbookTheme.colors.semantics.accentNeutral
    ) {
        // The test tag lets UI tests find the number inside the badge.
        Text(
            text = number.toString(),
            modifier = Modifier
                .padding(CookbookSpacingRawValues.cookbookSpacing1)
                .testTag("bullet"),
            color = CookbookTheme.colors.text.overDarkMedia.primary,
            textAlign = TextAlign.Center,
            style = CookbookTheme.typography.headingH6
        )
    }

/**
 * The number is shown as given, with no range check, so 0 or a negative value prints as is.
 * Without a number no bullet is drawn, only the text.
 */
@Composable
fun BulletListItem(modifier: Modifier = Modifier, number: Int? = null, bulletText: AnnotatedString) =
    Row(
        modifier = modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing2),
        horizontalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // spacedBy puts space only between children, so with no badge the text starts with no
        // leading gap.
        if (number != null) {
            Bullet(number)
        }
        // The "bulletText" tag lets UI tests find the text whether or not a badge is drawn.
        Text(
            modifier = Modifier.testTag("bulletText"),
            text = bulletText,
            style = CookbookTheme.typography.copyBody
        )
    }

/**
 * Renders an item numbered 1 so both the badge and the text appear in the preview.
 */
@Preview
@Composable
fun previewBulletListItem() = BulletListItem(
    number = 1,
    bulletText = buildAnnotatedString {
        append("This is a test of a bullet list item.")
    }
)
