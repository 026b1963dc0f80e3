/*
 * Composable content lambda for a swipe button drawn inside a ConstraintLayout scope. Each call
 * marks the content as changed, resets the scope, and lays out three children: a label that fades,
 * a track that widens with the drag, and a draggable indicator. Writing to contentTracker wakes up
 * any measure pass that reads it. After composition, a SideEffect passes the scope, the start and
 * end states and the channel to ConstraintSideEffect.
 */
package com.garvotia.driver.views.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.data.entities.SwipeButtonColors
import kotlinx.coroutines.channels.Channel

/**
 * The invoke below reads every constructor value, so the lambda shows whatever these states hold
 * at each recomposition.
 */
private class ComposeSwipeButtonContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: Ref<CompositionSource>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<Any>,
    private val start: MutableState<Any>,
    private val end: MutableState<Any>,
    private val swipeProgress: State<Float>,
    private val text: String,
    private val swipeableState: SwipeableState<Any>,
    private val swipeIndicatorOffset: Animatable<Float, AnimationVector1D>,
    private val isEnabled: Boolean,
    private val anchors: Map<Float, Any>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Writing Unit again still counts as a write, so a measure pass that reads contentTracker
        // is invalidated after each run of this content.
        contentTracker.value = Unit
        // The source is set to Content only while it is still Unknown, so any source set earlier
        // is kept.
        if (compositionSource.value == CompositionSource.Unknown) {
            compositionSource.value = CompositionSource.Content
        }
        // The scope is reset before createRefs so that each composition starts from fresh
        // references instead of adding to the old ones.
        scope.reset()
        val (
            ref,
            swipeTextRef,
            swipeIndicatorRef,
        ) = scope.createRefs()

        // This colour is read once and used for the label, while the track border asks
        // SwipeButtonColors again.
        val textColor = SwipeButtonColors.textColor()

        with(scope) {
            // The label's alpha is 1 minus the progress, so a progress of 0.25 gives an alpha of
            // 0.75.
            Text(
                text = text,
                style = CookbookTheme.typography.headingLarge,
                fontWeight = FontWeight.Bold,
                color = textColor,
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .alpha(1f - swipeProgress.value)
                    .constrainAs(swipeTextRef, TextConstraint)
                    .testTag("swipeButtonText")
            )

            // Track follows the swipe offset converted to dp; it has no width while not swiped
            val trackWidth = if (swipeableState.offset.value == 0f) {
                // Example: an offset of 300 px at a density of 2.5 gives 300 / 2.5 + 48 = 168 dp.
                0f
            } else {
                (swipeableState.offset.value / LocalDensity.current.density) + 48f
            }
            // The track is clipped to the circular shape, so the rectangular background only shows
            // inside the rounded border.
            Box(
                modifier = Modifier
                    .width(trackWidth.dp)
                    .border(
                        1.dp,
                        SwipeButtonColors.textColor(),
                        CookbookTheme.shapes.circular
                    )
                    .clip(CookbookTheme.shapes.circular)
                    .background(SwipeButtonColors.backgroundColor(), RectangleShape)
                    .constrainAs(swipeIndicatorRef, IndicatorConstraint)
            )

            // Two offsets apply in order: the animated absolute x offset, then the offset that
            // SwipeOffsetModifier takes from the swipe state.
            SwipeIndicator(
                modifier = Modifier
                    .absoluteOffset(x = swipeIndicatorOffset.value.dp, y = 0.dp)
                    .offset(SwipeOffsetModifier(swipeableState))
                    .constrainAs(ref, SwipeButtonConstraint)
                    .then(if (isEnabled) {
                        // With velocityThreshold at Int.MAX_VALUE dp, a fling speed is never
                        // reached, so the anchor it settles on is chosen only by SwipeThresholds.
                        // When disabled, the indicator gets no swipe handling.
                        Modifier.swipeable(
                            state = swipeableState,
                            anchors = anchors,
                            orientation = Orientation.Horizontal,
                            thresholds = { _, _ -> SwipeThresholds },
                            velocityThreshold = Int.MAX_VALUE.dp,
                        )
                    } else Modifier
                    )
            )
        }

        // SideEffect runs only after this composition has been applied, so ConstraintSideEffect
        // sees the refs and constraints created above.
        SideEffect {
            ConstraintSideEffect(scope, start, end, channel)
        }
    }
}
