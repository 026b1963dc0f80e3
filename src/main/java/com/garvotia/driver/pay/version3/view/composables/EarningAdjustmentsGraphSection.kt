/*
 * Draws a tinted earnings section with a title, a description and a two-bar graph comparing the
 * driver's earnings with a minimum, all read from one AdjustmentsGraphState. Inside a
 * ConstraintLayout, two vertical guidelines placed at the state's fractions of the width set where
 * the upper and lower bars end and where their arrows and labels sit. When the minimum was not
 * met, a second upper bar fills the space from the earnings guideline to the right edge and
 * carries the adjustment label. The two previews render the not-met and met cases.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.helpers.ExcludeFromJacocoGeneratedReport
import com.garvotia.driver.pay.version3.model.AdjustmentsGraphState
import com.garvotia.localbookbook.compose.colors.local

/**
 * Stateless: everything shown comes from state, and the caller's modifier is applied before the
 * full-width tinted background, so any padding it holds sits outside the tint.
 */
@Composable
fun EarningAdjustmentsGraphSection(
    modifier: Modifier = Modifier,
    state: AdjustmentsGraphState
) {
    // Children stack top to bottom: title, description, then the graph; each child sets its own
    // horizontal padding, since the column has none.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .background(CookbookTheme.colors.backgrounds.content.tinted, RectangleShape),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing6,
                    top = CookbookSpacingRawValues.cookbookSpacing4,
                    end = CookbookSpacingRawValues.cookbookSpacing6
                )
                .testTag("graphTitle"),
            text = state.title,
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.headingH4
        )
        Text(
            modifier = Modifier
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing6,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing6
                )
                .testTag("graphDescription"),
            text = state.description,
            color = CookbookTheme.colors.text.normal.primary,
            style = CookbookTheme.typography.copyBody
        )
        // Padding here shrinks the layout's parent bounds, so the guidelines and every
        // parent.start or parent.end link measure from inside the 6-step side insets.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = CookbookSpacingRawValues.cookbookSpacing6,
                    top = CookbookSpacingRawValues.cookbookSpacing2,
                    end = CookbookSpacingRawValues.cookbookSpacing6,
                    bottom = CookbookSpacingRawValues.cookbookSpacing4
                ),
        ) {
            // All eight references are created on every composition, but missingBar and
            // adjustmentLabel are only attached to views when hasMetMinEarnings is false;
            // otherwise they stay unused.
            val (metEarningsLabel,
                metEarningsArrow,
                completedBar,
                missingBar,
                minEarningsBar,
                adjustmentLabel,
                minEarningsLabel,
                minEarningsArrow) = createRefs()

            // Each guideline sits at its fraction of the padded width; for example, 0.65 on a
            // 300dp content width puts it 195dp from the start, and 1f puts it at the end edge.
            val metEarningsGuideline = createGuidelineFromStart(state.metEarningsFraction)
            val minEarningsGuideline = createGuidelineFromStart(state.minEarningsFraction)
            Text(
                modifier = Modifier
                    .constrainAs(metEarningsLabel) {
                        top.linkTo(parent.top)
                        // Tying the label's end to the arrow's end right-aligns the text with the
                        // arrow's right edge, so wider or multi-line text grows leftward from the
                        // guideline rather than past it.
                        end.linkTo(metEarningsArrow.end)
                    }
                    .testTag("graphMetEarningsLabel"),
                text = state.metEarningsLabel,
                color = CookbookTheme.colors.text.normal.primary,
                style = CookbookTheme.typography.headingH5,
                textAlign = TextAlign.End
            )
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(metEarningsArrow) {
                        top.linkTo(metEarningsLabel.bottom)
                        // Linking both start and end to the same guideline centres the 16dp arrow
                        // on it, so it points at where the upper bar ends.
                        start.linkTo(metEarningsGuideline)
                        end.linkTo(metEarningsGuideline)
                    },
                painter = painterResource(id = R.drawable.ic_arrow_down),
                contentDescription = "Met earnings arrow",
                tint = CookbookTheme.colors.semantics.onTintCelebration
            )
            Box(
                modifier = Modifier
                    .background(
                        color = CookbookTheme.colors.semantics.onTintCelebration,
                        shape = RectangleShape
                    )
                    .height(44.dp)
                    .constrainAs(completedBar) {
                        // The bar hangs just under the arrow, so the arrow and label above set how
                        // far down the graph begins.
                        top.linkTo(metEarningsArrow.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
                        start.linkTo(parent.start)
                        end.linkTo(metEarningsGuideline)
                        // fillToConstraints lets the width come from the links, so the bar runs
                        // from the left edge to the earnings guideline; with a fraction of 0.65 it
                        // covers 65 percent of the width.
                        width = Dimension.fillToConstraints
                    })

            if (!state.hasMetMinEarnings) {
                // only shown when the minimum earnings were not met
                Box(
                    modifier = Modifier
                        .background(
                            color = CookbookTheme.colors.local.celebrationTintSecondary,
                            shape = RectangleShape
                        )
                        .height(44.dp)
                        .constrainAs(missingBar) {
                            top.linkTo(completedBar.top)
                            // The negative margin starts this bar 1dp left of the guideline, so it
                            // overlaps the completed bar by 1dp instead of butting against it.
                            start.linkTo(metEarningsGuideline, margin = -1.dp)
                            end.linkTo(parent.end)
                            width = Dimension.fillToConstraints
                        })
                Text(
                    modifier = Modifier
                        .constrainAs(adjustmentLabel) {
                            // With all four sides tied to the missing bar, the label is centred
                            // both ways inside the remaining segment.
                            top.linkTo(missingBar.top)
                            start.linkTo(missingBar.start)
                            end.linkTo(missingBar.end)
                            bottom.linkTo(missingBar.bottom)
                        }
                        .testTag("graphAdjustmentLabel"),
                    text = state.adjustmentLabel ?: "",
                    color = CookbookTheme.colors.semantics.onColorAll,
                    style = CookbookTheme.typography.smallButton
                )
            }
            Box(
                modifier = Modifier
                    .background(
                        color = CookbookTheme.colors.text.normal.secondary,
                        shape = RectangleShape
                    )
                    .height(44.dp)
                    .constrainAs(minEarningsBar) {
                        // The minimum bar is laid out under the completed bar, and there is always
                        // a completed bar to anchor to, so its position does not depend on whether
                        // the missing bar is shown.
                        top.linkTo(completedBar.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1_5)
                        start.linkTo(parent.start)
                        // It ends at the minimum guideline, so the relative lengths of the two
                        // rows reflect the two fractions; with 1f it spans the full width.
                        end.linkTo(minEarningsGuideline)
                        width = Dimension.fillToConstraints
                    })
            Icon(
                modifier = Modifier
                    .size(16.dp)
                    .constrainAs(minEarningsArrow) {
                        // This arrow points up at the lower bar's end and is centred on the
                        // minimum guideline in the same way as the upper arrow.
                        top.linkTo(minEarningsBar.bottom, margin = CookbookSpacingRawValues.cookbookSpacing1)
                        start.linkTo(minEarningsGuideline)
                        end.linkTo(minEarningsGuideline)
                    },
                painter = painterResource(id = R.drawable.ic_arrow_up),
                contentDescription = "Min earnings arrow",
                tint = CookbookTheme.colors.text.normal.secondary
            )
            Text(
                modifier = Modifier
                    .constrainAs(minEarningsLabel) {
                        top.linkTo(minEarningsArrow.bottom)
                        // Same end alignment as the upper label: the minimum label right-aligns
                        // under its arrow and grows leftward.
                        end.linkTo(minEarningsArrow.end)
                    }
                    .testTag("graphMinEarningsLabel"),
                text = state.minEarningsLabel,
                color = CookbookTheme.colors.text.normal.secondary,
                style = CookbookTheme.typography.headingH5,
                textAlign = TextAlign.End
            )
        }
    }
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun EarningsAdjustmentsGraphSectionPreview() {
    // Not-met case: the completed bar ends at 65 percent, the missing bar fills the remaining 35
    // percent with the adjustment label centred in it, and the minimum bar spans the full width.
    EarningAdjustmentsGraphSection(
        state = AdjustmentsGraphState(
            title = "Why did I get an adjustment?",
            description = "You qualified for extra earnings for your active delivery time! This makes sure you meet NYC’s minimum pay rate.",
            hasMetMinEarnings = false,
            metEarningsLabel = "Your earnings\n$165.25",
            metEarningsFraction = 0.65f,
            minEarningsLabel = "NYC min. earnings\n$195.25",
            minEarningsFraction = 1f,
            adjustmentLabel = "$30.00"
        )
    )
}

@ExcludeFromJacocoGeneratedReport
@Composable
@Preview(showBackground = true)
fun EarningsAdjustmentsGraphSectionPreview2() {
    // Met case: the completed bar spans the full width and the minimum bar stops at 65 percent;
    // the adjustmentLabel passed here is never drawn, because hasMetMinEarnings is true.
    EarningAdjustmentsGraphSection(
        state = AdjustmentsGraphState(
            title = "Why did I not get an adjustment?",
            description = "You earned $5.56 more than NYC’s minimum guaranteed pay, so an adjustment isn’t necessary this week.",
            hasMetMinEarnings = true,
            metEarningsLabel = "Your earnings\n$200.00",
            metEarningsFraction = 1f,
            minEarningsLabel = "NYC min. earnings\n$195.25",
            minEarningsFraction = 0.65f,
            adjustmentLabel = "$30.00"
        )
    )
}
