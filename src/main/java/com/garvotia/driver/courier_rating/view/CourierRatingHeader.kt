/*
 * Draws the header of a courier rating view: a title, an optional error banner, an optional
 * last-updated caption, the rating text, a row of stars and a review count. CourierRatingHeader
 * owns one flag and sets it after a delay once the header is enabled. AnimatedRatingStars reads
 * that flag and plays a staggered pop of each filled star, with each star's state moving IDLE,
 * EXPANDED, SETTLED. It then clears the flag through onAnimationFinish. When disabled,
 * DisabledRatingStars draws a static grey row instead, and no animation is scheduled.
 */
package com.garvotia.driver.courier_rating.view

import androidx.compose.animation.animateColor
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.updateTransition
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.courier_rating.CourierRatingHeaderState
import com.garvotia.driver.courier_rating.CourierRatingUiState
import com.garvotia.driver.views.compose.Banner
import com.garvotia.driver.views.compose.BannerData
import com.garvotia.driver.views.compose.BannerType
import kotlinx.coroutines.delay

/**
 * Pause in milliseconds, used three ways: the gap before each star expands, how long a star stays
 * expanded before settling, and the trailing wait before onAnimationFinish.
 */
private const val STAR_ANIMATION_DELAY = 300
/**
 * Duration in milliseconds of the scale tween only; the colour and rotation use springs instead.
 */
private const val STAR_RATING_ANIMATION_DURATION = 300

/**
 * Draws filledStarsCount filled stars, an optional half star, then emptyStarsCount empty stars;
 * only the filled and half stars animate.
 */
