/*
 * Shows a card with a grab handle, a centered title and a scrollable list of three
 * unsafe-assignment options: pickup, dropoff and danger. Tapping a row sends an
 * OptionSelectedIntent carrying that option to the listener passed in, which is all the screen
 * reports outward. Each option gets its text through the private getLabel mapping, and the preview
 * draws the screen with a listener that discards every intent.
 */
package com.garvotia.driver.help.unsafeAssignment.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.cookbook.compose.foundations.SpacerMedium
import com.garvotia.driver.R
import com.garvotia.driver.help.unsafeAssignment.intent.UnsafeAssignmentIntent
import com.garvotia.driver.help.unsafeAssignment.model.UnsafeAssignmentOption
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.localbookbook.compose.GrippyHeader
import com.garvotia.mvi.view.ComposeIntentListener

@Composable
fun UnsafeAssignmentScreen(listener: ComposeIntentListener<UnsafeAssignmentIntent>) {
    // This order fixes the row order on screen, and the list is built again on each recomposition.
    val list = listOf(UnsafeAssignmentOption.PICKUP, UnsafeAssignmentOption.DROPOFF, UnsafeAssignmentOption.DANGER)

    // Zero elevation leaves the card flat, and the square_sm inset spaces it from its container.
    CookbookCard(modifier = Modifier
        .fillMaxWidth()
        .padding(CookbookTheme.spacing.insets.square_sm),
        elevation = CookbookDimensions.dimension_0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    color = CookbookTheme.colors.backgrounds.content.normal,
                    shape = RectangleShape
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Medium spacers sit above and below the grab handle so it stands apart from the
            // title.
            SpacerMedium()
            GrippyHeader()
            SpacerMedium()
            Text(
                text = stringResource(id = R.string.unsafe_title),
                style = CookbookTheme.typography.headingH1,
                textAlign = TextAlign.Center
            )

            LazyColumn {

                // Inside this block, it is the option for the current row, used for both its label
                // and the intent it sends.
                items(list) {
                    Row(verticalAlignment = Alignment.CenterVertically,
                        horizontalArrangement = Arrangement.Start,
                        modifier = Modifier
                            .fillMaxWidth()
                            .clickable { listener.publishIntent(UnsafeAssignmentIntent.OptionSelectedIntent(it)) }) {
                        // weight(1f) makes the label fill the leftover width, which pushes the
                        // chevron to the row's end edge.
                        Text(
                            text = stringResource(id = it.getLabel()),
                            modifier =
                            Modifier
                                .padding(
                                    start = CookbookSpacingRawValues.cookbookSpacing4,
                                    end = CookbookSpacingRawValues.cookbookSpacing4,
                                    top = CookbookSpacingRawValues.cookbookSpacing3,
                                    bottom = CookbookSpacingRawValues.cookbookSpacing3,
                                )
                                .weight(1f),
                            style = CookbookTheme.typography.copyBody
                        )
                        Image(
                            painter = painterResource(id = R.drawable.ic_chevron),
                            contentDescription = null,
                            modifier = Modifier
                                .padding(start = CookbookSpacingRawValues.cookbookSpacing4, end = CookbookSpacingRawValues.cookbookSpacing3)
                        )
                    }

                    // A divider follows every row, including the last one.
                    Divider()
                }
            }

            SpacerMedium()
        }
    }
}

/**
 * The when covers every listed option and maps each one to a string resource ID that
 * stringResource then resolves.
 */
@Composable
private fun UnsafeAssignmentOption.getLabel(): Int = when (this) {
    UnsafeAssignmentOption.PICKUP -> R.string.unsafe_pickup
    UnsafeAssignmentOption.DROPOFF -> R.string.unsafe_dropoff
    UnsafeAssignmentOption.DANGER -> R.string.unsafe_danger
}

/**
 * The annotation keeps this preview out of the coverage report.
 */
@ExcludeFromJacocoGeneratedReport
@Composable
fun previewUnsafeAssignmentBottomSheetScreen() {
    // A listener whose publishIntent does nothing lets the screen render while taps have no
    // effect.
    UnsafeAssignmentScreen(
        object : ComposeIntentListener<UnsafeAssignmentIntent> {
            override fun publishIntent(intent: UnsafeAssignmentIntent) {
                // do nothing
            }
        }
    )
}
