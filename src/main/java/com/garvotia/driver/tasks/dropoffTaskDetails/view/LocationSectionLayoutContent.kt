/*
 * Builds the ConstraintLayout content for the dropoff location section: a bordered card with the
 * dropoff map, a Navigate button under it and, when `showAmazonKey` is true, a second button
 * beside it. Each run marks `contentTracker` and claims the composition source. It then resets
 * `scope` and recreates every reference and constraint from scratch. Clicks on the buttons publish
 * intents through `listener`. After the composition is applied, a `SideEffect` runs
 * `OrderPlacedSectionLayoutAction` with the same `scope`, `start`, `end` and `channel`, which
 * hands on the resulting constraints.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet

import com.google.android.gms.maps.model.LatLng
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.ButtonFlavor
import com.garvotia.cookbook.compose.components.secondaryAppearance
import com.garvotia.cookbook.compose.components.CookbookButton
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookDimensions
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.tasks.dropoffTaskDetails.intent.DropoffTaskDetailsIntent
import com.garvotia.localbookbook.compose.LocalCookbookButton
import com.garvotia.mvi.view.ComposeIntentListener

import kotlinx.coroutines.channels.Channel

class LocationSectionLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val showAmazonKey: Boolean,
    private val listener: ComposeIntentListener<DropoffTaskDetailsIntent>,
    private val dropoffLocation: LatLng?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // This assignment runs every time the content lambda executes; the value itself carries no
        // data.
        contentTracker.value = Unit
        // Only an `Unknown` source is overwritten, so a source that some other code has already
        // set stays as it is.
        if (compositionSource.value == CompositionSource.Unknown) compositionSource.value =
            CompositionSource.Content
        // Reset the scope before the content below recreates its references.
        scope.reset()
        with(scope) {
            // This vertical guideline sits at half the parent width. When both buttons are shown
            // they meet here, each keeping a spacing-2 margin from it, so the row splits into two
            // equal halves.
            val wallAnchorGuideline = createGuidelineFromStart(0.5f)
            // Three fresh references are created on every run. `amazonButton` is created even when
            // that button is not composed, and in that case nothing is constrained to it.
            val (map, navigateButton, amazonButton) = createRefs()
            CookbookCard(
                modifier = Modifier
                    .testTag("map")
                    .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing4)
                    .border(
                        width = 1.dp,
                        color = CookbookTheme.colors.semantics.lineMedium,
                        shape = CookbookTheme.shapes.roundedMedium
                    )
                    .constrainAs(map, DropoffLocationTopConstraint),
                elevation = CookbookDimensions.dimension_2,
            ) {
                // With a null location the card is still composed and constrained, just without a
                // map inside.
                dropoffLocation?.let {
                    DropoffMap(
                        dropoffLatLng = dropoffLocation,
                        listener = listener,
                    )
                }
            }

            LocalCookbookButton(
                onClick = { listener.publishIntent(DropoffTaskDetailsIntent.NavigateClicked) },
                modifier = Modifier
                    .testTag("navigateButton")
                    .constrainAs(navigateButton) {
                        top.linkTo(map.bottom, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        start.linkTo(parent.start, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        // Without the second button, Navigate spans from parent start to parent
                        // end with spacing-4 margins. Otherwise it stops at the guideline, at
                        // spacing 2.
                        if (!showAmazonKey) {
                            end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        } else {
                            end.linkTo(wallAnchorGuideline, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        }
                        // The width becomes the gap between the linked start and end minus their
                        // margins. For example, with the guideline, that is half the parent minus
                        // spacing 4 and spacing 2.
                        width = Dimension.fillToConstraints
                    },
                buttonIdentifier = "TODO",
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
            ) {
                Text(
                    text = "Navigate",
                    style = CookbookTheme.types.body,
                )
            }
            // The button is composed only when the flag is true. Navigate's end constraint follows
            // the same flag, so the two always agree.
            if (showAmazonKey) LocalCookbookButton(
                onClick = {
                    listener.publishIntent(DropoffTaskDetailsIntent.AmazonKeyClicked)
                },
                modifier = Modifier
                    .testTag("amazonKeyButton")
                    .constrainAs(amazonButton) {
                        // This mirrors Navigate's end constraint on the other side of the
                        // guideline, so both buttons get the same width.
                        start.linkTo(wallAnchorGuideline, margin = CookbookSpacingRawValues.cookbookSpacing2)
                        end.linkTo(parent.end, margin = CookbookSpacingRawValues.cookbookSpacing4)
                        // There is no top link here; the vertical position comes only from
                        // aligning this label's baseline with Navigate's, so the two texts line
                        // up.
                        this.baseline.linkTo(navigateButton.baseline)
                        width = Dimension.fillToConstraints
                    },
                buttonIdentifier = "TODO",
                appearance = ButtonFlavor.Interactive.secondaryAppearance,
            ) {
                Text(
                    text = "Amazon Key",
                    style = CookbookTheme.types.body
                )
            }
        }
        // Hand the constraints of this composition over once it has been applied.
        SideEffect(remember(scope, channel) { OrderPlacedSectionLayoutAction(scope, start, end, channel) })
    }
}
