/*
 * Lays out three countdown buttons to compare. The first is frozen halfway through a 60 s window.
 * The other two share one simulated timer and differ only in being enabled or disabled. The timer
 * is a produceState value that drops once per second, and each drop recomposes the screen so both
 * paired buttons read the new value. All three send clicks to the same callback, which receives
 * the Int the button passes.
 */
package com.garvotia.driver.neon.account.screens.debug

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.garvotia.cookbook.compose.CookbookTheme
import com.garvotia.cookbook.compose.components.CookbookButtonDefaults
import com.garvotia.cookbook.compose.foundations.CookbookSpacingRawValues
import com.garvotia.driver.R
import com.garvotia.driver.views.compose.CookbookCountdownButton
import com.garvotia.localbookbook.compose.colors.local
import kotlinx.coroutines.delay

@Composable
internal fun DemoScreen(onSkipButtonClick: (Int) -> Unit) {
    // The kit's button shows the time it is given, so the demo counts down the simulated timer
    // itself: 40 s wide, 30 s of it already gone.
    val simulatedMillisLeft by produceState(10_000L) {
        // Ticks ten times from 10_000 down to 0, then the coroutine ends and the value stays at 0;
        // the loop is cancelled if DemoScreen leaves the composition.
        while (value > 0) {
            delay(1_000L)
            value -= 1_000L
        }
    }
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(CookbookSpacingRawValues.cookbookSpacing4),
        verticalArrangement = Arrangement.spacedBy(CookbookSpacingRawValues.cookbookSpacing4),
    ) {
        // Passes a constant millisLeft, so this button never moves: 30_000 of 60_000 ms left shows
        // the halfway state.
        CookbookCountdownButton(
            textRes = R.string.accept_offer,
            maxTimeMillis = 60_000L,
            millisLeft = 60_000L - 30_000L,
            isCountdownEnabled = true,
            onClick = onSkipButtonClick
        )

        // Uses success colors for background, content and progress fill, and reads the shared
        // timer, so its progress runs from 10_000 of 40_000 ms left down to 0.
        CookbookCountdownButton(
            textRes = R.string.dropoff_details_mark_as_delivered,
            iconRes = R.drawable.cookbook_icon_circle_check,
            allColors = CookbookButtonDefaults.primaryColors(
                backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
                contentColor = CookbookTheme.colors.text.inverted.primary
            ),
            progressColor = CookbookTheme.colors.local.progressFillSuccess,
            maxTimeMillis = 40_000L,
            millisLeft = simulatedMillisLeft,
            isCountdownEnabled = true,
            isEnabled = true,
            onClick = onSkipButtonClick,
        )

        // Identical to the previous button except that it is shown disabled and ghosted, so the
        // two appear together for comparison.
        CookbookCountdownButton(
            textRes = R.string.dropoff_details_mark_as_delivered,
            iconRes = R.drawable.cookbook_icon_circle_check,
            allColors = CookbookButtonDefaults.primaryColors(
                backgroundColor = CookbookTheme.colors.local.ctaBackgroundSuccess,
                contentColor = CookbookTheme.colors.text.inverted.primary
            ),
            progressColor = CookbookTheme.colors.local.progressFillSuccess,
            maxTimeMillis = 40_000L,
            millisLeft = simulatedMillisLeft,
            isCountdownEnabled = true,
            isEnabled = false,
            onClick = onSkipButtonClick,
        )
    }
}
