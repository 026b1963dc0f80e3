/*
 * Draws a full-width, rounded swipe-to-confirm control that moves through four faces, one at a
 * time: the draggable default track, a loading row, a success row and an error row. Dragging the
 * indicator to the far anchor sets a local completion flag and tells the SwipeListener. The
 * loading row then stays up until the caller sets isSuccess or isError. Each result face waits
 * durationMillis, snaps the drag back to its start, clears the flag and reports through the
 * listener. isSuccess outranks isError in both background and visible face, while a disabled
 * button keeps a tinted, faded look and answers taps through onClickWhenDisabled.
 */
package com.garvotia.driver.views.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.driver.R
import kotlinx.coroutines.delay
import kotlin.math.roundToInt

/**
 * The face shown follows from swipeComplete, isSuccess and isError: all false gives the default
 * track, swipeComplete alone gives loading, isSuccess true gives success whatever the others are,
 * and isError true with isSuccess false gives error; these four conditions never overlap and
 * together cover every case.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
@Suppress("LongParameterList")
internal fun ComposeSwipeButton(
    modifier: Modifier = Modifier,
    text: String,
    isSuccess: Boolean,
    isError: Boolean,
    isEnabled: Boolean = true,
    durationMillis: Long = 2000L,
    listener: SwipeListener,
) {
    // Anchor value 0 is the start of the track and 1 its far end; the state starts resting at 0.
    val swipeableState = rememberSwipeableState(0)
    // Set on reaching anchor 1 and cleared only by the success or error timers, this flag keeps
    // the loading row up between the swipe and the caller's result.
    val (swipeComplete, setSwipeComplete) = remember { mutableStateOf(false) }

    // Keyed on the settled anchor value, so the block reruns on every settle but only arrival at 1
    // marks completion and notifies; swipeComplete() fires when the drag settles at the end, not
    // while the finger is still moving.
    LaunchedEffect(swipeableState.currentValue) {
        if (swipeableState.currentValue == 1) {
            setSwipeComplete(true)
            listener.swipeComplete()
        }
    }

    // Extra pixel shift added on top of the drag offset, used only for the hint nudge below.
    val swipeIndicatorOffset = remember { Animatable(0f) }

    // Runs on first composition and again whenever isEnabled changes; when enabled, the indicator
    // shifts 40 px right over 200 ms and then springs back to 0, hinting that it can be dragged.
    // If isEnabled flips mid-nudge, the running effect is cancelled.
    LaunchedEffect(isEnabled) {
        if (!isEnabled) return@LaunchedEffect

        swipeIndicatorOffset.animateTo(
            targetValue = 40f,
            animationSpec = tween(200)
        )
        swipeIndicatorOffset.animateTo(
            targetValue = 0f,
            animationSpec = spring()
        )
    }

    val theme = CookbookTheme

    BoxWithConstraints(
        modifier = modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .clip(theme.shapes.circular)
            .testTag("swipeButtonContainer")
            .then(
                when {
                    // Checked first, so a disabled button keeps the tinted 0.3-alpha background
                    // even when isSuccess or isError is set, and taps anywhere on the container go
                    // to onClickWhenDisabled.
                    !isEnabled -> {
                        Modifier
                            .clickable { listener.onClickWhenDisabled() }
                            .alpha(0.3f)
                            .background(theme.colors.backgrounds.content.tinted)
                    }
                    // Success is tested before error, so with both flags set the background takes
                    // the success color, matching the success face winning below.
                    isSuccess -> {
                        Modifier.background(theme.colors.cta.success)
                    }
                    isError -> {
                        Modifier.background(theme.colors.cta.danger)
                    }
                    else -> {
                        Modifier.background(theme.colors.backgrounds.content.tinted)
                    }
                }
            )
    ) {
        // Track width in pixels, because the swipeable anchors and the progress fraction work in
        // pixels while maxWidth is in dp.
        val maxWidthPixels = with(LocalDensity.current) {
            maxWidth.toPx()
        }
        // Anchor 0 at the start of the track, anchor 1 at its full width
        val anchors = mapOf(0f to 0, maxWidthPixels to 1)

        // Fraction of the track the indicator has been dragged
        val swipeProgress by remember {
            // Derived so that readers recompose only when the fraction changes; for example, a
            // 1000 px track dragged to offset 250 gives 0.25, so the label fades to alpha 0.75.
            derivedStateOf {
                // Returning 0 at rest avoids dividing 0 by a zero track width, which would give
                // NaN.
                if (swipeableState.offset.value == 0f) {
                    0f
                } else {
                    swipeableState.offset.value / maxWidthPixels
                }
            }
        }

        AnimatedVisibility(
            visible = !swipeComplete && !isSuccess && !isError,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .testTag("defaultContainer")
            ) {
                // The text is centered on the whole track while the indicator starts at the
                // leading edge, so the indicator slides across the label as it moves.
                val (indicatorRef, textRef) = createRefs()

                Text(
                    text = text,
                    modifier = Modifier
                        .constrainAs(textRef) { centerTo(parent) }
                        .alpha(1f - swipeProgress),
                    color = CookbookTheme.colors.text.inverted.primary,
                    style = CookbookTheme.typography.headingLarge,
                )

                SwipeIndicator(
                    modifier = Modifier
                        .constrainAs(indicatorRef) {
                            start.linkTo(parent.start)
                            centerVerticallyTo(parent)
                        }
                        .offset {
                            IntOffset(
                                (swipeableState.offset.value + swipeIndicatorOffset.value).roundToInt(),
                                0
                            )
                        }
                        .swipeable(
                            state = swipeableState,
                            anchors = anchors,
                            orientation = Orientation.Horizontal,
                            enabled = isEnabled,
                        )
                )
            }
        }

        AnimatedVisibility(
            visible = swipeComplete && !isSuccess && !isError,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Shown from the moment the swipe completes until the caller sets a result flag.
            SwipeLoading()
        }

        AnimatedVisibility(
            visible = isSuccess,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SwipeSuccess()
            // Keyed on a constant, so it runs once each time the success content enters
            // composition; if that content leaves before the delay ends, the coroutine is
            // cancelled and successAnimationComplete is not called.
            LaunchedEffect(true) {
                delay(durationMillis)
                // Snaps back before clearing swipeComplete, so the default content reappears with
                // the indicator already at the start. The key change to 0 does not call
                // swipeComplete(). A button composed with isSuccess already set rests at 0 and never
                // had the default content's anchors, which snapTo would wait for for good.
                if (swipeableState.currentValue != 0) swipeableState.snapTo(0)
                setSwipeComplete(false)
                listener.successAnimationComplete()
            }
        }

        AnimatedVisibility(
            visible = isError && !isSuccess,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            SwipeError()
            // Same sequence as the success timer, ending with errorAnimationComplete; it is
            // likewise cancelled if the error content leaves composition early.
            LaunchedEffect(true) {
                delay(durationMillis)
                if (swipeableState.currentValue != 0) swipeableState.snapTo(0)
                setSwipeComplete(false)
                listener.errorAnimationComplete()
            }
        }
    }
}

/**
 * Circular thumb filled with the inverted text color; 16 dp padding around a 32 dp image makes a
 * 64 dp circle.
 */
