/*
 * Draws a swipe button's contents inside a ConstraintLayout scope: a centred label, a progress bar
 * behind the indicator, and a draggable indicator. Each invocation resets the scope and creates
 * fresh references. It then compares the helper hash from before and after, and reports any change
 * through a side effect. The horizontal swipe offset drives both the bar width and the indicator
 * position.
 */
package com.garvotia.driver.views.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.width
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FractionalThreshold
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
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.garvotia.cookbook.compose.CookbookTheme

import kotlin.math.roundToInt

/**
 * T is the anchor state type. Each key in anchors is a pixel offset that maps to a value of T.
 */
@OptIn(ExperimentalMaterialApi::class)
internal class ComposeSwipeButtonConstraintContent<T>(
    private val contentTracker: MutableState<Unit>,
    private val scope: ConstraintLayoutScope,
    private val onHelpersChanged: () -> Unit,
    private val swipeProgress: State<Float>,
    private val text: String,
    private val swipeableState: SwipeableState<T>,
    private val swipeIndicatorOffset: Animatable<Float, *>,
    private val isEnabled: Boolean,
    private val anchors: Map<Float, T>,
) {

    @Composable
    operator fun invoke() {
        contentTracker.value = Unit
        // The hash must be read before reset() clears the helpers, so the comparison after
        // composition can detect a change.
        val previousHelpersHashCode = scope.helpersHashCode
        scope.reset()
        with(scope) {

            val (swipeButtonIndicator, swipeButtonText, progressBackground) = createRefs()

            // The label fades as the swipe advances, so a progress of 0.25 gives an alpha of 0.75.
            Text(
                text = text,
                color = CookbookTheme.colors.onPrimary,
                textAlign = TextAlign.Center,
                style = CookbookTheme.typography.headingLarge,
                fontWeight = FontWeight.Bold,
                // fade out text when indicator is pulled
                modifier = Modifier
                    .alpha(1 - swipeProgress.value)
                    .constrainAs(swipeButtonText) {}
                    .testTag("swipeButtonText")
            )

            // The pixel offset is converted to dp and widened by 48 dp. For example, 300 px at
            // density 2.0 gives 198 dp. At an offset of exactly zero the bar collapses to 0 dp.
            val progressWidth = if (swipeableState.offset.value != 0F) {
                (swipeableState.offset.value / LocalDensity.current.density).plus(48).dp
            } else {
                0.dp
            }

            Box(
                modifier = Modifier
                    .width(progressWidth)
                    .border(1.dp, CookbookTheme.colors.onPrimary, CookbookTheme.shapes.circular)
                    .clip(CookbookTheme.shapes.circular)
                    .background(CookbookTheme.colors.semantics.colorPrimary, RectangleShape)
                    .constrainAs(progressBackground) {}
            )

            // Two offsets add together: the animatable's value in dp and the swipe offset in
            // pixels, rounded.
            SwipeIndicator(
                modifier = Modifier
                    .absoluteOffset(x = swipeIndicatorOffset.value.dp, y = 0.dp)
                    .offset {
                        IntOffset(swipeableState.offset.value.roundToInt(), 0)
                    }.constrainAs(swipeButtonIndicator) {}.then(
                        if (isEnabled) {
                            // The gesture is attached only when enabled. A release past half the
                            // distance between anchors settles on the next anchor. The very high
                            // velocity threshold means a fling's speed never picks the target.
                            Modifier.swipeable(
                                state = swipeableState,
                                anchors = anchors,
                                orientation = Orientation.Horizontal,
                                thresholds = { _, _ -> FractionalThreshold(0.5f) },
                                velocityThreshold = Int.MAX_VALUE.toFloat().dp
                            )
                        } else Modifier
                    )
            )
        }

        // let the layout know that its constraint helpers changed
        if (scope.helpersHashCode != previousHelpersHashCode) {
            // SideEffect runs the callback only after this composition is committed.
            SideEffect(onHelpersChanged)
        }
    }
}
