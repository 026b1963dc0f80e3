/*
 * Draws a delivery progress strip: a horizontal bar filled to a fraction picked from the current
 * DropoffStepTrackerStage, with a dot and two text labels at four fixed horizontal positions for
 * PICKUP_ARRIVED, GOT_ORDER, DROPOFF_ARRIVED and DELIVERED. DropoffStepTracker is the entry point
 * and passes the current stage to DotForStage for each stop, which picks ImageDot, EmptyDot or
 * FilledDot by comparing that stop with the current stage. Dots and labels are placed in a
 * ConstraintLayout against width-fraction guidelines, and the bar's fill animates whenever the
 * stage changes.
 */
package com.garvotia.driver.tasks.dropoffTaskDetails.view

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R

// The current stage shows the image dot; later stages are empty, earlier ones filled.
@Composable
internal fun DotForStage(
    stage: DropoffStepTrackerStage,
    currentStage: DropoffStepTrackerStage,
    modifier: Modifier = Modifier,
) {
    // Equality is checked first because compareValues returns 0 for it, which would otherwise fall
    // into the filled branch. The comparison follows the enum's declaration order, so reordering
    // DropoffStepTrackerStage changes which dots look passed or pending; for example, with current
    // GOT_ORDER, DELIVERED compares positive (empty) and PICKUP_ARRIVED negative (filled).
    if (stage == currentStage) ImageDot(modifier)
    else when (compareValues(stage, currentStage)) {
        in 1..Int.MAX_VALUE -> EmptyDot(modifier)
        else -> FilledDot(modifier)
    }
}

/**
 * Shows a bold top label over a caption, both chosen only from the stage.
 */
@Composable
internal fun DotTextForStage(
    stage: DropoffStepTrackerStage,
    modifier: Modifier
) {
    // Both when blocks cover every enum value, so adding a stage fails to compile until labels are
    // chosen here; NOT_STARTED is never passed by DropoffStepTracker but still needs a branch.
    val topText = when (stage) {
        DropoffStepTrackerStage.NOT_STARTED,
        DropoffStepTrackerStage.PICKUP_ARRIVED,
        DropoffStepTrackerStage.DROPOFF_ARRIVED -> R.string.arrived
        DropoffStepTrackerStage.GOT_ORDER -> R.string.got_order
        DropoffStepTrackerStage.DELIVERED -> R.string.delivered
    }
    val bottomText = when (stage) {
        DropoffStepTrackerStage.NOT_STARTED,
        DropoffStepTrackerStage.PICKUP_ARRIVED,
        DropoffStepTrackerStage.GOT_ORDER -> R.string.pickup
        DropoffStepTrackerStage.DROPOFF_ARRIVED,
        DropoffStepTrackerStage.DELIVERED -> R.string.dropoff_details_dropoff
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(topText),
            fontWeight = FontWeight.Bold,
            style = CookbookTheme.typography.copyBody
        )
        Text(
            text = stringResource(bottomText),
            style = CookbookTheme.typography.copyCaption
        )
    }
}

