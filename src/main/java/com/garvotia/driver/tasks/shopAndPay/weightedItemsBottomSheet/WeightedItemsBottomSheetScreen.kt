/*
 * Shows a full-width card holding a column of content: spacing and a grip header, an illustration,
 * a centred heading, a left-aligned message, then a footer button. WeightedItemsBottomSheetScreen
 * builds the column and hands its listener down to ButtonFooter. In the shown code, that button is
 * the only place onGotItTapped is called, once per tap. The screen keeps no state of its own, so
 * any reaction to the tap belongs to the listener's implementation. Test tags on the image,
 * heading, message and button let UI tests find each piece.
 */
package com.garvotia.driver.tasks.shopAndPay.weightedItemsBottomSheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.primaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.localbookbook.compose.LocalCookbookButton

/**
 * Shows one button whose label fills its width and is centred. The button has spacing step 4 on
 * its sides and bottom and a smaller step-2 gap above it.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun ButtonFooter(listener: WeightedItemsBottomSheetListener) {
    // Because remember is keyed on listener, the same lambda is kept across recompositions, and a
    // new one is built only when a different listener instance arrives, so the button's onClick
    // stays stable.
    val onClick = remember(listener) { { listener.onGotItTapped() } }
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        LocalCookbookButton(
            onClick,
            "TODO",
            appearance = ButtonFlavor.Interactive.primaryAppearance,
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing4,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing4,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                )
                .testTag("actionButton")
        ) {
            // Button content
            Text(
                text = stringResource(R.string.got_it),
                modifier = Modifier.fillMaxWidth(),
                textAlign = TextAlign.Center
            )
        }
    }
}

/**
 * Renders the screen with a listener whose tap does nothing, so the layout can be viewed with no
 * handling behind the button.
 */
@Composable
fun PreviewWeightedItemsBottomSheetScreen() {
    WeightedItemsBottomSheetScreen(listener = object : WeightedItemsBottomSheetListener {
        override fun onGotItTapped() {}
    })
}

@Composable
fun WeightedItemsBottomSheetScreen(listener: WeightedItemsBottomSheetListener) {
    // fillMaxWidth(1f) on both the card and the inner column stretches the content to the full
    // width, and the column's backgroundBase fill with RectangleShape paints behind every child.
    CookbookCard(
        modifier = Modifier
            .fillMaxWidth(1f)
            .padding(CookbookTheme.spacing.insets.square_sm),
        CookbookDimensions.dimension_0,
        content = {
            Column(
                modifier = Modifier
                    .background(
                        CookbookTheme.colors.semantics.backgroundBase,
                        shape = RectangleShape,
                    )
                    .fillMaxWidth(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Medium spacers above and below GrippyHeader separate the handle from the card's
                // top edge and from the image.
                SpacerMedium()
                GrippyHeader()
                SpacerMedium()
                // With a null contentDescription, accessibility services treat the image as
                // decorative. Its test tag is the drawable's resource id converted to a string, so
                // tests must match that same id as text.
                Image(
                    painter = painterResource(R.drawable.icn_snp_weighted_items_bottom_sheet),
                    contentDescription = null,
                    modifier = Modifier.testTag(
                        R.drawable.icn_snp_weighted_items_bottom_sheet.toString()
                    ),
                )
                // The heading is centred and inset from both sides by spacing step 4, with a
                // step-3 gap below the image.
                Text(
                    text = stringResource(R.string.snp_weighted_items_bottom_sheet_header),
                    modifier = Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            top = CookbookSpacingRawValues.cookbookSpacing3,
                            end = CookbookSpacingRawValues.cookbookSpacing4
                        )
                        .testTag("header"),
                    textAlign = TextAlign.Center,
                    style = CookbookTheme.typography.headingH3
                )
                // The message is left-aligned even though the column centres its children
                // horizontally. It has a fixed 40 dp top gap and a large step-12 bottom gap before
                // the footer.
                Text(
                    text = stringResource(R.string.snp_weighted_items_bottom_sheet_message),
                    modifier = Modifier
                        .padding(
                            start = CookbookSpacingRawValues.cookbookSpacing4,
                            top = 40.dp,
                            end = CookbookSpacingRawValues.cookbookSpacing4,
                            bottom = CookbookSpacingRawValues.cookbookSpacing12
                        )
                        .testTag("message"),
                    textAlign = TextAlign.Left,
                    style = CookbookTheme.typography.copyLead
                )
                // The listener passes straight through, and the footer is the last child, so it
                // closes the column below the message.
                ButtonFooter(listener)
            }
        },
    )
}