@Composable
fun AnimatedRatingStars(
    modifier: Modifier = Modifier,
    isAnimationInProgress: Boolean,
    onAnimationFinish: () -> Unit,
    filledStarsCount: Int,
    showHalfStar: Boolean,
    emptyStarsCount: Int
) {
    // The half star counts as one more animated slot, so with 3 filled stars and a half star there
    // are 4 states, and the half star uses index 3.
    val filledStars = if (showHalfStar) filledStarsCount + 1 else filledStarsCount
    // Each slot gets its own remembered state, starting IDLE, which keeps its value across
    // recompositions, so stars stay SETTLED after the animation ends.
    val filledStarAnimationStates = (0 until filledStars).map {
        remember { mutableStateOf(StarAnimationState.IDLE) }.apply {
            // Keyed on the slot's own value, so the effect restarts on every state change but acts
            // only when the value has just become EXPANDED; setting SETTLED restarts it again with
            // nothing to do.
            LaunchedEffect(this.value) {
                if (this@apply.value == StarAnimationState.EXPANDED) {
                    // an expanded star settles back after a short pause
                    delay(STAR_ANIMATION_DELAY.toLong())
                    this@apply.value = StarAnimationState.SETTLED
                }
            }
        }
    }
    // Keyed on the flag, so it runs on first composition and again on each change; a sequence
    // still running is cancelled if the flag flips midway.
    LaunchedEffect(isAnimationInProgress) {
        if (isAnimationInProgress) {
            // animates each filled star in the order from the left to the right
            filledStarAnimationStates.forEach {
                // Resetting every slot to IDLE first makes a replay start from inactive-tinted
                // stars rather than from the settled colour.
                it.value = StarAnimationState.IDLE
            }
            filledStarAnimationStates.forEach {
                // The delay comes before each expansion, so with 3 stars they expand at about 300,
                // 600 and 900 ms, each settles about 300 ms later, and the callback below fires at
                // about 1200 ms.
                delay(STAR_ANIMATION_DELAY.toLong())
                it.value = StarAnimationState.EXPANDED
            }
        }
        // Runs even when the flag is false, so the callback also fires after one pause on first
        // composition and after the caller clears the flag.
        delay(STAR_ANIMATION_DELAY.toLong())
        onAnimationFinish()
    }

    // One transition per slot, driven by that slot's state; the index in the label only names it
    // for tooling.
    val filledStarTransition = filledStarAnimationStates
        .mapIndexed { index, animationState ->
        updateTransition(animationState.value, "starTransition$index") }
    val filledStarScales = filledStarTransition.map {
        // Grows the star to 1.15 while EXPANDED and tweens it back to 1 once it settles.
        val scale by it.animateFloat(transitionSpec = { tween(durationMillis = STAR_RATING_ANIMATION_DURATION) }) { playTime ->
            if (playTime == StarAnimationState.EXPANDED) 1.15f else 1f
        }
        scale
    }
    val filledStarColors = filledStarTransition.map {
        // IDLE maps to the inactive tint, while EXPANDED and SETTLED share the accent colour, so a
        // star stays coloured after settling and only its scale and rotation return.
        val color by it.animateColor(transitionSpec = { spring() }) { playTime ->
            when (playTime) {
                StarAnimationState.EXPANDED -> CookbookTheme.colors.semantics.accentTomato
                StarAnimationState.IDLE -> CookbookTheme.colors.backgrounds.misc.iconInactive
                StarAnimationState.SETTLED -> CookbookTheme.colors.semantics.accentTomato
            }
        }
        color
    }
    val filledStarRotations = filledStarTransition.map {
        // Tilts the star to -45 degrees while EXPANDED and springs it back upright on SETTLED.
        val rotation by it.animateFloat(transitionSpec = { spring() }) { playTime ->
            if (playTime == StarAnimationState.EXPANDED) -45.0f else 0f
        }
        rotation
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Filled star i reads slot i of each animated list.
        repeat(filledStarsCount) {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_star_filled),
                contentDescription = "star$it",
                modifier = Modifier
                    .graphicsLayer {
                        // Scale is applied in graphicsLayer, so the drawn size changes without
                        // moving the Row's layout.
                        scaleX = filledStarScales[it]
                        scaleY = filledStarScales[it]
                    }
                    .rotate(filledStarRotations[it])
                    .testTag("animatedStarIcon"),
                colorFilter = ColorFilter.tint(filledStarColors[it])
            )
        }

        // The half star takes the last slot, which exists only because showHalfStar added it
        // above.
        if (showHalfStar) {
            Box(
                modifier = Modifier
                    .testTag("halfStar")
                    .graphicsLayer {
                        scaleX = filledStarScales[filledStarAnimationStates.lastIndex]
                        scaleY = filledStarScales[filledStarAnimationStates.lastIndex]
                    }
                    .rotate(filledStarRotations[filledStarAnimationStates.lastIndex]),
                contentAlignment = Alignment.TopStart
            ) {
                // The untinted empty outline is drawn first, and the tinted half shape is stacked
                // over it in the same Box from the top-start corner.
                Image(
                    painter = painterResource(id = R.drawable.ic_rating_star_empty),
                    contentDescription = ""
                )
                Image(
                    painter = painterResource(id = R.drawable.ic_rating_star_half),
                    contentDescription = "",
                    colorFilter = ColorFilter.tint(filledStarColors[filledStarAnimationStates.lastIndex])
                )
            }
        }

        // Empty stars never animate and always keep the inactive tint.
        repeat(emptyStarsCount) {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_star_empty),
                contentDescription = "star$it",
                modifier = Modifier.testTag("staticStarIcon"),
                colorFilter = ColorFilter.tint(CookbookTheme.colors.backgrounds.misc.iconInactive)
            )
        }
    }
}

/**
 * Lays out the header pieces in a column; when enabled, it starts the star animation
 * animationDelay milliseconds later, 2000 by default.
 */