@Composable
fun DropoffStepTracker(
    modifier: Modifier = Modifier,
    stage: DropoffStepTrackerStage,
) {
    // Each value puts the fill edge 0.1 of the width past the current stop's guideline:
    // PICKUP_ARRIVED 0.1+0.1=0.2, GOT_ORDER 0.365+0.1=0.465, DROPOFF_ARRIVED 0.635+0.1=0.735,
    // while NOT_STARTED stops at 0.05, short of the first dot at 0.1. Change these together with
    // the guideline fractions below.
    val progress = when (stage) {
        DropoffStepTrackerStage.NOT_STARTED -> 0.05f
        DropoffStepTrackerStage.PICKUP_ARRIVED -> 0.2f
        DropoffStepTrackerStage.GOT_ORDER -> 0.465f
        DropoffStepTrackerStage.DROPOFF_ARRIVED -> 0.735f
        DropoffStepTrackerStage.DELIVERED -> 1f
    }
    ConstraintLayout(
        modifier = modifier
    ) {
        // Nine references are destructured: one for the bar, and one dot and one label for each of
        // the four stops.
        val (arrivedDot, onMyWayDot, dropoffDot, deliveredDot, leftText, middleText, rightText, endText, progressBar) = createRefs()
        // Fractions of the layout width from the start edge; each dot and its label are centred on
        // one of these.
        val leftGuideline = createGuidelineFromStart(0.1f)
        val centerGuideline = createGuidelineFromStart(0.365f)
        val rightGuideline = createGuidelineFromStart(0.635f)
        val endGuideline = createGuidelineFromStart(0.9f)
        // On first composition the value starts at the target with no animation; on later stage
        // changes it tweens over 500 ms from wherever it currently is.
        val animatedProgress = animateFloatAsState(
            targetValue = progress,
            animationSpec = tween(500, easing = FastOutSlowInEasing)
        ).value

        // Emitted before the dots so the dots draw on top of the bar.
        LinearProgressIndicator(
            progress = animatedProgress,
            modifier = Modifier
                .height(CookbookSpacingRawValues.cookbookSpacing1_5)
                .fillMaxWidth(1f)
                .constrainAs(progressBar) {
                    top.linkTo(parent.top)
                },
            color = CookbookTheme.colors.cta.interactive,
            backgroundColor = CookbookTheme.colors.backgrounds.misc.handle
        )

        // Linking start and end to the same guideline centres the dot on it, and linking top and
        // bottom to the bar centres it vertically over the bar, so the dot overlaps the bar.
        DotForStage(
            stage = DropoffStepTrackerStage.PICKUP_ARRIVED,
            currentStage = stage,
            modifier = Modifier
                .constrainAs(arrivedDot) {
                    start.linkTo(leftGuideline)
                    end.linkTo(leftGuideline)
                    top.linkTo(progressBar.top)
                    bottom.linkTo(progressBar.bottom)
                }
        )
        // Centred on the same guideline as its dot and pushed down from the bar's top by a fixed
        // margin, so it sits below the dot.
        DotTextForStage(
            stage = DropoffStepTrackerStage.PICKUP_ARRIVED,
            modifier = Modifier
                .constrainAs(leftText) {
                    centerAround(leftGuideline)
                    top.linkTo(progressBar.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
                }
        )
        // Same placement pattern as the first stop, on the centre guideline.
        DotForStage(
            stage = DropoffStepTrackerStage.GOT_ORDER,
            currentStage = stage,
            modifier = Modifier
                .constrainAs(onMyWayDot) {
                    start.linkTo(centerGuideline)
                    end.linkTo(centerGuideline)
                    top.linkTo(progressBar.top)
                    bottom.linkTo(progressBar.bottom)
                }
        )
        DotTextForStage(
            stage = DropoffStepTrackerStage.GOT_ORDER,
            modifier = Modifier
                .constrainAs(middleText) {
                    centerAround(centerGuideline)
                    top.linkTo(progressBar.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
                }
        )
        // Same placement pattern, on the right guideline.
        DotForStage(
            stage = DropoffStepTrackerStage.DROPOFF_ARRIVED,
            currentStage = stage,
            modifier = Modifier
                .constrainAs(dropoffDot) {
                    start.linkTo(rightGuideline)
                    end.linkTo(rightGuideline)
                    top.linkTo(progressBar.top)
                    bottom.linkTo(progressBar.bottom)
                }
        )
        DotTextForStage(
            stage = DropoffStepTrackerStage.DROPOFF_ARRIVED,
            modifier = Modifier
                .constrainAs(rightText) {
                    centerAround(rightGuideline)
                    top.linkTo(progressBar.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
                }
        )
        // Same placement pattern, on the end guideline; DELIVERED is the last stop, so its dot is
        // filled only if a later stage is ever added.
        DotForStage(
            stage = DropoffStepTrackerStage.DELIVERED,
            currentStage = stage,
            modifier = Modifier
                .constrainAs(deliveredDot) {
                    start.linkTo(endGuideline)
                    end.linkTo(endGuideline)
                    top.linkTo(progressBar.top)
                    bottom.linkTo(progressBar.bottom)
                }
        )
        DotTextForStage(
            stage = DropoffStepTrackerStage.DELIVERED,
            modifier = Modifier
                .constrainAs(endText) {
                    centerAround(endGuideline)
                    top.linkTo(progressBar.top, margin = CookbookSpacingRawValues.cookbookSpacing4)
                }
        )
    }
}

/**
 * The caller's modifier is chained last, so size, clip, background and border are applied before
 * any constraints it carries. The ring uses the bar's background colour and the fill a tinted
 * colour, marking a stop not yet reached.
 */
@Composable
private fun EmptyDot(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CookbookTheme.shapes.circular)
            .background(
                color = CookbookTheme.colors.backgrounds.content.tinted,
            )
            .border(
                width = 3.dp,
                color = CookbookTheme.colors.backgrounds.misc.handle,
                shape = CookbookTheme.shapes.circular
            )
            .then(modifier)
    )
}

/**
 * Uses the same colour as the bar's fill, so passed stops blend into the filled part of the bar.
 */
@Composable
private fun FilledDot(modifier: Modifier = Modifier) {
    Box(
        modifier = Modifier
            .size(16.dp)
            .clip(CookbookTheme.shapes.circular)
            .background(
                color = CookbookTheme.colors.cta.interactive,
            )
            .then(modifier)
    )
}

/**
 * At 24 dp it is larger than the 16 dp dots to mark the current stop. Padding comes after the
 * background, so the image is inset inside the coloured circle, and the null content description
 * keeps it out of accessibility output.
 */
@Composable
private fun ImageDot(
    modifier: Modifier = Modifier
) {
    Image(
        painter = painterResource(R.drawable.walking_person),
        contentDescription = null,
        modifier = Modifier
            .size(24.dp)
            .clip(CookbookTheme.shapes.circular)
            .background(
                color = CookbookTheme.colors.cta.interactive,
            )
            .padding(CookbookSpacingRawValues.cookbookSpacing1)
            .then(modifier)
    )
}
