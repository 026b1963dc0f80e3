/*
 * Shows the courier rating screen as one vertically scrolling column of header, rating breakdown
 * and help links, all drawn from a single UI state. User actions leave the screen only as intents
 * through the one onIntent callback. Header and breakdown share the inactive flag and the same
 * animation delay. Three previews run the screen on fixed dummy states: normal, empty and error.
 */
package com.garvotia.driver.courier_rating

import android.annotation.SuppressLint
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.testTag
import com.garvotia.driver.courier_rating.view.CourierRatingBreakdown
import com.garvotia.driver.courier_rating.view.CourierRatingHeader
import com.garvotia.driver.courier_rating.view.CourierRatingResources

/**
 * Passed unchanged to both header and breakdown, so the two sections animate with the same delay.
 */
private const val ANIMATION_DELAY: Long = 1000L

@Composable
internal fun CourierRatingScreen(
    modifier: Modifier = Modifier,
    uiState: MutableState<CourierRatingUiState>,
    onIntent: (CourierRatingIntents) -> Unit,
) {
    // Reading value here subscribes this composable, so assigning a new state to the holder
    // recomposes the whole screen; the shadowing name hides the holder from the code below.
    val uiState = uiState.value
    // Keyed on onIntent so the same lambda is kept across recompositions and is rebuilt only when
    // the callback itself changes.
    val onCloseClicked = remember(onIntent) {
        {
            onIntent(CourierRatingIntents.CloseButtonClicked)
        }
    }
    // Back press closes the screen once, then stops intercepting
    var backHandlerEnabled by remember { mutableStateOf(true) }
    BackHandler(backHandlerEnabled) {
        onCloseClicked()
        // The flag is remembered, so it stays false while this screen stays in composition, and
        // later back presses reach the next registered handler instead.
        backHandlerEnabled = false
    }
    // Scrolling the whole column lets every section stay reachable when their total height exceeds
    // the screen.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState())
            .testTag("screenRoot"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        CourierRatingHeader(
            state = uiState.header,
            isDisabled = uiState.isInactiveState,
            animationDelay = ANIMATION_DELAY
        )
        CourierRatingBreakdown(
            modifier = Modifier.fillMaxWidth(),
            breakdown = uiState.breakdown,
            isInactive = uiState.isInactiveState,
            animationDelay = ANIMATION_DELAY
        )
        // The two link callbacks are remembered on onIntent for the same reason as the close
        // callback.
        CourierRatingResources(
            modifier = Modifier.fillMaxWidth(),
            onHowToImproveLinkClicked = remember(onIntent) {
                {
                    onIntent(CourierRatingIntents.HowToImproveLinkClicked)
                }
            },
            onHowRatingsWorkLinkClicked = remember(onIntent) {
                {
                    onIntent(CourierRatingIntents.HowRatingsWorkLinkClicked)
                }
            }
        )
    }
}

/**
 * The state holder is made without remember because the preview never writes to it; the onIntent
 * callback does nothing.
 */
@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CourierRatingScreenPreview() {
    CourierRatingScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, shape = RectangleShape),
        uiState = mutableStateOf(CourierRatingUiState.createDummyState()),
        onIntent = remember {
            {}
        }
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CourierRatingScreenPreviewEmpty() {
    // The empty dummy state exercises how the sections look with no rating data.
    CourierRatingScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, shape = RectangleShape),
        uiState = mutableStateOf(CourierRatingUiState.createDummyState(isEmptyState = true)),
        onIntent = remember {
            {}
        }
    )
}

@SuppressLint("UnrememberedMutableState")
@Composable
internal fun CourierRatingScreenPreviewInactiveError() {
    // The error dummy state exercises the inactive look of header and breakdown.
    CourierRatingScreen(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White, shape = RectangleShape),
        uiState = mutableStateOf(CourierRatingUiState.createDummyState(isErrorState = true)),
        onIntent = remember {
            {}
        }
    )
}