@Composable
fun CourierRatingHeader(
    modifier: Modifier = Modifier,
    state: CourierRatingHeaderState,
    isDisabled: Boolean = false,
    animationDelay : Long = 2000
) {
    // Shared with AnimatedRatingStars: it is set true here and cleared by that function's
    // onAnimationFinish.
    var isAnimationInProgress by remember { mutableStateOf(false) }

    // Restarts when isDisabled changes; while disabled nothing is scheduled, and on becoming
    // enabled the wait starts over.
    LaunchedEffect(isDisabled) {
        if (!isDisabled) {
            delay(animationDelay)
            isAnimationInProgress = true
        }
    }

    Column(
        modifier = modifier.padding(vertical = CookbookSpacingRawValues.cookbookSpacing4),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            modifier = Modifier.testTag("screenTitle"),
            text = stringResource(id = R.string.courier_ratings_header_title),
            style = CookbookTheme.typography.headingLarge
        )

        // The banner appears only when errorData is present, and its body becomes the banner
        // subtitle.
        state.errorData?.let {
            Banner(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = CookbookSpacingRawValues.cookbookSpacing2),
                bannerData = BannerData(
                    type = BannerType.ERROR,
                    title = it.title,
                    subtitle = it.body,
                )
            )
        }

        // The date is the format argument of the string resource; the caption is left out when the
        // date is null.
        state.lastUpdatedDate?.let {
            Text(
                modifier = Modifier
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .testTag("lastUpdatedLabel"),
                text = stringResource(
                    id = R.string.courier_ratings_header_last_updated_date,
                    it
                ),
                style = CookbookTheme.typography.copyCaption,
                textAlign = TextAlign.Center
            )
        }

        // Shows state.rating as given, in the disabled colour when isDisabled is set.
        Text(
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing4)
                .testTag("ratingLabel"),
            text = state.rating,
            style = CookbookTheme.typography.headingXLarge,
            color = if (isDisabled) {
                CookbookTheme.colors.semantics.colorDisabled
            } else {
                CookbookTheme.colors.text.normal.primary
            }
        )

        // Disabled mode swaps in a static row, so the animated row leaves composition; its
        // remembered star states are dropped and come back IDLE when the header is enabled again.
        if (isDisabled) {
            DisabledRatingStars(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .testTag("disabledStarsContainer"),
                filledStarsCount = state.filledStarsCount
            )
        } else {
            // The filled, half and empty counts come straight from state; nothing here checks
            // their total.
            AnimatedRatingStars(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = CookbookSpacingRawValues.cookbookSpacing2)
                    .testTag("animatedStarsContainer"),
                isAnimationInProgress = isAnimationInProgress,
                onAnimationFinish = { isAnimationInProgress = false },
                filledStarsCount = state.filledStarsCount,
                showHalfStar = state.showHalfStar,
                emptyStarsCount = state.emptyStarsCount
            )
        }

        // The review count is formatted through a string resource and greyed together with the
        // rating.
        Text(
            modifier = Modifier
                .padding(top = CookbookSpacingRawValues.cookbookSpacing3)
                .testTag("numberOfReviewsLabel"),
            text = stringResource(
                id = R.string.courier_ratings_header_number_of_reviews,
                state.numberOfReviews
            ),
            style = CookbookTheme.typography.headingH5,
            color = if (isDisabled) {
                CookbookTheme.colors.semantics.colorDisabled
            } else {
                CookbookTheme.colors.text.normal.primary
            }
        )
    }
}

/**
 * Enabled with the default dummy state, so the star animation starts after the 2000 ms default
 * delay.
 */
@Preview
@Composable
fun CourierRatingScreenPreviewAnimated(
) {
    CourierRatingHeader(
        modifier = Modifier.background(Color.White),
        state = CourierRatingUiState.createDummyState().header
    )
}

/**
 * Disabled, so only the static grey stars render and no animation is scheduled.
 */
@Preview
@Composable
fun CourierRatingScreenPreviewEmpty(
) {
    CourierRatingHeader(
        modifier = Modifier.background(Color.White),
        state = CourierRatingUiState.createDummyState(false, true).header,
        isDisabled = true
    )
}

/**
 * Dummy state built with its first flag true and shown disabled, so the error banner renders when
 * that state carries errorData.
 */
@Preview
@Composable
fun CourierRatingScreenPreviewError(
) {
    CourierRatingHeader(
        modifier = Modifier.background(Color.White),
        state = CourierRatingUiState.createDummyState(true).header,
        isDisabled = true
    )
}

/**
 * Static star row for the disabled header; it takes no half-star input.
 */
@Composable
fun DisabledRatingStars(
    modifier: Modifier = Modifier,
    filledStarsCount: Int,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // Filled icons take the inactive tint, and the empty range filledStarsCount..4 is
        // inclusive, so a count of 3 draws empty stars at indices 3 and 4 for five in all, while a
        // count of 5 or more draws none.
        repeat(filledStarsCount) {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_star_filled),
                contentDescription = "star$it",
                modifier = Modifier.testTag("disabledFilledStarIcon"),
                colorFilter = ColorFilter.tint(CookbookTheme.colors.backgrounds.misc.iconInactive)
            )
        }
        (filledStarsCount..4).forEach {
            Image(
                painter = painterResource(id = R.drawable.ic_rating_star_empty),
                contentDescription = "star$it",
                modifier = Modifier.testTag("disabledEmptyStarIcon"),
                colorFilter = ColorFilter.tint(CookbookTheme.colors.semantics.colorDisabled)
            )
        }
    }
}