@Composable
internal fun SwipeIndicator(modifier: Modifier = Modifier) {
    Box(
        modifier = modifier
            .clip(CookbookTheme.shapes.circular)
            .background(CookbookTheme.colors.text.inverted.primary),
        contentAlignment = Alignment.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_swipe_arrow),
            contentDescription = null,
            modifier = Modifier
                .padding(16.dp)
                .size(32.dp),
        )
    }
}

@Composable
internal fun SwipeLoading() {
    // The progress ring uses the same 16 dp padding and 32 dp size as the thumb, so the loading
    // row is as tall as the thumb row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .testTag("loadingContainer"),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .padding(16.dp)
                .size(32.dp),
            color = CookbookTheme.colors.text.inverted.primary,
            strokeWidth = 1.dp,
        )
        Text(
            text = stringResource(R.string.loading),
            color = CookbookTheme.colors.text.inverted.primary,
            style = CookbookTheme.typography.headingLarge,
        )
    }
}

@Composable
private fun SwipeSuccess() {
    // The padding sits on the row itself around a 32 dp icon, giving the same 64 dp height as the
    // thumb and loading rows.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .testTag("successContainer"),
        horizontalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_swipe_check),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(32.dp),
        )
        Text(
            text = stringResource(R.string.success),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically),
            color = CookbookTheme.colors.text.inverted.primary,
            style = CookbookTheme.typography.headingLarge,
        )
    }
}

@Composable
private fun SwipeError() {
    // Same layout as the success row, with a try-again label; after its timer the button returns
    // to the default track.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .testTag("errorContainer"),
        horizontalArrangement = Arrangement.Center,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_swipe_x),
            contentDescription = null,
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .size(32.dp),
        )
        Text(
            text = stringResource(R.string.try_again),
            modifier = Modifier
                .padding(horizontal = 8.dp)
                .align(Alignment.CenterVertically),
            color = CookbookTheme.colors.text.inverted.primary,
            style = CookbookTheme.typography.headingLarge,
        )
    }
}

/**
 * Listener callbacks are left empty because the previews only render the faces chosen by the
 * flags.
 */
@Preview(name = "Normal Swipe Button")
@Composable
private fun previewNormalSwipeButton() {
    ComposeSwipeButton(
        text = "Swipe me :)",
        isSuccess = false, isError = false,
        listener = object : SwipeListener {
            override fun swipeComplete() {}

            override fun errorAnimationComplete() {}

            override fun successAnimationComplete() {}

            override fun onClickWhenDisabled() {}
        })
}

@Preview(name = "Error Swipe Button")
@Composable
private fun previewErrorSwipeButton() {
    ComposeSwipeButton(
        text = "Swipe me :)",
        isSuccess = false, isError = true,
        listener = object : SwipeListener {
            override fun swipeComplete() {}

            override fun errorAnimationComplete() {}

            override fun successAnimationComplete() {}

            override fun onClickWhenDisabled() {}
        }
    )
}

/**
 * Composed with isSuccess already set, so the state rests at anchor 0 and the success timer skips
 * its snapTo.
 */
@Preview(name = "Success Swipe Button")
@Composable
private fun previewCompleteSwipeButton() {
    ComposeSwipeButton(
        text = "Swipe me :)",
        isSuccess = true, isError = false,
        listener = object : SwipeListener {
            override fun swipeComplete() {}

            override fun errorAnimationComplete() {}

            override fun successAnimationComplete() {}

            override fun onClickWhenDisabled() {}
        }
    )
}
