/*
 * Draws one delivery step. The DeliveryStepRowContent function builds a row in a ConstraintLayout
 * with a title and caption, a step icon, a state badge and an optional chevron. The
 * DeliveryStepRowContent class is content for a ConstraintLayoutScope. On each pass it marks the
 * tracker, sets the composition source and resets the scope, then draws a card. After composition,
 * DeliveryStepRowSetConstraintSet snapshots the scope's constraints into the start, end and
 * channel that the class hands it.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.node.Ref
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookCard
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.conditional
import kotlinx.coroutines.channels.Channel

internal class DeliveryStepRowContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val deliveryStepData: DeliveryStepData,
    private val onClick: () -> Unit
) {
    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // Only an Unknown source is replaced with Content, so a source that was already set is
        // left alone.
        if (compositionSource.value === androidx.constraintlayout.compose.CompositionSource.Unknown) {
            @Suppress("DEPRECATION")
            androidx.constraintlayout.compose.CompositionSource.Content.also { compositionSource.value = it }
        }
        scope.run {
            // Clears what the scope collected on the previous pass, so this pass records its
            // constraints from scratch.
            reset()
            // The card is clickable only while the step is not SUCCESS. remember(onClick) keeps
            // one DeliveryStepRowClickable until the callback changes.
            CookbookCard(
                modifier = Modifier
                    .fillMaxWidth(1.0f)
                    .padding(CookbookSpacingRawValues.cookbookSpacing2)
                    .border(
                        1.dp,
                        CookbookTheme.colors.semantics.lineMedium,
                        CookbookTheme.shapes.roundedMedium
                    )
                    .conditional(
                        deliveryStepData.state != DeliveryStepState.SUCCESS,
                        remember(onClick) { DeliveryStepRowClickable(onClick) }
                    )
            ) {
                DeliveryStepRowBody(deliveryStepData)
            }
        }
        // SideEffect runs after each successful composition, so the snapshot sees everything
        // recorded above. The setter is keyed only on scope and channel, so it keeps the start and
        // end states it was first built with.
        SideEffect(remember(scope, channel) { DeliveryStepRowSetConstraintSet(scope, start, end, channel) })
    }
}

@Composable
internal fun DeliveryStepRowContent(deliveryStepData: DeliveryStepData) {
    val modifier = Modifier.padding(CookbookSpacingRawValues.cookbookSpacing4)
    val data = deliveryStepData

    ConstraintLayout(modifier = modifier) {
        // chevronRef is always created but is only linked to when showChevron(data) is true.
        val (textRef, iconRef, stateIconRef, chevronRef) = createRefs()

        Column(
            modifier = Modifier
                .conditional(data.isDisabled) { alpha(0.5f) }
                .constrainAs(textRef) {
                    start.linkTo(parent.start)
                    end.linkTo(iconRef.start)
                    centerVerticallyTo(parent)
                    // The column is sized to the gap between the parent's start and the icon's
                    // start, so long titles wrap instead of running under the icon.
                    width = Dimension.fillToConstraints
                },
            verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        ) {
            val translatedTitle: String = getTitleTextForStepType(data.type)
            Text(
                translatedTitle,
                Modifier.fillMaxWidth(),
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.headingH4,
            )
            // A required step in ERROR shows the danger-coloured required caption. Any optional
            // step shows the optional caption. A required step in any other state, such as
            // SUCCESS, shows only the title.
            if (data.isRequired && data.state == DeliveryStepState.ERROR) {
                Text(
                    stringResource(R.string.dropoff_details_required),
                    Modifier.fillMaxWidth(),
                    color = CookbookTheme.colors.cta.danger,
                    style = CookbookTheme.typography.copyCaption,
                )
            } else if (!data.isRequired) {
                Text(
                    stringResource(R.string.dropoff_details_optional),
                    Modifier.fillMaxWidth(),
                    color = CookbookTheme.colors.semantics.colorPrimary,
                    style = CookbookTheme.typography.copyCaption,
                )
            }
        }

        val painterTitle = painterResource(getImageResForStepType(data.type))
        Image(
            painterTitle,
            contentDescription = null,
            modifier = Modifier.size(40.dp).constrainAs(iconRef) {
                centerVerticallyTo(parent)
                // The icon ends at the chevron when one is shown and at the parent's end
                // otherwise, so it always sits at the row's end.
                if (showChevron(data)) {
                    end.linkTo(chevronRef.start)
                } else {
                    end.linkTo(parent.end)
                }
            },
        )

        // State badge sits on the corner of the step icon
        GetImageOverlayForState(
            data.state,
            Modifier.constrainAs(stateIconRef) {
                // absoluteOffset then moves the badge 8dp right and 8dp down, whatever the layout
                // direction, so it hangs past the icon's bottom-end corner.
                bottom.linkTo(iconRef.bottom)
                end.linkTo(iconRef.end)
            }.absoluteOffset(8.dp, 8.dp),
        )

        // This uses the same check as the icon's constraint, so the chevronRef link and the
        // chevron always appear together. SrcIn tinting paints the drawable's shape in the primary
        // colour.
        if (showChevron(data)) {
            Image(
                painterResource(R.drawable.ic_home_chevron),
                contentDescription = null,
                modifier = Modifier.constrainAs(chevronRef) {
                    end.linkTo(parent.end)
                    centerVerticallyTo(parent)
                },
                colorFilter = ColorFilter.tint(
                    CookbookTheme.colors.semantics.colorPrimary,
                    BlendMode.SrcIn,
                ),
            )
        }
    }
}
