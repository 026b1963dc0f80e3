/*
 * Composes the partial-pay section inside a ConstraintLayout: a title, an optional circular
 * progress indicator with a percent label, and an explanation text. completionPercent decides
 * which of these appear and which color the indicator uses. Each composition resets the scope and
 * creates its refs again. After the composition commits, a SideEffect takes a snapshot of the
 * container's constraints. The first snapshot fills both the start and end states, and later
 * snapshots are sent to the channel.
 */
package com.garvotia.driver.pay.version3.view.composables

import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.RawConstraintSet
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import kotlinx.coroutines.channels.Channel

private class PartialPayContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val completionPercent: Int?
) {
    @Composable
    fun invoke() {
        contentTracker.value = Unit
        // The source becomes Content only while it is still Unknown; any other value already set
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // Clears the refs and constraints from the previous pass so that createRefs below hands
        // out a new set of four refs.
        scope.reset()
        val (titleRef, percentProgressRef, percentTextRef, explanationTextRef) = scope.createRefs()
        with(scope) {
            Text(
                text = stringResource(id = R.string.pay_details_cancel_pay),
                modifier = Modifier.constrainAs(titleRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    width = Dimension.fillToConstraints
                },
                color = CookbookTheme.colors.text.normal.secondary,
                fontWeight = FontWeight.Bold,
                style = CookbookTheme.typography.copyBody
            )
            // The indicator and percent label appear only for a positive percent; null, 0 or a
            // negative value skips both.
            if (completionPercent != null && completionPercent > 0) {
                // Only exactly 100 uses the celebration color; for example, 40 gives the
                // interactive color and a progress of 0.4f.
                val progressColor = if (completionPercent != 100) CookbookTheme.colors.cta.interactive else {
                    CookbookTheme.colors.semantics.colorCelebration
                }
                CircularProgressIndicator(
                    progress = (completionPercent / 100.0f),
                    modifier = Modifier
                        .testTag("circularProgressBar")
                        .size(CookbookSpacingRawValues.cookbookSpacing12)
                        .constrainAs(percentProgressRef) {
                            top.linkTo(
                                titleRef.bottom,
                                margin = CookbookSpacingRawValues.cookbookSpacing2
                            )
                            start.linkTo(parent.start)
                        },
                    color = progressColor,
                    strokeWidth = CookbookSpacingRawValues.cookbookSpacing1,
                    backgroundColor = CookbookTheme.colors.backgrounds.content.tinted,
                    strokeCap = StrokeCap.Round,
                )
                Text(
                    text = stringResource(
                        id = R.string.pay_details_percentage_label,
                        completionPercent
                    ),
                    modifier = Modifier.constrainAs(percentTextRef) {
                        // The label's constraints are built from the indicator ref, the percent
                        // value and the explanation ref.
                        PartialPayPercentConstraint(
                            progressRef = percentProgressRef,
                            percent = completionPercent,
                            explanationRef = explanationTextRef
                        )
                    },
                    fontWeight = FontWeight.Bold,
                    style = CookbookTheme.typography.copyBody
                )
            }
            // The explanation is hidden only at exactly 100; null, 0 or any other value shows it.
            if (completionPercent == null || completionPercent != 100) {
                Text(
                    text = stringResource(id = R.string.pay_details_partial_explanation),
                    modifier = Modifier.constrainAs(explanationTextRef) {
                        // percentTextRef, not percentProgressRef, is passed as progressRef. When
                        // the percent is null or not positive, that ref has no composable bound to
                        // it.
                        PartialPayExplanationConstraint(
                            percent = completionPercent,
                            titleRef = titleRef,
                            progressRef = percentTextRef
                        )
                    },
                    style = CookbookTheme.typography.copyBody
                )
            }
        }
        SideEffect {
            // Cloning the container means that resetting the scope in a later composition leaves
            // this snapshot unchanged.
            val set = RawConstraintSet(scope.containerObject.clone())
            if (start.value != null && end.value != null) {
                // trySend does not suspend; if the channel cannot take the set, the send fails and
                // its result is ignored.
                channel.trySend(set)
            } else {
                // On the first pass, start and end both hold the same snapshot object.
                start.value = set
                end.value = start.value
            }
        }
    }
}
