/*
 * Draws a resources section: a title, then two tappable rows, each holding a label and a link
 * icon, with thin dividers around the rows. The caller passes a modifier for the outer column and
 * one callback per row. The composable keeps no state and only hands taps on to those lambdas.
 * Test tags on the title, rows, labels and icons let UI tests find each element. A preview shows
 * it full width on white with empty callbacks.
 */
package com.garvotia.driver.courier_rating.view

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookIcons
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.cookbook.compose.foundations.icons.utility.Link
import com.garvotia.driver.R

/**
 * Both click callbacks are required and have no defaults, so each caller decides what each row
 * does; the modifier reaches only the outer column, not the rows.
 */
@Composable
fun CourierRatingResources(
    modifier: Modifier = Modifier,
    onHowToImproveLinkClicked: () -> Unit,
    onHowRatingsWorkLinkClicked: () -> Unit
) {
    Column(modifier = modifier) {
        // The title spans the full width with the same cookbookSpacing4 padding on every side.
        Text(
            text = stringResource(id = R.string.courier_ratings_other_resources),
            modifier = Modifier
                .fillMaxWidth()
                .padding(CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("resourcesTitle"),
            style = CookbookTheme.typography.headingH1
        )

        // Three 1 dp dividers frame the two rows: above, between and below them.
        Divider(modifier = Modifier.fillMaxWidth().height(1.dp))

        // "How To Improve" row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("howToImproveSection")
                .clickable(
                    onClick = onHowToImproveLinkClicked,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Because clickable sits on the Row, a tap anywhere in the row fires the callback, not
            // just on the label; weight(1f) lets the label take the width left over by the 24 dp
            // icon and spacer, which pushes the icon to the end.
            Text(
                text = stringResource(id = R.string.courier_ratings_how_to_improve),
                modifier = Modifier
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                        vertical = CookbookSpacingRawValues.cookbookSpacing6
                    )
                    .weight(1f)
                    .testTag("howToImproveLabel"),
                style = CookbookTheme.typography.headingH5
            )
            // Both icons use the same content description, so screen readers announce them alike
            // and only the labels tell the rows apart.
            CookbookIcons.Utility.Link.Icon(
                modifier = Modifier
                    .size(24.dp)
                    .testTag("howToImproveLinkIcon"),
                tint = CookbookTheme.colors.semantics.colorEmphasis,
                overrideContentDescription = "Open link icon"
            )
            // The spacer keeps the icon off the row's trailing edge.
            SpacerMedium()
        }

        Divider(modifier = Modifier.fillMaxWidth().height(1.dp))

        // "How Ratings Work" row
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .testTag("howRatingsWorkSection")
                .clickable(
                    onClick = onHowRatingsWorkLinkClicked,
                ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Same layout as the first row; only the string, tags and callback differ, so style
            // changes made to one row usually belong in both.
            Text(
                text = stringResource(id = R.string.courier_ratings_how_do_ratings_work),
                modifier = Modifier
                    .padding(
                        horizontal = CookbookSpacingRawValues.cookbookSpacing4,
                        vertical = CookbookSpacingRawValues.cookbookSpacing6
                    )
                    .weight(1f)
                    .testTag("howRatingsWorkLabel"),
                style = CookbookTheme.typography.headingH5
            )
            // The tag here is "howRatingsWorkIcon", not the "LinkIcon" form used in the first row,
            // so tests must use this exact name.
            CookbookIcons.Utility.Link.Icon(
                modifier = Modifier
                    .size(24.dp)
                    .testTag("howRatingsWorkIcon"),
                tint = CookbookTheme.colors.semantics.colorEmphasis,
                overrideContentDescription = "Open link icon"
            )
            SpacerMedium()
        }

        Divider(modifier = Modifier.fillMaxWidth().height(1.dp))
    }
}

/**
 * Renders only in the IDE preview.
 */
@Preview
@Composable
fun CourierRatingResourcesPreview() {
    // The white background is set here because the component draws none of its own.
    CourierRatingResources(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White),
        onHowToImproveLinkClicked = {},
        onHowRatingsWorkLinkClicked = {}
    )
}
